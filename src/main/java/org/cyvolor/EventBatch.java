/*
 * Holds an optional RecordData metadata struct and an optional Vector of EventInfo records. It
 * converts both to and from a WireProtocol stream and to and from a JSONObject. Each writer only
 * emits fields that are non-null, and each reader leaves a field untouched when its entry is
 * missing, so null stands for "absent" throughout. Wire fields are matched by the tag and index
 * carried on metadataField and recordsField, and JSON keys come from their getDecrypted() values.
 * validate() runs at the start of writeTo, fromJson and toJson, and after readFrom reaches the end
 * of a struct.
 */
package org.cyvolor;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventBatch implements WireMessage {

    /**
     * Passed to writeStructBegin on every write; it is static, so all instances share it.
     */
    private static final Name structDesc = new Name("");
    /**
     * Descriptor for metadata: tag 12 and index 1 are the pair readFrom matches before decoding a
     * RecordData, and getDecrypted() supplies the JSON key.
     */
    public static final LazyString metadataField = new LazyString("B5D503079287449AAA2EA9C5484BBA7C", (byte) 12, (short) 1, AppConfig.getInstance());
    /**
     * Descriptor for the records list: tag 15 with index 20, the pair readFrom expects before
     * calling readListBegin.
     */
    public static final LazyString recordsField = new LazyString("E05F9E538D99ABB317D7B85370EB01C1", (byte) 15, (short) 20, AppConfig.getInstance());

    private RecordData metadata;
    /**
     * Raw Vector whose elements must all be EventInfo, because writeTo and toJson cast each one
     * and would throw ClassCastException otherwise.
     */
    private Vector records;

    public EventBatch() {
    }

    public void setMetadata(RecordData recordData) {
        metadata = recordData;
    }

    public boolean hasMetadata() {
        return metadata != null;
    }

    /**
     * Stores the caller's Vector itself, so later changes by the caller show up in this batch;
     * passing null makes the field absent on output.
     */
    public void setRecords(Vector vector) {
        records = vector;
    }

    public boolean hasRecords() {
        return records != null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof EventBatch && isEqualTo((EventBatch) obj);
    }

    public boolean isEqualTo(EventBatch other) {
        boolean equal = false;
        if (other != null) {
            boolean thisHasMetadata = hasMetadata();
            boolean otherHasMetadata = other.hasMetadata();
            // A field passes only when both sides are null, or both are set and equal. For
            // example, if this has metadata and other has none, the second clause is true and
            // false is returned.
            if ((thisHasMetadata || otherHasMetadata) && (!thisHasMetadata || !otherHasMetadata || !metadata.isEqualTo(other.metadata)))
                return equal;
            boolean thisHasRecords = hasRecords();
            boolean otherHasRecords = other.hasRecords();
            // Vector.equals compares elements pairwise in order through EventInfo.equals, so the
            // same records in another order make two batches unequal.
            if ((thisHasRecords || otherHasRecords) && (!thisHasRecords || !otherHasRecords || !records.equals(other.records)))
                return equal;
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps hashCode consistent with equals whatever the
        // field values are.
        return 0;
    }

    @Override
    public void readFrom(WireProtocol protocol) throws CodecException {
        protocol.readStructBegin();
        while (true) {
            LazyString field = protocol.readFieldBegin();
            // Tag 0 is the stop marker that writeFieldStop emits; the struct ends here, and
            // readFieldEnd is not called for it.
            if (field.tag == 0) {
                protocol.readStructEnd();
                validate();
                return;
            }
            switch (field.index) {
                default:
                    // Unknown field indices go to ProtocolUtil.skip with their tag rather than
                    // failing the read.
                    ProtocolUtil.skip(protocol, field.tag);
                    break;
                case 1:
                    // A known index arriving with an unexpected tag is skipped as well, leaving
                    // metadata as it was.
                    if (field.tag == 12) {
                        metadata = new RecordData();
                        metadata.readFrom(protocol);
                    }
                    else {
                        ProtocolUtil.skip(protocol, field.tag);
                    }
                    break;
                case 20:
                    if (field.tag == 15) {
                        ListHeader list = protocol.readListBegin();
                        // A fresh Vector replaces any earlier one, so if index 20 appears twice
                        // only the last list is kept.
                        records = new Vector();
                        // Reads exactly the count given in the list header, and decodes each
                        // element as an EventInfo struct.
                        for (int i = 0; i < list.size; i++) {
                            EventInfo eventInfo = new EventInfo();
                            eventInfo.readFrom(protocol);
                            records.addElement(eventInfo);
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
        if (metadata != null) {
            protocol.writeFieldBegin(metadataField);
            metadata.writeTo(protocol);
            protocol.writeFieldEnd();
        }
        if (records != null) {
            protocol.writeFieldBegin(recordsField);
            // Element tag 12 announces struct elements, matching how readFrom decodes each entry
            // with EventInfo.readFrom; the size is taken from the Vector at this moment.
            protocol.writeListBegin(new ListHeader((byte) 12, records.size()));
            EventInfo eventInfo;
            // The loop body casts the next element and the update clause then writes it, so
            // records go out in Vector order.
            for (Enumeration enumeration = records.elements(); enumeration.hasMoreElements(); eventInfo.writeTo(protocol))
                eventInfo = (EventInfo) enumeration.nextElement();

            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // The stop field is what ends readFrom's loop; without it a reader would keep reading
        // fields.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public void validate() throws CodecException {
    }

    @Override
    public void fromJson(JSONObject json) throws CodecException {
        validate();
        try {
            // A missing key leaves the current field untouched, while a present key replaces it
            // with a new object.
            if (json.has(metadataField.getDecrypted())) {
                metadata = new RecordData();
                JSONObject metadataJson = json.optJSONObject(metadataField.getDecrypted());
                // If the value under the key is not a JSON object, optJSONObject yields null, and
                // that null is what RecordData.fromJson receives.
                metadata.fromJson(metadataJson);
            }
            if (json.has(recordsField.getDecrypted())) {
                JSONArray array = json.optJSONArray(recordsField.getDecrypted());
                // If the value is not an array, optJSONArray returns null and length() throws. The
                // catch below wraps that as a CodecException, by which time metadata may already
                // have been replaced.
                records = new Vector(array.length());
                for (int i = 0; i < array.length(); i++) {
                    EventInfo eventInfo = new EventInfo();
                    JSONObject recordJson = array.optJSONObject(i);
                    eventInfo.fromJson(recordJson);
                    records.addElement(eventInfo);
                }

            }
        } catch (Exception exception) {
            // Every failure inside the try, runtime exceptions included, surfaces as a
            // CodecException wrapping the cause.
            throw new CodecException(exception);
        }
    }

    @Override
    public void toJson(JSONObject json) throws CodecException {
        validate();
        try {
            if (metadata != null) {
                JSONObject metadataJson = new JSONObject();
                metadata.toJson(metadataJson);
                json.put(metadataField.getDecrypted(), metadataJson);
            }
            if (records != null) {
                JSONArray array = new JSONArray();
                EventInfo eventInfo;
                JSONObject recordJson;
                // Each element's JSON is built in the loop body and appended in the update clause,
                // so the array order equals the Vector order.
                for (Enumeration enumeration = records.elements(); enumeration.hasMoreElements(); array.put(recordJson)) {
                    eventInfo = (EventInfo) enumeration.nextElement();
                    recordJson = new JSONObject();
                    eventInfo.toJson(recordJson);
                }

                json.put(recordsField.getDecrypted(), array);
            }
        } catch (Exception exception) {
            throw new CodecException(exception);
        }
    }
}
