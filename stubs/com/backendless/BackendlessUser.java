// Stand-in for the Backendless SDK 3.x BackendlessUser, in-memory, for running this app.
package com.backendless;

import java.util.HashMap;
import java.util.Map;

/**
 * A user row: its columns as properties (objectId, email, password, the app's own ones and relations such
 * as "following"). Two users are equal when they have the same objectId.
 */
public class BackendlessUser {
    Map<String, Object> properties = new HashMap<>();

    public Object getProperty(String key) {
        return properties.get(key);
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    public String getObjectId() {
        return (String) properties.get("objectId");
    }

    public String getUserId() {
        return getObjectId();
    }

    public String getEmail() {
        return (String) properties.get("email");
    }

    public void setEmail(String email) {
        properties.put("email", email);
    }

    public String getPassword() {
        return (String) properties.get("password");
    }

    public void setPassword(String password) {
        properties.put("password", password);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BackendlessUser && getObjectId() != null
                && getObjectId().equals(((BackendlessUser) other).getObjectId());
    }

    @Override
    public int hashCode() {
        return getObjectId() == null ? System.identityHashCode(this) : getObjectId().hashCode();
    }

    @Override
    public String toString() {
        Map<String, Object> shown = new HashMap<>(properties);
        shown.remove("password");
        return "BackendlessUser" + shown;
    }
}
