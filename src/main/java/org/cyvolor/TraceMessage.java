package org.cyvolor;

import org.json.JSONObject;

/**
 * Top-level message holding an optional header and an optional TraceFrame payload; absent parts
 * are null and are not written.
 */
public class TraceMessage implements WireMessage
{
    private static final Name STRUCT_NAME = new Name("");
    public static final LazyString HEADER_DESC =
        new LazyString("B5D503079287449AAA2EA9C5484BBA7C",
                       (byte) 12, (short) 1, AppConfig.getInstance());
    /**
     * The payload uses field index 10, not 2; readFrom must switch on the same index, and gaps in
     * numbering are allowed.
     */
    public static final LazyString PAYLOAD_DESC =
        new LazyString("1D3D0DFC947722432F3228BA17393BFA",
                       (byte) 12, (short) 10, AppConfig.getInstance());

    private RecordData header;
    private TraceFrame payload;

    public TraceMessage()
    {
    }

    /**
     * Both parts are stored by reference, and either may be null.
     */
    public TraceMessage(RecordData header, TraceFrame payload)
    {
        this();
        this.header = header;
        this.payload = payload;
    }

    public boolean hasHeader() {
        return this.header != null;
    }

    public boolean hasPayload() {
        return this.payload != null;
    }

    @Override
    public boolean equals(Object other) {
        return other != null &&
            other instanceof TraceMessage &&
            this.sameAs((TraceMessage) other);
    }

    /**
     * Two messages are equal when each part is either absent on both sides or equal by sameAs.
     */
    public boolean sameAs(TraceMessage other) {
        boolean result = false;
        if (other != null) {
            boolean thisHeader = this.hasHeader();
            boolean otherHeader = other.hasHeader();
            if ((!thisHeader && !otherHeader) ||
                (thisHeader && otherHeader &&
                 this.header.isEqualTo(other.header))) {
                boolean thisPayload = this.hasPayload();
                boolean otherPayload = other.hasPayload();
                if ((!thisPayload && !otherPayload) ||
                    (thisPayload && otherPayload &&
                     this.payload.sameAs(other.payload))) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public void readFrom(WireProtocol p) throws CodecException {
        p.readStructBegin();
        for (;;) {
            LazyString field = p.readFieldBegin();
            if (field.tag == 0) {
                break;
            }
            switch (field.index) {
            case 1:
                if (field.tag == 12) {
                    this.header = new RecordData();
                    this.header.readFrom(p);
                } else {
                    ProtocolUtil.skip(p, field.tag);
                }
                break;
            // Index 10 matches PAYLOAD_DESC; a payload written under any other index is skipped as
            // unknown.
            case 10:
                if (field.tag == 12) {
                    this.payload = new TraceFrame();
                    this.payload.readFrom(p);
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
        if (this.header != null) {
            p.writeFieldBegin(HEADER_DESC);
            this.header.writeTo(p);
            p.writeFieldEnd();
        }
        if (this.payload != null) {
            p.writeFieldBegin(PAYLOAD_DESC);
            this.payload.writeTo(p);
            p.writeFieldEnd();
        }
        p.writeFieldStop();
        p.writeStructEnd();
    }

    public void validate() throws CodecException {
    }

    /**
     * Each part present in the JSON replaces the current value with a newly built object; a part
     * whose value is not an object ends in a CodecException.
     */
    @Override
    public void fromJson(JSONObject j) throws CodecException {
        this.validate();
        try {
            if (j.has(HEADER_DESC.getDecrypted())) {
                this.header = new RecordData();
                this.header.fromJson(j.optJSONObject(HEADER_DESC.getDecrypted()));
            }
            if (j.has(PAYLOAD_DESC.getDecrypted())) {
                this.payload = new TraceFrame();
                this.payload.fromJson(j.optJSONObject(PAYLOAD_DESC.getDecrypted()));
            }
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }

    @Override
    public void toJson(JSONObject j) throws CodecException {
        this.validate();
        try {
            if (this.header != null) {
                JSONObject v = new JSONObject();
                this.header.toJson(v);
                j.put(HEADER_DESC.getDecrypted(), v);
            }
            if (this.payload != null) {
                JSONObject v = new JSONObject();
                this.payload.toJson(v);
                j.put(PAYLOAD_DESC.getDecrypted(), v);
            }
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }
}
