// Stand-in for the Backendless SDK 3.x data store that Backendless.Data.of / Backendless.Persistence.of
// return (find, findById, save, remove), in-memory, for running this app.
package com.backendless;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.persistence.BackendlessDataQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * One table, read and written as objects of the given type (the app's data classes, BackendlessUser for
 * Users, Map rows for tables without a class). Every call answers its callback on the main thread.
 */
public class DataStore<T> {
    private final Class<T> type;
    private final String table;

    DataStore(Class<T> type, String table) {
        this.type = type;
        this.table = table;
    }

    public void find(AsyncCallback<BackendlessCollection<T>> callback) {
        find(new BackendlessDataQuery(), callback);
    }

    public void find(BackendlessDataQuery query, AsyncCallback<BackendlessCollection<T>> callback) {
        // Only the where clause and the related names are read from the query, unlike the SDK,
        // which also honours page size, offset, sort order and the chosen properties; here every
        // find answers at most the first 10 matches in creation order.
        final String where = query.getWhereClause();
        final List<String> related = query.getQueryOptions() == null ? null
                : new ArrayList<>(query.getQueryOptions().getRelated());
        Store.async(callback, () -> Store.find(type, table, where, related));
    }

    public void findById(final String id, List<String> relations, AsyncCallback<T> callback) {
        final List<String> related = new ArrayList<>(relations);
        Store.async(callback, () -> type.cast(Store.load(type, table, Store.row(table, id), related)));
    }

    /**
     * Creates the object's row, or updates it when the object is one already stored, and answers a fresh
     * copy of what is stored.
     */
    public void save(final T object, AsyncCallback<T> callback) {
        Store.async(callback, () -> {
            String id = Store.save(table, object);
            return type.cast(Store.load(object.getClass(), table, Store.row(table, id), null));
        });
    }

    /**
     * Deletes the object's row and drops it from every relation; answers the time of deletion.
     */
    public void remove(final T object, AsyncCallback<Long> callback) {
        Store.async(callback, () -> Store.remove(table, object));
    }
}
