/*
 * Static helpers that read the host app's version code and version name from the PackageManager,
 * using the package resolved by BlinkReceiptCoreSdk.packageName. Both log any failure and return a
 * sentinel value instead of throwing.
 */
package com.microblink.core.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.microblink.core.BlinkReceiptCoreSdk;
import com.microblink.logcat.LogcatManager;

import java.util.Objects;

public final class PackageUtils {
    public PackageUtils() {
        // Throwing here blocks every instance, including one made through reflection.
        throw new InstantiationError( "PackageUtils should not be called!" );
    }

    /**
     * <p>Fetches version code of the current application.</p>
     *
     * @return app version code
     */
    public static int versionCode( Context context ) {
        try {
            // A null context fails requireNonNull inside the try. It is logged and yields -1 like
            // any other failure. Catching Throwable also covers an unknown package name.
            String packageName = BlinkReceiptCoreSdk.packageName( Objects.requireNonNull( context ) );
            PackageInfo pInfo = context.getPackageManager().getPackageInfo( packageName, 0 );
            if ( null != pInfo ) {
                return pInfo.versionCode;
            }
        }
        catch ( Throwable exception ) {
            LogcatManager.event().exception( () -> exception );
        }
        // -1 is reached only when the version code could not be read.
        return -1;
    }

    public static String versionName( Context context ) {
        try {
            String packageName = BlinkReceiptCoreSdk.packageName( Objects.requireNonNull( context ) );
            PackageInfo pInfo = context.getPackageManager().getPackageInfo( packageName, 0 );
            if ( null != pInfo ) {
                return pInfo.versionName;
            }
        }
        catch ( Throwable exception ) {
            LogcatManager.event().exception( () -> exception );
        }
        // null covers a null context, an unknown package, or a failure while reading the package
        // info.
        return null;
    }
}
