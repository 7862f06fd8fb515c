package org.cyvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONObject;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;
import java.util.function.Supplier;

public class RecordCodecTest {

    /**
     * The protocol gets no input stream, so it is only written to; read() below mirrors it with no
     * output.
     */
    static byte[] write(WireMessage record) throws CodecException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        record.writeTo(new BinaryProtocol(null, bytes));
        return bytes.toByteArray();
    }

    static <T extends WireMessage> T read(byte[] bytes, T record) throws CodecException {
        record.readFrom(new BinaryProtocol(new ByteArrayInputStream(bytes), null));
        return record;
    }

    /**
     * Checks both encodings, the binary wire form and JSON, each read into a fresh empty record
     * from the supplier.
     */
    private static <T extends WireMessage> void assertRoundTrips(T record, Supplier<T> empty) throws Exception {
        assertEquals(record, read(write(record), empty.get()));
        JSONObject json = new JSONObject();
        record.toJson(json);
        T fromJson = empty.get();
        // Parsing the text again makes every value pass through its JSON form, not the objects
        // that toJson put in.
        fromJson.fromJson(new JSONObject(json.toString()));
        assertEquals(record, fromJson);
    }

    /**
     * Values chosen to stress the codecs: non-ASCII text, a timestamp beyond int range, 0.1, which
     * no double holds exactly, and a magnitude near the double limit.
     */
    private static RecordData recordData() {
        RecordData data = new RecordData();
        data.setTitle("Ünïcode title");
        data.setTimestampMillis(1234567890123L);
        data.setWeight(0.1);
        data.setHeight(-2.5e300);
        data.setPageCount(321);
        return data;
    }

    @Test
    public void recordWithDataAndTagMapRoundTrips() throws Exception {
        TagInfo tag = new TagInfo();
        tag.setTitle("portrait");
        tag.addTag("face");
        tag.addTag("smile");
        tag.addLabel("front");
        TagMap tags = new TagMap();
        tags.putEntry("first", tag);
        tags.putEntry("empty", new TagInfo());

        assertRoundTrips(new Record(recordData(), tags), Record::new);
    }

    @Test
    public void traceMessageWithMapsOfStructsRoundTrips() throws Exception {
        Hashtable<String, TraceSpan> spans = new Hashtable<>();
        spans.put("draw", new TraceSpan(1L, 2L, 3L, 4));
        // Negative, zero and extreme values for the long and int fields.
        spans.put("save", new TraceSpan(-5L, Long.MAX_VALUE, 0L, Integer.MIN_VALUE));
        TraceFrame frame = new TraceFrame();
        frame.addItem("open", new TraceEvent(1, 20L, 300L, 7));
        frame.addItem("close", new TraceEvent(2, 21L, 301L, 0));
        frame.setMeta(new TraceBucket(100L, 200L, spans));

        assertRoundTrips(new TraceMessage(recordData(), frame), TraceMessage::new);
    }

    @Test
    public void eventBatchWithListOfEventsRoundTrips() throws Exception {
        Vector<EventInfo> events = new Vector<>();
        for (int i = 0; i < 3; i++) {
            JSONObject json = new JSONObject();
            json.put(EventInfo.fieldEnd.getDecrypted(), 1000L + i);
            json.put(EventInfo.fieldCreated.getDecrypted(), 10L * i);
            EventInfo event = new EventInfo();
            event.fromJson(json);
            events.add(event);
        }
        EventBatch batch = new EventBatch();
        batch.setMetadata(recordData());
        batch.setRecords(events);

        assertRoundTrips(batch, EventBatch::new);
    }

    /** Writes an unknown field 99 of each kind before the known ones; the reader skips them. */
    @Test
    public void readerSkipsUnknownFieldsOfEveryKind() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BinaryProtocol out = new BinaryProtocol(null, bytes);
        // Each header's type byte has to agree with the values written after it, or skipping would
        // lose its place in the stream.
        out.writeFieldBegin(new LazyString("", (byte) 12, (short) 99));
        new NameValue("nested", "struct").writeTo(out);
        out.writeFieldBegin(new LazyString("", (byte) 13, (short) 99));
        out.writeMapBegin(new MapHeader((byte) 11, (byte) 15, 1));
        out.writeString("key");
        out.writeListBegin(new ListHeader((byte) 8, 2));
        out.writeI32(1);
        out.writeI32(2);
        out.writeFieldBegin(new LazyString("", (byte) 15, (short) 99));
        out.writeListBegin(new ListHeader((byte) 4, 1));
        out.writeDouble(1.5);
        out.writeFieldBegin(new LazyString("", (byte) 11, (short) 99));
        out.writeString("text");
        out.writeFieldBegin(new LazyString("", (byte) 10, (short) 99));
        out.writeI64(42L);
        out.writeFieldBegin(new LazyString("", (byte) 8, (short) 99));
        out.writeI32(42);
        // The known record comes last; reading it back equal shows every unknown field was skipped
        // exactly.
        bytes.write(write(new NameValue("name", "value")));

        assertEquals(new NameValue("name", "value"), read(bytes.toByteArray(), new NameValue()));
    }

    @Test
    public void absentAndPresentFieldsDifferInEquality() throws Exception {
        assertEquals(new NameValue("a", null), new NameValue("a", null));
        // A null field is absent, which differs from an empty string.
        assertNotEquals(new NameValue("a", null), new NameValue("a", ""));
        assertNotEquals(new NameValue(null, "b"), new NameValue("a", "b"));

        // Absence survives the round trip: the name comes back set and the value unset.
        NameValue written = read(write(new NameValue("a", null)), new NameValue());
        assertTrue(written.hasName());
        assertFalse(written.hasValue());

        RecordData withTitle = recordData();
        RecordData withoutTitle = recordData();
        withoutTitle.setTitle(null);
        // Checked both ways round, since equals has to be symmetric.
        assertNotEquals(withTitle, withoutTitle);
        assertNotEquals(withoutTitle, withTitle);
    }

    @Test
    public void negativeSizesAndTruncatedInputFail() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BinaryProtocol out = new BinaryProtocol(null, bytes);
        out.writeFieldBegin(NameValue.nameField);
        out.writeI32(-1);
        assertReadFails(bytes.toByteArray(), new NameValue());

        // Same protocol, emptied buffer: only the next case's bytes are read.
        bytes.reset();
        out.writeFieldBegin(new LazyString("", (byte) 13, (short) 1));
        out.writeMapBegin(new MapHeader((byte) 11, (byte) 11, -3));
        assertReadFails(bytes.toByteArray(), new StringMap());

        byte[] whole = write(new NameValue("name", "value"));
        // Cutting off the last 3 bytes must throw rather than return a partial record.
        assertReadFails(Arrays.copyOf(whole, whole.length - 3), new NameValue());
    }

    /**
     * Only CodecException counts as a failed read; any other exception escapes and errors the
     * test.
     */
    private static void assertReadFails(byte[] bytes, WireMessage record) {
        try {
            read(bytes, record);
            fail("read should fail");
        } catch (CodecException expected) {
        }
    }
}
