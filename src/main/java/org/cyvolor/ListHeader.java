package org.cyvolor;

/**
 * The header of a list on the wire: its element type and its size.
 */
public class ListHeader {
    public final byte elementType;
    /**
     * readListBegin rejects a negative size; writeListBegin writes it unchecked.
     */
    public final int size;

    public ListHeader(byte elementType, int size) {
        this.elementType = elementType;
        this.size = size;
    }
}
