package org.cyvolor;

/**
 * A record could not be read or written.
 */
public class CodecException extends Exception {
    public CodecException(String message) {
        super(message);
    }

    /**
     * Keeps the stream's IOException as the cause.
     */
    public CodecException(Exception cause) {
        super(cause);
    }
}
