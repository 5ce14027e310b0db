/*
 * Reads an app-private SharedPreferences file whose keys and values were written encrypted by
 * EncryptedEditor, presenting them as plain typed preferences. Every lookup encrypts the requested
 * key with the shared CryptoState and reads the stored string under it, so a value is found only
 * when encryption gives the same text for the same key as when it was written. Stored values are
 * decrypted and split by DataType.parseType into a type tag and bare text, which each getter
 * parses; failures are logged and end in the caller's default. Writes go through edit, which hands
 * out an EncryptedEditor bound to the same state.
 */
package com.microblink.security.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.microblink.logcat.LogcatManager;
import com.microblink.security.CryptoState;
import com.microblink.security.CryptoStateManager;

import java.util.Objects;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import android.util.Pair;

final class EncryptedSharedPreferences implements SharedPreferences
{

    /**
     * Holds the ciphertext keys and values written by EncryptedEditor.
     */
    private final SharedPreferences preferences;
    private final CryptoState state;

    private EncryptedSharedPreferences( Context context, String name, CryptoState state)
    {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.state = Objects.requireNonNull(state);
    }

    /**
     * Opens the file through the application context in private mode; a null context or state
     * throws NullPointerException here.
     */
    public static EncryptedSharedPreferences create( Context context, String name, CryptoState state)
    {
        return new EncryptedSharedPreferences(Objects.requireNonNull(context).getApplicationContext(), name, Objects.requireNonNull(state));
    }

    /**
     * Decrypts one stored value and hands it to DataType.parseType; returns null when decryption
     * throws or the tag is unknown, so callers fall back to their defaults.
     */
    private Pair decryptValue( String from)
    {
        try
        {
            String decrypted = CryptoStateManager.crypto().decrypt(this.state, from.getBytes(StandardCharsets.UTF_8));
            return DataType.parseType(decrypted);
        }
        catch (Throwable th)
        {
            LogcatManager.event().exception(() -> th);
            return null;
        }
    }

    @Override
    public boolean contains( String key)
    {
        try
        {
            // The key is encrypted before the check because stored keys are ciphertext; any
            // failure reports the key as absent.
            return this.preferences.contains(CryptoStateManager.crypto().encrypt(this.state, key.getBytes(StandardCharsets.UTF_8)));
        }
        catch (Throwable th)
        {
            LogcatManager.event().exception(() -> th);
            return false;
        }
    }

    @Override
    public Editor edit()
    {
        // Wraps the editor of the underlying file and passes the same state, so values it writes
        // can be read back here.
        return new EncryptedEditor(this.preferences.edit(), this.state);
    }

    @Override
    public Map<String, ?> getAll()
    {
        // Builds a new map of decrypted keys to typed values; the underlying map is only read.
        Map<String, ?> all = this.preferences.getAll();
        HashMap<String, Object> out = new HashMap<>();
        // The try sits inside the loop, so one undecryptable key or unparsable value is logged and
        // skipped while the other entries are still returned.
        for (Map.Entry<String, ?> next : all.entrySet())
        {
            try
            {
                String key = CryptoStateManager.crypto().decrypt(this.state, next.getKey().getBytes(StandardCharsets.UTF_8));
                Object value = next.getValue();
                // Non-string values are left out of the result.
                if (value instanceof String)
                {
                    Pair decrypted = decryptValue((String) value);
                    DataType dataType = null;
                    if (decrypted != null)
                    {
                        dataType = (DataType) decrypted.first;
                    }
                    String stringValue = null;
                    if (decrypted != null)
                    {
                        stringValue = (String) decrypted.second;
                    }
                    // Entries with no known tag or with empty text are left out. Example: "7_LONG"
                    // becomes Long 7, while text that fails Integer.parseInt throws and is skipped
                    // by the catch below.
                    if (dataType != null && !StringChecks.isNullOrEmpty(stringValue))
                    {
                        switch (dataType)
                        {
                            case STRING:
                                out.put(key, stringValue);
                                break;
                            case INT:
                                out.put(key, Integer.parseInt(stringValue));
                                break;
                            case LONG:
                                out.put(key, Long.parseLong(stringValue));
                                break;
                            case FLOAT:
                                out.put(key, Float.parseFloat(stringValue));
                                break;
                            case BOOLEAN:
                                out.put(key, Boolean.parseBoolean(stringValue));
                                break;
                        }
                    }
                }
            }
            catch (Throwable th)
            {
                LogcatManager.event().exception(() -> th);
            }
        }
        return out;
    }

    /**
     * The stored tag is not compared with the requested type; only the bare text is parsed.
     * Boolean.parseBoolean gives true only for "true" in any case, so other stored text, such as
     * "42", reads as false rather than defValue.
     */
    @Override
    public boolean getBoolean( String key, boolean defValue)
    {
        try
        {
            String encryptedKey = CryptoStateManager.crypto().encrypt(this.state, key.getBytes(StandardCharsets.UTF_8));
            // EncryptedEditor stores every type as a string, so getString is used whatever the
            // requested type; a missing key gives null and then defValue.
            String value = this.preferences.getString(encryptedKey, null);
            if (!StringChecks.isNullOrEmpty(value))
            {
                Pair decrypted = decryptValue(value);
                String stringValue = null;
                if (decrypted != null)
                {
                    stringValue = (String) decrypted.second;
                }
                if (stringValue != null)
                {
                    return Boolean.parseBoolean(stringValue);
                }
            }
        }
        catch (Throwable th)
        {
            LogcatManager.event().exception(() -> th);
        }
        return defValue;
    }

    @Override
    public float getFloat( String key, float defValue)
    {
        try
        {
            String encryptedKey = CryptoStateManager.crypto().encrypt(this.state, key.getBytes(StandardCharsets.UTF_8));
            String value = this.preferences.getString(encryptedKey, null);
            if (!StringChecks.isNullOrEmpty(value))
            {
                Pair decrypted = decryptValue(value);
                String stringValue = null;
                if (decrypted != null)
                {
                    stringValue = (String) decrypted.second;
                }
                if (stringValue != null)
                {
                    // Text that is not a number, such as "true", makes parseFloat throw; the catch
                    // logs it and defValue is returned.
                    return Float.parseFloat(stringValue);
                }
            }
        }
        catch (Throwable th)
        {
            LogcatManager.event().exception(() -> th);
        }
        return defValue;
    }

    @Override
    public int getInt( String key, int defValue)
    {
        try
        {
            String encryptedKey = CryptoStateManager.crypto().encrypt(this.state, key.getBytes(StandardCharsets.UTF_8));
            String value = this.preferences.getString(encryptedKey, null);
            if (!StringChecks.isNullOrEmpty(value))
            {
                Pair decrypted = decryptValue(value);
                String stringValue = null;
                if (decrypted != null)
                {
                    stringValue = (String) decrypted.second;
                }
                if (stringValue != null)
                {
                    // Example: stored "42_INT" decrypts to "42" and returns 42, while "9999999999"
                    // written by putLong overflows int, throws, and yields defValue.
                    return Integer.parseInt(stringValue);
                }
            }
        }
        catch (Throwable th)
        {
            LogcatManager.event().exception(() -> th);
        }
        return defValue;
    }

    @Override
    public long getLong( String key, long defValue)
    {
        try
        {
            String encryptedKey = CryptoStateManager.crypto().encrypt(this.state, key.getBytes(StandardCharsets.UTF_8));
            String value = this.preferences.getString(encryptedKey, null);
            if (!StringChecks.isNullOrEmpty(value))
            {
                Pair decrypted = decryptValue(value);
                String stringValue = null;
                if (decrypted != null)
                {
                    stringValue = (String) decrypted.second;
                }
                if (stringValue != null)
                {
                    // Parses the bare text; a float such as "1.5" throws NumberFormatException and
                    // falls through to defValue.
                    return Long.parseLong(stringValue);
                }
            }
        }
        catch (Throwable th)
        {
            LogcatManager.event().exception(() -> th);
        }
        return defValue;
    }

    @Override
    public String getString( String key, String defValue)
    {
        try
        {
            String encryptedKey = CryptoStateManager.crypto().encrypt(this.state, key.getBytes(StandardCharsets.UTF_8));
            String value = this.preferences.getString(encryptedKey, null);
            if (!StringChecks.isNullOrEmpty(value))
            {
                Pair decrypted = decryptValue(value);
                if (decrypted != null)
                {
                    // Returns the text with its suffix removed, whatever the tag, so a stored int
                    // reads back as its digits, such as "42".
                    return (String) decrypted.second;
                }
            }
        }
        catch (Throwable th)
        {
            LogcatManager.event().exception(() -> th);
        }
        return defValue;
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        throw new RuntimeException("getStringSet is not supported for encryption");
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener)
    {
        // Listeners are attached to the underlying file, so the key names they receive are the
        // stored, encrypted ones.
        this.preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener)
    {
        this.preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
