/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding. The key and IV are the UTF-8
 * bytes of strings, such as the 16-character alphanumeric ones from generateDynamicPassword and
 * generateVector. encrypt outputs Base64 without line breaks and decrypt reverses it.
 * generateEncryptHeader packs the same two strings as Base64 of "key:vector".
 */
package com.garsafen.network.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class WZEncryptUtils {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private WZEncryptUtils() {
    }

    public static String generateDynamicPassword() {
        return randomText();
    }

    public static String generateVector() {
        return randomText();
    }

    /**
     * Any failure, including a key or IV length AES rejects, is rethrown as IllegalStateException
     * wrapping the cause.
     */
    public static String encrypt(String content, String pwd, String vector) {
        try {
            byte[] cipherText = cipher(Cipher.ENCRYPT_MODE, pwd, vector).doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(cipherText, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Never throws: bad Base64, a wrong key or IV, or damaged ciphertext all yield null.
     */
    public static String decrypt(byte[] data, String pwd, String vector) {
        try {
            byte[] cipherText = Base64.decode(data, Base64.DEFAULT);
            return new String(cipher(Cipher.DECRYPT_MODE, pwd, vector).doFinal(cipherText), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static String generateEncryptHeader(String pwd, String vector) {
        return Base64.encodeToString((pwd + ":" + vector).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static Cipher cipher(int mode, String pwd, String vector) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // A 16-character ASCII string gives 16 bytes, enough for an AES-128 key and the required
        // 16-byte IV; other lengths make init throw.
        cipher.init(mode, new SecretKeySpec(pwd.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(vector.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    private static String randomText() {
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            sb.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        }
        return sb.toString();
    }
}
