// Stand-in for the Backendless SDK 3.x QueryOptions, in-memory, for running this app.
package com.backendless.persistence;

import java.util.ArrayList;
import java.util.List;

/**
 * The relations a find loads besides the table's autoload ones.
 */
public class QueryOptions {
    private List<String> related = new ArrayList<>();

    public void addRelated(String relation) {
        related.add(relation);
    }

    public void setRelated(List<String> related) {
        this.related = related;
    }

    public List<String> getRelated() {
        return related;
    }
}
