package org.cyvolor;

import org.json.JSONObject;

/**
 * A message with three optional string fields and a 64-bit value.
 *
 * The object can be parsed and read from JSON, or from a wire protocol stream.
 */
public class AuthToken implements WireMessage {
  /**
   * The struct name is empty, and the shown code never reads it back, so wire output does not
   * depend on it.
   */
  private static final Name structName = new Name("");

  // Field descriptors: encoded key, wire type code (11 = string, 10 = 64-bit integer), field id.
  public static final LazyString accessTokenField = new LazyString("57020CC0A4DC42ACB86038E88038C68D",
    (byte) 11, (short) 1, AppConfig.getInstance());

  /**
   * Field ids need not be consecutive; readFrom switches on these same ids, so a change here must
   * be matched in its case labels.
   */
  public static final LazyString refreshTokenField = new LazyString("83B1438D8612539BD9AAA1F665537ACD",
    (byte) 11, (short) 2, AppConfig.getInstance());

  public static final LazyString deviceIdField = new LazyString("94F8A53D920389A9A03734570BDA07DF",
    (byte) 11, (short) 3, AppConfig.getInstance());

  /**
   * Wire type 10 with field id 10: readFrom needs both to match before it reads the value as a
   * 64-bit integer.
   */
  public static final LazyString expiresAtField = new LazyString("BB1A8228B1547A42A4C3955A2B2D3D50",
    (byte) 10, (short) 10, AppConfig.getInstance());

  private String accessToken;
  private String refreshToken;
  private String deviceId;
  /**
   * A primitive, so it is 0 until set and is always written, even when it was never read.
   */
  private long expiresAt;

  // Internal flags to keep track of what fields have been set. This is needed
  // because primitives cannot be null.
  private boolean[] isSetFlags;

  public AuthToken() {
    // One flag, for expiresAt only; the string fields use null to mean "not set".
    isSetFlags = new boolean[1];
  }

  /**
   * @return whether this field is set
   */
  public boolean hasAccessToken() {
    // An empty string counts as set; only null means absent.
    return accessToken != null;
  }

  /**
   * @return whether this field is set
   */
  public boolean hasRefreshToken() {
    return refreshToken != null;
  }

  /**
   * @return whether this field is set
   */
  public boolean hasDeviceId() {
    return deviceId != null;
  }

  /**
   * Getter for expiresAt.
   * @return expiresAt
   */
  public long getExpiresAt() {
    return expiresAt;
  }

  /**
   * Sets whether the field expiresAt has been set.
   * @param set
   */
  public void setIsSetFlag(boolean set) {
    // Nothing in this class reads the flag back, so equality and output never depend on it.
    this.isSetFlags[0] = set;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null || !(that instanceof AuthToken))
      return false;
    return isEqualTo((AuthToken) that);
  }

  public boolean isEqualTo(AuthToken other) {
    // If the passed in instance of the class is null then it's not the same.
    if (other == null)
      return false;

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisAccessTokenExists = hasAccessToken();
    boolean thatAccessTokenExists = other.hasAccessToken();
    // Both absent counts as equal; exactly one present means not equal.
    if (thisAccessTokenExists || thatAccessTokenExists) {
      if (!(thisAccessTokenExists && thatAccessTokenExists))
        return false;
      if (!accessToken.equals(other.accessToken))
        return false;
    }

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisRefreshTokenExists = hasRefreshToken();
    boolean thatRefreshTokenExists = other.hasRefreshToken();
    if (thisRefreshTokenExists || thatRefreshTokenExists) {
      if (!(thisRefreshTokenExists && thatRefreshTokenExists))
        return false;
      if (!refreshToken.equals(other.refreshToken))
        return false;
    }

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisDeviceIdExists = hasDeviceId();
    boolean thatDeviceIdExists = other.hasDeviceId();
    if (thisDeviceIdExists || thatDeviceIdExists) {
      if (!(thisDeviceIdExists && thatDeviceIdExists))
        return false;
      if (!deviceId.equals(other.deviceId))
        return false;
    }

    // The primitive field is always compared.
    if (this.expiresAt != other.expiresAt)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps equal objects hashing alike, but every instance lands in the same
    // bucket of a hash collection.
    return 0;
  }

  @Override
  public void readFrom(WireProtocol iprot) throws CodecException {
    LazyString t;
    iprot.readStructBegin();
    while (true) {
      t = iprot.readFieldBegin();
      // Tag 0 is the stop marker that writeTo emits through writeFieldStop.
      if (t.tag == 0) {
        break;
      }
      // A known id with an unexpected tag is skipped rather than read, so a type mismatch leaves
      // the field unchanged instead of failing.
      switch (t.index) {
        case 1:
          if (t.tag == 11) {
            this.accessToken = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;
        case 2:
          if (t.tag == 11) {
            this.refreshToken = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;
        case 3:
          if (t.tag == 11) {
            this.deviceId = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;
        case 10:
          if (t.tag == 10) {
            this.expiresAt = iprot.readI64();
            setIsSetFlag(true);
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;
        // Unknown ids are skipped, so input from a newer schema with extra fields still parses.
        default:
          ProtocolUtil.skip(iprot, t.tag);
      }
      // readFieldEnd is called after a skip too, so every field stays balanced.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  @Override
  public void writeTo(WireProtocol oprot) throws CodecException {
    validate();

    oprot.writeStructBegin(structName);
    if (this.accessToken != null) {
      oprot.writeFieldBegin(accessTokenField);
      oprot.writeString(this.accessToken);
      oprot.writeFieldEnd();
    }
    if (this.refreshToken != null) {
      oprot.writeFieldBegin(refreshTokenField);
      oprot.writeString(this.refreshToken);
      oprot.writeFieldEnd();
    }
    if (this.deviceId != null) {
      oprot.writeFieldBegin(deviceIdField);
      oprot.writeString(this.deviceId);
      oprot.writeFieldEnd();
    }
    // No presence check: expiresAt is written every time, 0 included.
    oprot.writeFieldBegin(expiresAtField);
    oprot.writeI64(this.expiresAt);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void validate() throws CodecException {
    // No required fields.
  }

  @Override
  public void fromJson(JSONObject jsObj) throws CodecException {
    // validate runs before the fields are filled, so it checks the old state; it is empty for now.
    validate();
    try {
      // has() guards each key, so a missing key leaves the current value in place rather than
      // clearing it.
      if (jsObj.has(accessTokenField.getDecrypted()))
        this.accessToken = jsObj.optString(accessTokenField.getDecrypted());
      if (jsObj.has(refreshTokenField.getDecrypted()))
        this.refreshToken = jsObj.optString(refreshTokenField.getDecrypted());
      if (jsObj.has(deviceIdField.getDecrypted()))
        this.deviceId = jsObj.optString(deviceIdField.getDecrypted());
      if (jsObj.has(expiresAtField.getDecrypted())) {
        // optLong gives 0 when the value cannot be read as a number, yet the flag is still set.
        this.expiresAt = jsObj.optLong(expiresAtField.getDecrypted());
        setIsSetFlag(true);
      }
    } catch (Exception ex) {
      throw new CodecException(ex);
    }
  }

  @Override
  public void toJson(JSONObject jsObj) throws CodecException {
    validate();
    try {
      if (this.accessToken != null) {
        String value = (this.accessToken);
        jsObj.put(accessTokenField.getDecrypted(), value);
      }
      if (this.refreshToken != null) {
        String value = (this.refreshToken);
        jsObj.put(refreshTokenField.getDecrypted(), value);
      }
      if (this.deviceId != null) {
        String value = (this.deviceId);
        jsObj.put(deviceIdField.getDecrypted(), value);
      }
      Long expiresAtValue = expiresAt;
      // Always emitted, matching writeTo, so JSON output always carries the expiry key.
      jsObj.put(expiresAtField.getDecrypted(), expiresAtValue);
    } catch (Exception ex) {
      throw new CodecException(ex);
    }
  }

}
