package org.cyvolor;

import org.json.JSONObject;

/**
 * A message with eleven optional string fields.
 *
 * The object can be parsed and read from JSON, or from a wire protocol stream.
 */
public class ContactProfile implements WireMessage {
  /**
   * Empty struct name, as in the other message classes here.
   */
  private static final Name structName = new Name("");

  // Field descriptors: encoded key, wire type code (11 = string), field id.
  public static final LazyString firstNameField = new LazyString("3743C2C708385B2DCB95F60F05E2B766",
    (byte) 11, (short) 1, AppConfig.getInstance());

  public static final LazyString lastNameField = new LazyString("D9AE538CE3CBDBB2309C22880EE8F917",
    (byte) 11, (short) 2, AppConfig.getInstance());

  public static final LazyString middleNameField = new LazyString("E616F0C6D0D081EF4DF6FCBF87CA480B",
    (byte) 11, (short) 3, AppConfig.getInstance());

  public static final LazyString emailField = new LazyString("1058764F0CC689E9A8490A029F519693",
    (byte) 11, (short) 4, AppConfig.getInstance());

  /**
   * Ids skip 5 to 9 and other values; readFrom switches on the same ids, so gaps must match there.
   */
  public static final LazyString phoneField = new LazyString("004567B9D05D389FE87281AFBE92453D",
    (byte) 11, (short) 10, AppConfig.getInstance());

  /**
   * Ids 11, 14, 16 and 19 are unused; an incoming field with one of them falls to the default case
   * and is skipped.
   */
  public static final LazyString streetField = new LazyString("C1E61E0065D5D95E8BB79513B53E112E",
    (byte) 11, (short) 12, AppConfig.getInstance());

  public static final LazyString cityField = new LazyString("B4B5091E2875B953F7BD7AF13327AB66",
    (byte) 11, (short) 13, AppConfig.getInstance());

  /**
   * Every field here is a string (tag 11), so readFrom checks only that one tag.
   */
  public static final LazyString stateField = new LazyString("94188D25EB1BA612A2082DC2EE6E6CAE",
    (byte) 11, (short) 15, AppConfig.getInstance());

  public static final LazyString zipCodeField = new LazyString("08FAAA9272A5D31BC6469D3FDB4E7C93",
    (byte) 11, (short) 17, AppConfig.getInstance());

  public static final LazyString countryField = new LazyString("E22D89909CF89D2D3FEB8AF896928687",
    (byte) 11, (short) 18, AppConfig.getInstance());

  public static final LazyString websiteField = new LazyString("33FE14C954F2FBCF26A08966191A6FDA",
    (byte) 11, (short) 20, AppConfig.getInstance());

  /**
   * All fields are optional strings; null means absent, and there is no flag array since no field
   * is primitive.
   */
  private String firstName;
  private String lastName;
  private String middleName;
  private String email;
  private String phone;
  private String street;
  private String city;
  private String state;
  private String zipCode;
  private String country;
  private String website;

  /**
   * Setter for firstName.
   * @param firstName
   */
  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  /**
   * @return whether this field is set
   */
  public boolean hasFirstName() {
    return firstName != null;
  }

  /**
   * @return whether this field is set
   */
  public boolean hasLastName() {
    // lastName has a has-check but no setter; it can only be set through readFrom or fromJson.
    return lastName != null;
  }

  /**
   * Setter for middleName.
   * @param middleName
   */
  public void setMiddleName(String middleName) {
    this.middleName = middleName;
  }

  /**
   * @return whether this field is set
   */
  public boolean hasMiddleName() {
    return middleName != null;
  }

  /**
   * Setter for email.
   * @param email
   */
  public void setEmail(String email) {
    this.email = email;
  }

  /**
   * @return whether this field is set
   */
  public boolean hasEmail() {
    return email != null;
  }

  /**
   * Setter for phone.
   * @param phone
   */
  public void setPhone(String phone) {
    this.phone = phone;
  }

  /**
   * @return whether this field is set
   */
  public boolean hasPhone() {
    return phone != null;
  }

  /**
   * Setter for street.
   * @param street
   */
  public void setStreet(String street) {
    this.street = street;
  }

  /**
   * @return whether this field is set
   */
  public boolean hasStreet() {
    return street != null;
  }

  /**
   * Setter for city.
   * @param city
   */
  public void setCity(String city) {
    this.city = city;
  }

  /**
   * @return whether this field is set
   */
  public boolean hasCity() {
    return city != null;
  }

  /**
   * Setter for state.
   * @param state
   */
  public void setState(String state) {
    this.state = state;
  }

  /**
   * @return whether this field is set
   */
  public boolean hasState() {
    return state != null;
  }

  /**
   * Setter for zipCode.
   * @param zipCode
   */
  public void setZipCode(String zipCode) {
    this.zipCode = zipCode;
  }

  /**
   * @return whether this field is set
   */
  public boolean hasZipCode() {
    return zipCode != null;
  }

  /**
   * Setter for country.
   * @param country
   */
  public void setCountry(String country) {
    this.country = country;
  }

  /**
   * @return whether this field is set
   */
  public boolean hasCountry() {
    return country != null;
  }

  /**
   * Setter for website.
   * @param website
   */
  public void setWebsite(String website) {
    this.website = website;
  }

  /**
   * @return whether this field is set
   */
  public boolean hasWebsite() {
    return website != null;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null || !(that instanceof ContactProfile))
      return false;
    return isEqualTo((ContactProfile) that);
  }

  /**
   * Comparison goes field by field in field-id order and returns false at the first difference.
   */
  public boolean isEqualTo(ContactProfile other) {
    // If the passed in instance of the class is null then it's not the same.
    if (other == null)
      return false;

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisFirstNameExists = hasFirstName();
    boolean thatFirstNameExists = other.hasFirstName();
    if (thisFirstNameExists || thatFirstNameExists) {
      if (!(thisFirstNameExists && thatFirstNameExists))
        return false;
      if (!firstName.equals(other.firstName))
        return false;
    }

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisLastNameExists = hasLastName();
    boolean thatLastNameExists = other.hasLastName();
    if (thisLastNameExists || thatLastNameExists) {
      if (!(thisLastNameExists && thatLastNameExists))
        return false;
      if (!lastName.equals(other.lastName))
        return false;
    }

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisMiddleNameExists = hasMiddleName();
    boolean thatMiddleNameExists = other.hasMiddleName();
    if (thisMiddleNameExists || thatMiddleNameExists) {
      if (!(thisMiddleNameExists && thatMiddleNameExists))
        return false;
      if (!middleName.equals(other.middleName))
        return false;
    }

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisEmailExists = hasEmail();
    boolean thatEmailExists = other.hasEmail();
    if (thisEmailExists || thatEmailExists) {
      if (!(thisEmailExists && thatEmailExists))
        return false;
      if (!email.equals(other.email))
        return false;
    }

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisPhoneExists = hasPhone();
    boolean thatPhoneExists = other.hasPhone();
    if (thisPhoneExists || thatPhoneExists) {
      if (!(thisPhoneExists && thatPhoneExists))
        return false;
      if (!phone.equals(other.phone))
        return false;
    }

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisStreetExists = hasStreet();
    boolean thatStreetExists = other.hasStreet();
    if (thisStreetExists || thatStreetExists) {
      if (!(thisStreetExists && thatStreetExists))
        return false;
      if (!street.equals(other.street))
        return false;
    }

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisCityExists = hasCity();
    boolean thatCityExists = other.hasCity();
    if (thisCityExists || thatCityExists) {
      if (!(thisCityExists && thatCityExists))
        return false;
      if (!city.equals(other.city))
        return false;
    }

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisStateExists = hasState();
    boolean thatStateExists = other.hasState();
    if (thisStateExists || thatStateExists) {
      if (!(thisStateExists && thatStateExists))
        return false;
      if (!state.equals(other.state))
        return false;
    }

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisZipCodeExists = hasZipCode();
    boolean thatZipCodeExists = other.hasZipCode();
    if (thisZipCodeExists || thatZipCodeExists) {
      if (!(thisZipCodeExists && thatZipCodeExists))
        return false;
      if (!zipCode.equals(other.zipCode))
        return false;
    }

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisCountryExists = hasCountry();
    boolean thatCountryExists = other.hasCountry();
    if (thisCountryExists || thatCountryExists) {
      if (!(thisCountryExists && thatCountryExists))
        return false;
      if (!country.equals(other.country))
        return false;
    }

    // If this instance of the class has the optional field set and one
    // of the objects are null then it's not the same. If both objects
    // don't have it set then they are still equal.
    boolean thisWebsiteExists = hasWebsite();
    boolean thatWebsiteExists = other.hasWebsite();
    if (thisWebsiteExists || thatWebsiteExists) {
      if (!(thisWebsiteExists && thatWebsiteExists))
        return false;
      if (!website.equals(other.website))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps the equals contract, at the cost that all instances collide in hash
    // collections.
    return 0;
  }

  @Override
  public void readFrom(WireProtocol iprot) throws CodecException {
    LazyString t;
    iprot.readStructBegin();
    while (true) {
      t = iprot.readFieldBegin();
      // Tag 0 ends the struct; it matches writeFieldStop in writeTo.
      if (t.tag == 0) {
        break;
      }
      // Each known id is read only when its tag is 11; a mismatch is skipped, so the field keeps
      // its previous value.
      switch (t.index) {
        case 1:
          if (t.tag == 11) {
            this.firstName = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;
        case 2:
          if (t.tag == 11) {
            this.lastName = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;
        case 3:
          if (t.tag == 11) {
            this.middleName = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;
        case 4:
          if (t.tag == 11) {
            this.email = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;

        case 10:
          if (t.tag == 11) {
            this.phone = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;
        case 12:
          if (t.tag == 11) {
            this.street = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;
        case 13:
          if (t.tag == 11) {
            this.city = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;
        case 15:
          if (t.tag == 11) {
            this.state = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;
        case 17:
          if (t.tag == 11) {
            this.zipCode = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;
        case 18:
          if (t.tag == 11) {
            this.country = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;

        case 20:
          if (t.tag == 11) {
            this.website = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, t.tag);
          }
          break;
        // Unknown ids, including the unused gaps, are skipped so the stream stays aligned.
        default:
          ProtocolUtil.skip(iprot, t.tag);
      }
      // Called for every field, read or skipped, keeping begin and end calls paired.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // validate has no checks now; it runs after the whole struct is consumed.
    validate();
  }

  @Override
  public void writeTo(WireProtocol oprot) throws CodecException {
    validate();

    // Only non-null fields are written, in ascending id order; a struct with nothing set is just
    // the stop marker.
    oprot.writeStructBegin(structName);
    if (this.firstName != null) {
      oprot.writeFieldBegin(firstNameField);
      oprot.writeString(this.firstName);
      oprot.writeFieldEnd();
    }

    if (this.lastName != null) {
      oprot.writeFieldBegin(lastNameField);
      oprot.writeString(this.lastName);
      oprot.writeFieldEnd();
    }

    if (this.middleName != null) {
      oprot.writeFieldBegin(middleNameField);
      oprot.writeString(this.middleName);
      oprot.writeFieldEnd();
    }

    if (this.email != null) {
      oprot.writeFieldBegin(emailField);
      oprot.writeString(this.email);
      oprot.writeFieldEnd();
    }

    if (this.phone != null) {
      oprot.writeFieldBegin(phoneField);
      oprot.writeString(this.phone);
      oprot.writeFieldEnd();
    }

    if (this.street != null) {
      oprot.writeFieldBegin(streetField);
      oprot.writeString(this.street);
      oprot.writeFieldEnd();
    }

    if (this.city != null) {
      oprot.writeFieldBegin(cityField);
      oprot.writeString(this.city);
      oprot.writeFieldEnd();
    }

    if (this.state != null) {
      oprot.writeFieldBegin(stateField);
      oprot.writeString(this.state);
      oprot.writeFieldEnd();
    }

    if (this.zipCode != null) {
      oprot.writeFieldBegin(zipCodeField);
      oprot.writeString(this.zipCode);
      oprot.writeFieldEnd();
    }

    if (this.country != null) {
      oprot.writeFieldBegin(countryField);
      oprot.writeString(this.country);
      oprot.writeFieldEnd();
    }

    if (this.website != null) {
      oprot.writeFieldBegin(websiteField);
      oprot.writeString(this.website);
      oprot.writeFieldEnd();
    }

    // The stop marker must come last, after every field, because readers break on tag 0.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void validate() throws CodecException {
    // No required fields.
  }

  @Override
  public void fromJson(JSONObject jsObj) throws CodecException {
    // This runs before any field is touched, so it sees the object's prior state.
    validate();
    try {
      // Absent keys leave fields as they were, so calling this on a reused object merges into it
      // rather than replacing it.
      if (jsObj.has(firstNameField.getDecrypted()))
        this.firstName = jsObj.optString(firstNameField.getDecrypted());
      if (jsObj.has(lastNameField.getDecrypted()))
        this.lastName = jsObj.optString(lastNameField.getDecrypted());
      if (jsObj.has(middleNameField.getDecrypted()))
        this.middleName = jsObj.optString(middleNameField.getDecrypted());
      if (jsObj.has(emailField.getDecrypted()))
        this.email = jsObj.optString(emailField.getDecrypted());
      if (jsObj.has(phoneField.getDecrypted()))
        this.phone = jsObj.optString(phoneField.getDecrypted());
      if (jsObj.has(streetField.getDecrypted()))
        this.street = jsObj.optString(streetField.getDecrypted());
      if (jsObj.has(cityField.getDecrypted()))
        this.city = jsObj.optString(cityField.getDecrypted());
      if (jsObj.has(stateField.getDecrypted()))
        this.state = jsObj.optString(stateField.getDecrypted());
      if (jsObj.has(zipCodeField.getDecrypted()))
        this.zipCode = jsObj.optString(zipCodeField.getDecrypted());
      if (jsObj.has(countryField.getDecrypted()))
        this.country = jsObj.optString(countryField.getDecrypted());
      if (jsObj.has(websiteField.getDecrypted()))
        this.website = jsObj.optString(websiteField.getDecrypted());
    } catch (Exception ex) {
      throw new CodecException(ex);
    }
  }

  @Override
  public void toJson(JSONObject jsObj) throws CodecException {
    validate();
    try {
      // Null fields are left out entirely rather than written as JSON null, mirroring the wire
      // output.
      if (this.firstName != null) {
        String value = (this.firstName);
        jsObj.put(firstNameField.getDecrypted(), value);
      }
      if (this.lastName != null) {
        String value = (this.lastName);
        jsObj.put(lastNameField.getDecrypted(), value);
      }
      if (this.middleName != null) {
        String value = (this.middleName);
        jsObj.put(middleNameField.getDecrypted(), value);
      }
      if (this.email != null) {
        String value = (this.email);
        jsObj.put(emailField.getDecrypted(), value);
      }
      if (this.phone != null) {
        String value = (this.phone);
        jsObj.put(phoneField.getDecrypted(), value);
      }
      if (this.street != null) {
        String value = (this.street);
        jsObj.put(streetField.getDecrypted(), value);
      }
      if (this.city != null) {
        String value = (this.city);
        jsObj.put(cityField.getDecrypted(), value);
      }
      if (this.state != null) {
        String value = (this.state);
        jsObj.put(stateField.getDecrypted(), value);
      }
      if (this.zipCode != null) {
        String value = (this.zipCode);
        jsObj.put(zipCodeField.getDecrypted(), value);
      }
      if (this.country != null) {
        String value = (this.country);
        jsObj.put(countryField.getDecrypted(), value);
      }
      if (this.website != null) {
        String value = (this.website);
        jsObj.put(websiteField.getDecrypted(), value);
      }
    } catch (Exception ex) {
      throw new CodecException(ex);
    }
  }
}
