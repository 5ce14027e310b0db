/*
 * Decrypts Base64 text with AES in CBC mode, using the SHA-256 hash of a passphrase as the key.
 * `decrypt` decodes the text and derives the key, then hands both to `decryptStringFromBytes`,
 * which runs the cipher and returns the plaintext as UTF-8. Both methods return an empty string
 * instead of throwing, whether the input is empty or decryption fails.
 */
package com.teltelin.mypointsmobile.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESAlgo {

    public static String decrypt(String cipherText, String ckey) {
        try {
            // Empty text or an empty key returns "" at once; a null argument throws here, which
            // the outer catch also turns into "".
            if (!cipherText.equalsIgnoreCase("") && !ckey.equalsIgnoreCase("")) {
                byte[] cipherData = Base64.decode(cipherText, Base64.NO_WRAP);
                byte[] saltData = null;
                // Generate key
                MessageDigest md5 = null;
                byte[] keyBytes = ckey.getBytes(StandardCharsets.UTF_8);
                try {
                    // SHA-256 always gives 32 bytes, so a passphrase of any length becomes a
                    // 256-bit AES key.
                    md5 = MessageDigest.getInstance("SHA-256");
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                return decryptStringFromBytes(cipherData, md5.digest(keyBytes), saltData);
            } else {
                return "";
            }
        } catch (Exception ex) {
            return "";
        }

    }

    public static String decryptStringFromBytes(byte[] cipherText, byte[] key, byte[] iV) {
        byte[] IV = new byte[16];

        // Check arguments.
        if (cipherText == null || cipherText.length <= 0) {
            Log.e("error", "cipherText empty");
        }
        if (key == null || key.length <= 0) {
            Log.e("error", "key empty");
        }

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(IV));
            // doFinal strips the padding; a wrong key or corrupted text usually fails the padding
            // check, lands in the catch and ends in "".
            byte[] plaintextByte = cipher.doFinal(cipherText);
            return new String(plaintextByte, StandardCharsets.UTF_8);
        } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
        }
        return "";
    }
}
