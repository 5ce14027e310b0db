/*
 * Writes one string as UTF-8 to an app-private file, named at construction, on an AsyncTask worker
 * thread and reports TRUE or FALSE to the listener.
 */
package com.microblink.internal.services.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.microblink.OnCompleteListener;
import com.microblink.core.internal.StringUtils;
import com.microblink.logcat.LogcatManager;

import java.io.FileOutputStream;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public final class WriteToFileOutPutTask extends AsyncTask<String, Void, Boolean> {

    private final OnCompleteListener<Boolean> listener;

    // note: we need the application context, not an
    // Activity context, we suppress the lint warning
    @SuppressLint("StaticFieldLeak")
    private final Context context;

    private final String name;

    /**
     * @param context the context to use for writing the file
     * @param name    the file name
     * @param listener the task callback
     */
    public WriteToFileOutPutTask(Context context, String name, OnCompleteListener<Boolean> listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.name = name;
    }

    @Override
    public Boolean doInBackground(String... contents) {
        // AsyncTask calls onCancelled instead of onPostExecute for a cancelled task, so this FALSE
        // does not reach the listener.
        if (this.isCancelled()) {
            return Boolean.FALSE;
        }

        FileOutputStream outputStream = null;
        try {
            // MODE_PRIVATE opens the file for overwrite before the content is checked, so null or
            // empty content leaves an emptied file and returns FALSE.
            outputStream = this.context.openFileOutput(this.name, Context.MODE_PRIVATE);
            String content = contents[0];
            if (StringUtils.isNullOrEmpty(content)) {
                return Boolean.FALSE;
            }
            Sink sink = Okio.sink(outputStream);
            BufferedSink bufferedSink = Okio.buffer(sink);
            bufferedSink.writeUtf8(content);
            // Closing the buffered sink flushes the bytes and closes the file stream, so the close
            // in finally repeats on a stream that is already closed.
            bufferedSink.close();
            return Boolean.TRUE;
        } catch (Exception e) {
            // Any failure, including an empty contents array, ends as FALSE.
            LogcatManager.event().exception(() -> e);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    // do nothing
                }
            }
        }
        return Boolean.FALSE;
    }

    @Override
    public void onPostExecute(Boolean result) {
        this.listener.onComplete(result);
    }
}
