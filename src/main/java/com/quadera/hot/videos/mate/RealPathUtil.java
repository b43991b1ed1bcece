/*
 * Turns a picked image's content URI into a filesystem path by reading the MediaStore DATA column.
 * The caller picks the method that suits the running API level, and each one returns the value
 * from the first row of its query.
 */
package com.quadera.hot.videos.mate;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Finds the file path behind the content URI of a picked image, one way per range of API levels.
 * Each one reads the media DATA column.
 */
public class RealPathUtil {

    /**
     * The document id (e.g. "image:42") names the media row. It throws for a URI that is not a
     * document or a row that is not there, and the callers then query the URI itself.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getRealPathFromUriApi19(Context context, Uri uri) {
        // Splitting a document id such as "image:42" on ':' gives ["image", "42"], and index 1 is
        // the row id. An id with no colon throws ArrayIndexOutOfBoundsException.
        String id = DocumentsContract.getDocumentId(uri).split(":")[1];
        String[] column = {MediaStore.Images.Media.DATA};
        // The id is bound as a selection argument against _ID in the external images table rather
        // than being concatenated into the query.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                column, MediaStore.Images.Media._ID + "=?", new String[]{id}, null);
        // Only the first row is read, which is enough because _ID matches at most one row.
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndex(column[0]));
        cursor.close();
        return path;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static String getRealPathFromUriApi11To18(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        String path = null;
        // Calling loadInBackground directly runs the query on the calling thread. A null cursor
        // skips the read and returns a null path.
        Cursor cursor = new CursorLoader(context, uri, projection, null, null, null).loadInBackground();
        if (cursor != null) {
            cursor.moveToFirst();
            path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            cursor.close();
        }
        return path;
    }

    public static String getRealPathFromUriBelowApi11(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // Queries the picked URI itself with only the DATA column projected.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        cursor.close();
        return path;
    }
}
