package com.microblink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.gms.tasks.Task;
import com.teltelin.mypointsmobile.account.Screens;

import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.Executors;

/** The receipt SDK's background work in tests: a fresh WorkManager on a validated network. */
final class SdkWork {

    private SdkWork() {}

    /** A new WorkManager (in-memory database) for this application; the network counts as validated. */
    static void start(Application app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().build(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true));
    }

    /** The task's result once it completes (the main looper runs meanwhile). */
    static <T> T result(Task<T> task) {
        Screens.until(task::isComplete);
        return task.getResult();
    }
}
