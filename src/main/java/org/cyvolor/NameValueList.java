/*
 * Wraps an optional Vector of NameValue pairs and encodes it as a single list field at index 1 on
 * a WireProtocol, or as one JSON array under itemsField's key. The Vector stays null until
 * addItem, readFrom or fromJson creates it, and hasItems tells that null state apart from an empty
 * list. readFrom and fromJson each build a new Vector, discarding earlier items, and hand every
 * element to NameValue's own readFrom or fromJson.
 */
package org.cyvolor;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class NameValueList implements WireMessage {

    private static final Name structDesc = new Name("");

    public static final LazyString itemsField = new LazyString("8A5EE32D3DE48481FE79E6BD0DBD83CA", (byte) 15, (short) 1, AppConfig.getInstance());
    private Vector items;

    public NameValueList() {
    }

    /**
     * Returns 0 both for a null Vector and for an empty one; use hasItems to tell them apart.
     */
    public int count() {
        return items != null ? items.size() : 0;
    }

    /**
     * Creates the Vector on first use, so after one call hasItems is true and count is 1;
     * duplicate pairs are kept.
     */
    public void addItem(NameValue nameValue) {
        if (items == null)
            items = new Vector();
        items.addElement(nameValue);
    }

    /**
     * Returns the live Vector, or null before any item exists; changes made through it change this
     * list.
     */
    public Vector getItems() {
        return items;
    }

    public boolean hasItems() {
        return items != null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof NameValueList && isEqualTo((NameValueList) obj);
    }

    public boolean isEqualTo(NameValueList other) {
        boolean equal = false;
        if (other != null) {
            boolean thisHasItems = hasItems();
            boolean otherHasItems = other.hasItems();
            // Vector.equals matches elements pairwise in order through NameValue.equals, so the
            // same pairs in a different order compare unequal.
            if ((thisHasItems || otherHasItems) && (!thisHasItems || !otherHasItems || !items.equals(other.items)))
                return equal;
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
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
                        items = new Vector();
                        // The loop runs list.size times and decodes each element as a NameValue
                        // struct, matching the element tag 12 that writeTo declares.
                        for (int i = 0; i < list.size; i++) {
                            NameValue nameValue = new NameValue();
                            nameValue.readFrom(protocol);
                            items.addElement(nameValue);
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
        if (items != null) {
            protocol.writeFieldBegin(itemsField);
            // Element tag 12 marks struct elements; every element must be a NameValue, or the cast
            // below throws ClassCastException.
            protocol.writeListBegin(new ListHeader((byte) 12, items.size()));
            NameValue nameValue;
            // The loop body casts the next element and the update clause writes it, so items go
            // out in Vector order.
            for (Enumeration enumeration = items.elements(); enumeration.hasMoreElements(); nameValue.writeTo(protocol))
                nameValue = (NameValue) enumeration.nextElement();

            protocol.writeListEnd();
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
            if (json.has(itemsField.getDecrypted())) {
                JSONArray array = json.optJSONArray(itemsField.getDecrypted());
                // If the value under the key is not an array, optJSONArray returns null and
                // length() throws, which the catch below wraps.
                items = new Vector(array.length());
                for (int i = 0; i < array.length(); i++) {
                    NameValue nameValue = new NameValue();
                    // An array entry that is not an object gives null here, and that null is
                    // passed to NameValue.fromJson, where has() throws and the error comes back as
                    // a CodecException.
                    JSONObject itemJson = array.optJSONObject(i);
                    nameValue.fromJson(itemJson);
                    items.addElement(nameValue);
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
            if (items != null) {
                JSONArray array = new JSONArray();
                NameValue nameValue;
                JSONObject itemJson;
                // Each element's JSON is built in the loop body and appended in the update clause,
                // preserving Vector order.
                for (Enumeration enumeration = items.elements(); enumeration.hasMoreElements(); array.put(itemJson)) {
                    nameValue = (NameValue) enumeration.nextElement();
                    itemJson = new JSONObject();
                    nameValue.toJson(itemJson);
                }

                json.put(itemsField.getDecrypted(), array);
            }
        } catch (Exception exception) {
            throw new CodecException(exception);
        }
    }
}
