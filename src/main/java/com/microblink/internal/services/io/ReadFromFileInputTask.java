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
 * Reads one app-private file to a String off the main thread. Only names[0] is used, and the
 * result is never null.
 */
public final class ReadFromFileInputTask extends AsyncTask<String, Void, String> {

    private static final String EMPTY = "";

    private final OnCompleteListener<String> listener;

    // note: we need the application context, not an
    // Activity context, we suppress the lint warning
    @SuppressLint("StaticFieldLeak")
    private final Context context;

    /**
     * @param context the context to use for reading
     * @param listener callback for the task
     */
    public ReadFromFileInputTask(Context context, OnCompleteListener<String> listener) {
        // The application context outlives the task, so no Activity is leaked.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public String doInBackground(String... names) {

        // Cancellation before the read yields EMPTY. AsyncTask then skips onPostExecute, so the
        // listener is not notified.
        if (this.isCancelled()) {
            return EMPTY;
        }

        InputStream inputStream = null;
        try {
            // A missing file throws FileNotFoundException; it is logged and the task reports
            // EMPTY, so an absent file and an empty file look the same to the listener.
            inputStream = this.context.openFileInput(names[0]);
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
