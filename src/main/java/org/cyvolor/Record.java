/*
 * Pairs an optional RecordData with an optional TagMap and moves both, nested, through
 * WireProtocol binary form and JSON. Each nested value is written by its own writeTo or toJson
 * between this struct's field markers, and read by creating a fresh instance and handing it the
 * stream or sub-object. A null member is absent: it is left out on output and matches only another
 * absent member.
 */
package org.cyvolor;

import org.json.JSONObject;

public class Record implements WireMessage {
	/** Struct descriptor written before the fields (empty name). */
	private static final Name descriptor = new Name("");

	/** Singleton object representing a Map key field named "B5D503079287449AAA2EA9C5484BBA7C". */
	public static final LazyString profileKey = new LazyString("B5D503079287449AAA2EA9C5484BBA7C",
			(byte) 12, (short) 1, AppConfig.getInstance());
	
	/** Singleton object representing a Map key field named "8A7D04F1F328EADAB80240A91FFA7B9B". */
	public static final LazyString tagMapKey = new LazyString("8A7D04F1F328EADAB80240A91FFA7B9B",
			(byte) 12, (short) 10, AppConfig.getInstance());

    private RecordData profile;
    private TagMap tagMap;

	public Record () {
	}
	
	/**
	 * Stores the given references as they are; either may be null, which makes that member absent.
	 */
	public Record (RecordData profile, TagMap tagMap) {
		this();
		this.profile = profile;
		this.tagMap = tagMap;
	}

	public boolean hasProfile() {
		return profile != null;
	}

	public boolean hasTagMap() {
		return tagMap != null;
	}

	/** Performs equality check for two objects. */
	@Override
	public boolean equals(Object o) {
	    if (o != null && o instanceof Record)
	        return isEqualTo((Record) o);
	    else
	        return false;
	}

	public boolean isEqualTo(Record other) {
	    if (other == null)
	        return false;
	    boolean thisHasProfile = hasProfile();
	    boolean otherHasProfile = other.hasProfile();
	    // Present members are compared with RecordData.isEqualTo and TagMap.isEqualTo rather than
	    // equals.
	    if (!(((!thisHasProfile && !otherHasProfile))
	        || ((thisHasProfile && otherHasProfile && profile.isEqualTo(other.profile)))))
	        return false;
	    boolean thisHasTagMap = hasTagMap();
	    boolean otherHasTagMap = other.hasTagMap();
	    if (!(((!thisHasTagMap && !otherHasTagMap))
	        || ((thisHasTagMap && otherHasTagMap && tagMap.isEqualTo(other.tagMap)))))
	        return false;
	    return true;
	}

	@Override
	public int hashCode() {
	    // The same constant for every Record, which stays consistent with isEqualTo.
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
			// Only indexes 1 and 10 are stored; any other index, or either one arriving with a tag
			// other than 12, is skipped.
			switch (field.index) {
				case 1: {
					// type 12: nested struct
					if (field.tag == 12) {
						// A new RecordData replaces any earlier one and reads the nested struct
						// from the same stream before the loop reads the next header.
						profile = new RecordData();
						profile.readFrom(in);
					} else {
						ProtocolUtil.skip(in, field.tag);
					}
					break;
				}
				case 10: {
					if (field.tag == 12) {
						tagMap = new TagMap();
						tagMap.readFrom(in);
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
		if (profile != null) {
			out.writeFieldBegin(profileKey);
			profile.writeTo(out);
			out.writeFieldEnd();
		}
		if (tagMap != null) {
			out.writeFieldBegin(tagMapKey);
			// TagMap.writeTo emits its own struct begin, fields, stop marker and struct end
			// between this field's begin and end.
			tagMap.writeTo(out);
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
			if (in.has(profileKey.getDecrypted())) {
				profile = new RecordData();
				// optJSONObject gives null when the member is not a JSON object, and that null is
				// what the nested fromJson receives.
				profile.fromJson(in.optJSONObject(profileKey.getDecrypted()));
			}
			
			if (in.has(tagMapKey.getDecrypted())) {
				tagMap = new TagMap();
				// If the member is not a JSON object, TagMap.fromJson gets null, fails, and its
				// CodecException is wrapped again here; tagMap has already been replaced by the
				// empty map.
				tagMap.fromJson(in.optJSONObject(tagMapKey.getDecrypted()));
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
			if (profile != null) {
				// Each nested member fills its own new JSONObject through the nested toJson, and
				// that object is then put under this field's name.
				JSONObject jso = new JSONObject();
				profile.toJson(jso);
				out.put(profileKey.getDecrypted(), jso);
			}

			if (tagMap != null) {
				JSONObject jso = new JSONObject();
				tagMap.toJson(jso);
				out.put(tagMapKey.getDecrypted(), jso);
			}

		} catch (Exception e) {
			throw new CodecException(e);
		}
	}

}
