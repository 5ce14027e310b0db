// Stand-in for the Braze SDK's lifecycle listener: counts the sessions it would open (one per
// return to the foreground).
package com.braze;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class BrazeActivityLifecycleCallbackListener implements Application.ActivityLifecycleCallbacks {
    private static int sessions;
    private int started;

    public static synchronized int getSessionCount() { return sessions; }

    @Override public void onActivityStarted(Activity activity) {
        if (started++ == 0) synchronized (BrazeActivityLifecycleCallbackListener.class) { sessions++; }
    }

    @Override public void onActivityStopped(Activity activity) { if (started > 0) started--; }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override public void onActivityResumed(Activity activity) {}

    @Override public void onActivityPaused(Activity activity) {}

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override public void onActivityDestroyed(Activity activity) {}
}
