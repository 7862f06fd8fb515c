package org.cyvolor;

/**
 * Writes and reads the parts of a record: structs, fields, lists, maps and single values. A field
 * is named by a LazyString whose tag is the value's type and whose index is the field id; type 0
 * marks the end of a struct.
 */
public abstract class WireProtocol {
    /**
     * Each begin call is matched by its end call, in nesting order.
     */
    public abstract void writeStructBegin(Name struct) throws CodecException;

    public abstract void writeStructEnd() throws CodecException;

    public abstract void writeFieldBegin(LazyString field) throws CodecException;

    public abstract void writeFieldEnd() throws CodecException;

    /**
     * Writes the type-0 field that ends a struct's fields.
     */
    public abstract void writeFieldStop() throws CodecException;

    public abstract void writeListBegin(ListHeader list) throws CodecException;

    public abstract void writeListEnd() throws CodecException;

    public abstract void writeMapBegin(MapHeader map) throws CodecException;

    public abstract void writeMapEnd() throws CodecException;

    public abstract void writeString(String value) throws CodecException;

    public abstract void writeI32(int value) throws CodecException;

    public abstract void writeI64(long value) throws CodecException;

    public abstract void writeDouble(double value) throws CodecException;

    public abstract void readStructBegin() throws CodecException;

    public abstract void readStructEnd() throws CodecException;

    /**
     * Returns tag 0 at the end of a struct, and ProtocolUtil.skip loops until it sees that tag.
     */
    public abstract LazyString readFieldBegin() throws CodecException;

    public abstract void readFieldEnd() throws CodecException;

    public abstract ListHeader readListBegin() throws CodecException;

    public abstract void readListEnd() throws CodecException;

    /**
     * The header gives the key type, the value type and the entry count that the reader must
     * consume.
     */
    public abstract MapHeader readMapBegin() throws CodecException;

    public abstract void readMapEnd() throws CodecException;

    public abstract String readString() throws CodecException;

    public abstract int readI32() throws CodecException;

    public abstract long readI64() throws CodecException;

    public abstract double readDouble() throws CodecException;
}
