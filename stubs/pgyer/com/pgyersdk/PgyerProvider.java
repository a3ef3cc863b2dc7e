// Stand-in for the Pgyer SDK (com.pgyersdk, update/crash/feedback service; not served): the
// provider through which the SDK learns the app's Context at start (a). It serves no data.
// Registered in the manifest (authority <package>.pgyer.provider), it sets a before the Application
// starts.
package com.pgyersdk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class PgyerProvider extends ContentProvider {
    /** The app's Context, once the provider was created. */
    public static Context a;

    @Override
    public boolean onCreate() {
        a = getContext();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
