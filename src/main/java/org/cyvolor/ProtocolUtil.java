package org.cyvolor;

/**
 * Skips values that a reader doesn't know.
 */
public final class ProtocolUtil {
    private ProtocolUtil() {
    }

    /**
     * Reads and drops one value of the given type: 4 double, 8 i32, 10 i64, 11 string, 12 struct
     * up to its stop, 13 map, 15 list.
     */
    public static void skip(WireProtocol protocol, byte type) throws CodecException {
        // An unknown type throws instead of guessing, because the stream position would be lost.
        switch (type) {
            case 4:
                protocol.readDouble();
                break;
            case 8:
                protocol.readI32();
                break;
            case 10:
                protocol.readI64();
                break;
            case 11:
                protocol.readString();
                break;
            case 12:
                protocol.readStructBegin();
                // Tag 0 is the stop field that ends the struct, so each field's value is skipped
                // by its own type.
                for (LazyString field = protocol.readFieldBegin(); field.tag != 0; field = protocol.readFieldBegin()) {
                    skip(protocol, field.tag);
                    protocol.readFieldEnd();
                }
                protocol.readStructEnd();
                break;
            case 13:
                MapHeader map = protocol.readMapBegin();
                // Each entry is a key followed by its value. A size of 0 or less skips no entries.
                for (int i = 0; i < map.size; i++) {
                    skip(protocol, map.keyType);
                    skip(protocol, map.valueType);
                }
                protocol.readMapEnd();
                break;
            case 15:
                ListHeader list = protocol.readListBegin();
                // Nesting is handled by recursion, so deep structs, maps and lists use stack in
                // proportion.
                for (int i = 0; i < list.size; i++) {
                    skip(protocol, list.elementType);
                }
                protocol.readListEnd();
                break;
            default:
                throw new CodecException("cannot skip type " + type);
        }
    }
}
