/*
 * Editor that writes encrypted entries into a wrapped SharedPreferences.Editor. Each put turns the
 * value into text and appends its DataType suffix. It then encrypts both value and key with the
 * password through AESCrypt and stores the pair as a string entry. Encryption is deterministic, so
 * a given name always maps to the same stored key and later puts overwrite earlier ones. Failures
 * go to ErrorReporter.report and that put is dropped; nothing reaches storage until apply or
 * commit.
 */
package com.microblink.core.internal;

import android.content.SharedPreferences;

import androidx.annotation.Keep;

import com.microblink.core.AESCrypt;

import java.util.Set;

import unnamed.ErrorReporter;

@Keep
public final class EncryptedEditor implements SharedPreferences.Editor {

    private final SharedPreferences.Editor editor;
    private final String password;

    public EncryptedEditor(SharedPreferences.Editor editor, String password) {
        this.editor = editor;
        this.password = password;
    }

    @Override
    public void apply() {
        editor.apply();
    }

    @Override
    public SharedPreferences.Editor clear() {
        editor.clear();
        // Returns the wrapper, not the inner editor, so chained puts keep being encrypted.
        return this;
    }

    @Override
    public boolean commit() {
        return editor.commit();
    }

    @Override
    public SharedPreferences.Editor putBoolean(String s, boolean b) {
        // Example: putBoolean("on", true) stores the encryption of "true_BOOL" under the
        // encryption of "on".
        final String value = DataType.BOOLEAN.appendTypePostfix(String.valueOf(b));
        putEncryptedKeyValue(s, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String s, float v) {
        // String.valueOf(1.5f) is "1.5", so the stored text is "1.5_FLOAT".
        final String value = DataType.FLOAT.appendTypePostfix(String.valueOf(v));
        putEncryptedKeyValue(s, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String s, int i) {
        final String value = DataType.INT.appendTypePostfix(String.valueOf(i));
        putEncryptedKeyValue(s, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String s, long l) {
        final String value = DataType.LONG.appendTypePostfix(String.valueOf(l));
        putEncryptedKeyValue(s, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putString(String s, String s1) {
        String value = null;
        // A null or empty string stays null, and putString with a null value removes the entry, so
        // putString(k, "") deletes k.
        if (!StringUtils.isNullOrEmpty(s1)) {
            value = DataType.STRING.appendTypePostfix(s1);
        }
        putEncryptedKeyValue(s, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String s, Set<String> set) {
        // Throws at once instead of storing anything; EncryptedSharedPreferences.getStringSet
        // throws too.
        throw new RuntimeException("putStringSet is not supported for encryption");
    }

    @Override
    public SharedPreferences.Editor remove(String s) {
        try {
            // Removes the entry under the plain name as well as under its encrypted form.
            editor.remove(s).remove(AESCrypt.encrypt(password, s));
        } catch (Throwable tr) {
            ErrorReporter.report(tr);
        }
        return this;
    }

    private void putEncryptedKeyValue(String key, String value) {
        try {
            String encryptedValue = null;
            if (!StringUtils.isNullOrEmpty(value)) {
                encryptedValue = AESCrypt.encrypt(password, value);
            }
            // The key is encrypted with the same password and IV as every read, so getters can
            // find it by encrypting the name again.
            final String encryptedKey = AESCrypt.encrypt(password, key);
            editor.putString(encryptedKey, encryptedValue);
        } catch (Throwable tr) {
            ErrorReporter.report(tr);
        }
    }
}
