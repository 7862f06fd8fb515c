/*
 * Holds an optional Hashtable from string keys to string values. It moves the table between a
 * WireProtocol map field (index 1, tag 13) and a JSON object nested under entriesField's key. The
 * table stays null until putEntry, the copy constructor, readFrom or fromJson creates it, and each
 * writer skips it while it is null. Pairs are emitted in whatever order Hashtable enumeration
 * yields, and neither readFrom nor isEqualTo depends on that order.
 */
package org.cyvolor;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class StringMap implements WireMessage {

    private static final Name structDesc = new Name("");

    /**
     * Tag 13 is the map tag that readFrom checks before calling readMapBegin.
     */
    public static final LazyString entriesField = new LazyString("8A5EE32D3DE48481FE79E6BD0DBD83CA", (byte) 13, (short) 1, AppConfig.getInstance());
    /**
     * Hashtable rejects null keys and values, so putEntry with a null key or value throws
     * NullPointerException.
     */
    private Hashtable entries;

    public StringMap() {
    }

    /**
     * Copies each key and value into a new Hashtable, so later putEntry calls on either map do not
     * affect the other. A source with no table leaves this one null, and a null source throws
     * NullPointerException.
     */
    public StringMap(StringMap other) {
        if (other.hasEntries()) {
            Hashtable hashtable = new Hashtable();
            String s;
            for (Enumeration enumeration = other.entries.keys(); enumeration.hasMoreElements(); hashtable.put(s, (String) other.entries.get(s)))
                s = (String) enumeration.nextElement();

            entries = hashtable;
        }
    }

    /**
     * Creates the table on first use; putting an existing key replaces its value.
     */
    public void putEntry(String key, String value) {
        if (entries == null)
            entries = new Hashtable();
        entries.put(key, value);
    }

    /**
     * Returns the live table, or null when no entry was ever added.
     */
    public Hashtable getEntries() {
        return entries;
    }

    public boolean hasEntries() {
        return entries != null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof StringMap && isEqualTo((StringMap) obj);
    }

    public boolean isEqualTo(StringMap other) {
        boolean equal = false;
        if (other != null) {
            boolean thisHasEntries = hasEntries();
            boolean otherHasEntries = other.hasEntries();
            // Hashtable.equals compares contents regardless of insertion order, so two maps built
            // from the same pairs in different orders are equal.
            if (thisHasEntries || otherHasEntries)
                if (!thisHasEntries || !otherHasEntries || !entries.equals(other.entries))
                    return equal;
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with isEqualTo.
        return 0;
    }

    @Override
    public void readFrom(WireProtocol protocol) throws CodecException {
        protocol.readStructBegin();
        while (true) {
            LazyString field = protocol.readFieldBegin();
            if (field.tag == 0) {
                protocol.readStructEnd();
                validate();
                return;
            }
            switch (field.index) {
                default:
                    ProtocolUtil.skip(protocol, field.tag);
                    break;
                case 1:
                    if (field.tag == 13) {
                        MapHeader map = protocol.readMapBegin();
                        entries = new Hashtable();
                        // Each of the map.size pairs is read key first, then value, the same order
                        // writeTo emits them; a repeated key keeps the later value.
                        for (int i = 0; i < map.size; i++) {
                            String key = protocol.readString();
                            String value = protocol.readString();
                            entries.put(key, value);
                        }

                        protocol.readMapEnd();
                    }
                    else {
                        ProtocolUtil.skip(protocol, field.tag);
                    }
                    break;
            }
            protocol.readFieldEnd();
        }
    }

    @Override
    public void writeTo(WireProtocol protocol) throws CodecException {
        validate();
        protocol.writeStructBegin(structDesc);
        if (entries != null) {
            protocol.writeFieldBegin(entriesField);
            // The key and value element tags are both 11, declaring strings, and the count is the
            // current table size.
            protocol.writeMapBegin(new MapHeader((byte) 11, (byte) 11, entries.size()));
            String s;
            // The loop body writes the key and the update clause then writes its value, so each
            // pair goes out as key followed by value.
            for (Enumeration enumeration = entries.keys(); enumeration.hasMoreElements(); protocol.writeString((String) entries.get(s))) {
                s = (String) enumeration.nextElement();
                protocol.writeString(s);
            }

            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public void validate() throws CodecException {
    }

    @Override
    public void fromJson(JSONObject json) throws CodecException {
        validate();
        try {
            if (json.has(entriesField.getDecrypted())) {
                JSONObject entriesJson = json.optJSONObject(entriesField.getDecrypted());
                // Initial capacity is twice the JSON key count, for example 6 for 3 keys, so the
                // table does not need to grow while it fills.
                entries = new Hashtable(entriesJson.length() * 2);
                Iterator iterator = entriesJson.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    // optString turns any non-string value into its text form, so every stored
                    // value is a String.
                    String value = entriesJson.optString(key);
                    entries.put(key, value);
                }
            }
        } catch (Exception exception) {
            // A missing nested object (a null from optJSONObject) or a null json argument fails
            // above and is rethrown here as a CodecException.
            throw new CodecException(exception);
        }
    }

    @Override
    public void toJson(JSONObject json) throws CodecException {
        validate();
        try {
            if (entries != null) {
                JSONObject entriesJson = new JSONObject();
                String s;
                // Each key is copied with its value into the nested JSON object; the loop body
                // casts the key and the update clause puts the pair.
                for (Enumeration enumeration = entries.keys(); enumeration.hasMoreElements(); entriesJson.put(s, (String) entries.get(s)))
                    s = (String) enumeration.nextElement();

                json.put(entriesField.getDecrypted(), entriesJson);
            }
        } catch (Exception exception) {
            throw new CodecException(exception);
        }
    }
}
