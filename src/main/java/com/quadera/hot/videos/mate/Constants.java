/*
 * Holds app-wide constants: Backendless ids, the GCM project number, the API version, and YouTube
 * Data API request URLs.
 */
package com.quadera.hot.videos.mate;

/**
 * Service keys and URLs. The keys are placeholders; currentUserId holds the signed-in user's id.
 */
public class Constants {
    public static final String BACKENDLESS_APP_ID = "YOUR_BACKENDLESS_APP_ID";
    public static final String BACKENDLESS_REST_KEY = "YOUR_BACKENDLESS_REST_KEY";
    public static final String API_VERSION = "v1";
    public static final String PROJECT_NUMBER = "YOUR_GCM_PROJECT_NUMBER";
    public static final String YOUTUBE_API_KEY = "YOUR_API_KEY";
    /**
     * Built once at class load from YOUTUBE_API_KEY, so it already carries key= and asks for at
     * most one search result.
     */
    public static final String YOUTUBE_SEARCH_URL = "https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=1&key=" + YOUTUBE_API_KEY;
    /**
     * Unlike the search URL, it carries no key parameter.
     */
    public static final String YOUTUBE_MOST_POPULAR_URL = "https://www.googleapis.com/youtube/v3/videos?part=snippet,contentDetails,statistics&chart=mostPopular";
    /**
     * Static and mutable, and null until something assigns it. VideoHomeListAddCallback matches
     * record owners against it.
     */
    public static String currentUserId;
}
