/*
 * Read side of EncryptedEditor over preferences obtained from Storage.get. Each getter encrypts
 * the requested name to find the stored key and reads the raw string. decryptValue then decrypts
 * it and splits off the DataType suffix, and the getter parses the remainder into the requested
 * type. Any failure yields the caller's default. getAll decrypts every entry and rebuilds typed
 * values. edit hands the same password to an EncryptedEditor, so reads and writes must share one
 * password.
 */
package com.microblink.core.internal;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.microblink.core.AESCrypt;

import java.util.Objects;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.ErrorReporter;
import unnamed.TypedValue;

@Keep
public final class EncryptedSharedPreferences implements SharedPreferences {

    private final SharedPreferences preferences;

    private final String password;

    private EncryptedSharedPreferences(Context context, String filename, String password) {
        this.preferences = com.microblink.core.Storage.get(context, filename);
        this.password = password;
    }

    public static EncryptedSharedPreferences create(@NonNull Context context, String filename, @NonNull String password) {
        Objects.requireNonNull(context);
        context = context.getApplicationContext();
        // A null password fails here rather than on the first read or write.
        Objects.requireNonNull(password);
        return new EncryptedSharedPreferences(context, filename, password);
    }

    @Override
    public boolean contains(String s) {
        try {
            // Works only because equal names always encrypt to the same text; if encryption fails,
            // the result is false.
            final String key = AESCrypt.encrypt(password, s);
            return preferences.contains(key);
        } catch (Throwable tr) {
            ErrorReporter.report(tr);
        }
        return false;
    }

    @Override
    public Editor edit() {
        return new EncryptedEditor(preferences.edit(), password);
    }

    @Override
    public Map<String, ?> getAll() {
        // An entry is added only if its key decrypts, its value is a String, the decrypted value
        // has a known suffix and non-empty text, and the parse succeeds; otherwise it is skipped,
        // and throwing cases are reported.
        final Map<String, ?> all = preferences.getAll();
        final Map<String, Object> objectMap = new HashMap<>();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            try {
                String key = AESCrypt.decrypt(password, entry.getKey());
                Object value = entry.getValue();
                if (value instanceof String) {
                    final TypedValue typedValue = decryptValue((String) value);
                    DataType type = null;
                    String stringValue = null;
                    if (typedValue != null) {
                        type = (DataType) typedValue.type;
                    }
                    if (typedValue != null) {
                        stringValue = (String) typedValue.value;
                        value = stringValue;
                    } else {
                        value = null;
                    }
                    if (type != null && !StringUtils.isNullOrEmpty(stringValue)) {
                        switch (type) {
                            case BOOLEAN:
                                value = Boolean.parseBoolean(stringValue);
                                break;
                            case INT:
                                // Example: a value decrypting to "42_INT" becomes Integer 42 under
                                // its decrypted key.
                                value = Integer.parseInt(stringValue);
                                break;
                            case STRING:
                                break;
                            case LONG:
                                value = Long.parseLong(stringValue);
                                break;
                            case FLOAT:
                                value = Float.parseFloat(stringValue);
                                break;
                            default:
                                continue;
                        }
                        objectMap.put(key, value);
                    }
                }
            } catch (Throwable tr) {
                ErrorReporter.report(tr);
            }
        }
        return objectMap;
    }

    @Override
    public boolean getBoolean(String s, boolean b) {
        boolean value = b;
        try {
            final String key = AESCrypt.encrypt(password, s);
            // Reads with getString because EncryptedEditor stores every type as a string; a
            // non-string raw value throws ClassCastException and the default is returned.
            String result = preferences.getString(key, null);
            if (!StringUtils.isNullOrEmpty(result)) {
                final TypedValue typedValue = decryptValue(result);
                if (typedValue != null) {
                    result = (String) typedValue.value;
                } else {
                    result = null;
                }
                if (result != null) {
                    // The stored suffix is not checked against the requested type, and
                    // parseBoolean returns false for any text other than "true", ignoring case, so
                    // "42" reads as false.
                    value = Boolean.parseBoolean(result);
                }
            }
        } catch (Throwable tr) {
            ErrorReporter.report(tr);
        }
        return value;
    }

    @Override
    public float getFloat(String s, float v) {
        float value = v;
        try {
            final String key = AESCrypt.encrypt(password, s);
            String result = preferences.getString(key, null);
            if (!StringUtils.isNullOrEmpty(result)) {
                final TypedValue typedValue = decryptValue(result);
                if (typedValue != null) {
                    result = (String) typedValue.value;
                } else {
                    result = null;
                }
                if (result != null) {
                    // Text that isn't a float, such as "abc", throws NumberFormatException and the
                    // default is returned.
                    value = Float.parseFloat(result);
                }
            }
        } catch (Throwable tr) {
            ErrorReporter.report(tr);
        }
        return value;
    }

    @Override
    public int getInt(String s, int i) {
        int value = i;
        try {
            final String key = AESCrypt.encrypt(password, s);
            String result = preferences.getString(key, null);
            if (!StringUtils.isNullOrEmpty(result)) {
                final TypedValue typedValue = decryptValue(result);
                if (typedValue != null) {
                    result = (String) typedValue.value;
                } else {
                    result = null;
                }
                if (result != null) {
                    // Values too large for an int, such as one written by putLong, throw and fall
                    // back to the default.
                    value = Integer.parseInt(result);
                }
            }
        } catch (Throwable tr) {
            ErrorReporter.report(tr);
        }
        return value;
    }

    @Override
    public long getLong(String s, long l) {
        long value = l;
        try {
            final String key = AESCrypt.encrypt(password, s);
            String result = preferences.getString(key, null);
            if (!StringUtils.isNullOrEmpty(result)) {
                final TypedValue typedValue = decryptValue(result);
                if (typedValue != null) {
                    result = (String) typedValue.value;
                } else {
                    result = null;
                }
                if (result != null) {
                    // Since the suffix is ignored, a value written with putInt(k, 7) reads back
                    // here as 7L.
                    value = Long.parseLong(result);
                }
            }
        } catch (Throwable tr) {
            ErrorReporter.report(tr);
        }
        return value;
    }

    @Override
    public String getString(String s, String s1) {
        String value = s1;
        try {
            final String key = AESCrypt.encrypt(password, s);
            // With the caller's default as the fallback, a missing key makes result equal s1,
            // which is then passed through decryptValue; if that yields nothing, s1 is returned.
            String result = preferences.getString(key, s1);
            if (!StringUtils.isNullOrEmpty(result)) {
                final TypedValue typedValue = decryptValue(result);
                if (typedValue != null) {
                    result = (String) typedValue.value;
                } else {
                    // Stored text that fails to decrypt or has no known suffix gives the default.
                    result = s1;
                }
                value = result;
            }
        } catch (Throwable tr) {
            ErrorReporter.report(tr);
        }
        return value;
    }

    @Override
    public Set<String> getStringSet(String s, Set<String> set) {
        throw new RuntimeException("getStringSet is not supported for encryption");
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        // Listeners go to the backing preferences, so callbacks receive the encrypted key names.
        preferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    /**
     * Returns null on any failure after printing the stack trace, and callers treat null as no
     * stored value.
     */
    private TypedValue decryptValue(String value) {
        try {
            final String decrypted = AESCrypt.decrypt(password, value);
            final TypedValue type = DataType.parseType(decrypted);
            return type;
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        return null;
    }
}
