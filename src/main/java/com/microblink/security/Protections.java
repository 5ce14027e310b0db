package com.microblink.security;

import android.content.Context;

import com.microblink.logcat.LogcatManager;
import com.microblink.security.internal.PackageVerifier;
import com.microblink.security.internal.SecureToken;
import com.microblink.security.internal.StringChecks;

import java.util.Objects;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Protections
{
    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private Protections()
    {
        throw new InstantiationError("Security can't be called!");
    }

    /**
     * Only the package name is compared; the token's date is parsed but never checked here.
     */
    private static boolean checkProductIntel( Context context, SecureToken securePackage)
    {
        if (securePackage == null)
        {
            return false;
        }
        try
        {
            return PackageVerifier.matchesPackageName(context, securePackage.packageName);
        }
        catch (Exception e)
        {
            LogcatManager.event().exception(() -> e);
        }
        return false;
    }

    // The decrypted token has the form "packageName|yyyy-MM-dd".
    private static SecureToken securePackage( String intel)
    {
        try
        {
            // A token without a "|" yields a single part, so parts[1] throws and is logged;
            // anything after a second "|" is ignored.
            String[] parts = intel.split("\\|");
            String packageName = parts[0];
            // The shared formatter is not thread-safe, so concurrent checks can misparse a date
            // and fail the check.
            Date d = formatter.parse(parts[1]);
            if (d != null)
            {
                return new SecureToken(packageName, d);
            }
        }
        catch (Exception e)
        {
            LogcatManager.event().exception(() -> e);
        }
        return null;
    }

    /**
     * Returns true only if the decrypted token names the package of the given context.
     * Otherwise, false will be returned.
     *
     * @param context A context of the package.
     * @param intel An encrypted token holding the package name and a date.
     * @return Whether the package has passed the security check.
     */
    public static boolean checkProductIntel( Context context, String intel)
    {
        // Null, empty, undecryptable or malformed tokens, and any error thrown on the way, all end
        // in false; this method never throws.
        if (!StringChecks.isNullOrEmpty(intel))
        {
            try
            {
                String secure = CryptoStateManager.crypto().decrypt(CryptoState.DIGITAL_SCRIPTS,
                        intel.getBytes(StandardCharsets.UTF_8));
                if (!StringChecks.isNullOrEmpty(secure))
                {
                    SecureToken t = securePackage(secure);
                    if (t != null)
                    {
                        // The application context is passed on, so an activity context and the app
                        // context give the same package check.
                        return Protections.checkProductIntel(Objects.requireNonNull(context).getApplicationContext(), t);
                    }
                }
            }
            catch (Throwable e)
            {
                LogcatManager.event().exception(() -> e);
                return false;
            }
        }
        return false;
    }
}
