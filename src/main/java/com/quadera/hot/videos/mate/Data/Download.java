/*
 * Holds a single name string; the explicit empty constructor leaves it null until setName is
 * called.
 */
package com.quadera.hot.videos.mate.Data;

public class Download {
    String name;

    public Download() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
