/*
 * A content provider used for its creation hook: when created, it initializes the SDK with its
 * context. It serves no data: query, getType and insert return null, and delete and update return
 * zero.
 */
package com.microblink;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Keep;

import com.microblink.camera.util.Log;

@Keep
public final class BlinkRecognizerProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Any exception thrown during initialization is logged and swallowed, so provider creation
        // itself does not fail.
        try {
            final var context = getContext();
            if (context != null) {
                BlinkReceiptSdk.initialize(context);
            }
        } catch (Exception ex) {
            Log.e("BlinkRecognizerProvider", ex.toString());
        }

        // Returns true even when the context was null or initialization threw, so the provider
        // still reports itself as loaded.
        return true;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        return null;
    }

    @Override
    public String getType(final Uri uri) {
        return null;
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(final Uri uri, final ContentValues contentValues, final String selection, final String[] selectionArgs) {
        return 0;
    }

}
