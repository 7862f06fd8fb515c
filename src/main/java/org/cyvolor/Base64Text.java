/*
 * Holds a string that is decoded once at construction from Base64 characters, optionally reversed
 * first, and returned unchanged afterwards.
 */
package org.cyvolor;

import android.util.Base64;

public class Base64Text {

    private final String decoded;

    public Base64Text(char[] reversedText, boolean reversed) {
        final String encoded;
        if (reversed) {
            final StringBuffer sb = new StringBuffer().append(reversedText);
            encoded = sb.reverse().toString();
        } else {
            encoded = new String(reversedText);
        }

        byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
        // The bytes become text in the platform default charset.
        decoded = new String(bytes);
    }

    public String getDecoded() {
        return decoded;
    }

}
