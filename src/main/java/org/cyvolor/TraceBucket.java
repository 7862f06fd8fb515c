package org.cyvolor;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Message with two long fields and an optional map of string keys to TraceSpan values; null
 * entries means the map is absent, which differs from an empty map.
 */
public class TraceBucket implements WireMessage
{
    private static final Name STRUCT_NAME = new Name("");
    public static final LazyString CREATED_AT_DESC =
        new LazyString("95CFC199559EC1C2734C73666D57FC46",
                       (byte) 10, (short) 1, AppConfig.getInstance());
    public static final LazyString UPDATED_AT_DESC =
        new LazyString("A437F5CE822B04AF5860EFB476FBF78D",
                       (byte) 10, (short) 2, AppConfig.getInstance());
    /**
     * Tag 13 marks a map field.
     */
    public static final LazyString ENTRIES_DESC =
        new LazyString("CDB7CA340AE6766C772B725BE907357A",
                       (byte) 13, (short) 3, AppConfig.getInstance());
    // tracks which primitive fields have been assigned
    private boolean[] presence = new boolean[2];

    private long createdAt;
    private long updatedAt;
    private Hashtable entries;

    public TraceBucket()
    {
    }

    /**
     * The map is kept by reference, not copied; entries has no presence flag, and null passed here
     * means no map.
     */
    public TraceBucket(long createdAt, long updatedAt, Hashtable entries)
    {
        this();
        this.createdAt = createdAt;
        this.setCreatedAtSet(true);
        this.updatedAt = updatedAt;
        this.setUpdatedAtSet(true);
        this.entries = entries;
    }

    public void setCreatedAtSet(boolean set) {
        this.presence[0] = set;
    }

    public void setUpdatedAtSet(boolean set) {
        this.presence[1] = set;
    }

    /**
     * Creates the map on first use, so after any call hasEntries is true.
     */
    public void addEntry(String entryName, TraceSpan entryValue) {
        if (this.entries == null) {
            this.entries = new Hashtable();
        }
        this.entries.put(entryName, entryValue);
    }

    public boolean hasEntries() {
        return this.entries != null;
    }

    @Override
    public boolean equals(Object other) {
        return other != null &&
            other instanceof TraceBucket &&
            this.sameAs((TraceBucket) other);
    }

    /**
     * A null map and an empty map compare unequal; maps compare through Hashtable.equals, which
     * relies on TraceSpan.equals.
     */
    public boolean sameAs(TraceBucket other) {
        boolean result = false;
        if (other != null &&
            this.createdAt == other.createdAt &&
            this.updatedAt == other.updatedAt) {
            boolean thisEntries = this.hasEntries();
            boolean otherEntries = other.hasEntries();
            if ((!thisEntries && !otherEntries) ||
                (thisEntries && otherEntries &&
                 this.entries.equals(other.entries))) {
                result = true;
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
                if (field.tag == 10) {
                    this.createdAt = p.readI64();
                    this.setCreatedAtSet(true);
                } else {
                    ProtocolUtil.skip(p, field.tag);
                }
                break;
            case 2:
                if (field.tag == 10) {
                    this.updatedAt = p.readI64();
                    this.setUpdatedAtSet(true);
                } else {
                    ProtocolUtil.skip(p, field.tag);
                }
                break;
            case 3:
                if (field.tag == 13) {
                    MapHeader m = p.readMapBegin();
                    // A negative size would otherwise read as an empty map; it is rejected as
                    // corrupt input instead.
                    if (m.size < 0) {
                        throw new CodecException(
                            new IllegalArgumentException("negative map size: " + m.size));
                    }
                    // A map field on the wire replaces any existing map entirely rather than
                    // merging into it.
                    this.entries = new Hashtable();
                    for (int i = 0; i < m.size; i++) {
                        String k2 = p.readString();
                        TraceSpan v2 = new TraceSpan();
                        v2.readFrom(p);
                        this.entries.put(k2, v2);
                    }
                    p.readMapEnd();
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
        p.writeFieldBegin(CREATED_AT_DESC);
        p.writeI64(this.createdAt);
        p.writeFieldEnd();
        p.writeFieldBegin(UPDATED_AT_DESC);
        p.writeI64(this.updatedAt);
        p.writeFieldEnd();
        if (this.entries != null) {
            p.writeFieldBegin(ENTRIES_DESC);
            // Key type 11 and value type 12 describe string keys and struct values; the count must
            // equal the number of pairs written below. Pairs come out in Hashtable order, which is
            // not fixed.
            p.writeMapBegin(new MapHeader((byte) 11, (byte) 12, this.entries.size()));
            Enumeration e = this.entries.keys();
            while (e.hasMoreElements()) {
                String k2 = (String) e.nextElement();
                p.writeString(k2);
                TraceSpan v2 = (TraceSpan) this.entries.get(k2);
                // A null value in the map would throw here, because each value is written through
                // its own writeTo.
                v2.writeTo(p);
            }
            p.writeMapEnd();
            p.writeFieldEnd();
        }
        p.writeFieldStop();
        p.writeStructEnd();
    }

    public void validate() throws CodecException {
    }

    @Override
    public void fromJson(JSONObject j) throws CodecException {
        this.validate();
        try {
            if (j.has(CREATED_AT_DESC.getDecrypted())) {
                this.createdAt = j.optLong(CREATED_AT_DESC.getDecrypted());
                this.setCreatedAtSet(true);
            }
            if (j.has(UPDATED_AT_DESC.getDecrypted())) {
                this.updatedAt = j.optLong(UPDATED_AT_DESC.getDecrypted());
                this.setUpdatedAtSet(true);
            }
            // A key with a non-object value makes optJSONObject return null and the next line
            // throw; the error is wrapped in a CodecException.
            if (j.has(ENTRIES_DESC.getDecrypted())) {
                JSONObject m = j.optJSONObject(ENTRIES_DESC.getDecrypted());
                // The capacity is twice the key count; for 3 keys it is 6.
                this.entries = new Hashtable(m.length() * 2);
                Iterator it = m.keys();
                while (it.hasNext()) {
                    String k2 = (String) it.next();
                    TraceSpan v2 = new TraceSpan();
                    v2.fromJson(m.optJSONObject(k2));
                    this.entries.put(k2, v2);
                }
            }
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }

    @Override
    public void toJson(JSONObject j) throws CodecException {
        this.validate();
        try {
            j.put(CREATED_AT_DESC.getDecrypted(), this.createdAt);
            j.put(UPDATED_AT_DESC.getDecrypted(), this.updatedAt);
            if (this.entries != null) {
                JSONObject m = new JSONObject();
                Enumeration e = this.entries.keys();
                while (e.hasMoreElements()) {
                    String k2 = (String) e.nextElement();
                    TraceSpan v2 = (TraceSpan) this.entries.get(k2);
                    JSONObject m2 = new JSONObject();
                    v2.toJson(m2);
                    m.put(k2, m2);
                }
                j.put(ENTRIES_DESC.getDecrypted(), m);
            }
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }
}
