// Stand-in for the Backendless SDK 3.x PublishOptions, in-memory, for running this app.
package com.backendless.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Headers sent with a message; a push carries them as the Intent's extras.
 */
public class PublishOptions {
    private final Map<String, String> headers = new LinkedHashMap<>();

    public void putHeader(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
