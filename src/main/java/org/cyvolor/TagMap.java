/*
 * Holds an optional table from string keys to TagInfo values and moves it through WireProtocol as
 * a single map field and through JSON as one nested object. The table is created by the first
 * putEntry or replaced whole by a reader; a null table is absent, and size then reports 0. Each
 * value is read or written by its own TagInfo methods inside the map.
 */
package org.cyvolor;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class TagMap implements WireMessage {
	/** Struct descriptor written before the fields (empty name). */
	private static final Name descriptor = new Name("");

	/** Singleton object representing a Map key field named "8A7D04F1F328EADAB80240A91FFA7B9B". */
	public static final LazyString entriesKey = new LazyString("8A7D04F1F328EADAB80240A91FFA7B9B",
			(byte) 13, (short) 1, AppConfig.getInstance());
	
    /**
     * Hashtable rejects null keys and values, so putEntry throws NullPointerException for either.
     */
    private Hashtable entries;

	public TagMap () {
	}

	public int size() {
		return entries == null ? 0 : entries.size();
	}

	public void putEntry(String entries_key, TagInfo entries_value) {
		if (entries == null)
			entries = new Hashtable();
		// A repeated key replaces the earlier TagInfo.
		entries.put(entries_key, entries_value);
	}

	public Hashtable getEntries() {
		// Returns the table itself, so changes made through it show in this TagMap; it is null
		// until an entry is put or a reader fills it.
		return entries;
	}

	public boolean hasEntries() {
		return entries != null;
	}

	/** Performs equality check for two objects. */
	@Override
	public boolean equals(Object o) {
	    if (o != null && o instanceof TagMap)
	        return isEqualTo((TagMap) o);
	    else
	        return false;
	}

	public boolean isEqualTo(TagMap other) {
	    if (other == null)
	        return false;
	    boolean thisHasEntries = hasEntries();
	    boolean otherHasEntries = other.hasEntries();
	    // Hashtable.equals requires the same key set, with values compared by TagInfo.equals,
	    // which ignores the offsets.
	    if (!(((!thisHasEntries && !otherHasEntries))
	        || ((thisHasEntries && otherHasEntries && entries.equals(other.entries)))))
	        return false;
	    return true;
	}

	@Override
	public int hashCode() {
	    return 0;
	}

	/** Populates the object using data from <code>in</code>. */
	@Override
	public void readFrom(WireProtocol in) throws CodecException {
		LazyString field;
		in.readStructBegin();
		while (true) {
			field = in.readFieldBegin();
			// type 0 marks the end of the struct
			if (field.tag == 0)
				break;
			switch (field.index) {
				case 1: {
					// type 13: map
					if (field.tag == 13) {
						MapHeader mapHeader = in.readMapBegin();
						// Capacity is twice the count, so 5 entries start with room for 10; a
						// negative count throws IllegalArgumentException.
						entries = new Hashtable(mapHeader.size * 2);
						for (int i = 0; i < mapHeader.size; i++) {
							String entries_key;
							TagInfo entries_value;
							entries_key =  in.readString(); // read string
							entries_value = new TagInfo();
							entries_value.readFrom(in);
							// A key repeated in the stream keeps only its last value, so size()
							// can end below the header count.
							entries.put(entries_key, entries_value);
						}
						in.readMapEnd();
					} else {
						ProtocolUtil.skip(in, field.tag);
					}
					break;
				}
				default: {
					ProtocolUtil.skip(in, field.tag);
				}
			}
			in.readFieldEnd();
		}
		in.readStructEnd();
		validate();
	}

	/** Serializes the object to <code>out</code>. */
	@Override
	public void writeTo(WireProtocol out) throws CodecException {
		validate();
		out.writeStructBegin(descriptor);
		if (entries != null) {
			out.writeFieldBegin(entriesKey);
			// string keys (11), struct values (12)
			out.writeMapBegin(new MapHeader((byte) 11, (byte) 12, entries.size()));
			// Hashtable enumeration order is unspecified, so two equal maps may be written with
			// their entries in different orders.
			for (Enumeration e = entries.keys(); e.hasMoreElements();) {
				String key = (String) e.nextElement();
				out.writeString(key);
				TagInfo value = (TagInfo)entries.get(key);
				value.writeTo(out);
			}
			out.writeMapEnd();
			out.writeFieldEnd();
		}
		out.writeFieldStop();
		out.writeStructEnd();
	}

	/** Validation hook; this struct has no required fields. */
	public void validate() throws CodecException {
	}

	/** Populates the object using JSON data in <code>in</code>. */
	@Override
	public void fromJson(JSONObject in) throws CodecException {
		validate();
		try {
			if (in.has(entriesKey.getDecrypted())) {
				JSONObject jsonObj = in.optJSONObject(entriesKey.getDecrypted());
				// optJSONObject gives null when the member is not an object, so length() throws
				// and the failure surfaces as a CodecException.
				entries = new Hashtable(jsonObj.length() * 2);
				for (Iterator i = jsonObj.keys(); i.hasNext();) {
					String entries_key = (String) i.next();
					TagInfo entries_value;
					entries_value = new TagInfo();
					// A value that is not a JSON object reaches TagInfo.fromJson as null; that
					// call fails there and is wrapped again here.
					entries_value.fromJson(jsonObj.optJSONObject(entries_key));
					entries.put(entries_key, entries_value);
				}
			}
		} catch (Exception e) {
			throw new CodecException(e);
		}
	}

	/** Outputs data in JSON format to <code>out</code>. */
	@Override
	public void toJson(JSONObject out) throws CodecException {
		validate();
		try {
			if (entries != null) {
				JSONObject jsonObj = new JSONObject();
				for (Enumeration e = entries.keys(); e.hasMoreElements();) {
					String entries_key = (String) e.nextElement();
					TagInfo entries_value = (TagInfo)entries.get(entries_key);
					JSONObject jso = new JSONObject();
					entries_value.toJson(jso);
					// Each entry becomes a nested JSON object under its own key, inside one object
					// that is then put under the entries name.
					jsonObj.put(entries_key, jso);
				}
				out.put(entriesKey.getDecrypted(), jsonObj);
			}
		} catch (Exception e) {
			throw new CodecException(e);
		}
	}
    
}
