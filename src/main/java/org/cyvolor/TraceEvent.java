package org.cyvolor;

import org.json.JSONObject;

/**
 * Message with four primitive fields, each stored with a presence flag that is set whenever the
 * field is assigned by a constructor, the wire reader or the JSON reader.
 */
public class TraceEvent implements WireMessage
{
    private static final Name STRUCT_NAME = new Name("");
    /**
     * Each descriptor pairs a wire type tag with a field index; the tag here must match the one
     * readFrom accepts for that index, 8 for the int fields and 10 for the long ones.
     */
    public static final LazyString SEQUENCE_DESC =
        new LazyString("552FE9EC9AB84D783A7C8FDC0513D775",
                       (byte) 8, (short) 1, AppConfig.getInstance());
    public static final LazyString OFFSET_DESC =
        new LazyString("FE96B010F64C366DA52271931051617E",
                       (byte) 10, (short) 2, AppConfig.getInstance());
    public static final LazyString DEADLINE_DESC =
        new LazyString("EA8DD1E9349976FE30C80FD45A800B84",
                       (byte) 10, (short) 3, AppConfig.getInstance());
    public static final LazyString FLAGS_DESC =
        new LazyString("D05AB690804211CAA54AC99E57FBAFDF",
                       (byte) 8, (short) 4, AppConfig.getInstance());
    // tracks which primitive fields have been assigned
    private boolean[] presence = new boolean[4];

    private int sequence;
    private long offset;
    private long deadline;
    private int flags;

    public TraceEvent()
    {
    }

    /**
     * Assigns every field and marks all four as present.
     */
    public TraceEvent(int sequence, long offset, long deadline, int flags)
    {
        this();
        this.sequence = sequence;
        this.setSequenceSet(true);
        this.offset = offset;
        this.setOffsetSet(true);
        this.deadline = deadline;
        this.setDeadlineSet(true);
        this.flags = flags;
        this.setFlagsSet(true);
    }

    public void setSequenceSet(boolean set) {
        this.presence[0] = set;
    }

    public void setOffsetSet(boolean set) {
        this.presence[1] = set;
    }

    public void setDeadlineSet(boolean set) {
        this.presence[2] = set;
    }

    public void setFlagsSet(boolean set) {
        this.presence[3] = set;
    }

    /**
     * Equality compares field values only; the presence flags play no part, so an unset field
     * equals an explicit zero.
     */
    @Override
    public boolean equals(Object other) {
        return other != null &&
            other instanceof TraceEvent &&
            this.sameAs((TraceEvent) other);
    }

    public boolean sameAs(TraceEvent other) {
        return other != null &&
            this.sequence == other.sequence &&
            this.offset == other.offset &&
            this.deadline == other.deadline &&
            this.flags == other.flags;
    }

    /**
     * A constant hash keeps equal objects hashing alike, but every instance falls into one bucket
     * of a hash-based collection.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public void readFrom(WireProtocol p) throws CodecException {
        p.readStructBegin();
        // Reads fields until the stop marker, tag 0; fields may arrive in any order.
        for (;;) {
            LazyString field = p.readFieldBegin();
            if (field.tag == 0) {
                break;
            }
            // A known index whose tag differs from the expected one is skipped rather than read,
            // so the field keeps its earlier value and its presence flag is unchanged.
            switch (field.index) {
            case 1:
                if (field.tag == 8) {
                    this.sequence = p.readI32();
                    this.setSequenceSet(true);
                } else {
                    ProtocolUtil.skip(p, field.tag);
                }
                break;
            case 2:
                if (field.tag == 10) {
                    this.offset = p.readI64();
                    this.setOffsetSet(true);
                } else {
                    ProtocolUtil.skip(p, field.tag);
                }
                break;
            case 3:
                if (field.tag == 10) {
                    this.deadline = p.readI64();
                    this.setDeadlineSet(true);
                } else {
                    ProtocolUtil.skip(p, field.tag);
                }
                break;
            case 4:
                if (field.tag == 8) {
                    this.flags = p.readI32();
                    this.setFlagsSet(true);
                } else {
                    ProtocolUtil.skip(p, field.tag);
                }
                break;
            // Unknown indexes are skipped so that data written with extra fields can still be
            // read.
            default:
                ProtocolUtil.skip(p, field.tag);
            }
            p.readFieldEnd();
        }
        p.readStructEnd();
        this.validate();
    }

    @Override
    public void writeTo(WireProtocol p) throws CodecException {
        this.validate();
        p.writeStructBegin(STRUCT_NAME);
        p.writeFieldBegin(SEQUENCE_DESC);
        p.writeI32(this.sequence);
        p.writeFieldEnd();
        p.writeFieldBegin(OFFSET_DESC);
        p.writeI64(this.offset);
        p.writeFieldEnd();
        p.writeFieldBegin(DEADLINE_DESC);
        p.writeI64(this.deadline);
        p.writeFieldEnd();
        p.writeFieldBegin(FLAGS_DESC);
        p.writeI32(this.flags);
        p.writeFieldEnd();
        p.writeFieldStop();
        p.writeStructEnd();
    }

    public void validate() throws CodecException {
    }

    /**
     * Only keys present in the object are assigned; a missing key leaves the current value and
     * presence flag as they were. Any error from the JSON library is rethrown as a CodecException.
     */
    @Override
    public void fromJson(JSONObject j) throws CodecException {
        this.validate();
        try {
            if (j.has(SEQUENCE_DESC.getDecrypted())) {
                this.sequence = j.optInt(SEQUENCE_DESC.getDecrypted());
                this.setSequenceSet(true);
            }
            if (j.has(OFFSET_DESC.getDecrypted())) {
                this.offset = j.optLong(OFFSET_DESC.getDecrypted());
                this.setOffsetSet(true);
            }
            if (j.has(DEADLINE_DESC.getDecrypted())) {
                this.deadline = j.optLong(DEADLINE_DESC.getDecrypted());
                this.setDeadlineSet(true);
            }
            if (j.has(FLAGS_DESC.getDecrypted())) {
                this.flags = j.optInt(FLAGS_DESC.getDecrypted());
                this.setFlagsSet(true);
            }
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }

    @Override
    public void toJson(JSONObject j) throws CodecException {
        this.validate();
        try {
            j.put(SEQUENCE_DESC.getDecrypted(), this.sequence);
            j.put(OFFSET_DESC.getDecrypted(), this.offset);
            j.put(DEADLINE_DESC.getDecrypted(), this.deadline);
            j.put(FLAGS_DESC.getDecrypted(), this.flags);
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }
}
