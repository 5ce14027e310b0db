package com.microblink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.gms.tasks.Task;
import com.microblink.core.InitializeCallback;
import com.teltelin.mypointsmobile.account.Screens;

import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** The receipt SDK's background work in tests: a fresh WorkManager on a validated network. */
final class SdkWork {

    private SdkWork() {}

    /** A new WorkManager (in-memory database) for this application; the network counts as validated. */
    static void start(Application app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        if (capabilities == null) capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().build(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true));
    }

    /** Settles until the condition holds (at most twenty seconds); returns whether it did. */
    static boolean until(BooleanSupplier condition) {
        return Screens.until(condition, 20_000);
    }

    /** The task's result once it completes (the main looper runs meanwhile). */
    static <T> T result(Task<T> task) {
        until(task::isComplete);
        return task.getResult();
    }

    /** Initializes the SDK as an app does, with a made-up key that the licence refuses; the outcome is not looked at. */
    static void initialize(Application app) {
        BlinkReceiptSdk.initialize(app, "made-up-key", new InitializeCallback() {
            @Override
            public void onComplete() {}

            @Override
            public void onException(Throwable throwable) {}
        });
    }

    /** As in a new process: the SDK holds no licence key and no scan repository. */
    static void newProcess() throws Exception {
        for (String name : new String[]{"licenseKey", "scanRepository"}) {
            Field field = BlinkReceiptSdk.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
