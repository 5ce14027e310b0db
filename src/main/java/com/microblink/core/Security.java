/*
 * Checks a token that decrypts, with the SDK's scriptsToken as the AES key, to a package name, a
 * "|", then a yyyy-MM-dd date. checkProductIntel decrypts the token, parsePackage turns the text
 * into a SecurePackage, and isSamePackage asks PackageUtils whether that name matches the running
 * app. Each failure along the way is logged through Timberland and ends as false or null instead
 * of an exception.
 */
package com.microblink.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.core.internal.PackageUtils;
import com.microblink.core.internal.StringUtils;

import java.util.Objects;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Security {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public Security() {
        // Throws even though it is public, so the class is used only through its static members.
        throw new InstantiationError("Security can't be called!");
    }

    public static boolean isSamePackage(@NonNull Context context, @Nullable SecurePackage securePackage) {
        if (securePackage != null) {
            try {
                return PackageUtils.isTheSame(context, securePackage.packageName());
            } catch (Exception err) {
                Timberland.e(err);
            }
        }
        return false;
    }

    public static boolean checkProductIntel(@NonNull Context context,
                                            @Nullable String securedPackageToken) {
        if (!StringUtils.isNullOrEmpty(securedPackageToken)) {
            try {
                String token = securedPackageToken;
                // The key comes from the SDK singleton; if it does not encode to a valid AES key
                // length, decrypt throws and the catch below returns false.
                String key = BlinkReceiptCoreSdk.instance().scriptsToken();
                String target = AESCrypt.decrypt(key, token);

                if (!StringUtils.isNullOrEmpty(target)) {
                    SecurePackage securePackage = parsePackage(target);
                    if (securePackage != null) {
                        // The date is parsed but not compared here; only the package name decides
                        // the result.
                        return isSamePackage(Objects.requireNonNull(context).getApplicationContext(), securePackage);
                    }
                }
            } catch (Throwable t) {
                Timberland.e(t);
            }
        }
        return false;
    }

    @Nullable
    public static SecurePackage parsePackage(@NonNull String securePackage) {
        try {
            // split takes a regex, so the bar is escaped. Text with no bar yields one element,
            // info[1] throws and the method returns null. Anything after a second bar is ignored.
            String[] info = securePackage.split("\\|"); //split via | character
            String stringPackage = info[0];
            String stringDate = info[1];
            // DateFormat.parse(String) needs only a leading match, so characters after the date
            // are accepted; text that doesn't fit yyyy-MM-dd throws ParseException.
            Date date = dateFormat.parse(stringDate);
            if (date != null) {
                return new SecurePackage(stringPackage, date);
            }
        } catch (Exception err) {
            Timberland.e(err);
        }
        return null;
    }

}
