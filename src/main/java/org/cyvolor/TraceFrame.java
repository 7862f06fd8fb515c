package org.cyvolor;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Message holding an optional map of string keys to TraceEvent values and an optional TraceBucket;
 * null means the field is absent and not written.
 */
public class TraceFrame implements WireMessage
{
    private static final Name STRUCT_NAME = new Name("");
    /**
     * The items field uses map tag 13 and meta uses struct tag 12; readFrom expects exactly these
     * tags for indexes 1 and 2.
     */
    public static final LazyString ITEMS_DESC =
        new LazyString("1D3D0DFC947722432F3228BA17393BFA",
                       (byte) 13, (short) 1, AppConfig.getInstance());
    public static final LazyString META_DESC =
        new LazyString("CDB7CA340AE6766C772B725BE907357A",
                       (byte) 12, (short) 2, AppConfig.getInstance());

    private Hashtable items;
    private TraceBucket meta;

    /**
     * Treats a missing map as size 0, though hasItems still tells null apart from empty.
     */
    public int size() {
        return this.items == null ? 0 : items.size();
    }

    public void addItem(String name, TraceEvent payload) {
        if (this.items == null) {
            this.items = new Hashtable();
        }
        this.items.put(name, payload);
    }

    /**
     * Returns the live map, not a copy, so changes through it show up in this frame.
     */
    public Hashtable getItems() {
        return this.items;
    }

    public boolean hasItems() {
        return this.items != null;
    }

    public TraceBucket getMeta() {
        return this.meta;
    }

    public void setMeta(TraceBucket val) {
        this.meta = val;
    }

    public boolean hasMeta() {
        return this.meta != null;
    }

    @Override
    public boolean equals(Object other) {
        return other != null &&
            other instanceof TraceFrame &&
            this.sameAs((TraceFrame) other);
    }

    /**
     * Items are compared with Hashtable.equals, which uses TraceEvent.equals for values; meta is
     * compared with sameAs. Null and empty maps are not equal.
     */
    public boolean sameAs(TraceFrame other) {
        boolean result = false;
        if (other != null) {
            boolean thisItems = this.hasItems();
            boolean otherItems = other.hasItems();
            if ((!thisItems && !otherItems) ||
                (thisItems && otherItems &&
                 this.items.equals(other.items))) {
                boolean thisMeta = this.hasMeta();
                boolean otherMeta = other.hasMeta();
                if ((!thisMeta && !otherMeta) ||
                    (thisMeta && otherMeta &&
                     this.meta.sameAs(other.meta))) {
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
                if (field.tag == 13) {
                    MapHeader m = p.readMapBegin();
                    // A negative count is rejected; without this check the loop would run zero
                    // times and the field would read as an empty map.
                    if (m.size < 0) {
                        throw new CodecException(
                            new IllegalArgumentException("negative map size: " + m.size));
                    }
                    this.items = new Hashtable();
                    for (int i = 0; i < m.size; i++) {
                        String k1 = p.readString();
                        TraceEvent v1 = new TraceEvent();
                        v1.readFrom(p);
                        this.items.put(k1, v1);
                    }
                    p.readMapEnd();
                } else {
                    ProtocolUtil.skip(p, field.tag);
                }
                break;
            case 2:
                if (field.tag == 12) {
                    this.meta = new TraceBucket();
                    this.meta.readFrom(p);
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
        if (this.items != null) {
            p.writeFieldBegin(ITEMS_DESC);
            // Declares string keys (11) and struct values (12), with a count equal to the number
            // of entries. Entry order follows the Hashtable and can change between runs.
            p.writeMapBegin(new MapHeader((byte) 11, (byte) 12, this.items.size()));
            Enumeration e = this.items.keys();
            while (e.hasMoreElements()) {
                String k1 = (String) e.nextElement();
                p.writeString(k1);
                TraceEvent v1 = (TraceEvent) this.items.get(k1);
                v1.writeTo(p);
            }
            p.writeMapEnd();
            p.writeFieldEnd();
        }
        if (this.meta != null) {
            p.writeFieldBegin(META_DESC);
            this.meta.writeTo(p);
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
            if (j.has(ITEMS_DESC.getDecrypted())) {
                JSONObject m = j.optJSONObject(ITEMS_DESC.getDecrypted());
                this.items = new Hashtable(m.length() * 2);
                Iterator it = m.keys();
                while (it.hasNext()) {
                    String k1 = (String) it.next();
                    TraceEvent v1 = new TraceEvent();
                    v1.fromJson(m.optJSONObject(k1));
                    this.items.put(k1, v1);
                }
            }
            // Any existing meta is replaced by a new bucket built from the JSON object.
            if (j.has(META_DESC.getDecrypted())) {
                this.meta = new TraceBucket();
                this.meta.fromJson(j.optJSONObject(META_DESC.getDecrypted()));
            }
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }

    @Override
    public void toJson(JSONObject j) throws CodecException {
        this.validate();
        try {
            if (this.items != null) {
                JSONObject m = new JSONObject();
                Enumeration e = this.items.keys();
                while (e.hasMoreElements()) {
                    String k1 = (String) e.nextElement();
                    TraceEvent v1 = (TraceEvent) this.items.get(k1);
                    JSONObject m1 = new JSONObject();
                    v1.toJson(m1);
                    m.put(k1, m1);
                }
                j.put(ITEMS_DESC.getDecrypted(), m);
            }
            if (this.meta != null) {
                JSONObject v = new JSONObject();
                this.meta.toJson(v);
                j.put(META_DESC.getDecrypted(), v);
            }
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }
}
