/*
 * Carries two independent optional lists of strings, names and tags, and encodes each one as its
 * own list field on a WireProtocol or as its own JSON array. Each list is written only when its
 * Vector is non-null. Decoding creates a fresh Vector only for a list that is present, leaving the
 * other list as it was. Both directions handle names before tags, and both list headers declare
 * element tag 11 because every element is a string.
 */
package org.cyvolor;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class StringLists implements WireMessage {

    private static final Name structDesc = new Name("");

    /**
     * Both fields use tag 15, the list tag that readFrom requires; names is index 1 and tags is
     * index 2.
     */
    public static final LazyString namesField = new LazyString("EDF809227C0C1257A0283F77AFAADA81", (byte) 15, (short) 1, AppConfig.getInstance());
    public static final LazyString tagsField = new LazyString("F44A23D1F58F8FDE023E039EB1DB52F9", (byte) 15, (short) 2, AppConfig.getInstance());
    /**
     * Raw Vectors whose elements must be String, because writeTo and toJson cast each element.
     * Only readFrom and fromJson assign them in this class.
     */
    private Vector names;
    private Vector tags;

    public StringLists() {
    }

    public boolean hasNames() {
        return names != null;
    }

    public boolean hasTags() {
        return tags != null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof StringLists && isEqualTo((StringLists) obj);
    }

    public boolean isEqualTo(StringLists other) {
        boolean equal = false;
        if (other != null) {
            boolean thisHasNames = hasNames();
            boolean otherHasNames = other.hasNames();
            // Each list follows the both-null-or-both-equal rule; ["a","b"] and ["b","a"] are
            // unequal because Vector.equals is sensitive to order.
            if ((thisHasNames || otherHasNames) && (!thisHasNames || !otherHasNames || !names.equals(other.names)))
                return equal;
            boolean thisHasTags = hasTags();
            boolean otherHasTags = other.hasTags();
            if ((thisHasTags || otherHasTags) && (!thisHasTags || !otherHasTags || !tags.equals(other.tags)))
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
                    if (field.tag == 15) {
                        ListHeader list = protocol.readListBegin();
                        // A repeated index-1 field replaces the earlier names list rather than
                        // appending to it.
                        names = new Vector();
                        for (int i = 0; i < list.size; i++) {
                            // Elements are read as plain strings, matching the element tag 11 in
                            // writeTo's header.
                            String s = protocol.readString();
                            names.addElement(s);
                        }

                        protocol.readListEnd();
                    }
                    else {
                        ProtocolUtil.skip(protocol, field.tag);
                    }
                    break;
                case 2:
                    if (field.tag == 15) {
                        ListHeader list = protocol.readListBegin();
                        // As with names, a repeated index-2 field discards the earlier tags list.
                        tags = new Vector();
                        for (int i = 0; i < list.size; i++) {
                            String s = protocol.readString();
                            tags.addElement(s);
                        }

                        protocol.readListEnd();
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
        if (names != null) {
            protocol.writeFieldBegin(namesField);
            // Element tag 11 declares string elements, and the header size comes from the Vector,
            // so reader and writer agree on the count.
            protocol.writeListBegin(new ListHeader((byte) 11, names.size()));
            String s;
            // The loop body takes the next element and the update clause writes it; a non-String
            // element throws ClassCastException.
            for (Enumeration enumeration = names.elements(); enumeration.hasMoreElements(); protocol.writeString(s)) {
                s = (String) enumeration.nextElement();
            }

            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (tags != null) {
            protocol.writeFieldBegin(tagsField);
            protocol.writeListBegin(new ListHeader((byte) 11, tags.size()));
            String s;
            for (Enumeration enumeration = tags.elements(); enumeration.hasMoreElements(); protocol.writeString(s)) {
                s = (String) enumeration.nextElement();
            }

            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // Ends the struct so that readFrom's tag-0 check terminates its loop.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public void validate() throws CodecException {
    }

    @Override
    public void fromJson(JSONObject json) throws CodecException {
        validate();
        try {
            if (json.has(namesField.getDecrypted())) {
                JSONArray array = json.optJSONArray(namesField.getDecrypted());
                // A non-array value makes optJSONArray return null and length() throw, and that
                // exception is wrapped below.
                names = new Vector(array.length());
                for (int i = 0; i < array.length(); i++) {
                    // optString turns numbers or booleans into text and a JSON null into an empty
                    // string, so every element added is a non-null String.
                    String s = array.optString(i);
                    names.addElement(s);
                }

            }
            if (json.has(tagsField.getDecrypted())) {
                JSONArray array = json.optJSONArray(tagsField.getDecrypted());
                // If names succeeded and tags then fails, names keeps its new value when the
                // CodecException is thrown.
                tags = new Vector(array.length());
                for (int i = 0; i < array.length(); i++) {
                    String s = array.optString(i);
                    tags.addElement(s);
                }

            }
        } catch (Exception exception) {
            throw new CodecException(exception);
        }
    }

    @Override
    public void toJson(JSONObject json) throws CodecException {
        validate();
        try {
            if (names != null) {
                JSONArray array = new JSONArray();
                String s;
                // Elements are appended in Vector order, and the finished array is put under the
                // names key.
                for (Enumeration enumeration = names.elements(); enumeration.hasMoreElements(); array.put(s)) {
                    s = (String) enumeration.nextElement();
                }

                json.put(namesField.getDecrypted(), array);
            }
            if (tags != null) {
                JSONArray array = new JSONArray();
                String s;
                for (Enumeration enumeration = tags.elements(); enumeration.hasMoreElements(); array.put(s)) {
                    s = (String) enumeration.nextElement();
                }

                json.put(tagsField.getDecrypted(), array);
            }
        } catch (Exception exception) {
            throw new CodecException(exception);
        }
    }
}
