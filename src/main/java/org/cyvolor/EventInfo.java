/*
 * Holds an event's two optional strings and four long values, and moves them between a
 * WireProtocol stream and a JSONObject using the six LazyString descriptors below. The strings are
 * written only when non-null, while the four longs are always written, so an instance that never
 * received them sends zeros. readFrom and fromJson set the matching __isset slot for each long
 * they receive, and the markStartSet, markEndSet, markCreatedSet and markUpdatedSet methods set
 * the same slots directly. writeTo, toJson and isEqualTo use the long values themselves and never
 * read those flags. On the wire a repeated field keeps its last value, and unknown fields are
 * skipped.
 */
package org.cyvolor;

import org.json.JSONObject;

public class EventInfo implements WireMessage {

    private static final Name structDesc = new Name("");

    /**
     * Each descriptor pairs a wire tag and index with a JSON key: tag 11 for the two strings
     * (indices 1 and 2), and tag 10 for the four longs (indices 3 to 6). These are the tags
     * readFrom checks before calling readString or readI64.
     */
    public static final LazyString fieldLabel = new LazyString("0550760E9C885BF0040E33217BC03FDC", (byte) 11, (short) 1, AppConfig.getInstance());
    public static final LazyString fieldSource = new LazyString("3D14C14377C1A6C5740FB67D084FC05A", (byte) 11, (short) 2, AppConfig.getInstance());
    public static final LazyString fieldStart = new LazyString("A62BE6CE5FA357DCF572E9358C3E947D", (byte) 10, (short) 3, AppConfig.getInstance());
    public static final LazyString fieldEnd = new LazyString("A437F5CE822B04AF5860EFB476FBF78D", (byte) 10, (short) 4, AppConfig.getInstance());
    public static final LazyString fieldCreated = new LazyString("68D55E0016F1B8BCC630E1FEABD74474", (byte) 10, (short) 5, AppConfig.getInstance());
    public static final LazyString fieldUpdated = new LazyString("8AFC8C6C47CCA850F035D49744521942", (byte) 10, (short) 6, AppConfig.getInstance());
    /**
     * label and source are null when absent; null is how hasLabel, hasSource and both writers
     * detect absence.
     */
    private String label;

    /**
     * The longs default to 0, and 0 is what gets written when nothing was read.
     */
    private long start;

    private long created;

    private long updated;

    private long end;

    private String source;

    // Set flags for start, end, created and updated
    private boolean __isset[] = new boolean[4];

    public EventInfo() {
    }

    public boolean hasLabel() {
        return label != null;
    }

    public boolean hasSource() {
        return source != null;
    }

    /**
     * Slot 0 is start, 1 is end, 2 is created and 3 is updated. The array has exactly four slots,
     * so adding another flag needs a larger array.
     */
    public void markStartSet(boolean flag) {
        __isset[0] = flag;
    }

    public void markEndSet(boolean flag) {
        __isset[1] = flag;
    }

    public void markCreatedSet(boolean flag) {
        __isset[2] = flag;
    }

    public void markUpdatedSet(boolean flag) {
        __isset[3] = flag;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof EventInfo && isEqualTo((EventInfo) obj);
    }

    public boolean isEqualTo(EventInfo other) {
        boolean equal = false;
        if (other != null) {
            boolean thisHasLabel = hasLabel();
            boolean otherHasLabel = other.hasLabel();
            // Strings follow the both-null-or-both-equal rule: a label that is null on both sides
            // passes, and null on only one side fails.
            if ((thisHasLabel || otherHasLabel) && (!thisHasLabel || !otherHasLabel || !label.equals(other.label)))
                return equal;
            boolean thisHasSource = hasSource();
            boolean otherHasSource = other.hasSource();
            if ((thisHasSource || otherHasSource) && (!thisHasSource || !otherHasSource || !source.equals(other.source)))
                return equal;
            // The longs are compared directly, so an unset 0 equals a received 0, because __isset
            // plays no part in equality.
            if (start != other.start)
                return equal;
            if (end != other.end)
                return equal;
            if (created != other.created)
                return equal;
            if (updated != other.updated)
                return equal;
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with isEqualTo for any field values.
        return 0;
    }

    @Override
    public void readFrom(WireProtocol protocol) throws CodecException {
        protocol.readStructBegin();
        while (true) {
            LazyString field = protocol.readFieldBegin();
            // Tag 0 ends the struct, and validate then runs on the fully read object.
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
                    // Only tag 11 is read as a string here; any other tag for index 1 is skipped,
                    // and label keeps its previous value.
                    if (field.tag == 11)
                        label = protocol.readString();
                    else
                        ProtocolUtil.skip(protocol, field.tag);
                    break;
                case 2:
                    if (field.tag == 11)
                        source = protocol.readString();
                    else
                        ProtocolUtil.skip(protocol, field.tag);
                    break;
                case 3:
                    // A long is stored and its flag set only when the tag is 10; a wrong tag
                    // leaves both the value and the flag unchanged.
                    if (field.tag == 10) {
                        start = protocol.readI64();
                        markStartSet(true);
                    }
                    else {
                        ProtocolUtil.skip(protocol, field.tag);
                    }
                    break;
                case 4:
                    if (field.tag == 10) {
                        end = protocol.readI64();
                        markEndSet(true);
                    }
                    else {
                        ProtocolUtil.skip(protocol, field.tag);
                    }
                    break;
                case 5:
                    if (field.tag == 10) {
                        created = protocol.readI64();
                        markCreatedSet(true);
                    }
                    else {
                        ProtocolUtil.skip(protocol, field.tag);
                    }
                    break;
                case 6:
                    if (field.tag == 10) {
                        updated = protocol.readI64();
                        markUpdatedSet(true);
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
        if (label != null) {
            protocol.writeFieldBegin(fieldLabel);
            protocol.writeString(label);
            protocol.writeFieldEnd();
        }
        if (source != null) {
            protocol.writeFieldBegin(fieldSource);
            protocol.writeString(source);
            protocol.writeFieldEnd();
        }
        // The longs are primitives with no null state, so all four are written every time, in the
        // order start, end, created, updated.
        protocol.writeFieldBegin(fieldStart);
        protocol.writeI64(start);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(fieldEnd);
        protocol.writeI64(end);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(fieldCreated);
        protocol.writeI64(created);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(fieldUpdated);
        protocol.writeI64(updated);
        protocol.writeFieldEnd();
        // Ends the field sequence so that the reader's tag-0 check stops its loop.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public void validate() throws CodecException {
    }

    @Override
    public void fromJson(JSONObject json) throws CodecException {
        validate();
        try {
            // optString turns a non-string JSON value into its text and a JSON null into the empty
            // default, so a present key always yields a non-null label.
            if (json.has(fieldLabel.getDecrypted()))
                label = json.optString(fieldLabel.getDecrypted());
            if (json.has(fieldSource.getDecrypted()))
                source = json.optString(fieldSource.getDecrypted());
            if (json.has(fieldStart.getDecrypted())) {
                // optLong gives 0 when the value cannot be read as a number, yet the flag is still
                // set because only has() is checked. For example, a key holding text marks start
                // as set with the value 0.
                start = json.optLong(fieldStart.getDecrypted());
                markStartSet(true);
            }
            if (json.has(fieldEnd.getDecrypted())) {
                end = json.optLong(fieldEnd.getDecrypted());
                markEndSet(true);
            }
            if (json.has(fieldCreated.getDecrypted())) {
                created = json.optLong(fieldCreated.getDecrypted());
                markCreatedSet(true);
            }
            if (json.has(fieldUpdated.getDecrypted())) {
                updated = json.optLong(fieldUpdated.getDecrypted());
                markUpdatedSet(true);
            }
        } catch (Exception exception) {
            // A null json argument makes has() throw, and that exception is rethrown here as a
            // CodecException.
            throw new CodecException(exception);
        }
    }

    @Override
    public void toJson(JSONObject json) throws CodecException {
        validate();
        try {
            if (label != null) {
                String s = label;
                json.put(fieldLabel.getDecrypted(), s);
            }
            if (source != null) {
                String s = source;
                json.put(fieldSource.getDecrypted(), s);
            }
            // Each long is boxed so the JSON holds a number; all four keys always appear in the
            // output, unlike the two strings.
            Long startValue = Long.valueOf(start);
            json.put(fieldStart.getDecrypted(), startValue);
            Long endValue = Long.valueOf(end);
            json.put(fieldEnd.getDecrypted(), endValue);
            Long createdValue = Long.valueOf(created);
            json.put(fieldCreated.getDecrypted(), createdValue);
            Long updatedValue = Long.valueOf(updated);
            json.put(fieldUpdated.getDecrypted(), updatedValue);
        } catch (Exception exception) {
            throw new CodecException(exception);
        }
    }
}
