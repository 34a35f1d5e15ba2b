/*
 * Encrypts and decrypts text with AES in CBC mode without cipher padding, using a key and IV built
 * from fixed strings. encrypt pads the text with spaces to whole 16-byte blocks and returns raw
 * ciphertext bytes. decrypt takes the ciphertext as a hex string, converts it with hexToBytes and
 * returns the plaintext bytes with the padding spaces still on. One Cipher object is
 * re-initialised on every call.
 */
package com.elvario.utils;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MCrypt {
    private String iv = "IV_PLACEHOLDER16";
    private String SecretKey = "KEY_PLACEHOLDER1";
    private IvParameterSpec ivspec;
    private SecretKeySpec keyspec;
    private Cipher cipher;

    public MCrypt() {
        ivspec = new IvParameterSpec(iv.getBytes());
        keyspec = new SecretKeySpec(SecretKey.getBytes(), "AES");

        try {
            cipher = Cipher.getInstance("AES/CBC/NoPadding");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    public byte[] encrypt(String text) throws Exception {
        if (text == null || text.length() == 0) {
            throw new Exception("Empty string");
        }

        byte[] encrypted;
        try {
            cipher.init(Cipher.ENCRYPT_MODE, this.keyspec, this.ivspec);
            encrypted = cipher.doFinal(padString(text).getBytes());
        } catch (Exception e) {
            // A cipher failure is rethrown as a plain Exception that keeps only the prefixed
            // message, so the original exception type is lost.
            throw new Exception("[encrypt] " + e.getMessage());
        }

        return encrypted;
    }

    public byte[] decrypt(String code) throws Exception {
        if (code == null || code.length() == 0) {
            throw new Exception("Empty string");
        }

        byte[] decrypted;
        try {
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
            // The hex must decode to a multiple of 16 bytes, which is 32 hex digits per block, or
            // doFinal throws.
            decrypted = cipher.doFinal(hexToBytes(code));
        } catch (Exception e) {
            throw new Exception("[decrypt] " + e.getMessage());
        }

        return decrypted;
    }

    public static String bytesToHex(byte[] data) {
        if (data == null) {
            return null;
        }

        int len = data.length;
        String str = "";

        for (int i = 0; i < len; i++) {
            // & 0xFF maps the signed byte to 0 to 255, and values below 16 get a leading zero so
            // each byte is exactly two lowercase digits; for example, 10 gives "0a".
            if ((data[i] & 0xFF) < 16) {
                str += "0" + Integer.toHexString(data[i] & 0xFF);
            } else {
                str += Integer.toHexString(data[i] & 0xFF);
            }
        }

        return str;
    }

    public static byte[] hexToBytes(String str) {
        if (str == null) {
            return null;
        } else if (str.length() < 2) {
            return null;
        } else {
            // An odd-length string drops its last digit, and a non-hex pair throws
            // NumberFormatException.
            int len = str.length() / 2;
            byte[] buffer = new byte[len];
            for (int i = 0; i < len; i++) {
                buffer[i] = (byte) Integer.parseInt(
                        str.substring(i * 2, i * 2 + 2), 16
                );
            }

            return buffer;
        }
    }

    private static String padString(String source) {
        char paddingChar = 32;
        int size = 16;

        // Counts bytes, not chars, and always adds at least one space. For example, 3 bytes get 13
        // spaces to reach 16, while 16 bytes get a full 16 more, giving 32.
        int x = source.getBytes().length % size;
        int padLength = size - x;

        for (int i = 0; i < padLength; i++) {
            source += paddingChar;
        }

        return source;
    }
}
