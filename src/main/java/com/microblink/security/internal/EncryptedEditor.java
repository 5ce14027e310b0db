/*
 * Wraps a SharedPreferences.Editor so each put stores an encrypted key and an encrypted,
 * type-tagged value text, using the CryptoState shared with the owning EncryptedSharedPreferences.
 * Primitive puts turn the value into text with a DataType suffix, then putEncryptedKeyValue
 * encrypts both parts; apply and commit pass straight to the wrapped editor, so nothing is written
 * until one of them is called.
 */
package com.microblink.security.internal;

import android.content.SharedPreferences.Editor;

import com.microblink.logcat.LogcatManager;
import com.microblink.security.CryptoState;
import com.microblink.security.CryptoStateManager;

import java.util.Objects;

import java.nio.charset.StandardCharsets;
import java.util.Set;

final class EncryptedEditor implements Editor
{

    private final Editor editor;
    private final CryptoState state;

    public EncryptedEditor( Editor editor, CryptoState state)
    {
        this.editor = editor;
        this.state = Objects.requireNonNull(state);
    }

    /**
     * A null or empty value leaves encryptedValue null, and Android treats a null putString value
     * as removing the key. Any encryption failure is logged and this put is dropped, while the
     * calling put method still returns the editor.
     */
    private void putEncryptedKeyValue( String key, String value)
    {
        try
        {
            String encryptedValue = null;
            if (!StringChecks.isNullOrEmpty(value))
            {
                encryptedValue = CryptoStateManager.crypto().encrypt(this.state, value.getBytes(StandardCharsets.UTF_8));
            }
            String encryptedKey = CryptoStateManager.crypto().encrypt(this.state, key.getBytes(StandardCharsets.UTF_8));
            this.editor.putString(encryptedKey, encryptedValue);
        }
        catch (Throwable th)
        {
            LogcatManager.event().exception(() -> th);
        }
    }

    @Override
    public void apply()
    {
        this.editor.apply();
    }

    @Override
    public Editor clear()
    {
        this.editor.clear();
        return this;
    }

    @Override
    public boolean commit()
    {
        return this.editor.commit();
    }

    @Override
    public Editor putBoolean( String key, boolean value)
    {
        putEncryptedKeyValue(key, DataType.BOOLEAN.appendTypePostfix(Boolean.toString(value)));
        return this;
    }

    @Override
    public Editor putFloat( String key, float value)
    {
        putEncryptedKeyValue(key, DataType.FLOAT.appendTypePostfix(Float.toString(value)));
        return this;
    }

    @Override
    public Editor putInt( String key, int value)
    {
        putEncryptedKeyValue(key, DataType.INT.appendTypePostfix(Integer.toString(value)));
        return this;
    }

    @Override
    public Editor putLong( String key, long value)
    {
        putEncryptedKeyValue(key, DataType.LONG.appendTypePostfix(Long.toString(value)));
        return this;
    }

    @Override
    public Editor putString( String key, String value)
    {
        String postfixValue = null;
        // Null or empty strings get no suffix, so they reach putEncryptedKeyValue unchanged and
        // end as a removal rather than a stored empty string.
        if (!StringChecks.isNullOrEmpty(value))
        {
            postfixValue = DataType.STRING.appendTypePostfix(value);
        }
        putEncryptedKeyValue(key, postfixValue);
        return this;
    }

    @Override
    public Editor putStringSet(String key, Set<String> values) {
        throw new RuntimeException("putStringSet is not supported for encryption");
    }

    @Override
    public Editor remove( String key)
    {
        try
        {
            // Removes both the plain key and its encrypted form, so an entry under either name is
            // dropped.
            this.editor.remove(key).remove(CryptoStateManager.crypto().encrypt(this.state, key.getBytes(StandardCharsets.UTF_8)));
        }
        catch (Throwable th)
        {
            LogcatManager.event().exception(() -> th);
        }
        return this;
    }
}
