// Stand-in for the Backendless SDK 3.x entry point Backendless (setUrl, initApp, Data, Persistence,
// UserService, Files.Android.upload, Messaging), in-memory, for running this app.
package com.backendless;

import android.content.Context;
import android.graphics.Bitmap;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.files.BackendlessFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/**
 * The services the app calls, kept in the app's process instead of the Backendless cloud.
 */
public final class Backendless {
    public static final PersistenceService Data = new PersistenceService();
    public static final PersistenceService Persistence = Data;
    public static final UserService UserService = new UserService();
    public static final FileService Files = new FileService();
    public static final Messaging Messaging = new Messaging();

    private Backendless() {
    }

    /**
     * The stand-in connects to no server, so the URL is not used.
     */
    public static void setUrl(String url) {
    }

    /**
     * Opens the app's store: the seed tables and the kept session when the process (Application) is new.
     */
    public static void initApp(Context context, String applicationId, String secretKey, String version) {
        // The applicationId, secretKey and version are ignored here, unlike the SDK, which keeps
        // them and sends them with every request to identify the application.
        Store.init(context);
    }

    public static final class PersistenceService {
        public <T> DataStore<T> of(Class<T> type) {
            return new DataStore<>(type, Store.tableOf(type));
        }

        /** A table without a data class, read and written as Map rows. */
        public DataStore<Map> of(String table) {
            return new DataStore<>(Map.class, table);
        }
    }

    public static final class FileService {
        public final AndroidFiles Android = new AndroidFiles();
    }

    public static final class AndroidFiles {
        /**
         * Writes the image to path/name under the app's files dir and answers its absolute path as the URL.
         */
        public void upload(final Bitmap bitmap, final Bitmap.CompressFormat format, final int quality,
                final String name, final String path, final boolean overwrite, AsyncCallback<BackendlessFile> callback) {
            if (bitmap == null) {
                throw new IllegalArgumentException("Bitmap cannot be null");
            }
            Store.async(callback, () -> {
                File file = new File(new File(Store.app.getFilesDir(), path), name);
                if (file.exists() && !overwrite) {
                    throw new Store.Fault("6000", "File '" + path + "/" + name + "' already exists");
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(format, quality, out);
                } catch (IOException e) {
                    throw new Store.Fault("6000", "Unable to write '" + path + "/" + name + "': " + e.getMessage());
                }
                // The URL answered is a local file path, unlike the SDK, which answers the address
                // of the uploaded file on the Backendless file service.
                return new BackendlessFile(file.getAbsolutePath());
            });
        }
    }
}
