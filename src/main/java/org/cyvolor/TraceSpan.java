package org.cyvolor;

import org.json.JSONObject;

/**
 * Message with three long fields and one int field, each with a presence flag set whenever that
 * field is assigned.
 */
public class TraceSpan implements WireMessage
{
    private static final Name STRUCT_NAME = new Name("");
    /**
     * Tag 10 marks a 64-bit field and tag 8 a 32-bit one; readFrom accepts a field only when its
     * tag equals the tag given here.
     */
    public static final LazyString START_DESC =
        new LazyString("95CFC199559EC1C2734C73666D57FC46",
                       (byte) 10, (short) 1, AppConfig.getInstance());
    public static final LazyString END_DESC =
        new LazyString("A437F5CE822B04AF5860EFB476FBF78D",
                       (byte) 10, (short) 2, AppConfig.getInstance());
    public static final LazyString CPU_DESC =
        new LazyString("EF1DD493EB12B4123C4DF3C1BEF61E28",
                       (byte) 10, (short) 3, AppConfig.getInstance());
    public static final LazyString COUNT_DESC =
        new LazyString("08BC5A2D337C48F68F10856A4712154A",
                       (byte) 8, (short) 4, AppConfig.getInstance());
    // tracks which primitive fields have been assigned
    private boolean[] presence = new boolean[4];

    private long startNanos;
    private long endNanos;
    private long cpuNanos;
    private int count;

    public TraceSpan()
    {
    }

    public TraceSpan(long startNanos, long endNanos, long cpuNanos, int count)
    {
        this();
        this.startNanos = startNanos;
        this.setStartSet(true);
        this.endNanos = endNanos;
        this.setEndSet(true);
        this.cpuNanos = cpuNanos;
        this.setCpuSet(true);
        this.count = count;
        this.setCountSet(true);
    }

    public void setStartSet(boolean set) {
        this.presence[0] = set;
    }

    public void setEndSet(boolean set) {
        this.presence[1] = set;
    }

    public void setCpuSet(boolean set) {
        this.presence[2] = set;
    }

    public void setCountSet(boolean set) {
        this.presence[3] = set;
    }

    /**
     * Only the four values are compared; presence flags are ignored.
     */
    @Override
    public boolean equals(Object other) {
        return other != null &&
            other instanceof TraceSpan &&
            this.sameAs((TraceSpan) other);
    }

    public boolean sameAs(TraceSpan other) {
        return other != null &&
            this.startNanos == other.startNanos &&
            this.endNanos == other.endNanos &&
            this.cpuNanos == other.cpuNanos &&
            this.count == other.count;
    }

    /**
     * Constant hash: consistent with equals, but every instance collides in hashed collections.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public void readFrom(WireProtocol p) throws CodecException {
        p.readStructBegin();
        // Loop ends on a field with tag 0; any field order is accepted.
        for (;;) {
            LazyString field = p.readFieldBegin();
            if (field.tag == 0) {
                break;
            }
            // A known index carrying an unexpected tag is skipped, leaving the old value and flag
            // in place.
            switch (field.index) {
            case 1:
                if (field.tag == 10) {
                    this.startNanos = p.readI64();
                    this.setStartSet(true);
                } else {
                    ProtocolUtil.skip(p, field.tag);
                }
                break;
            case 2:
                if (field.tag == 10) {
                    this.endNanos = p.readI64();
                    this.setEndSet(true);
                } else {
                    ProtocolUtil.skip(p, field.tag);
                }
                break;
            case 3:
                if (field.tag == 10) {
                    this.cpuNanos = p.readI64();
                    this.setCpuSet(true);
                } else {
                    ProtocolUtil.skip(p, field.tag);
                }
                break;
            case 4:
                if (field.tag == 8) {
                    this.count = p.readI32();
                    this.setCountSet(true);
                } else {
                    ProtocolUtil.skip(p, field.tag);
                }
                break;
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
        p.writeFieldBegin(START_DESC);
        p.writeI64(this.startNanos);
        p.writeFieldEnd();
        p.writeFieldBegin(END_DESC);
        p.writeI64(this.endNanos);
        p.writeFieldEnd();
        p.writeFieldBegin(CPU_DESC);
        p.writeI64(this.cpuNanos);
        p.writeFieldEnd();
        p.writeFieldBegin(COUNT_DESC);
        p.writeI32(this.count);
        p.writeFieldEnd();
        p.writeFieldStop();
        p.writeStructEnd();
    }

    public void validate() throws CodecException {
    }

    /**
     * Absent keys leave fields untouched; any error from the JSON library is wrapped in a
     * CodecException.
     */
    @Override
    public void fromJson(JSONObject j) throws CodecException {
        this.validate();
        try {
            if (j.has(START_DESC.getDecrypted())) {
                this.startNanos = j.optLong(START_DESC.getDecrypted());
                this.setStartSet(true);
            }
            if (j.has(END_DESC.getDecrypted())) {
                this.endNanos = j.optLong(END_DESC.getDecrypted());
                this.setEndSet(true);
            }
            if (j.has(CPU_DESC.getDecrypted())) {
                this.cpuNanos = j.optLong(CPU_DESC.getDecrypted());
                this.setCpuSet(true);
            }
            if (j.has(COUNT_DESC.getDecrypted())) {
                this.count = j.optInt(COUNT_DESC.getDecrypted());
                this.setCountSet(true);
            }
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }

    @Override
    public void toJson(JSONObject j) throws CodecException {
        this.validate();
        try {
            j.put(START_DESC.getDecrypted(), this.startNanos);
            j.put(END_DESC.getDecrypted(), this.endNanos);
            j.put(CPU_DESC.getDecrypted(), this.cpuNanos);
            j.put(COUNT_DESC.getDecrypted(), this.count);
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }
}
