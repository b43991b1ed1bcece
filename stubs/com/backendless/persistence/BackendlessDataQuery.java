// Stand-in for the Backendless SDK 3.x BackendlessDataQuery, in-memory, for running this app.
package com.backendless.persistence;

/**
 * A find's where clause and options; without a where clause a find matches every row.
 */
public class BackendlessDataQuery {
    private String whereClause;
    private QueryOptions queryOptions;

    public void setWhereClause(String whereClause) {
        this.whereClause = whereClause;
    }

    public String getWhereClause() {
        return whereClause;
    }

    public void setQueryOptions(QueryOptions queryOptions) {
        this.queryOptions = queryOptions;
    }

    public QueryOptions getQueryOptions() {
        return queryOptions;
    }
}
