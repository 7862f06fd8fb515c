package org.cyvolor;

import org.json.JSONObject;

/**
 * A message with four optional string fields.
 *
 * The object can be parsed and read from JSON, or from a wire protocol stream.
 */
public class PostalAddress implements WireMessage {
  /**
   * Empty struct name, used only as an argument to writeStructBegin.
   */
  private static final Name structName = new Name("");

  // Field descriptors: encoded key, wire type code (11 = string), field id.
  public static final LazyString line1Field = new LazyString("1908E1632C3458E35A76CE2DAE697A5B",
    (byte) 11, (short) 1, AppConfig.getInstance());

  public static final LazyString line2Field = new LazyString("D15A4C26CE94A706073A125DF9C30260",
    (byte) 11, (short) 2, AppConfig.getInstance());

  /**
   * Ids 1, 2, 10 and 20; readFrom's case labels must match these.
   */
  public static final LazyString townField = new LazyString("E7CB4673530575CB4D5DA09E905F61A0",
    (byte) 11, (short) 10, AppConfig.getInstance());

  /**
   * This encoded key is the same string as ContactProfile's phone key, so whatever getDecrypted
   * yields for it is the same JSON key in both classes.
   */
  public static final LazyString postcodeField = new LazyString("004567B9D05D389FE87281AFBE92453D",
    (byte) 11, (short) 20, AppConfig.getInstance());

  /**
   * All four fields are optional strings; null means absent.
   */
  private String line1;
  private String line2;
  private String town;
  private String postcode;

  /**
   * Getter for line1.
   * @return line1
   */
  public String getLine1() {
    return line1;
  }

  /**
   * Setter for line1.
   * @param line1
   */
  public void setLine1(String line1) {
    // Stored as given; passing null clears the field and drops it from both wire and JSON output.
    this.line1 = line1;
  }

  /**
   * @return whether this field is set
   */
  public boolean hasLine1() {
    return line1 != null;
  }

  /**
   * Getter for line2.
   * @return line2
   */
  public String getLine2() {
    return line2;
  }

  /**
   * Setter for line2.
   * @param line2
   */
  public void setLine2(String line2) {
    this.line2 = line2;
  }

  /**
   * @return whether this field is set
   */
  public boolean hasLine2() {
    return line2 != null;
  }

  /**
   * Getter for town.
   * @return town
   */
  public String getTown() {
    return town;
  }

  /**
   * Setter for town.
   * @param town
   */
  public void setTown(String town) {
    this.town = town;
  }

  /**
   * @return whether this field is set
   */
  public boolean hasTown() {
    return town != null;
  }

  /**
   * Getter for postcode.
   * @return postcode
   */
  public String getPostcode() {
    return postcode;
  }

  /**
   * Setter for postcode.
   * @param postcode
   */
  public void setPostcode(String postcode) {
    this.postcode = postcode;
  }

  /**
   * @return whether this field is set
   */
  public boolean hasPostcode() {
    return postcode != null;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null || !(that instanceof PostalAddress))
      return false;
    return isEqualTo((PostalAddress) that);
  }

  /**
   * Field by field in id order: both absent is equal, one absent is not, otherwise String.equals
   * decides.
   */
  public boolean isEqualTo(PostalAddress other) {
    // If the passed in instance of the class is null then it's not the same.
    if (other == null)
      return false;

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisLine1Exists = hasLine1();
    boolean thatLine1Exists = other.hasLine1();
    if (thisLine1Exists || thatLine1Exists) {
      if (!(thisLine1Exists && thatLine1Exists))
        return false;
      if (!line1.equals(other.line1))
        return false;
    }

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisLine2Exists = hasLine2();
    boolean thatLine2Exists = other.hasLine2();
    if (thisLine2Exists || thatLine2Exists) {
      if (!(thisLine2Exists && thatLine2Exists))
        return false;
      if (!line2.equals(other.line2))
        return false;
    }

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisTownExists = hasTown();
    boolean thatTownExists = other.hasTown();
    if (thisTownExists || thatTownExists) {
      if (!(thisTownExists && thatTownExists))
        return false;
      if (!town.equals(other.town))
        return false;
    }

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisPostcodeExists = hasPostcode();
    boolean thatPostcodeExists = other.hasPostcode();
    if (thisPostcodeExists || thatPostcodeExists) {
      if (!(thisPostcodeExists && thatPostcodeExists))
        return false;
      if (!postcode.equals(other.postcode))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash is consistent with equals but gives no spread in hash collections.
    return 0;
  }

  @Override
  public void readFrom(WireProtocol iprot) throws CodecException {
    LazyString t;
    iprot.readStructBegin();
    while (true) {
      t = iprot.readFieldBegin();
      // Tag 0 is the stop marker written by writeFieldStop.
      if (t.tag == 0) {
        break;
      }
      // A wrong tag under a known id is skipped, leaving that field unchanged.
      switch (t.index) {
        case 1:
          if (t.tag == 11) {
            this.line1 = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;
        case 2:
          if (t.tag == 11) {
            this.line2 = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;
        case 10:
          if (t.tag == 11) {
            this.town = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;
        case 20:
          if (t.tag == 11) {
            this.postcode = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;
        // Unknown ids are skipped so the stream stays aligned for later fields.
        default:
          ProtocolUtil.skip(iprot, t.tag);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  @Override
  public void writeTo(WireProtocol oprot) throws CodecException {
    validate();

    // Fields are written in id order, and only when non-null.
    oprot.writeStructBegin(structName);
    if (this.line1 != null) {
      oprot.writeFieldBegin(line1Field);
      oprot.writeString(this.line1);
      oprot.writeFieldEnd();
    }
    if (this.line2 != null) {
      oprot.writeFieldBegin(line2Field);
      oprot.writeString(this.line2);
      oprot.writeFieldEnd();
    }
    if (this.town != null) {
      oprot.writeFieldBegin(townField);
      oprot.writeString(this.town);
      oprot.writeFieldEnd();
    }
    if (this.postcode != null) {
      oprot.writeFieldBegin(postcodeField);
      oprot.writeString(this.postcode);
      oprot.writeFieldEnd();
    }
    // The stop marker must be written after all fields, because readFrom stops at tag 0.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void validate() throws CodecException {
    // No required fields.
  }

  @Override
  public void fromJson(JSONObject jsObj) throws CodecException {
    validate();
    try {
      // Missing keys leave fields unchanged; present keys overwrite through optString.
      if (jsObj.has(line1Field.getDecrypted()))
        this.line1 = jsObj.optString(line1Field.getDecrypted());
      if (jsObj.has(line2Field.getDecrypted()))
        this.line2 = jsObj.optString(line2Field.getDecrypted());
      if (jsObj.has(townField.getDecrypted()))
        this.town = jsObj.optString(townField.getDecrypted());
      if (jsObj.has(postcodeField.getDecrypted()))
        this.postcode = jsObj.optString(postcodeField.getDecrypted());
    } catch (Exception ex) {
      throw new CodecException(ex);
    }
  }

  @Override
  public void toJson(JSONObject jsObj) throws CodecException {
    validate();
    try {
      // Null fields are omitted, not written as JSON null.
      if (this.line1 != null) {
        String value = (this.line1);
        jsObj.put(line1Field.getDecrypted(), value);
      }
      if (this.line2 != null) {
        String value = (this.line2);
        jsObj.put(line2Field.getDecrypted(), value);
      }
      if (this.town != null) {
        String value = (this.town);
        jsObj.put(townField.getDecrypted(), value);
      }
      if (this.postcode != null) {
        String value = (this.postcode);
        jsObj.put(postcodeField.getDecrypted(), value);
      }
    } catch (Exception ex) {
      throw new CodecException(ex);
    }
  }

}
