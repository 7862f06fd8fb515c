package org.cyvolor;

/**
 * Describes a struct on the wire.
 */
public class Name {
    /**
     * Passed to WireProtocol.writeStructBegin, which writes the struct's name.
     */
    public final String name;

    public Name(String name) {
        this.name = name;
    }
}
