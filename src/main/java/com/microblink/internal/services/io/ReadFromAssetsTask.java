package com.microblink.internal.services.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.microblink.OnCompleteListener;
import com.microblink.core.internal.IOUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.logcat.LogcatManager;

import java.io.InputStream;

/**
 * Reads one asset to a String off the main thread. Only the first name is read, and the listener
 * always gets a non-null String.
 */
public final class ReadFromAssetsTask extends AsyncTask<String, Void, String> {

    private static final String EMPTY = "";

    private final OnCompleteListener<String> listener;

    // note: we need the application context, not an
    // Activity context, we suppress the lint warning
    @SuppressLint("StaticFieldLeak")
    private final Context context;

    public ReadFromAssetsTask(Context context, OnCompleteListener<String> listener) {
        // Keeping only the application context stops the task from holding an Activity alive.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public String doInBackground(String... names) {

        // A task cancelled before it starts returns EMPTY. With AsyncTask, onPostExecute is not
        // called after cancellation, so the listener then hears nothing.
        if (this.isCancelled()) {
            return EMPTY;
        }

        InputStream inputStream = null;
        try {
            // Calling execute with no names throws ArrayIndexOutOfBoundsException, which is caught
            // and gives EMPTY.
            inputStream = this.context.getAssets().open(names[0]);
            String content = IOUtils.tryReadStream(inputStream);
            // we have to handle the case where we got an empty
            // content, we always need to return a non null value
            if (StringUtils.isNullOrEmpty(content)) {
                return EMPTY;
            }
            return content;
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    // do nothing
                }
            }
        }
        return EMPTY;
    }

    @Override
    public void onPostExecute(String s) {
        this.listener.onComplete(s);
    }
}
