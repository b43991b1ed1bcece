// Stand-in for the Backendless SDK 3.x service behind Backendless.Data/Persistence, UserService, Files and
// Messaging: in-memory tables kept in the app's process, for running this app.
package com.backendless;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.Predicate;

/**
 * The tables of the app's Backendless application. A row is a map of columns; a relation column holds a
 * Ref (one related row) or a list of Refs. Rows are read into fresh objects of the app's data classes (their
 * fields, private ones too), BackendlessUsers or Maps. Objects of classes without an objectId field keep
 * their identity through an identity map of the instances saved or returned, as the SDK does.
 * The store belongs to the app's process: it starts again from the seed when initApp sees another
 * Application. All calls run on the main thread.
 */
final class Store {
    static final int PAGE_SIZE = 10;
    private static final List<String> SYSTEM = Arrays.asList("objectId", "ownerId", "created", "updated");
    /** The relations the deployed tables load with every row (the service's "autoload"). */
    private static final Map<String, List<String>> AUTOLOAD = new HashMap<>();

    static {
        AUTOLOAD.put("HomeListData", Arrays.asList("dataowner", "comment", "commentnew"));
        AUTOLOAD.put("CommentData", Collections.singletonList("commentowner"));
        AUTOLOAD.put("LikeData", Collections.singletonList("likeowner"));
        AUTOLOAD.put("PushSenddata", Collections.singletonList("setFollowerdata"));
        AUTOLOAD.put("HomeList", Collections.singletonList("hvdata"));
        AUTOLOAD.put("PlayList", Collections.singletonList("pdata"));
    }

    /** A stored relation to one row. */
    static final class Ref {
        final String table;
        final String id;

        Ref(String table, String id) {
            this.table = table;
            this.id = id;
        }
    }

    /** A failed call; its fault goes to the callback's handleFault. */
    static final class Fault extends RuntimeException {
        final BackendlessFault fault;

        Fault(String code, String message) {
            super(message);
            fault = new BackendlessFault(code, message);
        }
    }

    interface Call<T> {
        T run();
    }

    static Context app;
    /** The signed-in user's objectId, or null. */
    static String userId;
    /** Whether this device (Build.SERIAL) is registered for pushes. */
    static boolean deviceRegistered;
    private static final Map<String, Map<String, Map<String, Object>>> tables = new HashMap<>();
    private static final Map<Object, String> ids = new WeakHashMap<>();

    private Store() {
    }

    /**
     * On a new Application (a new process) starts again from the seed tables and the session kept by a
     * stayLoggedIn login.
     */
    static void init(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (application == app) {
            return;
        }
        app = application;
        tables.clear();
        ids.clear();
        deviceRegistered = false;
        userId = null;
        InputStream seed = Store.class.getResourceAsStream("backendless-seed.json");
        if (seed == null) {
            throw new IllegalStateException("com/backendless/backendless-seed.json is not on the class path");
        }
        try (Reader in = new InputStreamReader(seed, "UTF-8")) {
            Map<String, List<Map<String, Object>>> seedTables = new Gson().fromJson(in,
                    new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
            for (Map.Entry<String, List<Map<String, Object>>> table : seedTables.entrySet()) {
                tables.put(table.getKey(), new LinkedHashMap<String, Map<String, Object>>());
                for (Map<String, Object> values : table.getValue()) {
                    insert(table.getKey(), values);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        userId = prefs().getString("userId", null);
    }

    static void signIn(String id, boolean stayLoggedIn) {
        userId = id;
        SharedPreferences.Editor editor = prefs().edit();
        if (id != null && stayLoggedIn) {
            editor.putString("userId", id);
        } else {
            editor.remove("userId");
        }
        editor.apply();
    }

    private static SharedPreferences prefs() {
        return app.getSharedPreferences("backendless", Context.MODE_PRIVATE);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Runs a call on the main thread after the caller has returned and answers the callback there.
     */
    static <T> void async(final AsyncCallback<T> callback, final Call<T> call) {
        post(() -> {
            T response;
            try {
                // The call itself runs on the main thread too, unlike the Android SDK, which does
                // the network work on a background thread and only answers on the main one; a slow
                // call here holds up the UI until it returns.
                response = call.run();
            } catch (Fault fault) {
                if (callback != null) {
                    callback.handleFault(fault.fault);
                }
                return;
            }
            if (callback != null) {
                callback.handleResponse(response);
            }
        });
    }

    static String tableOf(Class<?> type) {
        return BackendlessUser.class.isAssignableFrom(type) ? "Users" : type.getSimpleName();
    }

    static Map<String, Map<String, Object>> table(String name) {
        Map<String, Map<String, Object>> rows = tables.get(name);
        if (rows == null) {
            throw new Fault("1009", "Table not found by name '" + name + "'");
        }
        return rows;
    }

    /** The rows of a table, none if it does not exist. */
    static Collection<Map<String, Object>> rows(String table) {
        Map<String, Map<String, Object>> rows = tables.get(table);
        return rows == null ? Collections.<Map<String, Object>>emptyList() : rows.values();
    }

    static Map<String, Object> row(String table, String id) {
        Map<String, Object> row = id == null ? null : table(table).get(id);
        if (row == null) {
            throw new Fault("1000", "Entity with ID '" + id + "' not found in table '" + table + "'");
        }
        return row;
    }

    /** The first user whose property equals the value, ignoring case, or null. */
    static Map<String, Object> user(String property, String value) {
        for (Map<String, Object> row : rows("Users")) {
            if (value != null && row.get(property) != null && value.equalsIgnoreCase(row.get(property).toString())) {
                return row;
            }
        }
        return null;
    }

    static BackendlessUser user(Map<String, Object> row, List<String> related) {
        return (BackendlessUser) load(BackendlessUser.class, "Users", row, related);
    }

    /**
     * A new row with a fresh objectId, created now, owned by the signed-in user (or the given owner when
     * nobody is), holding the values; the table is made if missing.
     */
    static Map<String, Object> insert(String table, Map<String, ?> values) {
        Map<String, Object> row = new LinkedHashMap<>();
        String id = UUID.randomUUID().toString().toUpperCase(Locale.US);
        row.put("objectId", id);
        row.put("ownerId", userId != null ? userId : values.get("ownerId"));
        row.put("created", new Date());
        put(row, values);
        Map<String, Map<String, Object>> rows = tables.get(table);
        if (rows == null) {
            tables.put(table, rows = new LinkedHashMap<>());
        }
        rows.put(id, row);
        return row;
    }

    /**
     * Writes values into a row, leaving the system columns alone. A relation is set to exactly the objects
     * given (saving the related objects into their tables); a null relation keeps the stored one.
     */
    static void put(Map<String, Object> row, Map<String, ?> values) {
        for (Map.Entry<String, ?> value : values.entrySet()) {
            Object stored = row.get(value.getKey());
            if (SYSTEM.contains(value.getKey())
                    || value.getValue() == null && (stored instanceof Ref || stored instanceof List)) {
                continue;
            }
            row.put(value.getKey(), isRelation(value.getValue()) ? refs(value.getValue()) : copy(value.getValue()));
        }
    }

    /** Saves an object into the table and answers its objectId. */
    static String save(String table, Object object) {
        Map<String, Object> values = values(object);
        String id = idOf(object, values);
        Map<String, Object> row = id == null || !tables.containsKey(table) ? null : tables.get(table).get(id);
        if (row == null) {
            row = insert(table, values);
        } else {
            put(row, values);
            row.put("updated", new Date());
        }
        if (isData(object.getClass())) {
            ids.put(object, (String) row.get("objectId"));
        }
        return (String) row.get("objectId");
    }

    /** Deletes the object's row and every relation to it; answers the time of deletion. */
    static long remove(String table, Object object) {
        final String id = idOf(object, values(object));
        row(table, id);
        table(table).remove(id);
        for (Map<String, Map<String, Object>> rows : tables.values()) {
            for (Map<String, Object> row : rows.values()) {
                for (Map.Entry<String, Object> column : row.entrySet()) {
                    if (column.getValue() instanceof List) {
                        ((List<?>) column.getValue()).removeIf(ref -> ((Ref) ref).id.equals(id));
                    } else if (column.getValue() instanceof Ref && ((Ref) column.getValue()).id.equals(id)) {
                        column.setValue(null);
                    }
                }
            }
        }
        return System.currentTimeMillis();
    }

    static <T> BackendlessCollection<T> find(Class<T> type, String table, String where, List<String> related) {
        Predicate<Map<String, Object>> matches = Where.parse(where);
        List<T> page = new ArrayList<>();
        int total = 0;
        for (Map<String, Object> row : table(table).values()) {
            if (matches.test(row) && total++ < PAGE_SIZE) {
                page.add(type.cast(load(type, table, row, related)));
            }
        }
        return new BackendlessCollection<>(page, total);
    }

    /**
     * A fresh object of the type holding a row, with the table's autoload relations and the related ones
     * asked for loaded (a to-many one as an empty list when it has no rows; a user's as BackendlessUser[]).
     */
    static Object load(Class<?> type, String table, Map<String, Object> row, List<String> related) {
        List<String> wanted = new ArrayList<>();
        if (related != null) {
            wanted.addAll(related);
        }
        if (AUTOLOAD.containsKey(table)) {
            wanted.addAll(AUTOLOAD.get(table));
        }
        if (!isData(type)) {
            Map<String, Object> values = new HashMap<>();
            for (Map.Entry<String, Object> column : row.entrySet()) {
                Object stored = column.getValue();
                if (stored instanceof Ref || stored instanceof List) {
                    if (wanted.contains(column.getKey())) {
                        Class<?> users = stored instanceof Ref ? BackendlessUser.class : BackendlessUser[].class;
                        values.put(column.getKey(), related(stored, users, null));
                    }
                } else if (!column.getKey().equals("password")) {
                    values.put(column.getKey(), copy(stored));
                }
            }
            if (Map.class.isAssignableFrom(type)) {
                return values;
            }
            for (String name : wanted) {
                if (values.get(name) == null) {
                    values.put(name, new BackendlessUser[0]);
                }
            }
            BackendlessUser user = new BackendlessUser();
            user.properties.putAll(values);
            return user;
        }
        Object object;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type + " needs a no-argument constructor", e);
        }
        for (Field field : fields(type)) {
            Class<?> fieldType = field.getType();
            if (fieldType.isArray() || Collection.class.isAssignableFrom(fieldType)
                    || BackendlessUser.class.isAssignableFrom(fieldType) || isData(fieldType)) {
                if (wanted.contains(field.getName())) {
                    set(field, object, related(row.get(field.getName()), fieldType, field.getGenericType()));
                }
            } else if (row.containsKey(field.getName())) {
                set(field, object, copy(row.get(field.getName())));
            }
        }
        ids.put(object, (String) row.get("objectId"));
        return object;
    }

    /** The objects a stored relation points to, as a value of the given type. */
    private static Object related(Object stored, Class<?> type, Type genericType) {
        if (!type.isArray() && !Collection.class.isAssignableFrom(type)) {
            return stored instanceof Ref ? child((Ref) stored, type) : null;
        }
        Class<?> element = type.isArray() ? type.getComponentType()
                : (Class<?>) ((ParameterizedType) genericType).getActualTypeArguments()[0];
        List<Object> children = new ArrayList<>();
        if (stored instanceof List) {
            for (Object ref : (List<?>) stored) {
                Object child = child((Ref) ref, element);
                if (child != null) {
                    children.add(child);
                }
            }
        }
        return type.isArray() ? children.toArray((Object[]) Array.newInstance(element, children.size())) : children;
    }

    private static Object child(Ref ref, Class<?> type) {
        Map<String, Map<String, Object>> rows = tables.get(ref.table);
        Map<String, Object> row = rows == null ? null : rows.get(ref.id);
        return row == null ? null : load(type, ref.table, row, null);
    }

    /**
     * Related objects as a stored relation: users are referred to by objectId (never changed through a
     * relation), other objects are saved into their own table.
     */
    private static Object refs(Object value) {
        if (!(value instanceof Collection) && !(value instanceof Object[])) {
            return ref(value);
        }
        List<Ref> refs = new ArrayList<>();
        for (Object child : value instanceof Collection ? (Collection<?>) value : Arrays.asList((Object[]) value)) {
            Ref ref = ref(child);
            if (ref != null) {
                refs.add(ref);
            }
        }
        return refs;
    }

    private static Ref ref(Object child) {
        if (child instanceof BackendlessUser) {
            String id = ((BackendlessUser) child).getObjectId();
            return id == null ? null : new Ref("Users", id);
        }
        return child == null ? null : new Ref(tableOf(child.getClass()), save(tableOf(child.getClass()), child));
    }

    private static boolean isRelation(Object value) {
        return value instanceof BackendlessUser || value instanceof Collection || value instanceof Object[]
                || value != null && isData(value.getClass());
    }

    /** Whether a class is one of the app's data classes (not a user, Map, JDK or Android class). */
    private static boolean isData(Class<?> type) {
        String name = type.getName();
        return !type.isPrimitive() && !type.isEnum() && !type.isArray() && !Map.class.isAssignableFrom(type)
                && !BackendlessUser.class.isAssignableFrom(type)
                && !name.startsWith("java.") && !name.startsWith("android.");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> values(Object object) {
        if (object instanceof Map) {
            return (Map<String, Object>) object;
        }
        if (object instanceof BackendlessUser) {
            return ((BackendlessUser) object).properties;
        }
        Map<String, Object> values = new LinkedHashMap<>();
        try {
            for (Field field : fields(object.getClass())) {
                values.put(field.getName(), field.get(object));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static String idOf(Object object, Map<String, Object> values) {
        String id = (String) values.get("objectId");
        return id != null || !isData(object.getClass()) ? id : ids.get(object);
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** Sets a field; a String field takes any column as text, a column of another type leaves the field unset. */
    private static void set(Field field, Object object, Object value) {
        if (value != null && field.getType() == String.class && !(value instanceof String)) {
            value = String.valueOf(value);
        }
        try {
            field.set(object, value);
        } catch (IllegalArgumentException | IllegalAccessException e) {
            // left at its default
        }
    }

    private static Object copy(Object value) {
        return value instanceof Date ? new Date(((Date) value).getTime()) : value;
    }
}
