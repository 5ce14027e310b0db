/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding. The key is the UTF-8
 * bytes of a password string, and the same zeroIv array serves as the IV on every call. The String
 * methods wrap the byte-array ones: encrypt turns UTF-8 text into cipher bytes and then NO_WRAP
 * Base64, and decrypt reverses those steps. With a fixed key and IV, equal plaintexts always give
 * equal ciphertexts.
 */
package com.microblink.core;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AESCrypt {

    /**
     * Sixteen bytes, the AES block size that CBC needs for its IV; both String methods pass this
     * same array.
     */
    public final static byte[] zeroIv = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * The key length is the UTF-8 byte count, so the password must encode to 16, 24 or 32 bytes or
     * Cipher.init rejects it.
     */
    public static SecretKeySpec toKeySpec(String secretKey)
                    throws UnsupportedEncodingException {
        final byte[] cipherKey = secretKey.getBytes(StandardCharsets.UTF_8);
        return new SecretKeySpec(cipherKey, "AES");
    }

    public static String decrypt(String cipherKey, String encryptedWithZeroIv)
                    throws GeneralSecurityException {
        try {
            final SecretKeySpec key = toKeySpec(cipherKey);
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not
            // wrapped into GeneralSecurityException.
            final byte[] bytes = Base64.decode(encryptedWithZeroIv, Base64.NO_WRAP);
            final byte[] decrypted = decrypt(key, zeroIv, bytes);
            return new String(decrypted, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new GeneralSecurityException(e);
        }
    }

    public static String encrypt(String cipherKey, String plainText)
                    throws GeneralSecurityException {
        try {
            final SecretKeySpec key = toKeySpec(cipherKey);
            // PKCS7 rounds the output up to the next whole 16-byte block: 5 bytes become 16 (24
            // Base64 characters), while exactly 16 bytes gain a full padding block and become 32.
            final byte[] encrypted = encrypt(key, zeroIv, plainText.getBytes("UTF-8"));
            final byte[] encryptedWithZeroIv = encrypted;
            return Base64.encodeToString(encryptedWithZeroIv, Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            throw new GeneralSecurityException(e);
        }
    }

    public static byte[] encrypt(SecretKeySpec key, byte[] iv, byte[] message) throws GeneralSecurityException {
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        final AlgorithmParameterSpec ivSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
        return cipher.doFinal(message);
    }

    public static byte[] decrypt(SecretKeySpec key, byte[] iv, byte[] encrypted) throws GeneralSecurityException {
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        final AlgorithmParameterSpec ivSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
        // A wrong key or altered input typically fails here on the padding check, with a
        // GeneralSecurityException.
        return cipher.doFinal(encrypted);
    }

}
