/*
 * Holds six optional string fields plus an int and a long, and converts them to and from a
 * field-tagged binary stream through WireProtocol and to and from a JSON object. Each field has a
 * static key giving its wire type and index, and that key's getDecrypted text is used as the JSON
 * member name. A null string means absent, while priority and timestamp carry presence flags that
 * the setters and both readers set. Both writers always emit priority and timestamp, and every
 * codec method calls validate, which checks nothing here.
 */
package org.cyvolor;

import org.json.JSONObject;

public class Profile implements WireMessage {
	/** Struct descriptor written before the fields (empty name). */
	private static final Name descriptor = new Name("");

	/** Singleton object representing a Map key field named "260640441576CFE1E5E65578B78D6CE6". */
	public static final LazyString nameKey = new LazyString("260640441576CFE1E5E65578B78D6CE6",
			(byte) 11, (short) 1, AppConfig.getInstance());
	
	/** Singleton object representing a Map key field named "F1D8FE9891DDB086672C87D09C59D354". */
	public static final LazyString addressKey = new LazyString("F1D8FE9891DDB086672C87D09C59D354",
			(byte) 11, (short) 2, AppConfig.getInstance());
	
	/** Singleton object representing a Map key field named "6BC6103D0A95B650E22B70BC9C47EC28". */
	public static final LazyString phoneKey = new LazyString("6BC6103D0A95B650E22B70BC9C47EC28",
			(byte) 11, (short) 3, AppConfig.getInstance());
	
	/** Singleton object representing a Map key field named "399B67C7AC9350207F8CE36CE6C78B73". */
	public static final LazyString cityKey = new LazyString("399B67C7AC9350207F8CE36CE6C78B73",
			(byte) 11, (short) 4, AppConfig.getInstance());
	
	/** Singleton object representing a Map key field named "A3D76E072F0920F5A87C806ED2BB288A". */
	public static final LazyString countryKey = new LazyString("A3D76E072F0920F5A87C806ED2BB288A",
			(byte) 11, (short) 5, AppConfig.getInstance());
	
	/** Singleton object representing a Map key field named "46A8201AC83B6AAD037E456A5167C912". */
	public static final LazyString zipCodeKey = new LazyString("46A8201AC83B6AAD037E456A5167C912",
			(byte) 11, (short) 6, AppConfig.getInstance());
	
	/** Singleton object representing a Map key field named "2C51CF185353E2E46A0541524758FAF162C5C447155CC25D750442722EEE0F23". */
	public static final LazyString priorityKey = new LazyString("2C51CF185353E2E46A0541524758FAF162C5C447155CC25D750442722EEE0F23",
			(byte) 8, (short) 7, AppConfig.getInstance());
	
	/** Singleton object representing a Map key field named "BB1A8228B1547A42A4C3955A2B2D3D50". */
	public static final LazyString timestampKey = new LazyString("BB1A8228B1547A42A4C3955A2B2D3D50",
			(byte) 10, (short) 8, AppConfig.getInstance());

    /**
     * Each string field is absent when null; passing null to its setter clears it, so writeTo and
     * toJson then omit it.
     */
    private String name;
    private String address;
    private String phone;
    private String city;
    private String country;
    private String zipCode;
    /**
     * priority and timestamp default to 0 and are compared and written whether or not their
     * presence flag is set.
     */
    private int priority;
    private long timestamp;
    
	/**
	 * Slot 0 records that priority was set and slot 1 that timestamp was set; the mark methods can
	 * also clear either slot.
	 */
	private boolean[] __fieldsPresent = new boolean[2];

	public Profile () {
	}

	public void setName(String value) {
		name = value;		
	}

	public boolean hasName() {
		return name != null;
	}

	public void setAddress(String value) {
		address = value;		
	}

	public boolean hasAddress() {
		return address != null;
	}

	public void setPhone(String value) {
		phone = value;		
	}

	public boolean hasPhone() {
		return phone != null;
	}

	public void setCity(String value) {
		city = value;		
	}

	public boolean hasCity() {
		return city != null;
	}

	public void setCountry(String value) {
		country = value;		
	}

	public boolean hasCountry() {
		return country != null;
	}

	public void setZipCode(String value) {
		zipCode = value;		
	}

	public boolean hasZipCode() {
		return zipCode != null;
	}

	/** Sets field: priority. */
	public void setPriority(int priority) {
		this.priority = priority;
		// Any value, 0 included, marks priority present; only markPriorityPresent(false) clears
		// the flag again.
		markPriorityPresent(true);
	}
	
	public void markPriorityPresent(boolean present) {
		__fieldsPresent[0] = present;
	}
	
	/** Sets field: timestamp. */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
		// As with priority, any value marks timestamp present, including 0.
		markTimestampPresent(true);
	}
	
	public void markTimestampPresent(boolean present) {
		__fieldsPresent[1] = present;
	}

	/** Performs equality check for two objects. */
	@Override
	public boolean equals(Object o) {
	    // Any argument that is not a Profile, null included, yields false without comparing
	    // fields.
	    if (o != null && o instanceof Profile)
	        return isEqualTo((Profile) o);
	    else
	        return false;
	}

	public boolean isEqualTo(Profile other) {
	    if (other == null)
	        return false;
	    boolean thisHasName = hasName();
	    boolean otherHasName = other.hasName();
	    // Two absent names match, a name present on only one side does not, and two present names
	    // must be String.equals; the same rule repeats for the other five strings.
	    if (!(((!thisHasName && !otherHasName))
	        || ((thisHasName && otherHasName && name.equals(other.name)))))
	        return false;
	    boolean thisHasAddress = hasAddress();
	    boolean otherHasAddress = other.hasAddress();
	    if (!(((!thisHasAddress && !otherHasAddress))
	        || ((thisHasAddress && otherHasAddress && address.equals(other.address)))))
	        return false;
	    boolean thisHasPhone = hasPhone();
	    boolean otherHasPhone = other.hasPhone();
	    if (!(((!thisHasPhone && !otherHasPhone))
	        || ((thisHasPhone && otherHasPhone && phone.equals(other.phone)))))
	        return false;
	    boolean thisHasCity = hasCity();
	    boolean otherHasCity = other.hasCity();
	    if (!(((!thisHasCity && !otherHasCity))
	        || ((thisHasCity && otherHasCity && city.equals(other.city)))))
	        return false;
	    boolean thisHasCountry = hasCountry();
	    boolean otherHasCountry = other.hasCountry();
	    if (!(((!thisHasCountry && !otherHasCountry))
	        || ((thisHasCountry && otherHasCountry && country.equals(other.country)))))
	        return false;
	    boolean thisHasZipCode = hasZipCode();
	    boolean otherHasZipCode = other.hasZipCode();
	    if (!(((!thisHasZipCode && !otherHasZipCode))
	        || ((thisHasZipCode && otherHasZipCode && zipCode.equals(other.zipCode)))))
	        return false;
	    // Primitive fields are compared directly, so an unset priority of 0 equals one explicitly
	    // set to 0.
	    if (priority != other.priority) return false;
	    if (timestamp != other.timestamp) return false;
	    return true;
	}

	@Override
	public int hashCode() {
	    // A constant keeps hashCode consistent with isEqualTo whatever fields are set; every
	    // Profile gets the same code.
	    return 0;
	}

	/** Populates the object using data from <code>in</code>. */
	@Override
	public void readFrom(WireProtocol in) throws CodecException {
		LazyString field;
		// Fields are not cleared first, so any field missing from the stream keeps the value this
		// object already held.
		in.readStructBegin();
		// Reads field headers until the type-0 end marker; each header's index picks the target
		// field and its tag must match the expected type.
		while (true) {
			field = in.readFieldBegin();
			// type 0 marks the end of the struct
			if (field.tag == 0)
				break;
			switch (field.index) {
				case 1: {
					// type 11: string
					if (field.tag == 11) {
						name =  in.readString(); // read string
					} else {
						// A mismatched type, such as index 1 arriving with tag 8, is skipped so
						// the stream stays aligned on the next header.
						ProtocolUtil.skip(in, field.tag);
					}
					break;
				}
				case 2: {
					if (field.tag == 11) {
						address =  in.readString(); // read string
					} else {
						ProtocolUtil.skip(in, field.tag);
					}
					break;
				}
				case 3: {
					if (field.tag == 11) {
						phone =  in.readString(); // read string
					} else {
						ProtocolUtil.skip(in, field.tag);
					}
					break;
				}
				case 4: {
					if (field.tag == 11) {
						city =  in.readString(); // read string
					} else {
						ProtocolUtil.skip(in, field.tag);
					}
					break;
				}
				case 5: {
					if (field.tag == 11) {
						country =  in.readString(); // read string
					} else {
						ProtocolUtil.skip(in, field.tag);
					}
					break;
				}
				case 6: {
					if (field.tag == 11) {
						zipCode =  in.readString(); // read string
					} else {
						ProtocolUtil.skip(in, field.tag);
					}
					break;
				}
				case 7: {
					// type 8: 32-bit int
					if (field.tag == 8) {
						priority = in.readI32(); // read int
						// Only an int read with the expected tag marks priority present; a skipped
						// mismatch leaves the flag as it was.
						markPriorityPresent(true);
					} else {
						ProtocolUtil.skip(in, field.tag);
					}
					break;
				}
				case 8: {
					// type 10: 64-bit int
					if (field.tag == 10) {
						timestamp = in.readI64(); // read long
						markTimestampPresent(true);
					} else {
						ProtocolUtil.skip(in, field.tag);
					}
					break;
				}
				default: {
					// Unknown indexes, for example 9, are skipped whole, so a struct carrying
					// extra fields still reads.
					ProtocolUtil.skip(in, field.tag);
				}
			}
			// readFieldEnd runs after every field, stored or skipped, keeping begin and end calls
			// paired.
			in.readFieldEnd();
		}
		in.readStructEnd();
		// validate runs only after the struct end has been consumed.
		validate();
	}

	/** Serializes the object to <code>out</code>. */
	@Override
	public void writeTo(WireProtocol out) throws CodecException {
		// validate runs before anything is written, so a failing check leaves out untouched.
		validate();
		out.writeStructBegin(descriptor);
		// Null strings are omitted rather than written empty, so readFrom on the other side keeps
		// its own value for that field.
		if (name != null) {
			out.writeFieldBegin(nameKey);
			out.writeString(name);
			out.writeFieldEnd();
		}
		if (address != null) {
			out.writeFieldBegin(addressKey);
			out.writeString(address);
			out.writeFieldEnd();
		}
		if (phone != null) {
			out.writeFieldBegin(phoneKey);
			out.writeString(phone);
			out.writeFieldEnd();
		}
		if (city != null) {
			out.writeFieldBegin(cityKey);
			out.writeString(city);
			out.writeFieldEnd();
		}
		if (country != null) {
			out.writeFieldBegin(countryKey);
			out.writeString(country);
			out.writeFieldEnd();
		}
		if (zipCode != null) {
			out.writeFieldBegin(zipCodeKey);
			out.writeString(zipCode);
			out.writeFieldEnd();
		}
			// priority and timestamp are written unconditionally, with keys carrying types 8 and
			// 10 and indexes 7 and 8, matching the cases in readFrom.
			out.writeFieldBegin(priorityKey);
			out.writeI32(priority);
			out.writeFieldEnd();
			out.writeFieldBegin(timestampKey);
			out.writeI64(timestamp);
			out.writeFieldEnd();
		// The stop marker must precede writeStructEnd, because readFrom's loop ends only when it
		// reads a type-0 header.
		out.writeFieldStop();
		out.writeStructEnd();
	}

	/** Validation hook; this struct has no required fields. */
	public void validate() throws CodecException {
	}

	/** Populates the object using JSON data in <code>in</code>. */
	@Override
	public void fromJson(JSONObject in) throws CodecException {
		// Members are copied only when present in in, so absent members leave the current values
		// in place.
		validate();
		try {
			// getDecrypted is called once for the has check and again for the read; its text is
			// the member name for this field.
			if (in.has(nameKey.getDecrypted())) {
				// optString turns a non-string value into its text, so a member holding 123 stores
				// "123".
				name = in.optString(nameKey.getDecrypted());
			}

			if (in.has(addressKey.getDecrypted())) {
				address = in.optString(addressKey.getDecrypted());
			}

			if (in.has(phoneKey.getDecrypted())) {
				phone = in.optString(phoneKey.getDecrypted());
			}

			if (in.has(cityKey.getDecrypted())) {
				city = in.optString(cityKey.getDecrypted());
			}

			if (in.has(countryKey.getDecrypted())) {
				country = in.optString(countryKey.getDecrypted());
			}

			if (in.has(zipCodeKey.getDecrypted())) {
				zipCode = in.optString(zipCodeKey.getDecrypted());
			}

			if (in.has(priorityKey.getDecrypted())) {
				// optInt converts numeric text and gives 0 for a value it cannot convert, yet the
				// presence flag is still set.
				priority = in.optInt(priorityKey.getDecrypted());
				markPriorityPresent(true);
			}

			if (in.has(timestampKey.getDecrypted())) {
				timestamp = in.optLong(timestampKey.getDecrypted());
				markTimestampPresent(true);
			}
		} catch (Exception e) {
			// Any runtime failure, such as in being null, is wrapped in a CodecException.
			throw new CodecException(e);
		}
	}

	/** Outputs data in JSON format to <code>out</code>. */
	@Override
	public void toJson(JSONObject out) throws CodecException {
		validate();
		try {
			// Null strings are left out of out, while a member of out with the same name is
			// replaced by put.
			if (name != null)
				out.put(nameKey.getDecrypted(), name);
			if (address != null)
				out.put(addressKey.getDecrypted(), address);
			if (phone != null)
				out.put(phoneKey.getDecrypted(), phone);
			if (city != null)
				out.put(cityKey.getDecrypted(), city);
			if (country != null)
				out.put(countryKey.getDecrypted(), country);
			if (zipCode != null)
				out.put(zipCodeKey.getDecrypted(), zipCode);
			// priority and timestamp are always put, so a fresh Profile produces 0 for both.
			out.put(priorityKey.getDecrypted(), priority);
			out.put(timestampKey.getDecrypted(), timestamp);
		} catch (Exception e) {
			throw new CodecException(e);
		}
	}
}
