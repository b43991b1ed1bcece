/*
 * Single no-argument callback; what onRefresh does is left to implementers.
 */
package com.quadera.hot.videos.mate.favourite;

public interface RefreshListener {
    void onRefresh();
}
