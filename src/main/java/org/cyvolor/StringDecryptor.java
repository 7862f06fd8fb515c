package org.cyvolor;

/**
 * This interface decrypts string
 */
public interface StringDecryptor {
    /**
     * Decrypt encodedText and return decrypted String
     * @param encodedText text to decrypt
     * @return decrypted String
     * @throws Exception if decryption fails
     */
    String decrypt(String encodedText) throws Exception;
}
