/*
 * Holds a record of 64 optional fields (38 strings plus int, long and double values) and converts
 * it to and from a tagged binary stream through WireProtocol, and to and from an org.json
 * JSONObject. The static LazyString constants give each field its id and wire type code, and each
 * constant's getDecrypted() result is that field's JSON key. writeTo emits fields in ascending id
 * order and ends with a stop marker, and that marker is what ends the readFrom loop. A string
 * counts as present when non-null, while each numeric field records assignment in its own slot of
 * the shared presence array. isEqualTo compares every field in a fixed nested order.
 */
package org.cyvolor;

import org.json.JSONObject;

/**
 * Mutable and without any locking, so one instance is not meant to be decoded, encoded or changed
 * from several threads at once. readFrom and fromJson assign only the fields that appear in their
 * input. Decoding into a reused instance therefore keeps the earlier value and flag of every field
 * the input leaves out. For example, a stream holding only id 1 leaves title and field4 exactly as
 * they were before the call.
 */
public class RecordData implements WireMessage {
    /**
     * Passed to writeStructBegin at the start of writeTo. readFrom never reads a struct name back,
     * so this value plays no part in decoding.
     */
    private static final Name STRUCT_NAME = new Name("");
    /**
     * Field descriptor for id 1. Each constant passes an opaque string, a wire type code and the
     * field id. Here the code is 11, which matches the string check that readFrom makes for id 1.
     * The getDecrypted() result of the constant is the key that fromJson and toJson use. All
     * constants are built during class initialization, so AppConfig.getInstance() runs when
     * RecordData is first initialized, once for each of the 64 constants.
     */
    public static final LazyString FIELD_1 = new LazyString("E2F9FE8C2214AC6949518CE0B0D7F9AB", (byte) 11, (short) 1, AppConfig.getInstance());
    public static final LazyString FIELD_2 = new LazyString("004567B9D05D389FE87281AFBE92453D", (byte) 11, (short) 2, AppConfig.getInstance());
    public static final LazyString FIELD_3 = new LazyString("C61942A8361E992ECC79A5D1E370E9EE", (byte) 11, (short) 3, AppConfig.getInstance());
    /**
     * Type code 8 marks the int fields. For id 4, readFrom accepts only code 8 and reads the value
     * with readI32, and writeTo writes field4 with writeI32 under this descriptor.
     */
    public static final LazyString FIELD_4 = new LazyString("956AE8239386FA88574E335597AD1EA7", (byte) 8, (short) 4, AppConfig.getInstance());
    public static final LazyString FIELD_5 = new LazyString("98857C9C6D5B8607F25BED7680E6C085", (byte) 11, (short) 5, AppConfig.getInstance());
    public static final LazyString FIELD_6 = new LazyString("51B442B074EB175CD9E07CF2CA09071D", (byte) 8, (short) 6, AppConfig.getInstance());
    public static final LazyString FIELD_7 = new LazyString("C485FCEFFAA11F08D05D22CE973061C4", (byte) 11, (short) 7, AppConfig.getInstance());
    /**
     * Type code 10 marks the long fields, which are read with readI64 and written with writeI64.
     * FIELD_9, FIELD_14 and FIELD_15 use the same code.
     */
    public static final LazyString FIELD_8 = new LazyString("D909C6D7E681E6B7E4771F19CDDD8306", (byte) 10, (short) 8, AppConfig.getInstance());
    public static final LazyString FIELD_9 = new LazyString("EE6BF5BBBA875DD157E91073770AD02B", (byte) 10, (short) 9, AppConfig.getInstance());
    public static final LazyString FIELD_10 = new LazyString("758C1428DF9710F63F7130022C2A46A1", (byte) 11, (short) 10, AppConfig.getInstance());
    /**
     * No descriptor exists for id 11. An id 11 arriving on the stream therefore reaches the
     * default branch of readFrom and is skipped, whatever its type.
     */
    public static final LazyString FIELD_12 = new LazyString("7661E415AC4E7520FBC099909FBD2B2A", (byte) 8, (short) 12, AppConfig.getInstance());
    public static final LazyString FIELD_13 = new LazyString("69E457DFEA34916FD656FF8E5CF6A88493933F68576DB6FC57AB8264919105A8", (byte) 11, (short) 13, AppConfig.getInstance());
    public static final LazyString FIELD_14 = new LazyString("000BBF07A8959A259861180A4B04E383", (byte) 10, (short) 14, AppConfig.getInstance());
    /**
     * Id 15 carries the timestampMillis field; there is no field named field15. readFrom, writeTo,
     * fromJson and toJson all route id 15 to timestampMillis.
     */
    public static final LazyString FIELD_15 = new LazyString("8018451B7BA843C2EFC60FB8CC42B854", (byte) 10, (short) 15, AppConfig.getInstance());
    /**
     * Ids 16 to 19 have no descriptor, so writeTo jumps from id 15 to id 20 and readFrom skips
     * those ids through its default branch. Ids 20 to 23 carry title, author, publisher and isbn,
     * in that order.
     */
    public static final LazyString FIELD_20 = new LazyString("3743C2C708385B2DCB95F60F05E2B766", (byte) 11, (short) 20, AppConfig.getInstance());
    public static final LazyString FIELD_21 = new LazyString("D9AE538CE3CBDBB2309C22880EE8F917", (byte) 11, (short) 21, AppConfig.getInstance());
    public static final LazyString FIELD_22 = new LazyString("49D6F0578C2A6101E087984F415A2B36", (byte) 11, (short) 22, AppConfig.getInstance());
    public static final LazyString FIELD_23 = new LazyString("F4A442FC378A7885F814A0654A80B470", (byte) 11, (short) 23, AppConfig.getInstance());
    public static final LazyString FIELD_24 = new LazyString("E616F0C6D0D081EF4DF6FCBF87CA480B", (byte) 11, (short) 24, AppConfig.getInstance());
    public static final LazyString FIELD_25 = new LazyString("6E2BDD44E1196C6DF9E2D0F19B198F8A", (byte) 11, (short) 25, AppConfig.getInstance());
    /**
     * Id 26 is an int that maps to the field named pages, which setPageCount assigns. setPages
     * assigns a different field, pageTotal, under id 60.
     */
    public static final LazyString FIELD_26 = new LazyString("E2A90F203EA2DB9218CE8F9C5E4506FA", (byte) 8, (short) 26, AppConfig.getInstance());
    public static final LazyString FIELD_27 = new LazyString("652D8D7AB0063635D47B5F77AFB06D7C", (byte) 11, (short) 27, AppConfig.getInstance());
    public static final LazyString FIELD_28 = new LazyString("F938DA7850300095046EA1ED0EE70441", (byte) 11, (short) 28, AppConfig.getInstance());
    public static final LazyString FIELD_29 = new LazyString("3ED20830A319EE763DF0B0660FBA2EDE", (byte) 11, (short) 29, AppConfig.getInstance());
    public static final LazyString FIELD_30 = new LazyString("19CD92E8CBA09897B634814E53381B29", (byte) 11, (short) 30, AppConfig.getInstance());
    public static final LazyString FIELD_31 = new LazyString("CB0E6787B2C5FA4E27CA65A18FD53B75", (byte) 8, (short) 31, AppConfig.getInstance());
    public static final LazyString FIELD_32 = new LazyString("202DF4864805A53E7ED8BDC03C993099", (byte) 8, (short) 32, AppConfig.getInstance());
    public static final LazyString FIELD_33 = new LazyString("0FE671851EB7D4583DB3808FADA80112", (byte) 11, (short) 33, AppConfig.getInstance());
    /**
     * Id 34 has no descriptor, so the stream goes straight from id 33 to id 35.
     */
    public static final LazyString FIELD_35 = new LazyString("0FFE6CD3A47ADF78F4EA7941F8B1992E", (byte) 11, (short) 35, AppConfig.getInstance());
    public static final LazyString FIELD_36 = new LazyString("40FFB041B15C05A9F36DA434369AC7DC", (byte) 11, (short) 36, AppConfig.getInstance());
    public static final LazyString FIELD_37 = new LazyString("E1D712D2DD7F67472775ED326BF47175", (byte) 11, (short) 37, AppConfig.getInstance());
    public static final LazyString FIELD_38 = new LazyString("968296AA294D98DB6E386CE18D00B409", (byte) 11, (short) 38, AppConfig.getInstance());
    public static final LazyString FIELD_39 = new LazyString("E8D135D7F4C900798DFB2D3B8D155F82", (byte) 11, (short) 39, AppConfig.getInstance());
    /**
     * Ids 90 to 92 are declared here, between 39 and 40, but writeTo and toJson emit them after id
     * 82. Output order follows the order of statements in those methods, not the order of
     * declarations.
     */
    public static final LazyString FIELD_90 = new LazyString("6CF1EC79D59A66C7111B8E5C47385391", (byte) 11, (short) 90, AppConfig.getInstance());
    /**
     * Id 91 is the only numeric field whose output depends on its presence flag. writeTo and
     * toJson include it only when isField91Set() returns true.
     */
    public static final LazyString FIELD_91 = new LazyString("05CFDD1D675C26CA599DFA1CF8C6072C", (byte) 8, (short) 91, AppConfig.getInstance());
    public static final LazyString FIELD_92 = new LazyString("19F870288EBFB9B6B75FDC4C494914EB", (byte) 11, (short) 92, AppConfig.getInstance());
    public static final LazyString FIELD_40 = new LazyString("D409298DE68AA4807997574371E3E99C", (byte) 11, (short) 40, AppConfig.getInstance());
    public static final LazyString FIELD_41 = new LazyString("FFD3E204336F950335DD32D1BA2E56B7", (byte) 11, (short) 41, AppConfig.getInstance());
    public static final LazyString FIELD_42 = new LazyString("4ADB0621887D34F25744E152DC818B1D", (byte) 11, (short) 42, AppConfig.getInstance());
    public static final LazyString FIELD_43 = new LazyString("D8116DC2A022425A5DC37F5B872950B6", (byte) 11, (short) 43, AppConfig.getInstance());
    public static final LazyString FIELD_44 = new LazyString("B8F27DF7963EA2528B54B92843FD9092", (byte) 11, (short) 44, AppConfig.getInstance());
    /**
     * Type code 4 marks the double fields. Ids 45 and 46 carry weight and height, which are read
     * with readDouble and written with writeDouble.
     */
    public static final LazyString FIELD_45 = new LazyString("113976939F1A3F4F6803A1F7B06BA091", (byte) 4, (short) 45, AppConfig.getInstance());
    public static final LazyString FIELD_46 = new LazyString("D37AA513EF109C2120526E5ED0D62B89", (byte) 4, (short) 46, AppConfig.getInstance());
    public static final LazyString FIELD_47 = new LazyString("9E56FB61AA61BFCB6AAF96E69A0AA349", (byte) 11, (short) 47, AppConfig.getInstance());
    /**
     * Ids 48 to 59 have no descriptor. Id 60 is an int mapped to pageTotal, the field that
     * setPages assigns.
     */
    public static final LazyString FIELD_60 = new LazyString("80360FDEACDD24EC88A56D461EEC8D0D", (byte) 8, (short) 60, AppConfig.getInstance());
    public static final LazyString FIELD_61 = new LazyString("E22D89909CF89D2D3FEB8AF896928687", (byte) 11, (short) 61, AppConfig.getInstance());
    public static final LazyString FIELD_62 = new LazyString("7C3D9ACE3BD45C3701A9DF37608B1E49", (byte) 8, (short) 62, AppConfig.getInstance());
    public static final LazyString FIELD_63 = new LazyString("58EE6E3A59BFDD13E74DFB788F814420", (byte) 8, (short) 63, AppConfig.getInstance());
    public static final LazyString FIELD_64 = new LazyString("7FEB38FB6860C342897C43E863F45028", (byte) 8, (short) 64, AppConfig.getInstance());
    public static final LazyString FIELD_65 = new LazyString("50187EE5AD23330B648AD578E535DC16", (byte) 8, (short) 65, AppConfig.getInstance());
    public static final LazyString FIELD_66 = new LazyString("47F883986983DB4769C814DCC0ABE813", (byte) 8, (short) 66, AppConfig.getInstance());
    public static final LazyString FIELD_67 = new LazyString("1ACBFB0A7547CEA80C0D463FCFBA9546", (byte) 8, (short) 67, AppConfig.getInstance());
    public static final LazyString FIELD_68 = new LazyString("1C024335C11E57E309820E1CAC3FDCCB", (byte) 8, (short) 68, AppConfig.getInstance());
    public static final LazyString FIELD_69 = new LazyString("083638ABC2BF3C6837EE442545950092", (byte) 8, (short) 69, AppConfig.getInstance());
    public static final LazyString FIELD_70 = new LazyString("1B96B7C506431FBA528CF59C50171730", (byte) 8, (short) 70, AppConfig.getInstance());
    public static final LazyString FIELD_71 = new LazyString("8D68AE392EABFEFBEE7E108F4D599A04", (byte) 8, (short) 71, AppConfig.getInstance());
    public static final LazyString FIELD_72 = new LazyString("041A0831FE9AB5CB785CD5113A78E566", (byte) 11, (short) 72, AppConfig.getInstance());
    public static final LazyString FIELD_73 = new LazyString("5EDE3B87A34247D45E72630C3D15BE4D", (byte) 11, (short) 73, AppConfig.getInstance());
    public static final LazyString FIELD_74 = new LazyString("FA7F7BD5AF45F1C36DCE703BA3E0AC68", (byte) 11, (short) 74, AppConfig.getInstance());
    public static final LazyString FIELD_75 = new LazyString("2E43CC35FDEA5CF89966BAD366A40791", (byte) 11, (short) 75, AppConfig.getInstance());
    public static final LazyString FIELD_80 = new LazyString("AE42D41C61F6E3A122443A14C1BD8D48", (byte) 8, (short) 80, AppConfig.getInstance());
    public static final LazyString FIELD_81 = new LazyString("F3BFF946C320BC98B61E2E1AA42EE15B", (byte) 11, (short) 81, AppConfig.getInstance());
    public static final LazyString FIELD_82 = new LazyString("02B73898F1DFEFCB58034E3171187D3C", (byte) 11, (short) 82, AppConfig.getInstance());
    /**
     * Id 100 is the highest id, and it is the last field writeTo writes before the stop marker.
     */
    public static final LazyString FIELD_100 = new LazyString("33FE14C954F2FBCF26A08966191A6FDA", (byte) 8, (short) 100, AppConfig.getInstance());

    /**
     * Each String field is absent while it is null. Its has method then returns false, writeTo
     * writes no field header for it, and toJson adds no key. An empty string counts as present, so
     * it is written out and compared like any other value.
     */
    private String field1;
    private String field2;
    private String field3;
    /**
     * Each numeric field starts at 0. Apart from field91, writeTo and toJson write each one
     * whether or not it was ever assigned. field4 uses presence slot 0.
     */
    private int field4;
    private String field5;
    private int field6;
    private String field7;
    /**
     * Long for id 8, presence slot 2.
     */
    private long field8;
    private long field9;
    private String field10;
    private int field12;
    private String field13;
    private long field14;
    /**
     * Long for id 15, presence slot 6. Its setter and its readFrom branch both mark that slot.
     */
    private long timestampMillis;
    /**
     * title, author, publisher and isbn hold ids 20, 21, 22 and 23.
     */
    private String title;
    /**
     * author, publisher, isbn, field35, field37, field38 and field90 each have a has method.
     * Within this class they are assigned only by readFrom and fromJson.
     */
    private String author;
    private String publisher;
    private String isbn;
    private String field24;
    private String field25;
    /**
     * Id 26, assigned by setPageCount, presence slot 7.
     */
    private int pages;
    private String field27;
    private String field28;
    private String field29;
    private String field30;
    private int field31;
    private int field32;
    private String field33;
    private String field35;
    private String field36;
    private String field37;
    private String field38;
    private String field39;
    private String field90;
    /**
     * Id 91, presence slot 10, which is the slot isField91Set reads.
     */
    private int field91;
    private String field92;
    private String field40;
    private String field41;
    private String field42;
    private String field43;
    private String field44;
    /**
     * Id 45, presence slot 11. isEqualTo compares it with ==.
     */
    private double weight;
    private double height;
    private String field47;
    /**
     * Id 60, assigned by setPages, presence slot 13.
     */
    private int pageTotal;
    private String field61;
    /**
     * field62 to field71 carry ids 62 to 71 and use presence slots 14 to 23. Each slot is the id
     * minus 48; for example, field66 uses slot 18.
     */
    private int field62;
    private int field63;
    private int field64;
    private int field65;
    private int field66;
    private int field67;
    private int field68;
    private int field69;
    private int field70;
    private int field71;
    private String field72;
    private String field73;
    private String field74;
    private String field75;
    /**
     * Id 80, presence slot 24.
     */
    private int field80;
    private String field81;
    private String field82;
    /**
     * Id 100, presence slot 25, the last of the 26 slots.
     */
    private int field100;

    // Assignment flags for the primitive fields.
    private boolean[] presence = new boolean[26];

    /**
     * Accepts null, which makes id 1 absent again. hasField1 then returns false, writeTo omits the
     * field and toJson omits the key.
     */
    public void setField1(String field1) {
        this.field1 = field1;
    }

    /**
     * Presence test used by isEqualTo. It returns true for an empty string as well as for any
     * other non-null value.
     */
    public boolean hasField1() {
        return this.field1 != null;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    public boolean hasField2() {
        return this.field2 != null;
    }

    public void setField3(String field3) {
        this.field3 = field3;
    }

    public boolean hasField3() {
        return this.field3 != null;
    }

    /**
     * Stores the value and marks presence slot 0. Setting 0 still marks the slot, so an assigned 0
     * and a never-assigned 0 differ only in that slot, not in the stored number.
     */
    public void setField4(int field4) {
        this.field4 = field4;
        setField4Set(true);
    }

    /**
     * Changes only slot 0 and leaves the value of field4 untouched. readFrom and fromJson call it
     * with true right after they assign field4.
     */
    public void setField4Set(boolean tf) {
        presence[0] = tf;
    }

    public void setField5(String field5) {
        this.field5 = field5;
    }

    public boolean hasField5() {
        return this.field5 != null;
    }

    /**
     * Stores id 6 and marks presence slot 1.
     */
    public void setField6(int field6) {
        this.field6 = field6;
        setField6Set(true);
    }

    public void setField6Set(boolean tf) {
        presence[1] = tf;
    }

    public void setField7(String field7) {
        this.field7 = field7;
    }

    public boolean hasField7() {
        return this.field7 != null;
    }

    /**
     * Stores the long id 8 and marks presence slot 2.
     */
    public void setField8(long field8) {
        this.field8 = field8;
        setField8Set(true);
    }

    public void setField8Set(boolean tf) {
        presence[2] = tf;
    }

    /**
     * Stores the long id 9 and marks presence slot 3.
     */
    public void setField9(long field9) {
        this.field9 = field9;
        setField9Set(true);
    }

    public void setField9Set(boolean tf) {
        presence[3] = tf;
    }

    public void setField10(String field10) {
        this.field10 = field10;
    }

    public boolean hasField10() {
        return this.field10 != null;
    }

    /**
     * Stores id 12 and marks presence slot 4.
     */
    public void setField12(int field12) {
        this.field12 = field12;
        setField12Set(true);
    }

    public void setField12Set(boolean tf) {
        presence[4] = tf;
    }

    public void setField13(String field13) {
        this.field13 = field13;
    }

    public boolean hasField13() {
        return this.field13 != null;
    }

    /**
     * Stores the long id 14 and marks presence slot 5.
     */
    public void setField14(long field14) {
        this.field14 = field14;
        setField14Set(true);
    }

    public void setField14Set(boolean tf) {
        presence[5] = tf;
    }

    /**
     * Stores the id 15 long and marks presence slot 6. The same slot is marked when readFrom or
     * fromJson fills the field.
     */
    public void setTimestampMillis(long timestampMillis) {
        this.timestampMillis = timestampMillis;
        setTimestampMillisSet(true);
    }

    public void setTimestampMillisSet(boolean tf) {
        presence[6] = tf;
    }

    /**
     * Stores id 20. Passing null clears it, so writeTo and toJson then leave it out.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    /**
     * author is filled only from the stream (id 21) or from JSON. This therefore returns false on
     * a fresh instance until one of those calls supplies it.
     */
    public boolean hasAuthor() {
        return this.author != null;
    }

    public boolean hasPublisher() {
        return this.publisher != null;
    }

    /**
     * isbn is filled only by readFrom (id 23) or by fromJson under the key of FIELD_23.
     */
    public boolean hasIsbn() {
        return this.isbn != null;
    }

    public void setField24(String field24) {
        this.field24 = field24;
    }

    public boolean hasField24() {
        return this.field24 != null;
    }

    public void setField25(String field25) {
        this.field25 = field25;
    }

    public boolean hasField25() {
        return this.field25 != null;
    }

    /**
     * Assigns the pages field (id 26) and marks slot 7. setPages, despite its similar name,
     * assigns a different field, pageTotal (id 60).
     */
    public void setPageCount(int pages) {
        this.pages = pages;
        setPagesSet(true);
    }

    /**
     * Slot 7 belongs to the pages field that setPageCount assigns.
     */
    public void setPagesSet(boolean tf) {
        presence[7] = tf;
    }

    public void setField27(String field27) {
        this.field27 = field27;
    }

    public boolean hasField27() {
        return this.field27 != null;
    }

    public void setField28(String field28) {
        this.field28 = field28;
    }

    public boolean hasField28() {
        return this.field28 != null;
    }

    public void setField29(String field29) {
        this.field29 = field29;
    }

    public boolean hasField29() {
        return this.field29 != null;
    }

    public void setField30(String field30) {
        this.field30 = field30;
    }

    public boolean hasField30() {
        return this.field30 != null;
    }

    /**
     * Stores id 31 and marks slot 8.
     */
    public void setField31(int field31) {
        this.field31 = field31;
        setField31Set(true);
    }

    public void setField31Set(boolean tf) {
        presence[8] = tf;
    }

    /**
     * Stores id 32 and marks slot 9.
     */
    public void setField32(int field32) {
        this.field32 = field32;
        setField32Set(true);
    }

    public void setField32Set(boolean tf) {
        presence[9] = tf;
    }

    public void setField33(String field33) {
        this.field33 = field33;
    }

    public boolean hasField33() {
        return this.field33 != null;
    }

    /**
     * field35 is filled only by readFrom (id 35) or fromJson.
     */
    public boolean hasField35() {
        return this.field35 != null;
    }

    public void setField36(String field36) {
        this.field36 = field36;
    }

    public boolean hasField36() {
        return this.field36 != null;
    }

    public boolean hasField37() {
        return this.field37 != null;
    }

    public boolean hasField38() {
        return this.field38 != null;
    }

    public void setField39(String field39) {
        this.field39 = field39;
    }

    public boolean hasField39() {
        return this.field39 != null;
    }

    public boolean hasField90() {
        return this.field90 != null;
    }

    /**
     * Stores id 91 and marks slot 10. From then on, writeTo and toJson include id 91.
     */
    public void setField91(int field91) {
        this.field91 = field91;
        setField91Set(true);
    }

    /**
     * Reads slot 10. isEqualTo uses it to treat field91 as optional, and writeTo and toJson use it
     * to decide whether id 91 is written at all.
     */
    public boolean isField91Set() {
        return presence[10];
    }

    /**
     * Passing false drops id 91 from writeTo and toJson output and from isEqualTo's value check,
     * while the stored number stays in place. Example: after setField91(5) then
     * setField91Set(false), this instance compares equal to a fresh one on this field.
     */
    public void setField91Set(boolean tf) {
        presence[10] = tf;
    }

    public void setField92(String field92) {
        this.field92 = field92;
    }

    public boolean hasField92() {
        return this.field92 != null;
    }

    public void setField40(String field40) {
        this.field40 = field40;
    }

    public boolean hasField40() {
        return this.field40 != null;
    }

    public void setField41(String field41) {
        this.field41 = field41;
    }

    public boolean hasField41() {
        return this.field41 != null;
    }

    public void setField42(String field42) {
        this.field42 = field42;
    }

    public boolean hasField42() {
        return this.field42 != null;
    }

    public void setField43(String field43) {
        this.field43 = field43;
    }

    public boolean hasField43() {
        return this.field43 != null;
    }

    public void setField44(String field44) {
        this.field44 = field44;
    }

    public boolean hasField44() {
        return this.field44 != null;
    }

    /**
     * Stores id 45 and marks slot 11. Any double is accepted, including NaN and the infinities.
     */
    public void setWeight(double weight) {
        this.weight = weight;
        setWeightSet(true);
    }

    public void setWeightSet(boolean tf) {
        presence[11] = tf;
    }

    /**
     * Stores id 46 and marks slot 12.
     */
    public void setHeight(double height) {
        this.height = height;
        setHeightSet(true);
    }

    public void setHeightSet(boolean tf) {
        presence[12] = tf;
    }

    public void setField47(String field47) {
        this.field47 = field47;
    }

    public boolean hasField47() {
        return this.field47 != null;
    }

    /**
     * Assigns pageTotal (id 60) and marks slot 13; setPageCount is the method for the pages field
     * (id 26). Example: setPages(300) makes toJson put 300 under the key of FIELD_60, while the
     * key of FIELD_26 still gets pages.
     */
    public void setPages(int pages) {
        this.pageTotal = pages;
        setPageTotalSet(true);
    }

    /**
     * Slot 13 belongs to pageTotal, the field that setPages assigns.
     */
    public void setPageTotalSet(boolean tf) {
        presence[13] = tf;
    }

    public void setField61(String field61) {
        this.field61 = field61;
    }

    public boolean hasField61() {
        return this.field61 != null;
    }

    /**
     * Ids 62 to 71 follow one pattern: each setter stores its value and marks slot id minus 48.
     * Here id 62 marks slot 14.
     */
    public void setField62(int field62) {
        this.field62 = field62;
        setField62Set(true);
    }

    public void setField62Set(boolean tf) {
        presence[14] = tf;
    }

    public void setField63(int field63) {
        this.field63 = field63;
        setField63Set(true);
    }

    public void setField63Set(boolean tf) {
        presence[15] = tf;
    }

    public void setField64(int field64) {
        this.field64 = field64;
        setField64Set(true);
    }

    public void setField64Set(boolean tf) {
        presence[16] = tf;
    }

    public void setField65(int field65) {
        this.field65 = field65;
        setField65Set(true);
    }

    public void setField65Set(boolean tf) {
        presence[17] = tf;
    }

    public void setField66(int field66) {
        this.field66 = field66;
        setField66Set(true);
    }

    public void setField66Set(boolean tf) {
        presence[18] = tf;
    }

    public void setField67(int field67) {
        this.field67 = field67;
        setField67Set(true);
    }

    public void setField67Set(boolean tf) {
        presence[19] = tf;
    }

    public void setField68(int field68) {
        this.field68 = field68;
        setField68Set(true);
    }

    public void setField68Set(boolean tf) {
        presence[20] = tf;
    }

    public void setField69(int field69) {
        this.field69 = field69;
        setField69Set(true);
    }

    public void setField69Set(boolean tf) {
        presence[21] = tf;
    }

    public void setField70(int field70) {
        this.field70 = field70;
        setField70Set(true);
    }

    public void setField70Set(boolean tf) {
        presence[22] = tf;
    }

    public void setField71(int field71) {
        this.field71 = field71;
        setField71Set(true);
    }

    public void setField71Set(boolean tf) {
        presence[23] = tf;
    }

    public void setField72(String field72) {
        this.field72 = field72;
    }

    public boolean hasField72() {
        return this.field72 != null;
    }

    public void setField73(String field73) {
        this.field73 = field73;
    }

    public boolean hasField73() {
        return this.field73 != null;
    }

    public void setField74(String field74) {
        this.field74 = field74;
    }

    public boolean hasField74() {
        return this.field74 != null;
    }

    public void setField75(String field75) {
        this.field75 = field75;
    }

    public boolean hasField75() {
        return this.field75 != null;
    }

    /**
     * Stores id 80 and marks slot 24.
     */
    public void setField80(int field80) {
        this.field80 = field80;
        setField80Set(true);
    }

    public void setField80Set(boolean tf) {
        presence[24] = tf;
    }

    public void setField81(String field81) {
        this.field81 = field81;
    }

    public boolean hasField81() {
        return this.field81 != null;
    }

    public void setField82(String field82) {
        this.field82 = field82;
    }

    public boolean hasField82() {
        return this.field82 != null;
    }

    /**
     * Stores id 100 and marks slot 25, the last slot of the 26-entry array.
     */
    public void setField100(int field100) {
        this.field100 = field100;
        setField100Set(true);
    }

    public void setField100Set(boolean tf) {
        presence[25] = tf;
    }


    /**
     * Returns false for null and for objects that are not RecordData, so isEqualTo only ever
     * receives a RecordData. Subclass instances also pass the instanceof check.
     */
    @Override
    public boolean equals(Object anObject) {
        boolean comparison = false;
        if (anObject != null && anObject instanceof RecordData)
            comparison = isEqualTo((RecordData) anObject);
        return comparison;
    }

    /**
     * Walks the fields in a fixed order, with one nested check per field. isMatch is set only when
     * the innermost check passes, so the first mismatch ends the walk and false is returned. A
     * null argument also gives false.
     */
    public boolean isEqualTo(RecordData a) {
        boolean isMatch = false;
        if (a != null) {
            boolean thisField1Exists = hasField1();
            boolean thatField1Exists = a.hasField1();
            // This rule applies to every string field: the two fields match when both are null, or
            // when both are non-null and equal by String.equals. A null on one side and an empty
            // string on the other counts as a mismatch.
            if ((!thisField1Exists && !thatField1Exists) || ((thisField1Exists && thatField1Exists) && field1.equals(a.field1))) {
                boolean thisField2Exists = hasField2();
                boolean thatField2Exists = a.hasField2();
                if ((!thisField2Exists && !thatField2Exists) || ((thisField2Exists && thatField2Exists) && field2.equals(a.field2))) {
                    boolean thisField3Exists = hasField3();
                    boolean thatField3Exists = a.hasField3();
                    if ((!thisField3Exists && !thatField3Exists) || ((thisField3Exists && thatField3Exists) && field3.equals(a.field3))) {
                        // Numeric fields other than field91 compare by value alone and ignore the
                        // presence flags. A field4 left unset and a field4 set to 0 therefore
                        // compare equal.
                        if (field4 == a.field4) {
                            boolean thisField5Exists = hasField5();
                            boolean thatField5Exists = a.hasField5();
                            if ((!thisField5Exists && !thatField5Exists) || ((thisField5Exists && thatField5Exists) && field5.equals(a.field5))) {
                                if (field6 == a.field6) {
                                    boolean thisField7Exists = hasField7();
                                    boolean thatField7Exists = a.hasField7();
                                    if ((!thisField7Exists && !thatField7Exists) || ((thisField7Exists && thatField7Exists) && field7.equals(a.field7))) {
                                        // Two long comparisons share one condition, and both must
                                        // match for the walk to continue.
                                        if (field8 == a.field8 && field9 == a.field9) {
                                            boolean thisField10Exists = hasField10();
                                            boolean thatField10Exists = a.hasField10();
                                            if ((!thisField10Exists && !thatField10Exists) || ((thisField10Exists && thatField10Exists) && field10.equals(a.field10))) {
                                                if (field12 == a.field12) {
                                                    boolean thisField13Exists = hasField13();
                                                    boolean thatField13Exists = a.hasField13();
                                                    if ((!thisField13Exists && !thatField13Exists) || ((thisField13Exists && thatField13Exists) && field13.equals(a.field13)
                                                    )) {
                                                        // field14 and timestampMillis are compared by value
                                                        // in one condition.
                                                        if (field14 == a.field14 && timestampMillis == a.timestampMillis) {
                                                            boolean titleTFC = hasTitle();
                                                            boolean titleTFA = a.hasTitle();
                                                            // From here, title, author, publisher, isbn, field24
                                                            // and field25 use the same rule: both absent, or
                                                            // both present and equal.
                                                            if ((!titleTFC && !titleTFA) || ((titleTFC && titleTFA) && title.equals(a.title))) {
                                                                boolean authorTFC = hasAuthor();
                                                                boolean authorTFA = a.hasAuthor();
                                                                if ((!authorTFC && !authorTFA) || ((authorTFC && authorTFA) && author.equals(a.author))) {
                                                                    boolean publisherTFC = hasPublisher();
                                                                    boolean publisherTFA = a.hasPublisher();
                                                                    if ((!publisherTFC && !publisherTFA) || ((publisherTFC && publisherTFA) && publisher.equals(a.publisher))) {
                                                                        boolean isbnTFC = hasIsbn();
                                                                        boolean isbnTFA = a.hasIsbn();
                                                                        if ((!isbnTFC && !isbnTFA) || ((isbnTFC && isbnTFA) && isbn.equals(a.isbn))) {
                                                                            boolean field24TFC = hasField24();
                                                                            boolean field24TFA = a.hasField24();
                                                                            if ((!field24TFC && !field24TFA) || ((field24TFC && field24TFA) && field24.equals(a.field24))) {
                                                                                boolean field25TFC = hasField25();
                                                                                boolean field25TFA = a.hasField25();
                                                                                if ((!field25TFC && !field25TFA) || ((field25TFC && field25TFA) && field25.equals(a.field25))) {
                                                                                    // pages (id 26) is compared by value here; pageTotal
                                                                                    // (id 60) is checked later.
                                                                                    if (pages == a.pages) {
                                                                                        boolean thisField27Exists = hasField27();
                                                                                        boolean thatField27Exists = a.hasField27();
                                                                                        if ((!thisField27Exists && !thatField27Exists) || ((thisField27Exists && thatField27Exists) && field27.equals(a.field27))) {
                                                                                            boolean thisField28Exists = hasField28();
                                                                                            boolean thatField28Exists = a.hasField28();
                                                                                            if ((!thisField28Exists && !thatField28Exists) || ((thisField28Exists && thatField28Exists) && field28.equals(a.field28))) {
                                                                                                boolean thisField29Exists = hasField29();
                                                                                                boolean thatField29Exists = a.hasField29();
                                                                                                if ((!thisField29Exists && !thatField29Exists) || ((thisField29Exists && thatField29Exists) && field29.equals(a.field29))) {
                                                                                                    boolean thisField30Exists = hasField30();
                                                                                                    boolean thatField30Exists = a.hasField30();
                                                                                                    // The field30 string rule and the field31 and
                                                                                                    // field32 int comparisons are folded into one
                                                                                                    // condition. If any of the three fails, the walk
                                                                                                    // ends.
                                                                                                    if (((!thisField30Exists && !thatField30Exists) || ((thisField30Exists && thatField30Exists) && field30.equals(a.field30)))
                                                                                                            && field31 == a.field31 && field32 == a.field32) {
                                                                                                        boolean thisField33Exists = hasField33();
                                                                                                        boolean thatField33Exists = a.hasField33();
                                                                                                        if ((!thisField33Exists && !thatField33Exists) || ((thisField33Exists && thatField33Exists) && field33.equals(a.field33))) {
                                                                                                            boolean thisField35Exists = hasField35();
                                                                                                            boolean thatField35Exists = a.hasField35();
                                                                                                            if ((!thisField35Exists && !thatField35Exists) || ((thisField35Exists && thatField35Exists) && field35.equals(a.field35))) {
                                                                                                                boolean thisField36Exists = hasField36();
                                                                                                                boolean thatField36Exists = a.hasField36();
                                                                                                                if ((!thisField36Exists && !thatField36Exists) || ((thisField36Exists && thatField36Exists) && field36.equals(a.field36))) {
                                                                                                                    boolean thisField37Exists = hasField37();
                                                                                                                    boolean thatField37Exists = a.hasField37();
                                                                                                                    if ((!thisField37Exists && !thatField37Exists) || ((thisField37Exists && thatField37Exists) && field37.equals(a.field37))) {
                                                                                                                        boolean thisField38Exists = hasField38();
                                                                                                                        boolean thatField38Exists = a.hasField38();
                                                                                                                        if ((!thisField38Exists && !thatField38Exists) || ((thisField38Exists && thatField38Exists) && field38.equals(a.field38))) {
                                                                                                                            boolean thisField39Exists = hasField39();
                                                                                                                            boolean thatField39Exists = a.hasField39();
                                                                                                                            if ((!thisField39Exists && !thatField39Exists) || ((thisField39Exists && thatField39Exists) && field39.equals(a.field39))) {
                                                                                                                                boolean thisField90Exists = hasField90();
                                                                                                                                boolean thatField90Exists = a.hasField90();
                                                                                                                                if ((!thisField90Exists && !thatField90Exists) || ((thisField90Exists && thatField90Exists) && field90.equals(a.field90))) {
                                                                                                                                    // field91 is the only numeric field compared
                                                                                                                                    // together with its presence flags. Both unset
                                                                                                                                    // matches whatever the stored values are, both set
                                                                                                                                    // needs equal values, and one set against one unset
                                                                                                                                    // fails. Example: a fresh instance compared with one
                                                                                                                                    // after setField91(0) returns false.
                                                                                                                                    boolean thisField91Exists = isField91Set();
                                                                                                                                    boolean thatField91Exists = a.isField91Set();
                                                                                                                                    if ((!thisField91Exists && !thatField91Exists) || ((thisField91Exists && thatField91Exists) && field91 == a.field91)) {
                                                                                                                                        boolean thisField92Exists = hasField92();
                                                                                                                                        boolean thatField92Exists = a.hasField92();
                                                                                                                                        if ((!thisField92Exists && !thatField92Exists) || ((thisField92Exists && thatField92Exists) && field92.equals(a.field92))) {
                                                                                                                                            boolean thisField40Exists = hasField40();
                                                                                                                                            boolean thatField40Exists = a.hasField40();
                                                                                                                                            if ((!thisField40Exists && !thatField40Exists) || ((thisField40Exists && thatField40Exists) && field40.equals(a.field40))) {
                                                                                                                                                boolean thisField41Exists = hasField41();
                                                                                                                                                boolean thatField41Exists = a.hasField41();
                                                                                                                                                if ((!thisField41Exists && !thatField41Exists) || ((thisField41Exists && thatField41Exists) && field41.equals(a.field41))) {
                                                                                                                                                    boolean thisField42Exists = hasField42();
                                                                                                                                                    boolean thatField42Exists = a.hasField42();
                                                                                                                                                    if ((!thisField42Exists && !thatField42Exists) || ((thisField42Exists && thatField42Exists) && field42.equals(a.field42))) {
                                                                                                                                                        boolean thisField43Exists = hasField43();
                                                                                                                                                        boolean thatField43Exists = a.hasField43();
                                                                                                                                                        if ((!thisField43Exists && !thatField43Exists) || ((thisField43Exists && thatField43Exists) && field43.equals(a.field43))) {
                                                                                                                                                            boolean thisField44Exists = hasField44();
                                                                                                                                                            boolean thatField44Exists = a.hasField44();
                                                                                                                                                            // weight and height use ==, so NaN never matches,
                                                                                                                                                            // even against NaN, and 0.0 matches -0.0. The
                                                                                                                                                            // field44 string rule shares this condition.
                                                                                                                                                            if (((!thisField44Exists && !thatField44Exists) || ((thisField44Exists && thatField44Exists) && field44.equals(a.field44)))
                                                                                                                                                                    && weight == a.weight && height == a.height) {
                                                                                                                                                                boolean thisField47Exists = hasField47();
                                                                                                                                                                boolean thatField47Exists = a.hasField47();
                                                                                                                                                                if ((!thisField47Exists && !thatField47Exists) || ((thisField47Exists && thatField47Exists) && field47.equals(a.field47))) {
                                                                                                                                                                    // pageTotal is compared by value.
                                                                                                                                                                    if (pageTotal == a.pageTotal) {
                                                                                                                                                                        boolean thisField61Exists = hasField61();
                                                                                                                                                                        boolean thatField61Exists = a.hasField61();
                                                                                                                                                                        // The field61 string rule and ten int comparisons,
                                                                                                                                                                        // field62 to field71, share one condition.
                                                                                                                                                                        if (((!thisField61Exists && !thatField61Exists) || ((thisField61Exists && thatField61Exists) && field61.equals(a.field61)))
                                                                                                                                                                                && field62 == a.field62 && field63 == a.field63
                                                                                                                                                                                && field64 == a.field64 && field65 == a.field65
                                                                                                                                                                                && field66 == a.field66 && field67 == a.field67
                                                                                                                                                                                && field68 == a.field68 && field69 == a.field69
                                                                                                                                                                                && field70 == a.field70 && field71 == a.field71) {
                                                                                                                                                                            boolean thisField72Exists = hasField72();
                                                                                                                                                                            boolean thatField72Exists = a.hasField72();
                                                                                                                                                                            if ((!thisField72Exists && !thatField72Exists) || ((thisField72Exists && thatField72Exists) && field72.equals(a.field72))) {
                                                                                                                                                                                boolean thisField73Exists = hasField73();
                                                                                                                                                                                boolean thatField73Exists = a.hasField73();
                                                                                                                                                                                if ((!thisField73Exists && !thatField73Exists) || ((thisField73Exists && thatField73Exists) && field73.equals(a.field73))) {
                                                                                                                                                                                    boolean thisField74Exists = hasField74();
                                                                                                                                                                                    boolean thatField74Exists = a.hasField74();
                                                                                                                                                                                    if ((!thisField74Exists && !thatField74Exists) || ((thisField74Exists && thatField74Exists) && field74.equals(a.field74))) {
                                                                                                                                                                                        boolean thisField75Exists = hasField75();
                                                                                                                                                                                        boolean thatField75Exists = a.hasField75();
                                                                                                                                                                                        if ((!thisField75Exists && !thatField75Exists) || ((thisField75Exists && thatField75Exists) && field75.equals(a.field75))) {
                                                                                                                                                                                            // field80 is compared by value.
                                                                                                                                                                                            if (field80 == a.field80) {
                                                                                                                                                                                                boolean thisField81Exists = hasField81();
                                                                                                                                                                                                boolean thatField81Exists = a.hasField81();
                                                                                                                                                                                                if ((!thisField81Exists && !thatField81Exists) || ((thisField81Exists && thatField81Exists) && field81.equals(a.field81))) {
                                                                                                                                                                                                    boolean thisField82Exists = hasField82();
                                                                                                                                                                                                    boolean thatField82Exists = a.hasField82();
                                                                                                                                                                                                    // Last check: the field82 string rule and field100.
                                                                                                                                                                                                    // Only a pass here sets isMatch.
                                                                                                                                                                                                    if (((!thisField82Exists && !thatField82Exists) || ((thisField82Exists && thatField82Exists) && field82.equals(a.field82)))
                                                                                                                                                                                                            && field100 == a.field100) {
                                                                                                                                                                                                        isMatch = true;
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // False unless every nested check passed.
        return isMatch;
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, which stays consistent with equals whatever
        // the fields hold. Hash-based collections then place all instances in one bucket and fall
        // back on equals to tell them apart.
        return 0;
    }

    @Override
    public void readFrom(WireProtocol iprot) throws CodecException {
        // Consumes one struct from iprot and assigns each recognised field as it arrives. Fields
        // missing from the stream keep their current values and flags.
        iprot.readStructBegin();
        // Loops until a field header with type code 0 arrives. writeTo ends its output with
        // writeFieldStop to provide that marker.
        while (true) {
            // The returned descriptor carries the wire type code in tag and the field id in index.
            LazyString sf = iprot.readFieldBegin();
            // Wire type codes: 0 stop, 4 double, 8 int, 10 long, 11 string.
            if (sf.tag == 0) {
                // Leaves the loop before readFieldEnd, so the stop marker gets no matching end
                // call.
                break;
            }
            // Dispatches on the field id. A repeated id overwrites the earlier value, so the last
            // occurrence in the stream wins.
            switch (sf.index) {
                case 1:
                    // Reads the value only when the wire type matches the type this id expects.
                    if (sf.tag == 11) {
                        this.field1 = iprot.readString();
                    } else {
                        // A value of the wrong type is consumed by ProtocolUtil.skip instead of
                        // being read. The stream then stays aligned on the next field header, and
                        // field1 keeps its previous value. Example: id 1 arriving with code 8
                        // leaves field1 unchanged.
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 2:
                    if (sf.tag == 11) {
                        this.field2 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 3:
                    if (sf.tag == 11) {
                        this.field3 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 4:
                    if (sf.tag == 8) {
                        // Numeric reads also mark the presence slot, here slot 0, the same way
                        // setField4 does.
                        this.field4 = iprot.readI32();
                        setField4Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 5:
                    if (sf.tag == 11) {
                        this.field5 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 6:
                    if (sf.tag == 8) {
                        this.field6 = iprot.readI32();
                        setField6Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 7:
                    if (sf.tag == 11) {
                        this.field7 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 8:
                    if (sf.tag == 10) {
                        // Code 10 values are read with readI64; id 8 marks slot 2.
                        this.field8 = iprot.readI64();
                        setField8Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 9:
                    if (sf.tag == 10) {
                        this.field9 = iprot.readI64();
                        setField9Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 10:
                    if (sf.tag == 11) {
                        this.field10 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 12:
                    if (sf.tag == 8) {
                        this.field12 = iprot.readI32();
                        setField12Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 13:
                    if (sf.tag == 11) {
                        this.field13 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 14:
                    if (sf.tag == 10) {
                        this.field14 = iprot.readI64();
                        setField14Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 15:
                    if (sf.tag == 10) {
                        // Id 15 lands in timestampMillis and marks slot 6.
                        this.timestampMillis = iprot.readI64();
                        setTimestampMillisSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 20:
                    if (sf.tag == 11) {
                        // Id 20 fills title, and ids 21 to 23 fill author, publisher and isbn the
                        // same way.
                        this.title = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 21:
                    if (sf.tag == 11) {
                        this.author = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 22:
                    if (sf.tag == 11) {
                        this.publisher = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 23:
                    if (sf.tag == 11) {
                        this.isbn = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 24:
                    if (sf.tag == 11) {
                        this.field24 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 25:
                    if (sf.tag == 11) {
                        this.field25 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 26:
                    if (sf.tag == 8) {
                        // Id 26 fills pages, the field that setPageCount assigns, and marks slot
                        // 7.
                        this.pages = iprot.readI32();
                        setPagesSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 27:
                    if (sf.tag == 11) {
                        this.field27 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 28:
                    if (sf.tag == 11) {
                        this.field28 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 29:
                    if (sf.tag == 11) {
                        this.field29 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 30:
                    if (sf.tag == 11) {
                        this.field30 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 31:
                    if (sf.tag == 8) {
                        this.field31 = iprot.readI32();
                        setField31Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 32:
                    if (sf.tag == 8) {
                        this.field32 = iprot.readI32();
                        setField32Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 33:
                    if (sf.tag == 11) {
                        this.field33 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 35:
                    if (sf.tag == 11) {
                        this.field35 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 36:
                    if (sf.tag == 11) {
                        this.field36 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 37:
                    if (sf.tag == 11) {
                        this.field37 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 38:
                    if (sf.tag == 11) {
                        this.field38 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 39:
                    if (sf.tag == 11) {
                        this.field39 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 40:
                    if (sf.tag == 11) {
                        this.field40 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 41:
                    if (sf.tag == 11) {
                        this.field41 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 42:
                    if (sf.tag == 11) {
                        this.field42 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 43:
                    if (sf.tag == 11) {
                        this.field43 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 44:
                    if (sf.tag == 11) {
                        this.field44 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 45:
                    if (sf.tag == 4) {
                        // Code 4 fields are read with readDouble; id 45 fills weight and marks
                        // slot 11.
                        this.weight = iprot.readDouble();
                        setWeightSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 46:
                    if (sf.tag == 4) {
                        this.height = iprot.readDouble();
                        setHeightSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 47:
                    if (sf.tag == 11) {
                        this.field47 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 60:
                    if (sf.tag == 8) {
                        // Id 60 fills pageTotal, the field that setPages assigns, and marks slot
                        // 13.
                        this.pageTotal = iprot.readI32();
                        setPageTotalSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 61:
                    if (sf.tag == 11) {
                        this.field61 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 62:
                    if (sf.tag == 8) {
                        // Ids 62 to 71 each read an int and mark slot id minus 48, here slot 14.
                        this.field62 = iprot.readI32();
                        setField62Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 63:
                    if (sf.tag == 8) {
                        this.field63 = iprot.readI32();
                        setField63Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 64:
                    if (sf.tag == 8) {
                        this.field64 = iprot.readI32();
                        setField64Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 65:
                    if (sf.tag == 8) {
                        this.field65 = iprot.readI32();
                        setField65Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 66:
                    if (sf.tag == 8) {
                        this.field66 = iprot.readI32();
                        setField66Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 67:
                    if (sf.tag == 8) {
                        this.field67 = iprot.readI32();
                        setField67Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 68:
                    if (sf.tag == 8) {
                        this.field68 = iprot.readI32();
                        setField68Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 69:
                    if (sf.tag == 8) {
                        this.field69 = iprot.readI32();
                        setField69Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 70:
                    if (sf.tag == 8) {
                        this.field70 = iprot.readI32();
                        setField70Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 71:
                    if (sf.tag == 8) {
                        this.field71 = iprot.readI32();
                        setField71Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 72:
                    if (sf.tag == 11) {
                        this.field72 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 73:
                    if (sf.tag == 11) {
                        this.field73 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 74:
                    if (sf.tag == 11) {
                        this.field74 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 75:
                    if (sf.tag == 11) {
                        this.field75 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 80:
                    if (sf.tag == 8) {
                        this.field80 = iprot.readI32();
                        setField80Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 81:
                    if (sf.tag == 11) {
                        this.field81 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 82:
                    if (sf.tag == 11) {
                        this.field82 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 90:
                    if (sf.tag == 11) {
                        this.field90 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 91:
                    if (sf.tag == 8) {
                        // Reading id 91 marks slot 10, so a record decoded with id 91 writes it
                        // out again in writeTo and toJson.
                        this.field91 = iprot.readI32();
                        setField91Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 92:
                    if (sf.tag == 11) {
                        this.field92 = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                case 100:
                    if (sf.tag == 8) {
                        this.field100 = iprot.readI32();
                        setField100Set(true);
                    } else {
                        ProtocolUtil.skip(iprot, sf.tag);
                    }
                    break;
                default:
                    // Ids with no case, such as 11, 16 to 19, 34 and 48 to 59, are skipped
                    // whatever their type, so unknown fields never stop the decode.
                    ProtocolUtil.skip(iprot, sf.tag);
            }
            // Called for every field except the stop marker, including skipped and unknown fields,
            // to close the header that readFieldBegin opened.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // Runs after the whole struct has been read, so it sees the combined state rather than a
        // partly decoded record.
        this.validate();
    }

    @Override
    public void writeTo(WireProtocol oprot) throws CodecException {
        // Runs before anything is written, so an exception from validate leaves oprot untouched.
        validate();
        oprot.writeStructBegin(STRUCT_NAME);
        // A null string produces no field header at all, and a reader keeps its own value for that
        // id.
        if (this.field1 != null) {
            oprot.writeFieldBegin(FIELD_1);
            oprot.writeString(this.field1);
            oprot.writeFieldEnd();
        }
        if (this.field2 != null) {
            oprot.writeFieldBegin(FIELD_2);
            oprot.writeString(this.field2);
            oprot.writeFieldEnd();
        }
        if (this.field3 != null) {
            oprot.writeFieldBegin(FIELD_3);
            oprot.writeString(this.field3);
            oprot.writeFieldEnd();
        }
        // Numeric fields are written unconditionally. An instance that never had field4 assigned
        // still sends id 4 with the value 0, and decoding that output then marks slot 0 as set.
        oprot.writeFieldBegin(FIELD_4);
        oprot.writeI32(this.field4);
        oprot.writeFieldEnd();
        if (this.field5 != null) {
            oprot.writeFieldBegin(FIELD_5);
            oprot.writeString(this.field5);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(FIELD_6);
        oprot.writeI32(this.field6);
        oprot.writeFieldEnd();
        if (this.field7 != null) {
            oprot.writeFieldBegin(FIELD_7);
            oprot.writeString(this.field7);
            oprot.writeFieldEnd();
        }
        // Longs are written with writeI64 under the code-10 descriptors.
        oprot.writeFieldBegin(FIELD_8);
        oprot.writeI64(this.field8);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FIELD_9);
        oprot.writeI64(this.field9);
        oprot.writeFieldEnd();
        if (this.field10 != null) {
            oprot.writeFieldBegin(FIELD_10);
            oprot.writeString(this.field10);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(FIELD_12);
        oprot.writeI32(this.field12);
        oprot.writeFieldEnd();
        if (this.field13 != null) {
            oprot.writeFieldBegin(FIELD_13);
            oprot.writeString(this.field13);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(FIELD_14);
        oprot.writeI64(this.field14);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FIELD_15);
        // Id 15 carries timestampMillis.
        oprot.writeI64(this.timestampMillis);
        oprot.writeFieldEnd();
        // Ids 20 to 23 carry title, author, publisher and isbn, each only when it is non-null.
        if (this.title != null) {
            oprot.writeFieldBegin(FIELD_20);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        if (this.author != null) {
            oprot.writeFieldBegin(FIELD_21);
            oprot.writeString(this.author);
            oprot.writeFieldEnd();
        }
        if (this.publisher != null) {
            oprot.writeFieldBegin(FIELD_22);
            oprot.writeString(this.publisher);
            oprot.writeFieldEnd();
        }
        if (this.isbn != null) {
            oprot.writeFieldBegin(FIELD_23);
            oprot.writeString(this.isbn);
            oprot.writeFieldEnd();
        }
        if (this.field24 != null) {
            oprot.writeFieldBegin(FIELD_24);
            oprot.writeString(this.field24);
            oprot.writeFieldEnd();
        }
        if (this.field25 != null) {
            oprot.writeFieldBegin(FIELD_25);
            oprot.writeString(this.field25);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(FIELD_26);
        // Id 26 carries pages.
        oprot.writeI32(this.pages);
        oprot.writeFieldEnd();
        if (this.field27 != null) {
            oprot.writeFieldBegin(FIELD_27);
            oprot.writeString(this.field27);
            oprot.writeFieldEnd();
        }
        if (this.field28 != null) {
            oprot.writeFieldBegin(FIELD_28);
            oprot.writeString(this.field28);
            oprot.writeFieldEnd();
        }
        if (this.field29 != null) {
            oprot.writeFieldBegin(FIELD_29);
            oprot.writeString(this.field29);
            oprot.writeFieldEnd();
        }
        if (this.field30 != null) {
            oprot.writeFieldBegin(FIELD_30);
            oprot.writeString(this.field30);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(FIELD_31);
        oprot.writeI32(this.field31);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FIELD_32);
        oprot.writeI32(this.field32);
        oprot.writeFieldEnd();
        if (this.field33 != null) {
            oprot.writeFieldBegin(FIELD_33);
            oprot.writeString(this.field33);
            oprot.writeFieldEnd();
        }
        if (this.field35 != null) {
            oprot.writeFieldBegin(FIELD_35);
            oprot.writeString(this.field35);
            oprot.writeFieldEnd();
        }
        if (this.field36 != null) {
            oprot.writeFieldBegin(FIELD_36);
            oprot.writeString(this.field36);
            oprot.writeFieldEnd();
        }
        if (this.field37 != null) {
            oprot.writeFieldBegin(FIELD_37);
            oprot.writeString(this.field37);
            oprot.writeFieldEnd();
        }
        if (this.field38 != null) {
            oprot.writeFieldBegin(FIELD_38);
            oprot.writeString(this.field38);
            oprot.writeFieldEnd();
        }
        if (this.field39 != null) {
            oprot.writeFieldBegin(FIELD_39);
            oprot.writeString(this.field39);
            oprot.writeFieldEnd();
        }
        if (this.field40 != null) {
            oprot.writeFieldBegin(FIELD_40);
            oprot.writeString(this.field40);
            oprot.writeFieldEnd();
        }
        if (this.field41 != null) {
            oprot.writeFieldBegin(FIELD_41);
            oprot.writeString(this.field41);
            oprot.writeFieldEnd();
        }
        if (this.field42 != null) {
            oprot.writeFieldBegin(FIELD_42);
            oprot.writeString(this.field42);
            oprot.writeFieldEnd();
        }
        if (this.field43 != null) {
            oprot.writeFieldBegin(FIELD_43);
            oprot.writeString(this.field43);
            oprot.writeFieldEnd();
        }
        if (this.field44 != null) {
            oprot.writeFieldBegin(FIELD_44);
            oprot.writeString(this.field44);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(FIELD_45);
        // Doubles are written with writeDouble under the code-4 descriptors. weight and height are
        // always written.
        oprot.writeDouble(this.weight);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FIELD_46);
        oprot.writeDouble(this.height);
        oprot.writeFieldEnd();
        if (this.field47 != null) {
            oprot.writeFieldBegin(FIELD_47);
            oprot.writeString(this.field47);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(FIELD_60);
        // Id 60 carries pageTotal.
        oprot.writeI32(this.pageTotal);
        oprot.writeFieldEnd();
        if (this.field61 != null) {
            oprot.writeFieldBegin(FIELD_61);
            oprot.writeString(this.field61);
            oprot.writeFieldEnd();
        }
        // Ids 62 to 71 are all written unconditionally: ten ints in a row.
        oprot.writeFieldBegin(FIELD_62);
        oprot.writeI32(this.field62);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FIELD_63);
        oprot.writeI32(this.field63);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FIELD_64);
        oprot.writeI32(this.field64);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FIELD_65);
        oprot.writeI32(this.field65);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FIELD_66);
        oprot.writeI32(this.field66);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FIELD_67);
        oprot.writeI32(this.field67);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FIELD_68);
        oprot.writeI32(this.field68);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FIELD_69);
        oprot.writeI32(this.field69);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FIELD_70);
        oprot.writeI32(this.field70);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FIELD_71);
        oprot.writeI32(this.field71);
        oprot.writeFieldEnd();
        if (this.field72 != null) {
            oprot.writeFieldBegin(FIELD_72);
            oprot.writeString(this.field72);
            oprot.writeFieldEnd();
        }
        if (this.field73 != null) {
            oprot.writeFieldBegin(FIELD_73);
            oprot.writeString(this.field73);
            oprot.writeFieldEnd();
        }
        if (this.field74 != null) {
            oprot.writeFieldBegin(FIELD_74);
            oprot.writeString(this.field74);
            oprot.writeFieldEnd();
        }
        if (this.field75 != null) {
            oprot.writeFieldBegin(FIELD_75);
            oprot.writeString(this.field75);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(FIELD_80);
        oprot.writeI32(this.field80);
        oprot.writeFieldEnd();
        if (this.field81 != null) {
            oprot.writeFieldBegin(FIELD_81);
            oprot.writeString(this.field81);
            oprot.writeFieldEnd();
        }
        if (this.field82 != null) {
            oprot.writeFieldBegin(FIELD_82);
            oprot.writeString(this.field82);
            oprot.writeFieldEnd();
        }
        // Id 90 follows id 82 here, which keeps the stream in ascending id order.
        if (this.field90 != null) {
            oprot.writeFieldBegin(FIELD_90);
            oprot.writeString(this.field90);
            oprot.writeFieldEnd();
        }
        // The only numeric field gated by its flag. With slot 10 false, id 91 is left out, and a
        // reader keeps whatever field91 it already had.
        if (isField91Set()) {
            oprot.writeFieldBegin(FIELD_91);
            oprot.writeI32(this.field91);
            oprot.writeFieldEnd();
        }
        if (this.field92 != null) {
            oprot.writeFieldBegin(FIELD_92);
            oprot.writeString(this.field92);
            oprot.writeFieldEnd();
        }
        // Id 100 is always written, and it is the last field.
        oprot.writeFieldBegin(FIELD_100);
        oprot.writeI32(this.field100);
        oprot.writeFieldEnd();
        // Writes the stop marker with type code 0, which ends the loop in readFrom.
        oprot.writeFieldStop();
        // Closes the struct opened with STRUCT_NAME.
        oprot.writeStructEnd();
    }

    /**
     * Has an empty body, so calls to it return without throwing. readFrom calls it after decoding,
     * and writeTo, fromJson and toJson call it before their work.
     */
    public void validate() throws CodecException {
    }

    /**
     * Copies every key present in json into the matching field, using the getDecrypted() result of
     * each descriptor as the key. Keys that are not in json leave fields and flags as they were,
     * and keys this class does not know are ignored.
     */
    @Override
    public void fromJson(JSONObject json) throws CodecException {
        // Runs before any field is read, whereas readFrom validates after reading.
        validate();
        // Any exception from the JSON calls is rethrown as CodecException, including the
        // NullPointerException raised when json is null. Fields assigned before the failure keep
        // their new values.
        try {
            // The has check guards each read, so only keys that are actually present change state.
            // optString turns a value that is not a string into its text; for example, 42 becomes
            // "42".
            if (json.has(FIELD_1.getDecrypted()))
                this.field1 = json.optString(FIELD_1.getDecrypted());
            if (json.has(FIELD_2.getDecrypted()))
                this.field2 = json.optString(FIELD_2.getDecrypted());
            if (json.has(FIELD_3.getDecrypted()))
                this.field3 = json.optString(FIELD_3.getDecrypted());
            if (json.has(FIELD_4.getDecrypted())) {
                // optInt falls back to 0 when the value cannot be read as a number, and the flag
                // is set anyway. A number such as 3.7 becomes 3.
                this.field4 = json.optInt(FIELD_4.getDecrypted());
                setField4Set(true);
            }
            if (json.has(FIELD_5.getDecrypted()))
                this.field5 = json.optString(FIELD_5.getDecrypted());
            if (json.has(FIELD_6.getDecrypted())) {
                this.field6 = json.optInt(FIELD_6.getDecrypted());
                setField6Set(true);
            }
            if (json.has(FIELD_7.getDecrypted()))
                this.field7 = json.optString(FIELD_7.getDecrypted());
            if (json.has(FIELD_8.getDecrypted())) {
                // Long ids use optLong, which has the same fallback to 0.
                this.field8 = json.optLong(FIELD_8.getDecrypted());
                setField8Set(true);
            }
            if (json.has(FIELD_9.getDecrypted())) {
                this.field9 = json.optLong(FIELD_9.getDecrypted());
                setField9Set(true);
            }
            if (json.has(FIELD_10.getDecrypted()))
                this.field10 = json.optString(FIELD_10.getDecrypted());
            if (json.has(FIELD_12.getDecrypted())) {
                this.field12 = json.optInt(FIELD_12.getDecrypted());
                setField12Set(true);
            }
            if (json.has(FIELD_13.getDecrypted()))
                this.field13 = json.optString(FIELD_13.getDecrypted());
            if (json.has(FIELD_14.getDecrypted())) {
                this.field14 = json.optLong(FIELD_14.getDecrypted());
                setField14Set(true);
            }
            if (json.has(FIELD_15.getDecrypted())) {
                // The key of FIELD_15 fills timestampMillis.
                this.timestampMillis = json.optLong(FIELD_15.getDecrypted());
                setTimestampMillisSet(true);
            }
            if (json.has(FIELD_20.getDecrypted()))
                this.title = json.optString(FIELD_20.getDecrypted());
            if (json.has(FIELD_21.getDecrypted()))
                this.author = json.optString(FIELD_21.getDecrypted());
            if (json.has(FIELD_22.getDecrypted()))
                this.publisher = json.optString(FIELD_22.getDecrypted());
            if (json.has(FIELD_23.getDecrypted()))
                this.isbn = json.optString(FIELD_23.getDecrypted());
            if (json.has(FIELD_24.getDecrypted()))
                this.field24 = json.optString(FIELD_24.getDecrypted());
            if (json.has(FIELD_25.getDecrypted()))
                this.field25 = json.optString(FIELD_25.getDecrypted());
            if (json.has(FIELD_26.getDecrypted())) {
                // The key of FIELD_26 fills pages, not pageTotal.
                this.pages = json.optInt(FIELD_26.getDecrypted());
                setPagesSet(true);
            }
            if (json.has(FIELD_27.getDecrypted()))
                this.field27 = json.optString(FIELD_27.getDecrypted());
            if (json.has(FIELD_28.getDecrypted()))
                this.field28 = json.optString(FIELD_28.getDecrypted());
            if (json.has(FIELD_29.getDecrypted()))
                this.field29 = json.optString(FIELD_29.getDecrypted());
            if (json.has(FIELD_30.getDecrypted()))
                this.field30 = json.optString(FIELD_30.getDecrypted());
            if (json.has(FIELD_31.getDecrypted())) {
                this.field31 = json.optInt(FIELD_31.getDecrypted());
                setField31Set(true);
            }
            if (json.has(FIELD_32.getDecrypted())) {
                this.field32 = json.optInt(FIELD_32.getDecrypted());
                setField32Set(true);
            }
            if (json.has(FIELD_33.getDecrypted()))
                this.field33 = json.optString(FIELD_33.getDecrypted());
            if (json.has(FIELD_35.getDecrypted()))
                this.field35 = json.optString(FIELD_35.getDecrypted());
            if (json.has(FIELD_36.getDecrypted()))
                this.field36 = json.optString(FIELD_36.getDecrypted());
            if (json.has(FIELD_37.getDecrypted()))
                this.field37 = json.optString(FIELD_37.getDecrypted());
            if (json.has(FIELD_38.getDecrypted()))
                this.field38 = json.optString(FIELD_38.getDecrypted());
            if (json.has(FIELD_39.getDecrypted()))
                this.field39 = json.optString(FIELD_39.getDecrypted());
            if (json.has(FIELD_40.getDecrypted()))
                this.field40 = json.optString(FIELD_40.getDecrypted());
            if (json.has(FIELD_41.getDecrypted()))
                this.field41 = json.optString(FIELD_41.getDecrypted());
            if (json.has(FIELD_42.getDecrypted()))
                this.field42 = json.optString(FIELD_42.getDecrypted());
            if (json.has(FIELD_43.getDecrypted()))
                this.field43 = json.optString(FIELD_43.getDecrypted());
            if (json.has(FIELD_44.getDecrypted()))
                this.field44 = json.optString(FIELD_44.getDecrypted());
            if (json.has(FIELD_45.getDecrypted())) {
                // optDouble gives NaN when the value is not numeric, and the flag is still set.
                this.weight = json.optDouble(FIELD_45.getDecrypted());
                setWeightSet(true);
            }
            if (json.has(FIELD_46.getDecrypted())) {
                this.height = json.optDouble(FIELD_46.getDecrypted());
                setHeightSet(true);
            }
            if (json.has(FIELD_47.getDecrypted()))
                this.field47 = json.optString(FIELD_47.getDecrypted());
            if (json.has(FIELD_60.getDecrypted())) {
                // The key of FIELD_60 fills pageTotal.
                this.pageTotal = json.optInt(FIELD_60.getDecrypted());
                setPageTotalSet(true);
            }
            if (json.has(FIELD_61.getDecrypted()))
                this.field61 = json.optString(FIELD_61.getDecrypted());
            if (json.has(FIELD_62.getDecrypted())) {
                // Ids 62 to 71 read ints and mark slots 14 to 23.
                this.field62 = json.optInt(FIELD_62.getDecrypted());
                setField62Set(true);
            }
            if (json.has(FIELD_63.getDecrypted())) {
                this.field63 = json.optInt(FIELD_63.getDecrypted());
                setField63Set(true);
            }
            if (json.has(FIELD_64.getDecrypted())) {
                this.field64 = json.optInt(FIELD_64.getDecrypted());
                setField64Set(true);
            }
            if (json.has(FIELD_65.getDecrypted())) {
                this.field65 = json.optInt(FIELD_65.getDecrypted());
                setField65Set(true);
            }
            if (json.has(FIELD_66.getDecrypted())) {
                this.field66 = json.optInt(FIELD_66.getDecrypted());
                setField66Set(true);
            }
            if (json.has(FIELD_67.getDecrypted())) {
                this.field67 = json.optInt(FIELD_67.getDecrypted());
                setField67Set(true);
            }
            if (json.has(FIELD_68.getDecrypted())) {
                this.field68 = json.optInt(FIELD_68.getDecrypted());
                setField68Set(true);
            }
            if (json.has(FIELD_69.getDecrypted())) {
                this.field69 = json.optInt(FIELD_69.getDecrypted());
                setField69Set(true);
            }
            if (json.has(FIELD_70.getDecrypted())) {
                this.field70 = json.optInt(FIELD_70.getDecrypted());
                setField70Set(true);
            }
            if (json.has(FIELD_71.getDecrypted())) {
                this.field71 = json.optInt(FIELD_71.getDecrypted());
                setField71Set(true);
            }
            if (json.has(FIELD_72.getDecrypted()))
                this.field72 = json.optString(FIELD_72.getDecrypted());
            if (json.has(FIELD_73.getDecrypted()))
                this.field73 = json.optString(FIELD_73.getDecrypted());
            if (json.has(FIELD_74.getDecrypted()))
                this.field74 = json.optString(FIELD_74.getDecrypted());
            if (json.has(FIELD_75.getDecrypted()))
                this.field75 = json.optString(FIELD_75.getDecrypted());
            if (json.has(FIELD_80.getDecrypted())) {
                this.field80 = json.optInt(FIELD_80.getDecrypted());
                setField80Set(true);
            }
            if (json.has(FIELD_81.getDecrypted()))
                this.field81 = json.optString(FIELD_81.getDecrypted());
            if (json.has(FIELD_82.getDecrypted()))
                this.field82 = json.optString(FIELD_82.getDecrypted());
            if (json.has(FIELD_90.getDecrypted()))
                this.field90 = json.optString(FIELD_90.getDecrypted());
            if (json.has(FIELD_91.getDecrypted())) {
                // A key for id 91 marks slot 10. After that, toJson and writeTo include field91.
                this.field91 = json.optInt(FIELD_91.getDecrypted());
                setField91Set(true);
            }
            if (json.has(FIELD_92.getDecrypted()))
                this.field92 = json.optString(FIELD_92.getDecrypted());
            if (json.has(FIELD_100.getDecrypted())) {
                this.field100 = json.optInt(FIELD_100.getDecrypted());
                setField100Set(true);
            }
        } catch (Exception e) {
            // Keeps the original exception as the cause.
            throw new CodecException(e);
        }
    }

    /**
     * Adds the fields of the record to the caller's json in place, using the same keys as
     * fromJson. Keys with the same name are replaced, and all other keys in json are left alone.
     */
    @Override
    public void toJson(JSONObject json) throws CodecException {
        // Runs before the first put.
        validate();
        try {
            // A null string adds no key, so running fromJson on the result leaves that field
            // untouched rather than clearing it.
            if (this.field1 != null) {
                String str = this.field1;
                json.put(FIELD_1.getDecrypted(),
                        str);
            }
            if (this.field2 != null) {
                String str = this.field2;
                json.put(FIELD_2.getDecrypted(),
                        str);
            }
            if (this.field3 != null) {
                String str = this.field3;
                json.put(FIELD_3.getDecrypted(),
                        str);
            }
            // Numeric fields are always added. A never-assigned field4 therefore appears as 0, and
            // running fromJson on the output then marks slot 0 as set.
            Integer i = field4;
            json.put(FIELD_4.getDecrypted(),
                    i);
            if (this.field5 != null) {
                String str = this.field5;
                json.put(FIELD_5.getDecrypted(),
                        str);
            }
            Integer i6 = field6;
            json.put(FIELD_6.getDecrypted(),
                    i6);
            if (this.field7 != null) {
                String str = this.field7;
                json.put(FIELD_7.getDecrypted(),
                        str);
            }
            // Long ids are added as Long values.
            Long l8 = field8;
            json.put(FIELD_8.getDecrypted(),
                    l8);
            Long l9 = field9;
            json.put(FIELD_9.getDecrypted(),
                    l9);
            if (this.field10 != null) {
                String str = this.field10;
                json.put(FIELD_10.getDecrypted(),
                        str);
            }
            Integer i12 = field12;
            json.put(FIELD_12.getDecrypted(),
                    i12);
            if (this.field13 != null) {
                String str = this.field13;
                json.put(FIELD_13.getDecrypted(),
                        str);
            }
            Long l14 = field14;
            json.put(FIELD_14.getDecrypted(),
                    l14);
            // timestampMillis goes under the key of FIELD_15.
            Long l15 = timestampMillis;
            json.put(FIELD_15.getDecrypted(),
                    l15);
            if (this.title != null) {
                String str = this.title;
                json.put(FIELD_20.getDecrypted(),
                        str);
            }
            if (this.author != null) {
                String str = this.author;
                json.put(FIELD_21.getDecrypted(),
                        str);
            }
            if (this.publisher != null) {
                String str = this.publisher;
                json.put(FIELD_22.getDecrypted(),
                        str);
            }
            if (this.isbn != null) {
                String str = this.isbn;
                json.put(FIELD_23.getDecrypted(),
                        str);
            }
            if (this.field24 != null) {
                String str = this.field24;
                json.put(FIELD_24.getDecrypted(),
                        str);
            }
            if (this.field25 != null) {
                String str = this.field25;
                json.put(FIELD_25.getDecrypted(),
                        str);
            }
            // pages goes under the key of FIELD_26.
            Integer i26 = pages;
            json.put(FIELD_26.getDecrypted(),
                    i26);
            if (this.field27 != null) {
                String str = this.field27;
                json.put(FIELD_27.getDecrypted(),
                        str);
            }
            if (this.field28 != null) {
                String str = this.field28;
                json.put(FIELD_28.getDecrypted(),
                        str);
            }
            if (this.field29 != null) {
                String str = this.field29;
                json.put(FIELD_29.getDecrypted(),
                        str);
            }
            if (this.field30 != null) {
                String str = this.field30;
                json.put(FIELD_30.getDecrypted(),
                        str);
            }
            Integer i31 = field31;
            json.put(FIELD_31.getDecrypted(),
                    i31);
            Integer i32 = field32;
            json.put(FIELD_32.getDecrypted(),
                    i32);
            if (this.field33 != null) {
                String str = this.field33;
                json.put(FIELD_33.getDecrypted(),
                        str);
            }
            if (this.field35 != null) {
                String str = this.field35;
                json.put(FIELD_35.getDecrypted(),
                        str);
            }
            if (this.field36 != null) {
                String str = this.field36;
                json.put(FIELD_36.getDecrypted(),
                        str);
            }
            if (this.field37 != null) {
                String str = this.field37;
                json.put(FIELD_37.getDecrypted(),
                        str);
            }
            if (this.field38 != null) {
                String str = this.field38;
                json.put(FIELD_38.getDecrypted(),
                        str);
            }
            if (this.field39 != null) {
                String str = this.field39;
                json.put(FIELD_39.getDecrypted(),
                        str);
            }
            if (this.field40 != null) {
                String str = this.field40;
                json.put(FIELD_40.getDecrypted(),
                        str);
            }
            if (this.field41 != null) {
                String str = this.field41;
                json.put(FIELD_41.getDecrypted(),
                        str);
            }
            if (this.field42 != null) {
                String str = this.field42;
                json.put(FIELD_42.getDecrypted(),
                        str);
            }
            if (this.field43 != null) {
                String str = this.field43;
                json.put(FIELD_43.getDecrypted(),
                        str);
            }
            if (this.field44 != null) {
                String str = this.field44;
                json.put(FIELD_44.getDecrypted(),
                        str);
            }
            // A NaN or infinite weight makes put throw. The error surfaces as CodecException, and
            // every key added before it is already in json.
            Double d45 = weight;
            json.put(FIELD_45.getDecrypted(),
                    d45);
            Double d46 = height;
            json.put(FIELD_46.getDecrypted(),
                    d46);
            if (this.field47 != null) {
                String str = this.field47;
                json.put(FIELD_47.getDecrypted(),
                        str);
            }
            // pageTotal goes under the key of FIELD_60.
            Integer i60 = pageTotal;
            json.put(FIELD_60.getDecrypted(),
                    i60);
            if (this.field61 != null) {
                String str = this.field61;
                json.put(FIELD_61.getDecrypted(),
                        str);
            }
            // field62 to field71 are added unconditionally, one key each.
            Integer i62 = field62;
            json.put(FIELD_62.getDecrypted(),
                    i62);
            Integer i63 = field63;
            json.put(FIELD_63.getDecrypted(),
                    i63);
            Integer i64 = field64;
            json.put(FIELD_64.getDecrypted(),
                    i64);
            Integer i65 = field65;
            json.put(FIELD_65.getDecrypted(),
                    i65);
            Integer i66 = field66;
            json.put(FIELD_66.getDecrypted(),
                    i66);
            Integer i67 = field67;
            json.put(FIELD_67.getDecrypted(),
                    i67);
            Integer i68 = field68;
            json.put(FIELD_68.getDecrypted(),
                    i68);
            Integer i69 = field69;
            json.put(FIELD_69.getDecrypted(),
                    i69);
            Integer i70 = field70;
            json.put(FIELD_70.getDecrypted(),
                    i70);
            Integer i71 = field71;
            json.put(FIELD_71.getDecrypted(),
                    i71);
            if (this.field72 != null) {
                String str = this.field72;
                json.put(FIELD_72.getDecrypted(),
                        str);
            }
            if (this.field73 != null) {
                String str = this.field73;
                json.put(FIELD_73.getDecrypted(),
                        str);
            }
            if (this.field74 != null) {
                String str = this.field74;
                json.put(FIELD_74.getDecrypted(),
                        str);
            }
            if (this.field75 != null) {
                String str = this.field75;
                json.put(FIELD_75.getDecrypted(),
                        str);
            }
            Integer i80 = field80;
            json.put(FIELD_80.getDecrypted(),
                    i80);
            if (this.field81 != null) {
                String str = this.field81;
                json.put(FIELD_81.getDecrypted(),
                        str);
            }
            if (this.field82 != null) {
                String str = this.field82;
                json.put(FIELD_82.getDecrypted(),
                        str);
            }
            if (this.field90 != null) {
                String str = this.field90;
                json.put(FIELD_90.getDecrypted(),
                        str);
            }
            // The only numeric key gated by its flag: with slot 10 false, the key is left out.
            if (isField91Set()) {
                Integer i91 = field91;
                json.put(FIELD_91.getDecrypted(),
                        i91);
            }
            if (this.field92 != null) {
                String str = this.field92;
                json.put(FIELD_92.getDecrypted(),
                        str);
            }
            // field100 is always added, and it is the last key.
            Integer i100 = field100;
            json.put(FIELD_100.getDecrypted(),
                    i100);
        } catch (Exception e) {
            // Keeps the original exception as the cause.
            throw new CodecException(e);
        }
    }
}
