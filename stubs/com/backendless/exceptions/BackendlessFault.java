// Stand-in for the Backendless SDK 3.x BackendlessFault, in-memory, for running this app.
package com.backendless.exceptions;

/**
 * Why a call failed: the service's error code (a string, e.g. "1009" for an unknown table) and message.
 */
public class BackendlessFault {
    private final String code;
    private final String message;

    public BackendlessFault(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "BackendlessFault{ code: '" + code + "', message: '" + message + "' }";
    }
}
