package org.cyvolor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The binary WireProtocol over a stream. A field is its type byte and its id as a short; a single 0
 * byte ends a struct. A list is its element type and size, a map its key type, value type and size.
 * Numbers are big-endian, doubles bit-exact, strings a length and their UTF-8 bytes.
 */
public class BinaryProtocol extends WireProtocol {
    private final DataInputStream in;
    private final DataOutputStream out;

    /**
     * Either stream may be null when the protocol is used in one direction only.
     */
    public BinaryProtocol(InputStream in, OutputStream out) {
        // A call in the missing direction throws NullPointerException, not CodecException.
        this.in = in == null ? null : new DataInputStream(in);
        this.out = out == null ? null : new DataOutputStream(out);
    }

    private interface Write {
        void run() throws IOException;
    }

    private interface Read<T> {
        T run() throws IOException;
    }

    /**
     * IOException is wrapped so that callers deal with a single checked exception, CodecException.
     */
    private static void write(Write write) throws CodecException {
        try {
            write.run();
        } catch (IOException e) {
            throw new CodecException(e);
        }
    }

    private static <T> T read(Read<T> read) throws CodecException {
        try {
            return read.run();
        } catch (IOException e) {
            throw new CodecException(e);
        }
    }

    /**
     * Sizes are signed 32-bit. The bytes FF FF FF FF read as -1 and are rejected here, before any
     * array is allocated.
     */
    private int readSize() throws CodecException {
        int size = readI32();
        if (size < 0) {
            throw new CodecException("negative size " + size);
        }
        return size;
    }

    /**
     * Struct framing writes nothing at the start; the stop byte from writeFieldStop is all that
     * ends a struct.
     */
    @Override
    public void writeStructBegin(Name struct) {
    }

    @Override
    public void writeStructEnd() {
    }

    @Override
    public void writeFieldBegin(LazyString field) throws CodecException {
        write(() -> {
            // A field header is 3 bytes: the type byte, then the id as a big-endian short.
            out.writeByte(field.tag);
            out.writeShort(field.index);
        });
    }

    @Override
    public void writeFieldEnd() {
    }

    @Override
    public void writeFieldStop() throws CodecException {
        // A single 0 byte with no id follows. readFieldBegin relies on this and reads no id after
        // a 0 type.
        write(() -> out.writeByte(0));
    }

    @Override
    public void writeListBegin(ListHeader list) throws CodecException {
        write(() -> {
            out.writeByte(list.elementType);
            out.writeInt(list.size);
        });
    }

    @Override
    public void writeListEnd() {
    }

    @Override
    public void writeMapBegin(MapHeader map) throws CodecException {
        write(() -> {
            out.writeByte(map.keyType);
            out.writeByte(map.valueType);
            out.writeInt(map.size);
        });
    }

    @Override
    public void writeMapEnd() {
    }

    @Override
    public void writeString(String value) throws CodecException {
        // Encoded first so the length counts bytes, not chars. For example, "é" is 1 char but 2
        // UTF-8 bytes.
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        write(() -> {
            out.writeInt(bytes.length);
            out.write(bytes);
        });
    }

    @Override
    public void writeI32(int value) throws CodecException {
        write(() -> out.writeInt(value));
    }

    @Override
    public void writeI64(long value) throws CodecException {
        write(() -> out.writeLong(value));
    }

    @Override
    public void writeDouble(double value) throws CodecException {
        // Raw bits keep NaN payloads exactly; readDouble reverses this with longBitsToDouble.
        write(() -> out.writeLong(Double.doubleToRawLongBits(value)));
    }

    @Override
    public void readStructBegin() {
    }

    @Override
    public void readStructEnd() {
    }

    @Override
    public LazyString readFieldBegin() throws CodecException {
        byte type = read(in::readByte);
        // Type 0 is the stop marker. Reading an id after it would eat 2 bytes of whatever follows
        // the struct.
        short id = type == 0 ? 0 : read(in::readShort);
        // Field names are not on the wire, so the read field has an empty name.
        return new LazyString("", type, id);
    }

    @Override
    public void readFieldEnd() {
    }

    @Override
    public ListHeader readListBegin() throws CodecException {
        byte elementType = read(in::readByte);
        return new ListHeader(elementType, readSize());
    }

    @Override
    public void readListEnd() {
    }

    @Override
    public MapHeader readMapBegin() throws CodecException {
        byte keyType = read(in::readByte);
        byte valueType = read(in::readByte);
        return new MapHeader(keyType, valueType, readSize());
    }

    @Override
    public void readMapEnd() {
    }

    @Override
    public String readString() throws CodecException {
        byte[] bytes = new byte[readSize()];
        read(() -> {
            // Short input ends in EOFException, which surfaces as CodecException.
            in.readFully(bytes);
            return null;
        });
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public int readI32() throws CodecException {
        return read(in::readInt);
    }

    @Override
    public long readI64() throws CodecException {
        return read(in::readLong);
    }

    @Override
    public double readDouble() throws CodecException {
        return Double.longBitsToDouble(read(in::readLong));
    }
}
