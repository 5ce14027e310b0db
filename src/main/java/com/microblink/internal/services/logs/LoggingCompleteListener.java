/*
 * Logs the string produced by a completed Play Services Task. A non-empty result goes to the debug
 * log, and nothing is logged for null or empty. Any exception from getResult, such as the one
 * thrown for a failed task, is logged instead of thrown.
 */
package com.microblink.internal.services.logs;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.microblink.core.internal.StringUtils;
import com.microblink.logcat.LogcatManager;

public final class LoggingCompleteListener implements OnCompleteListener<String> {

    @Override
    public void onComplete(Task<String> task) {
        final String message;
        try {
            if (!StringUtils.isNullOrEmpty(message = task.getResult())) {
                LogcatManager.event().debug(() -> message);
            }
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
    }
}
