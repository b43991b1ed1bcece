/*
 * Single no-argument callback; what onRetry does is left to implementers.
 */
package com.quadera.hot.videos.mate.favourite;

public interface RetryListener {
    void onRetry();
}
