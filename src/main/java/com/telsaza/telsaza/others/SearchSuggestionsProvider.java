/*
 * Content provider that answers every query with the same two-row cursor, whatever the URI,
 * projection, selection or sort order. Insert, update and delete change nothing and return null or
 * 0, and getType returns null.
 */
package com.telsaza.telsaza.others;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.util.Log;

public class SearchSuggestionsProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Log.d("tchdbg", "ContentProvider created");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Log.d("tchdbg", uri.toString());

        // The column is named "_id" because Android's cursor adapters need it as the row id.
        String[] columns = new String[]{"_id", "item"};
        MatrixCursor cursor = new MatrixCursor(columns);
        // Rows are fixed, so every query returns "test1" and "test2" with ids 1 and 2.
        cursor.addRow(new Object[]{1, "test1"});
        cursor.addRow(new Object[]{2, "test2"});

        return cursor;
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
