package org.cyvolor;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A message with an optional record and an optional list of AuthToken entries.
 *
 * The object can be parsed and read from JSON, or from a wire protocol stream.
 */
public class UserDirectory implements WireMessage {
  private static final Name structName = new Name("");

  // Field descriptors: encoded key, wire type code (12 = struct, 15 = list), field id.
  public static final LazyString profileField = new LazyString("B5D503079287449AAA2EA9C5484BBA7C",
    (byte) 12, (short) 1, AppConfig.getInstance());

  public static final LazyString usersField = new LazyString("719C1D0B6D49EC1DD65DA176114282B4",
    (byte) 15, (short) 10, AppConfig.getInstance());

  private RecordData profile;
  /**
   * A raw Vector; readFrom and fromJson only put AuthToken entries in it, and writeTo casts each
   * element back to AuthToken.
   */
  private Vector users;

  /**
   * Setter for profile.
   * @param profile
   */
  public void setProfile(RecordData profile) {
    this.profile = profile;
  }

  /**
   * @return whether this field is set
   */
  public boolean hasProfile() {
    return profile != null;
  }

  /**
   * Setter for users.
   * @param users
   */
  public void setUsers(Vector users) {
    // The caller's Vector is stored as given, so later changes the caller makes to it show up
    // here.
    this.users = users;
  }

  /**
   * @return whether this field is set
   */
  public boolean hasUsers() {
    return users != null;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null || !(that instanceof UserDirectory))
      return false;
    return isEqualTo((UserDirectory) that);
  }

  public boolean isEqualTo(UserDirectory other) {
    // If the passed in instance of the class is null then it's not the same.
    if (other == null)
      return false;

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisProfileExists = hasProfile();
    boolean thatProfileExists = other.hasProfile();
    if (thisProfileExists || thatProfileExists) {
      if (!(thisProfileExists && thatProfileExists))
        return false;
      // RecordData is compared with its own isEqualTo, not equals.
      if (!profile.isEqualTo(other.profile))
        return false;
    }

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisUsersExists = hasUsers();
    boolean thatUsersExists = other.hasUsers();
    if (thisUsersExists || thatUsersExists) {
      if (!(thisUsersExists && thatUsersExists))
        return false;
      // Vector.equals compares in order through AuthToken.equals, so the same tokens in a
      // different order are not equal.
      if (!users.equals(other.users))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public void readFrom(WireProtocol iprot) throws CodecException {
    LazyString t;
    iprot.readStructBegin();
    while (true) {
      t = iprot.readFieldBegin();
      if (t.tag == 0) {
        break;
      }
      switch (t.index) {
        case 1:
          // Tag 12 is a nested struct; it is read in place from the same stream.
          if (t.tag == 12) {
            profile = new RecordData();
            this.profile.readFrom(iprot);
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;
        case 10:
          if (t.tag == 15) {
            ListHeader list = iprot.readListBegin();
            // The size from the list header is used as the starting capacity, so an empty list
            // gives an empty Vector rather than null.
            this.users = new Vector(list.size);
            for (int i = 0; i < list.size; i++) {
              AuthToken user;
              user = new AuthToken();
              // Each entry is read with AuthToken.readFrom, which consumes up to and including
              // that entry's stop marker.
              user.readFrom(iprot);
              this.users.addElement(user);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;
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

    oprot.writeStructBegin(structName);
    if (this.profile != null) {
      oprot.writeFieldBegin(profileField);
      this.profile.writeTo(oprot);
      oprot.writeFieldEnd();
    }
    if (this.users != null) {
      oprot.writeFieldBegin(usersField);
      // Element type 12 (struct) must match the type readFrom expects for list entries.
      oprot.writeListBegin(new ListHeader(
        (byte) 12, this.users.size()));
      Enumeration elements = this.users.elements();
      while (elements.hasMoreElements()) {
        AuthToken user = (AuthToken) elements.nextElement();
        user.writeTo(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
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
      if (jsObj.has(profileField.getDecrypted())) {
        // The nested object is created before it is filled; if optJSONObject finds no object at
        // the key, the failure is wrapped in CodecException.
        this.profile = new RecordData();
        this.profile.fromJson(jsObj.optJSONObject(profileField.getDecrypted()));
      }
      if (jsObj.has(usersField.getDecrypted())) {
        // If the value is not an array, optJSONArray gives null and length() fails; that failure
        // is wrapped below.
        JSONArray array = jsObj.optJSONArray(usersField.getDecrypted());
        this.users = new Vector(array.length());
        for (int i = 0; i < array.length(); i++) {
          AuthToken user;
          user = new AuthToken();
          // A non-object entry comes back as null from optJSONObject, and fromJson then fails on
          // it.
          user.fromJson(array.optJSONObject(i));
          this.users.addElement(user);
        }
      }
    } catch (Exception ex) {
      throw new CodecException(ex);
    }
  }

  @Override
  public void toJson(JSONObject jsObj) throws CodecException {
    validate();
    try {
      if (this.profile != null) {
        JSONObject profileJson = new JSONObject();
        RecordData record = (this.profile);
        record.toJson(profileJson);
        jsObj.put(profileField.getDecrypted(), profileJson);
      }
      if (this.users != null) {
        JSONArray array = new JSONArray();
        Enumeration elements = this.users.elements();
        while (elements.hasMoreElements()) {
          AuthToken user = (AuthToken) elements.nextElement();
          JSONObject userJson = new JSONObject();
          AuthToken token = (user);
          token.toJson(userJson);
          array.put(userJson);
        }
        jsObj.put(usersField.getDecrypted(), array);
      }
    } catch (Exception ex) {
      throw new CodecException(ex);
    }
  }

}
