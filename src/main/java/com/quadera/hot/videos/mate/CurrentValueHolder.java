/*
 * A single static slot, shared across the process and written through setValue.
 */
package com.quadera.hot.videos.mate;

/**
 * Holds the user id of the Facebook login that MainActivity is completing.
 */
class CurrentValueHolder {
    static String value;

    static void setValue(String value) {
        CurrentValueHolder.value = value;
    }
}
