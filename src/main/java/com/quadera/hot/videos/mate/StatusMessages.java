/*
 * Holds a String.format pattern: formatting it with "NAME" gives "NAME started following you".
 */
package com.quadera.hot.videos.mate;

/**
 * Texts of the follow push. FOLLOW_MESSAGE_FORMAT takes the follower's name as its one %s.
 */
public class StatusMessages {
    public static final String FOLLOW_MESSAGE_FORMAT = "%s started following you";
}
