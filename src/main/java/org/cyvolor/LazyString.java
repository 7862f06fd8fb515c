/*
 * Wraps a text and an optional decryptor, returns the decrypted text on request, and caches it
 * after the first success.
 */
package org.cyvolor;

public class LazyString {
    public String text = "";
    public byte tag = 0;
    public short index = 0;
    public StringDecryptor decryptor;
    private String decrypted = null;

    public LazyString() {
    }

    public LazyString(String text, byte tag, short index, StringDecryptor decryptor) {
        this.text = text;
        this.tag = tag;
        this.index = index;
        this.decryptor = decryptor;
    }

    public LazyString(String text, byte tag, short index) {
        this(text, tag, index, null);
    }


    public String getDecrypted() {
        // With no decryptor, the text is returned as is and nothing is cached.
        if (decryptor == null) {
            return text;
        }

        if (decrypted != null) {
            return decrypted;
        }

        // On failure, the stack trace is printed and the raw text is returned. decrypted stays
        // null, so the next call tries again.
        try {
            decrypted = decryptor.decrypt(text);
            return decrypted;
        } catch (Exception e) {
            e.printStackTrace();
            return text;
        }
    }
} // LazyString
