/*
 * Compares the running app's package name with an expected one, ignoring case, and returns false
 * whenever the current name is empty or reading it fails.
 */
package com.microblink.security.internal;

import android.content.Context;

import com.microblink.logcat.LogcatManager;

import java.util.Objects;

public final class PackageVerifier
{
    public static boolean matchesPackageName( Context context, String packageName)
    {
        try
        {
            String currentPackageName = currentPackageName(Objects.requireNonNull(context));
            if (StringChecks.isNullOrEmpty(currentPackageName))
            {
                return false;
            }
            return currentPackageName.equalsIgnoreCase(packageName);
        }
        catch (Exception e)
        {
            LogcatManager.event().exception(() -> e);
            return false;
        }
    }

    /**
     * Returns an empty string instead of throwing when the name cannot be read, logging the error
     * only at debug level.
     */
    public static String currentPackageName( Context context)
    {
        try
        {
            return context.getPackageName();
        }
        catch (Throwable e)
        {
            LogcatManager.event().debug(() -> e.toString());
            return "";
        }
    }
}
