/*
 * Turns hex-encoded ciphertext into strings with a javax.crypto Cipher built from a key and an IV.
 * The hex constructor decodes the key and IV and passes them to the byte constructor, which sets
 * up an encrypting Cipher and a decrypting Cipher from the same key and IV. decrypt hex-decodes
 * its argument, runs it through the decrypting Cipher and builds a String in a named charset. The
 * algorithm, transformation, charset and error messages are Base64Text values decoded once in the
 * static block, so they are ready before any constructor or hexToBytes call.
 */
package org.cyvolor;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher implements StringDecryptor{

    private static final Base64Text algorithmName;
    private static final Base64Text transformationName;
    private static final Base64Text charsetName;
    private static final Base64Text invalidHexCharMessage;
    private static final Base64Text oddLengthMessage;

    static {
        // Each Base64Text decodes while the class loads, so a malformed Base64 value here makes
        // class initialization fail rather than a later call.
        algorithmName = new Base64Text(new char[] {}, true);
        transformationName = new Base64Text(new char[] {}, true);
        charsetName = new Base64Text(new char[] {}, true);
        invalidHexCharMessage = new Base64Text(new char[] {}, true);
        oddLengthMessage = new Base64Text(new char[] {}, true);
    }

    /**
     * Both ciphers share one key and IV. A Cipher instance is not safe to share between threads
     * without locking, so decrypt synchronizes on decryptor.
     */
    final Cipher encryptor;
    final Cipher decryptor;

    public AesCipher(byte[] key, byte[] iv) throws Exception {
        final SecretKeySpec secretKey = new SecretKeySpec(key, algorithmName.getDecoded());
        final IvParameterSpec ivSpec = new IvParameterSpec(iv);

        this.encryptor = Cipher.getInstance(transformationName.getDecoded());
        this.encryptor.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);

        this.decryptor = Cipher.getInstance(transformationName.getDecoded());
        this.decryptor.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
    }

    public AesCipher(String hexKey, String hexIv) throws Exception {
        // A null hex string becomes a null array. SecretKeySpec and IvParameterSpec then reject it
        // with an exception before any Cipher is created.
        this(hexToBytes(hexKey), hexToBytes(hexIv));
    }

    @Override
    public String decrypt(String encrypted) throws Exception {
        final byte[] encryptedBytes = hexToBytes(encrypted);
        byte[] result;
        synchronized (decryptor) {
            // doFinal returns the Cipher to its initialized state, so the same instance can
            // decrypt the next string. The lock stops two threads from interleaving one call.
            result = decryptor.doFinal(encryptedBytes);
        }

        return new String(result, charsetName.getDecoded());
    }

    private static final char[] hexDigitsLower = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
    private static final char[] hexDigitsUpper = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    /**
     * Maps one hex digit of either case to 0–15, so 'c' and 'C' both give 10 + 2 = 12. Any other
     * character throws IllegalArgumentException.
     */
    private static int hexValue(char c) {
        int result;
        if (c >= 'a' && c <= 'f') {
            result = 10 + (c - 'a');
        } else if (c >= 'A' && c <= 'F') {
            result = 10 + (c - 'A');
        } else if (c >= '0' && c <= '9') {
            result = c - '0';
        } else {
            throw new IllegalArgumentException(invalidHexCharMessage.getDecoded());
        }
        return result;
    }

    // Decodes a hex string into bytes; returns null for null input.
    private static byte[] hexToBytes(String text) {
        byte[] result;
        if (text == null) {
            result = null;
        } else if (text.length() % 2 != 0){
            throw new IllegalArgumentException(oddLengthMessage.getDecoded());
        } else {
            // Two characters make one byte, high nibble first: "7f" gives (7 << 4) | 15 = 127, and
            // "ff" gives 255, which the byte cast stores as -1. Empty text yields an empty array.
            result = new byte[text.length() / 2];
            for (int i = 0; i < result.length; i++) {
                final int c1 = text.charAt(i * 2);
                final int c2 = text.charAt(i * 2 + 1);
                final int v = (hexValue((char) c1) << 4) | hexValue((char) c2);
                result[i] = (byte) v;
            }
        }
        return result;
    }



}
