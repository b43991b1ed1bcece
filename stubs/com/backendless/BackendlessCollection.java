// Stand-in for the Backendless SDK 3.x BackendlessCollection, in-memory, for running this app.
package com.backendless;

import java.util.List;

/**
 * The first page of a find (at most the service's default page size, 10 rows, in creation order) and the
 * number of rows that matched.
 */
public class BackendlessCollection<T> {
    private final List<T> page;
    private final int totalObjects;

    /**
     * Holds only the one page it was given, unlike the SDK's collection, which can fetch further
     * pages of the same query.
     */
    BackendlessCollection(List<T> page, int totalObjects) {
        this.page = page;
        this.totalObjects = totalObjects;
    }

    public List<T> getCurrentPage() {
        return page;
    }

    public List<T> getData() {
        return page;
    }

    public int getTotalObjects() {
        return totalObjects;
    }
}
