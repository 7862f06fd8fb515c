package org.cyvolor;

/**
 * Hands out the decryptor of the hidden strings.
 */
public final class DecryptorFactory {
    private DecryptorFactory() {
    }

    public static StringDecryptor create() {
        // Every call goes through AppConfig.getInstance; no decryptor is built here.
        return AppConfig.getInstance();
    }
}
