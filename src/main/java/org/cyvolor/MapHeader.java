package org.cyvolor;

/**
 * The header of a map on the wire: its key and value types and its size.
 */
public class MapHeader {
    public final byte keyType;
    public final byte valueType;
    /**
     * readMapBegin rejects a negative size; writeMapBegin writes it unchecked.
     */
    public final int size;

    public MapHeader(byte keyType, byte valueType, int size) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.size = size;
    }
}
