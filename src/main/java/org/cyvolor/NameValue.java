/*
 * Holds a name string and a value string, either of which may be null, and reads or writes the
 * pair as a two-field struct on a WireProtocol or as two keys in a JSONObject. A null string is
 * omitted on output, and it stays null on input when its field or key is missing. Instances are
 * built empty for decoding or filled through the two-argument constructor, and NameValueList
 * stores them as its list elements.
 */
package org.cyvolor;

import org.json.JSONObject;

public class NameValue implements WireMessage {

    private static final Name structDesc = new Name("");

    /**
     * Both descriptors carry tag 11, the string tag that readFrom requires, with indices 1 and 2.
     */
    public static final LazyString nameField = new LazyString("7744EE7FB47D47A99357B2DABE2DEC6C", (byte) 11, (short) 1, AppConfig.getInstance());
    public static final LazyString valueField = new LazyString("399B67C7AC9350207F8CE36CE6C78B73", (byte) 11, (short) 2, AppConfig.getInstance());
    private String name;
    private String value;

    public NameValue() {
    }

    /**
     * Calling this() runs the no-argument constructor first; either argument may be null, meaning
     * that part is absent.
     */
    public NameValue(String name, String value) {
        this();
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return name != null;
    }

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return value != null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof NameValue && isEqualTo((NameValue) obj);
    }

    public boolean isEqualTo(NameValue other) {
        boolean equal = false;
        if (other != null) {
            boolean thisHasName = hasName();
            boolean otherHasName = other.hasName();
            // Worked case: new NameValue("a", null) equals another new NameValue("a", null), but
            // not new NameValue("a", ""), because only one of the two values is null.
            if ((thisHasName || otherHasName) && (!thisHasName || !otherHasName || !name.equals(other.name)))
                return equal;
            boolean thisHasValue = hasValue();
            boolean otherHasValue = other.hasValue();
            if ((thisHasValue || otherHasValue) && (!thisHasValue || !otherHasValue || !value.equals(other.value)))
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
                    // A string arriving under the wrong tag is skipped, leaving name unchanged.
                    if (field.tag == 11)
                        name = protocol.readString();
                    else
                        ProtocolUtil.skip(protocol, field.tag);
                    break;
                case 2:
                    if (field.tag == 11)
                        value = protocol.readString();
                    else
                        ProtocolUtil.skip(protocol, field.tag);
                    break;
            }
            protocol.readFieldEnd();
        }
    }

    @Override
    public void writeTo(WireProtocol protocol) throws CodecException {
        validate();
        protocol.writeStructBegin(structDesc);
        if (name != null) {
            protocol.writeFieldBegin(nameField);
            protocol.writeString(name);
            protocol.writeFieldEnd();
        }
        if (value != null) {
            protocol.writeFieldBegin(valueField);
            protocol.writeString(value);
            protocol.writeFieldEnd();
        }
        // The stop field marks the end of the struct for readFrom's tag-0 check.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public void validate() throws CodecException {
    }

    @Override
    public void fromJson(JSONObject json) throws CodecException {
        validate();
        try {
            // Present keys are read with optString, so a JSON null or a number still yields a
            // non-null string.
            if (json.has(nameField.getDecrypted()))
                name = json.optString(nameField.getDecrypted());
            if (json.has(valueField.getDecrypted()))
                value = json.optString(valueField.getDecrypted());
        } catch (Exception exception) {
            // A null json argument makes has() throw, which is rethrown here as a CodecException.
            throw new CodecException(exception);
        }
    }

    @Override
    public void toJson(JSONObject json) throws CodecException {
        validate();
        try {
            if (name != null) {
                String s = name;
                json.put(nameField.getDecrypted(), s);
            }
            if (value != null) {
                String s = value;
                json.put(valueField.getDecrypted(), s);
            }
        } catch (Exception exception) {
            throw new CodecException(exception);
        }
    }
}
