package org.cyvolor;

import org.json.JSONObject;

/**
 * Wire and JSON codec for a flat record of 33 fields. String fields count as present when
 * non-null. Primitive fields track presence in presenceFlags, but the codec paths below never
 * consult those flags.
 */
public class ItemRecord implements WireMessage {
  /**
   * Struct name passed to writeStructBegin. The field descriptors below each carry a type code and
   * a field index that must match the cases in read.
   */
  private static final Name structDesc = new Name("");
  /**
   * Type code 11 is read and written as a string, 8 as a 32-bit int and 10 as a 64-bit long. The
   * short is the field index that read switches on. Changing either breaks compatibility with data
   * already written.
   */
  public static final LazyString titleDesc = new LazyString("3743C2C708385B2DCB95F60F05E2B766", (byte) 11, (short) 1,
      AppConfig.getInstance());
  public static final LazyString countDesc = new LazyString("33FE14C954F2FBCF26A08966191A6FDA", (byte) 8, (short) 2,
      AppConfig.getInstance());
  public static final LazyString urlDesc = new LazyString("F938DA7850300095046EA1ED0EE70441", (byte) 11, (short) 3,
      AppConfig.getInstance());
  public static final LazyString authorDesc = new LazyString("1BE6689459AE7EED9CFE99221570C757", (byte) 11, (short) 4,
      AppConfig.getInstance());
  public static final LazyString createdAtDesc = new LazyString("A265AB09E3B185E3EADFF7E2974A96AD", (byte) 10, (short) 5,
      AppConfig.getInstance());
  public static final LazyString updatedAtDesc = new LazyString("D909C6D7E681E6B7E4771F19CDDD8306", (byte) 10, (short) 6,
      AppConfig.getInstance());
  public static final LazyString summaryDesc = new LazyString("E616F0C6D0D081EF4DF6FCBF87CA480B", (byte) 11, (short) 7,
      AppConfig.getInstance());
  public static final LazyString imageUrlDesc = new LazyString("19F870288EBFB9B6B75FDC4C494914EB", (byte) 11, (short) 8,
      AppConfig.getInstance());
  /**
   * Field 9 keeps its index and type code even though its encoded name has a different length from
   * the others.
   */
  public static final LazyString categoryDesc = new LazyString(
      "69E457DFEA34916FD656FF8E5CF6A88493933F68576DB6FC57AB8264919105A8", (byte) 11, (short) 9, AppConfig.getInstance());
  public static final LazyString tagDesc = new LazyString("E22D89909CF89D2D3FEB8AF896928687", (byte) 11, (short) 10,
      AppConfig.getInstance());
  public static final LazyString ratingDesc = new LazyString("EE6BF5BBBA875DD157E91073770AD02B", (byte) 10, (short) 11,
      AppConfig.getInstance());
  public static final LazyString noteDesc = new LazyString("08BC5A2D337C48F68F10856A4712154A", (byte) 11, (short) 12,
      AppConfig.getInstance());
  public static final LazyString startTimeDesc = new LazyString("9B5AA39B39FA6E2201AE2001FC90E7D4", (byte) 10, (short) 13,
      AppConfig.getInstance());
  public static final LazyString endTimeDesc = new LazyString("1160195FEE0C714B05EBDB1B18827492", (byte) 10, (short) 14,
      AppConfig.getInstance());
  public static final LazyString expiresAtDesc = new LazyString("0FC68C56C1A112A4B52BF07B89A25951", (byte) 10,
      (short) 15, AppConfig.getInstance());
  public static final LazyString sourceDesc = new LazyString("3ED20830A319EE763DF0B0660FBA2EDE", (byte) 11, (short) 16,
      AppConfig.getInstance());
  public static final LazyString regionDesc = new LazyString("89E659E2C07574BB6B3256998B3BA00F", (byte) 11, (short) 17,
      AppConfig.getInstance());
  public static final LazyString priorityDesc = new LazyString("E2A90F203EA2DB9218CE8F9C5E4506FA", (byte) 8, (short) 18,
      AppConfig.getInstance());
  public static final LazyString labelDesc = new LazyString("652D8D7AB0063635D47B5F77AFB06D7C", (byte) 11, (short) 19,
      AppConfig.getInstance());
  public static final LazyString colorDesc = new LazyString("0D3F7EB626069910BAEACC04906BEB12", (byte) 11, (short) 20,
      AppConfig.getInstance());
  public static final LazyString levelDesc = new LazyString("1B96B7C506431FBA528CF59C50171730", (byte) 8, (short) 21,
      AppConfig.getInstance());
  public static final LazyString extraDesc = new LazyString("E2F9FE8C2214AC6949518CE0B0D7F9AB", (byte) 11, (short) 22,
      AppConfig.getInstance());
  public static final LazyString versionDesc = new LazyString("2E74A93D55126276C662C01AFD696C1F", (byte) 8, (short) 23,
      AppConfig.getInstance());
  public static final LazyString ownerDesc = new LazyString("35BC5CCEE8CEBF0340F8D862174A3279", (byte) 11, (short) 24,
      AppConfig.getInstance());
  public static final LazyString groupDesc = new LazyString(
      "6CC8F08C9E457B8859845E0767BEEF47A917B043280BBA3CB962EA1C96422A12", (byte) 11, (short) 25, AppConfig.getInstance());
  public static final LazyString flagsDesc = new LazyString("51B442B074EB175CD9E07CF2CA09071D", (byte) 8, (short) 26,
      AppConfig.getInstance());
  public static final LazyString modeDesc = new LazyString("C485FCEFFAA11F08D05D22CE973061C4", (byte) 11, (short) 27,
      AppConfig.getInstance());
  public static final LazyString timeoutDesc = new LazyString("BB1A8228B1547A42A4C3955A2B2D3D50", (byte) 10, (short) 28,
      AppConfig.getInstance());
  public static final LazyString scriptDesc = new LazyString("EB3E5ADE64BB1EBA19A94E5800479763", (byte) 11, (short) 29,
      AppConfig.getInstance());
  public static final LazyString retriesDesc = new LazyString("956AE8239386FA88574E335597AD1EA7", (byte) 8, (short) 30,
      AppConfig.getInstance());
  public static final LazyString hostDesc = new LazyString("98857C9C6D5B8607F25BED7680E6C085", (byte) 11, (short) 31,
      AppConfig.getInstance());
  public static final LazyString portDesc = new LazyString("8D68AE392EABFEFBEE7E108F4D599A04", (byte) 8, (short) 32,
      AppConfig.getInstance());
  public static final LazyString pathDesc = new LazyString("758C1428DF9710F63F7130022C2A46A1", (byte) 11, (short) 33,
      AppConfig.getInstance());
  private String title;
  private int count;
  private String url;
  private String author;
  private long createdAt;
  private long updatedAt;
  private String summary;
  private String imageUrl;
  private String category;
  private String tag;
  private long rating;
  private String note;
  private long startTime;
  private long endTime;
  private long expiresAt;
  private String source;
  private String region;
  private int priority;
  private String label;
  private String color;
  private int level;
  private String extra;
  private int version;
  private String owner;
  private String group;
  private int flags;
  private String mode;
  private long timeout;
  private String script;
  private int retries;
  private String host;
  private int port;
  private String path;
  // one "was set" flag per primitive field, in declaration order
  private boolean[] presenceFlags = new boolean[14];

  public ItemRecord() {
  }

  public void setTitle(String value) {
    this.title = value;
  }

  public boolean hasTitle() {
    return this.title != null;
  }

  public void setCount(int value) {
    this.count = value;
    // Recording presence here lets a caller tell an explicit zero apart from a value that was
    // never assigned.
    setCountSet(true);
  }

  /**
   * Sets or clears only the flag, never the stored value. Clearing it leaves the old number in
   * place.
   */
  public void setCountSet(boolean value) {
    this.presenceFlags[0] = value;
  }

  public void setUrl(String value) {
    this.url = value;
  }

  public boolean hasUrl() {
    return this.url != null;
  }

  public void setAuthor(String value) {
    this.author = value;
  }

  public boolean hasAuthor() {
    return this.author != null;
  }

  public void setCreatedAt(long value) {
    this.createdAt = value;
    setCreatedAtSet(true);
  }

  public void setCreatedAtSet(boolean value) {
    this.presenceFlags[1] = value;
  }

  public void setUpdatedAt(long value) {
    this.updatedAt = value;
    setUpdatedAtSet(true);
  }

  public void setUpdatedAtSet(boolean value) {
    this.presenceFlags[2] = value;
  }

  public void setSummary(String value) {
    this.summary = value;
  }

  public boolean hasSummary() {
    return this.summary != null;
  }

  public void setImageUrl(String value) {
    this.imageUrl = value;
  }

  public boolean hasImageUrl() {
    return this.imageUrl != null;
  }

  public void setCategory(String value) {
    this.category = value;
  }

  public boolean hasCategory() {
    return this.category != null;
  }

  public void setTag(String value) {
    this.tag = value;
  }

  public boolean hasTag() {
    return this.tag != null;
  }

  public void setRating(long value) {
    this.rating = value;
    setRatingSet(true);
  }

  public void setRatingSet(boolean value) {
    this.presenceFlags[3] = value;
  }

  public void setNote(String value) {
    this.note = value;
  }

  public boolean hasNote() {
    return this.note != null;
  }

  public void setStartTime(long value) {
    this.startTime = value;
    setStartTimeSet(true);
  }

  public void setStartTimeSet(boolean value) {
    this.presenceFlags[4] = value;
  }

  public void setEndTime(long value) {
    this.endTime = value;
    setEndTimeSet(true);
  }

  public void setEndTimeSet(boolean value) {
    this.presenceFlags[5] = value;
  }

  public void setExpiresAt(long value) {
    this.expiresAt = value;
    setExpiresAtSet(true);
  }

  public void setExpiresAtSet(boolean value) {
    this.presenceFlags[6] = value;
  }

  public void setSource(String value) {
    this.source = value;
  }

  public boolean hasSource() {
    return this.source != null;
  }

  public void setRegion(String value) {
    this.region = value;
  }

  public boolean hasRegion() {
    return this.region != null;
  }

  public void setPriority(int value) {
    this.priority = value;
    setPrioritySet(true);
  }

  public void setPrioritySet(boolean value) {
    this.presenceFlags[7] = value;
  }

  public void setLabel(String value) {
    this.label = value;
  }

  public boolean hasLabel() {
    return this.label != null;
  }

  public void setColor(String value) {
    this.color = value;
  }

  public boolean hasColor() {
    return this.color != null;
  }

  public void setLevel(int value) {
    this.level = value;
    setLevelSet(true);
  }

  public void setLevelSet(boolean value) {
    this.presenceFlags[8] = value;
  }

  public void setExtra(String value) {
    this.extra = value;
  }

  public boolean hasExtra() {
    return this.extra != null;
  }

  public void setVersion(int value) {
    this.version = value;
    setVersionSet(true);
  }

  public void setVersionSet(boolean value) {
    this.presenceFlags[9] = value;
  }

  /**
   * Owner and group are only filled by read and fromJson; there is no setter for either in this
   * class.
   */
  public boolean hasOwner() {
    return this.owner != null;
  }

  public boolean hasGroup() {
    return this.group != null;
  }

  public void setFlags(int value) {
    this.flags = value;
    setFlagsSet(true);
  }

  public void setFlagsSet(boolean value) {
    this.presenceFlags[10] = value;
  }

  public void setMode(String value) {
    this.mode = value;
  }

  public boolean hasMode() {
    return this.mode != null;
  }

  public void setTimeout(long value) {
    this.timeout = value;
    setTimeoutSet(true);
  }

  public void setTimeoutSet(boolean value) {
    this.presenceFlags[11] = value;
  }

  public void setScript(String value) {
    this.script = value;
  }

  public boolean hasScript() {
    return this.script != null;
  }

  public void setRetries(int value) {
    this.retries = value;
    setRetriesSet(true);
  }

  public void setRetriesSet(boolean value) {
    this.presenceFlags[12] = value;
  }

  public void setHost(String value) {
    this.host = value;
  }

  public boolean hasHost() {
    return this.host != null;
  }

  public void setPort(int value) {
    this.port = value;
    setPortSet(true);
  }

  public void setPortSet(boolean value) {
    this.presenceFlags[13] = value;
  }

  public void setPath(String value) {
    this.path = value;
  }

  public boolean hasPath() {
    return this.path != null;
  }

  @Override
  public boolean equals(Object object) {
    if ((object != null) && ((object instanceof ItemRecord)))
      return equalsRecord((ItemRecord) object);
    return false;
  }

  /**
   * Strings are equal when both are null or both are equal by value. Primitives are compared by
   * value alone, so a primitive that was never set equals one explicitly set to zero. Presence
   * flags never affect the result.
   */
  public boolean equalsRecord(final ItemRecord other) {
    if (other == null)
      return false;
    boolean this_present_title = hasTitle();
    boolean other_present_title = other.hasTitle();
    if ((this_present_title) || (other_present_title)) {
      // The identity check short-circuits before equals, and the presence checks guarantee
      // this.title is non-null by the time equals is called.
      if ((!this_present_title) || (!other_present_title)
          || (!(this.title == other.title || this.title.equals(other.title))))
        return false;
    }
    if (!(this.count == other.count))
      return false;
    boolean this_present_url = hasUrl();
    boolean other_present_url = other.hasUrl();
    if ((this_present_url) || (other_present_url)) {
      if ((!this_present_url) || (!other_present_url)
          || (!(this.url == other.url || this.url.equals(other.url))))
        return false;
    }
    boolean this_present_author = hasAuthor();
    boolean other_present_author = other.hasAuthor();
    if ((this_present_author) || (other_present_author)) {
      if ((!this_present_author) || (!other_present_author)
          || (!(this.author == other.author || this.author.equals(other.author))))
        return false;
    }
    if (!(this.createdAt == other.createdAt))
      return false;
    if (!(this.updatedAt == other.updatedAt))
      return false;
    boolean this_present_summary = hasSummary();
    boolean other_present_summary = other.hasSummary();
    if ((this_present_summary) || (other_present_summary)) {
      if ((!this_present_summary) || (!other_present_summary)
          || (!(this.summary == other.summary || this.summary.equals(other.summary))))
        return false;
    }
    boolean this_present_imageUrl = hasImageUrl();
    boolean other_present_imageUrl = other.hasImageUrl();
    if ((this_present_imageUrl) || (other_present_imageUrl)) {
      if ((!this_present_imageUrl) || (!other_present_imageUrl)
          || (!(this.imageUrl == other.imageUrl || this.imageUrl.equals(other.imageUrl))))
        return false;
    }
    boolean this_present_category = hasCategory();
    boolean other_present_category = other.hasCategory();
    if ((this_present_category) || (other_present_category)) {
      if ((!this_present_category) || (!other_present_category)
          || (!(this.category == other.category || this.category.equals(other.category))))
        return false;
    }
    boolean this_present_tag = hasTag();
    boolean other_present_tag = other.hasTag();
    if ((this_present_tag) || (other_present_tag)) {
      if ((!this_present_tag) || (!other_present_tag)
          || (!(this.tag == other.tag || this.tag.equals(other.tag))))
        return false;
    }
    if (!(this.rating == other.rating))
      return false;
    boolean this_present_note = hasNote();
    boolean other_present_note = other.hasNote();
    if ((this_present_note) || (other_present_note)) {
      if ((!this_present_note) || (!other_present_note)
          || (!(this.note == other.note || this.note.equals(other.note))))
        return false;
    }
    if (!(this.startTime == other.startTime))
      return false;
    if (!(this.endTime == other.endTime))
      return false;
    if (!(this.expiresAt == other.expiresAt))
      return false;
    boolean this_present_source = hasSource();
    boolean other_present_source = other.hasSource();
    if ((this_present_source) || (other_present_source)) {
      if ((!this_present_source) || (!other_present_source)
          || (!(this.source == other.source || this.source.equals(other.source))))
        return false;
    }
    boolean this_present_region = hasRegion();
    boolean other_present_region = other.hasRegion();
    if ((this_present_region) || (other_present_region)) {
      if ((!this_present_region) || (!other_present_region)
          || (!(this.region == other.region || this.region.equals(other.region))))
        return false;
    }
    if (!(this.priority == other.priority))
      return false;
    boolean this_present_label = hasLabel();
    boolean other_present_label = other.hasLabel();
    if ((this_present_label) || (other_present_label)) {
      if ((!this_present_label) || (!other_present_label)
          || (!(this.label == other.label || this.label.equals(other.label))))
        return false;
    }
    boolean this_present_color = hasColor();
    boolean other_present_color = other.hasColor();
    if ((this_present_color) || (other_present_color)) {
      if ((!this_present_color) || (!other_present_color)
          || (!(this.color == other.color || this.color.equals(other.color))))
        return false;
    }
    if (!(this.level == other.level))
      return false;
    boolean this_present_extra = hasExtra();
    boolean other_present_extra = other.hasExtra();
    if ((this_present_extra) || (other_present_extra)) {
      if ((!this_present_extra) || (!other_present_extra)
          || (!(this.extra == other.extra || this.extra.equals(other.extra))))
        return false;
    }
    if (!(this.version == other.version))
      return false;
    boolean this_present_owner = hasOwner();
    boolean other_present_owner = other.hasOwner();
    if ((this_present_owner) || (other_present_owner)) {
      if ((!this_present_owner) || (!other_present_owner)
          || (!(this.owner == other.owner || this.owner.equals(other.owner))))
        return false;
    }
    boolean this_present_group = hasGroup();
    boolean other_present_group = other.hasGroup();
    if ((this_present_group) || (other_present_group)) {
      if ((!this_present_group) || (!other_present_group)
          || (!(this.group == other.group || this.group.equals(other.group))))
        return false;
    }
    if (!(this.flags == other.flags))
      return false;
    boolean this_present_mode = hasMode();
    boolean other_present_mode = other.hasMode();
    if ((this_present_mode) || (other_present_mode)) {
      if ((!this_present_mode) || (!other_present_mode)
          || (!(this.mode == other.mode || this.mode.equals(other.mode))))
        return false;
    }
    if (!(this.timeout == other.timeout))
      return false;
    boolean this_present_script = hasScript();
    boolean other_present_script = other.hasScript();
    if ((this_present_script) || (other_present_script)) {
      if ((!this_present_script) || (!other_present_script)
          || (!(this.script == other.script || this.script.equals(other.script))))
        return false;
    }
    if (!(this.retries == other.retries))
      return false;
    boolean this_present_host = hasHost();
    boolean other_present_host = other.hasHost();
    if ((this_present_host) || (other_present_host)) {
      if ((!this_present_host) || (!other_present_host)
          || (!(this.host == other.host || this.host.equals(other.host))))
        return false;
    }
    if (!(this.port == other.port))
      return false;
    boolean this_present_path = hasPath();
    boolean other_present_path = other.hasPath();
    if ((this_present_path) || (other_present_path)) {
      if ((!this_present_path) || (!other_present_path)
          || (!(this.path == other.path || this.path.equals(other.path))))
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equalsRecord whatever the field values are.
    return 0;
  }

  @Override
  public void readFrom(WireProtocol protocol) throws CodecException {
    protocol.readStructBegin();
    while (true) {
      LazyString field = protocol.readFieldBegin();
      // Type code 0 marks the end of the struct and exits the loop.
      if (field.tag != 0) {
        switch (field.index) {
        case 1:
          // A known index whose type code does not match is skipped rather than read, so a changed
          // field type never throws here. The field simply stays unchanged.
          if (field.tag == 11)
            this.title = protocol.readString();
          else
            ProtocolUtil.skip(protocol, field.tag);
          break;
        case 2:
          if (field.tag == 8) {
            this.count = protocol.readI32();
            setCountSet(true);
          } else {
            ProtocolUtil.skip(protocol, field.tag);
          }
          break;
        case 3:
          if (field.tag == 11)
            this.url = protocol.readString();
          else
            ProtocolUtil.skip(protocol, field.tag);
          break;
        case 4:
          if (field.tag == 11)
            this.author = protocol.readString();
          else
            ProtocolUtil.skip(protocol, field.tag);
          break;
        case 5:
          if (field.tag == 10) {
            this.createdAt = protocol.readI64();
            setCreatedAtSet(true);
          } else {
            ProtocolUtil.skip(protocol, field.tag);
          }
          break;
        case 6:
          if (field.tag == 10) {
            this.updatedAt = protocol.readI64();
            setUpdatedAtSet(true);
          } else {
            ProtocolUtil.skip(protocol, field.tag);
          }
          break;
        case 7:
          if (field.tag == 11)
            this.summary = protocol.readString();
          else
            ProtocolUtil.skip(protocol, field.tag);
          break;
        case 8:
          if (field.tag == 11)
            this.imageUrl = protocol.readString();
          else
            ProtocolUtil.skip(protocol, field.tag);
          break;
        case 9:
          if (field.tag == 11)
            this.category = protocol.readString();
          else
            ProtocolUtil.skip(protocol, field.tag);
          break;
        case 10:
          if (field.tag == 11)
            this.tag = protocol.readString();
          else
            ProtocolUtil.skip(protocol, field.tag);
          break;
        case 11:
          if (field.tag == 10) {
            this.rating = protocol.readI64();
            setRatingSet(true);
          } else {
            ProtocolUtil.skip(protocol, field.tag);
          }
          break;
        case 12:
          if (field.tag == 11)
            this.note = protocol.readString();
          else
            ProtocolUtil.skip(protocol, field.tag);
          break;
        case 13:
          if (field.tag == 10) {
            this.startTime = protocol.readI64();
            setStartTimeSet(true);
          } else {
            ProtocolUtil.skip(protocol, field.tag);
          }
          break;
        case 14:
          if (field.tag == 10) {
            this.endTime = protocol.readI64();
            setEndTimeSet(true);
          } else {
            ProtocolUtil.skip(protocol, field.tag);
          }
          break;
        case 15:
          if (field.tag == 10) {
            this.expiresAt = protocol.readI64();
            setExpiresAtSet(true);
          } else {
            ProtocolUtil.skip(protocol, field.tag);
          }
          break;
        case 16:
          if (field.tag == 11)
            this.source = protocol.readString();
          else
            ProtocolUtil.skip(protocol, field.tag);
          break;
        case 17:
          if (field.tag == 11)
            this.region = protocol.readString();
          else
            ProtocolUtil.skip(protocol, field.tag);
          break;
        case 18:
          if (field.tag == 8) {
            this.priority = protocol.readI32();
            setPrioritySet(true);
          } else {
            ProtocolUtil.skip(protocol, field.tag);
          }
          break;
        case 19:
          if (field.tag == 11)
            this.label = protocol.readString();
          else
            ProtocolUtil.skip(protocol, field.tag);
          break;
        case 20:
          if (field.tag == 11)
            this.color = protocol.readString();
          else
            ProtocolUtil.skip(protocol, field.tag);
          break;
        case 21:
          if (field.tag == 8) {
            this.level = protocol.readI32();
            setLevelSet(true);
          } else {
            ProtocolUtil.skip(protocol, field.tag);
          }
          break;
        case 22:
          if (field.tag == 11)
            this.extra = protocol.readString();
          else
            ProtocolUtil.skip(protocol, field.tag);
          break;
        case 23:
          if (field.tag == 8) {
            this.version = protocol.readI32();
            setVersionSet(true);
          } else {
            ProtocolUtil.skip(protocol, field.tag);
          }
          break;
        case 24:
          if (field.tag == 11)
            this.owner = protocol.readString();
          else
            ProtocolUtil.skip(protocol, field.tag);
          break;
        case 25:
          if (field.tag == 11)
            this.group = protocol.readString();
          else
            ProtocolUtil.skip(protocol, field.tag);
          break;
        case 26:
          if (field.tag == 8) {
            this.flags = protocol.readI32();
            setFlagsSet(true);
          } else {
            ProtocolUtil.skip(protocol, field.tag);
          }
          break;
        case 27:
          if (field.tag == 11)
            this.mode = protocol.readString();
          else
            ProtocolUtil.skip(protocol, field.tag);
          break;
        case 28:
          if (field.tag == 10) {
            this.timeout = protocol.readI64();
            setTimeoutSet(true);
          } else {
            ProtocolUtil.skip(protocol, field.tag);
          }
          break;
        case 29:
          if (field.tag == 11)
            this.script = protocol.readString();
          else
            ProtocolUtil.skip(protocol, field.tag);
          break;
        case 30:
          if (field.tag == 8) {
            this.retries = protocol.readI32();
            setRetriesSet(true);
          } else {
            ProtocolUtil.skip(protocol, field.tag);
          }
          break;
        case 31:
          if (field.tag == 11)
            this.host = protocol.readString();
          else
            ProtocolUtil.skip(protocol, field.tag);
          break;
        case 32:
          if (field.tag == 8) {
            this.port = protocol.readI32();
            setPortSet(true);
          } else {
            ProtocolUtil.skip(protocol, field.tag);
          }
          break;
        case 33:
          if (field.tag == 11)
            this.path = protocol.readString();
          else
            ProtocolUtil.skip(protocol, field.tag);
          break;
        // Unknown indexes are skipped, so data from a writer with extra fields still reads.
        default:
          ProtocolUtil.skip(protocol, field.tag);
        }
        protocol.readFieldEnd();
      } else {
        break;
      }
    }
    protocol.readStructEnd();

    // Validation runs after every field is consumed, so a failure leaves the object partly filled.
    validate();
  }

  @Override
  public void writeTo(WireProtocol protocol) throws CodecException {
    // Validation comes first, so a failure writes nothing to the protocol.
    validate();

    protocol.writeStructBegin(structDesc);
    // Null strings are left out entirely. A reader then sees them as absent and keeps its own
    // value.
    if (this.title != null) {
      protocol.writeFieldBegin(titleDesc);
      protocol.writeString(this.title);
      protocol.writeFieldEnd();
    }
    // Primitives are always written, even when their presence flag is unset. A never-set count
    // goes out as 0.
    protocol.writeFieldBegin(countDesc);
    protocol.writeI32(this.count);
    protocol.writeFieldEnd();
    if (this.url != null) {
      protocol.writeFieldBegin(urlDesc);
      protocol.writeString(this.url);
      protocol.writeFieldEnd();
    }
    if (this.author != null) {
      protocol.writeFieldBegin(authorDesc);
      protocol.writeString(this.author);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(createdAtDesc);
    protocol.writeI64(this.createdAt);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(updatedAtDesc);
    protocol.writeI64(this.updatedAt);
    protocol.writeFieldEnd();
    if (this.summary != null) {
      protocol.writeFieldBegin(summaryDesc);
      protocol.writeString(this.summary);
      protocol.writeFieldEnd();
    }
    if (this.imageUrl != null) {
      protocol.writeFieldBegin(imageUrlDesc);
      protocol.writeString(this.imageUrl);
      protocol.writeFieldEnd();
    }
    if (this.category != null) {
      protocol.writeFieldBegin(categoryDesc);
      protocol.writeString(this.category);
      protocol.writeFieldEnd();
    }
    if (this.tag != null) {
      protocol.writeFieldBegin(tagDesc);
      protocol.writeString(this.tag);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(ratingDesc);
    protocol.writeI64(this.rating);
    protocol.writeFieldEnd();
    if (this.note != null) {
      protocol.writeFieldBegin(noteDesc);
      protocol.writeString(this.note);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(startTimeDesc);
    protocol.writeI64(this.startTime);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(endTimeDesc);
    protocol.writeI64(this.endTime);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(expiresAtDesc);
    protocol.writeI64(this.expiresAt);
    protocol.writeFieldEnd();
    if (this.source != null) {
      protocol.writeFieldBegin(sourceDesc);
      protocol.writeString(this.source);
      protocol.writeFieldEnd();
    }
    if (this.region != null) {
      protocol.writeFieldBegin(regionDesc);
      protocol.writeString(this.region);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(priorityDesc);
    protocol.writeI32(this.priority);
    protocol.writeFieldEnd();
    if (this.label != null) {
      protocol.writeFieldBegin(labelDesc);
      protocol.writeString(this.label);
      protocol.writeFieldEnd();
    }
    if (this.color != null) {
      protocol.writeFieldBegin(colorDesc);
      protocol.writeString(this.color);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(levelDesc);
    protocol.writeI32(this.level);
    protocol.writeFieldEnd();
    if (this.extra != null) {
      protocol.writeFieldBegin(extraDesc);
      protocol.writeString(this.extra);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(versionDesc);
    protocol.writeI32(this.version);
    protocol.writeFieldEnd();
    if (this.owner != null) {
      protocol.writeFieldBegin(ownerDesc);
      protocol.writeString(this.owner);
      protocol.writeFieldEnd();
    }
    if (this.group != null) {
      protocol.writeFieldBegin(groupDesc);
      protocol.writeString(this.group);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(flagsDesc);
    protocol.writeI32(this.flags);
    protocol.writeFieldEnd();
    if (this.mode != null) {
      protocol.writeFieldBegin(modeDesc);
      protocol.writeString(this.mode);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(timeoutDesc);
    protocol.writeI64(this.timeout);
    protocol.writeFieldEnd();
    if (this.script != null) {
      protocol.writeFieldBegin(scriptDesc);
      protocol.writeString(this.script);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(retriesDesc);
    protocol.writeI32(this.retries);
    protocol.writeFieldEnd();
    if (this.host != null) {
      protocol.writeFieldBegin(hostDesc);
      protocol.writeString(this.host);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(portDesc);
    protocol.writeI32(this.port);
    protocol.writeFieldEnd();
    if (this.path != null) {
      protocol.writeFieldBegin(pathDesc);
      protocol.writeString(this.path);
      protocol.writeFieldEnd();
    }
    // The stop marker is the type code 0 that ends the read loop.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public void validate() throws CodecException {
  }

  @Override
  public void fromJson(JSONObject object) throws CodecException {
    validate();

    try {
      // Keys come from the decoded descriptor names, so JSON keys and wire descriptors share one
      // source. Missing keys leave the field and its presence flag untouched.
      if (object.has(titleDesc.getDecrypted()))
        this.title = object.optString(titleDesc.getDecrypted());
      if (object.has(countDesc.getDecrypted())) {
        // If the value cannot be read as an int, optInt falls back to its default of 0 and the
        // presence flag is still set.
        this.count = object.optInt(countDesc.getDecrypted());
        setCountSet(true);
      }
      if (object.has(urlDesc.getDecrypted()))
        this.url = object.optString(urlDesc.getDecrypted());
      if (object.has(authorDesc.getDecrypted()))
        this.author = object.optString(authorDesc.getDecrypted());
      if (object.has(createdAtDesc.getDecrypted())) {
        this.createdAt = object.optLong(createdAtDesc.getDecrypted());
        setCreatedAtSet(true);
      }
      if (object.has(updatedAtDesc.getDecrypted())) {
        this.updatedAt = object.optLong(updatedAtDesc.getDecrypted());
        setUpdatedAtSet(true);
      }
      if (object.has(summaryDesc.getDecrypted()))
        this.summary = object.optString(summaryDesc.getDecrypted());
      if (object.has(imageUrlDesc.getDecrypted()))
        this.imageUrl = object.optString(imageUrlDesc.getDecrypted());
      if (object.has(categoryDesc.getDecrypted()))
        this.category = object.optString(categoryDesc.getDecrypted());
      if (object.has(tagDesc.getDecrypted()))
        this.tag = object.optString(tagDesc.getDecrypted());
      if (object.has(ratingDesc.getDecrypted())) {
        this.rating = object.optLong(ratingDesc.getDecrypted());
        setRatingSet(true);
      }
      if (object.has(noteDesc.getDecrypted()))
        this.note = object.optString(noteDesc.getDecrypted());
      if (object.has(startTimeDesc.getDecrypted())) {
        this.startTime = object.optLong(startTimeDesc.getDecrypted());
        setStartTimeSet(true);
      }
      if (object.has(endTimeDesc.getDecrypted())) {
        this.endTime = object.optLong(endTimeDesc.getDecrypted());
        setEndTimeSet(true);
      }
      if (object.has(expiresAtDesc.getDecrypted())) {
        this.expiresAt = object.optLong(expiresAtDesc.getDecrypted());
        setExpiresAtSet(true);
      }
      if (object.has(sourceDesc.getDecrypted()))
        this.source = object.optString(sourceDesc.getDecrypted());
      if (object.has(regionDesc.getDecrypted()))
        this.region = object.optString(regionDesc.getDecrypted());
      if (object.has(priorityDesc.getDecrypted())) {
        this.priority = object.optInt(priorityDesc.getDecrypted());
        setPrioritySet(true);
      }
      if (object.has(labelDesc.getDecrypted()))
        this.label = object.optString(labelDesc.getDecrypted());
      if (object.has(colorDesc.getDecrypted()))
        this.color = object.optString(colorDesc.getDecrypted());
      if (object.has(levelDesc.getDecrypted())) {
        this.level = object.optInt(levelDesc.getDecrypted());
        setLevelSet(true);
      }
      if (object.has(extraDesc.getDecrypted()))
        this.extra = object.optString(extraDesc.getDecrypted());
      if (object.has(versionDesc.getDecrypted())) {
        this.version = object.optInt(versionDesc.getDecrypted());
        setVersionSet(true);
      }
      if (object.has(ownerDesc.getDecrypted()))
        this.owner = object.optString(ownerDesc.getDecrypted());
      if (object.has(groupDesc.getDecrypted()))
        this.group = object.optString(groupDesc.getDecrypted());
      if (object.has(flagsDesc.getDecrypted())) {
        this.flags = object.optInt(flagsDesc.getDecrypted());
        setFlagsSet(true);
      }
      if (object.has(modeDesc.getDecrypted()))
        this.mode = object.optString(modeDesc.getDecrypted());
      if (object.has(timeoutDesc.getDecrypted())) {
        this.timeout = object.optLong(timeoutDesc.getDecrypted());
        setTimeoutSet(true);
      }
      if (object.has(scriptDesc.getDecrypted()))
        this.script = object.optString(scriptDesc.getDecrypted());
      if (object.has(retriesDesc.getDecrypted())) {
        this.retries = object.optInt(retriesDesc.getDecrypted());
        setRetriesSet(true);
      }
      if (object.has(hostDesc.getDecrypted()))
        this.host = object.optString(hostDesc.getDecrypted());
      if (object.has(portDesc.getDecrypted())) {
        this.port = object.optInt(portDesc.getDecrypted());
        setPortSet(true);
      }
      if (object.has(pathDesc.getDecrypted()))
        this.path = object.optString(pathDesc.getDecrypted());
    } catch (Exception e) {
      throw new CodecException(e);
    }
  }

  @Override
  public void toJson(JSONObject object) throws CodecException {
    validate();

    try {
      if (this.title != null) {
        String title = this.title;
        object.put(titleDesc.getDecrypted(), title);
      }
      // Boxed before put so the JSON value keeps its int or long type.
      Integer count = Integer.valueOf(this.count);
      object.put(countDesc.getDecrypted(), count);
      if (this.url != null) {
        String url = this.url;
        object.put(urlDesc.getDecrypted(), url);
      }
      if (this.author != null) {
        String author = this.author;
        object.put(authorDesc.getDecrypted(), author);
      }
      Long createdAt = Long.valueOf(this.createdAt);
      object.put(createdAtDesc.getDecrypted(), createdAt);
      Long updatedAt = Long.valueOf(this.updatedAt);
      object.put(updatedAtDesc.getDecrypted(), updatedAt);
      if (this.summary != null) {
        String summary = this.summary;
        object.put(summaryDesc.getDecrypted(), summary);
      }
      if (this.imageUrl != null) {
        String imageUrl = this.imageUrl;
        object.put(imageUrlDesc.getDecrypted(), imageUrl);
      }
      if (this.category != null) {
        String category = this.category;
        object.put(categoryDesc.getDecrypted(), category);
      }
      if (this.tag != null) {
        String tag = this.tag;
        object.put(tagDesc.getDecrypted(), tag);
      }
      Long rating = Long.valueOf(this.rating);
      object.put(ratingDesc.getDecrypted(), rating);
      if (this.note != null) {
        String note = this.note;
        object.put(noteDesc.getDecrypted(), note);
      }
      Long startTime = Long.valueOf(this.startTime);
      object.put(startTimeDesc.getDecrypted(), startTime);
      Long endTime = Long.valueOf(this.endTime);
      object.put(endTimeDesc.getDecrypted(), endTime);
      Long expiresAt = Long.valueOf(this.expiresAt);
      object.put(expiresAtDesc.getDecrypted(), expiresAt);
      if (this.source != null) {
        String source = this.source;
        object.put(sourceDesc.getDecrypted(), source);
      }
      if (this.region != null) {
        String region = this.region;
        object.put(regionDesc.getDecrypted(), region);
      }
      Integer priority = Integer.valueOf(this.priority);
      object.put(priorityDesc.getDecrypted(), priority);
      if (this.label != null) {
        String label = this.label;
        object.put(labelDesc.getDecrypted(), label);
      }
      if (this.color != null) {
        String color = this.color;
        object.put(colorDesc.getDecrypted(), color);
      }
      Integer level = Integer.valueOf(this.level);
      object.put(levelDesc.getDecrypted(), level);
      if (this.extra != null) {
        String extra = this.extra;
        object.put(extraDesc.getDecrypted(), extra);
      }
      Integer version = Integer.valueOf(this.version);
      object.put(versionDesc.getDecrypted(), version);
      if (this.owner != null) {
        String owner = this.owner;
        object.put(ownerDesc.getDecrypted(), owner);
      }
      if (this.group != null) {
        String group = this.group;
        object.put(groupDesc.getDecrypted(), group);
      }
      Integer flags = Integer.valueOf(this.flags);
      object.put(flagsDesc.getDecrypted(), flags);
      if (this.mode != null) {
        String mode = this.mode;
        object.put(modeDesc.getDecrypted(), mode);
      }
      Long timeout = Long.valueOf(this.timeout);
      object.put(timeoutDesc.getDecrypted(), timeout);
      if (this.script != null) {
        String script = this.script;
        object.put(scriptDesc.getDecrypted(), script);
      }
      Integer retries = Integer.valueOf(this.retries);
      object.put(retriesDesc.getDecrypted(), retries);
      if (this.host != null) {
        String host = this.host;
        object.put(hostDesc.getDecrypted(), host);
      }
      Integer port = Integer.valueOf(this.port);
      object.put(portDesc.getDecrypted(), port);
      if (this.path != null) {
        String path = this.path;
        object.put(pathDesc.getDecrypted(), path);
      }
    } catch (Exception e) {
      throw new CodecException(e);
    }
  }
}
