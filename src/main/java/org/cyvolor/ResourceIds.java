/*
 * Holds integer resource ids in the Android format as compile-time constants, grouped into nested
 * classes by kind, with int arrays of attribute ids in Styleable. Each named id's decimal value is
 * the hex number in its name, so attr7f010011 is 0x7F010011 = 2130771985. Styleable also carries
 * small index constants and attribute sets whose ids are listed in ascending order, so every id
 * below 0x7F000000 comes before any 0x7F01… id. Many ids recur across sets and in Attributes, so
 * changing one number means checking every other place that number appears.
 */
package org.cyvolor;

public final class ResourceIds {
    /**
     * Two kinds of member: int constants named indexN_k whose value is always N, and attribute-id
     * arrays. The suffix k only counts repeats of the same value in declaration order, so index2_1
     * through index2_11 are eleven fields that all equal 2; the suffix carries no value of its
     * own.
     */
    public static final class Styleable {
        public static final int index2_1 = 2;
        public static final int index3_1 = 3;
        public static final int index4_1 = 4;
        /**
         * index0_1 is the first of fifteen fields, up to index0_15, that all hold 0.
         */
        public static final int index0_1 = 0;
        public static final int index9_1 = 9;
        public static final int index5_1 = 5;
        public static final int index2_2 = 2;
        public static final int index7_1 = 7;
        public static final int index4_2 = 4;
        public static final int index3_2 = 3;
        public static final int index8_1 = 8;
        public static final int index1_1 = 1;
        public static final int index6_1 = 6;
        public static final int index3_3 = 3;
        public static final int index1_2 = 1;
        public static final int index0_2 = 0;
        public static final int index2_3 = 2;
        public static final int index5_2 = 5;
        public static final int index1_3 = 1;
        public static final int index2_4 = 2;
        public static final int index3_4 = 3;
        public static final int index0_3 = 0;
        public static final int index1_4 = 1;
        public static final int index2_5 = 2;
        /**
         * Values of 10 and above start here; an index this large is in range only for arrays with
         * more than that many entries.
         */
        public static final int index14_1 = 14;
        public static final int index15_1 = 15;
        public static final int index12_1 = 12;
        public static final int index7_2 = 7;
        public static final int index10_1 = 10;
        public static final int index9_2 = 9;
        public static final int index8_2 = 8;
        public static final int index11_1 = 11;
        public static final int index13_1 = 13;
        public static final int index4_3 = 4;
        public static final int index5_3 = 5;
        public static final int index6_2 = 6;
        public static final int index0_4 = 0;
        public static final int index11_2 = 11;
        public static final int index12_2 = 12;
        public static final int index8_3 = 8;
        public static final int index3_5 = 3;
        public static final int index5_4 = 5;
        public static final int index4_4 = 4;
        public static final int index0_5 = 0;
        public static final int index6_3 = 6;
        public static final int index10_2 = 10;
        public static final int index7_3 = 7;
        public static final int index1_5 = 1;
        public static final int index2_6 = 2;
        public static final int index9_3 = 9;
        public static final int index0_6 = 0;
        public static final int index4_5 = 4;
        public static final int index1_6 = 1;
        public static final int index2_7 = 2;
        public static final int index1_7 = 1;
        public static final int index0_7 = 0;
        /**
         * Each value from 19 to 26 appears only once in this run, and no other index constant is
         * above 18. 26 is in range only for sets of at least 27 entries: the two Size29 sets,
         * attrs01010057Size121, attrs01010034Size34, attrs7f010002Size32 and attrs0101009aSize28.
         */
        public static final int index26_1 = 26;
        public static final int index19_1 = 19;
        public static final int index20_1 = 20;
        public static final int index24_1 = 24;
        public static final int index23_1 = 23;
        public static final int index22_1 = 22;
        public static final int index21_1 = 21;
        public static final int index25_1 = 25;
        public static final int index10_3 = 10;
        public static final int index11_3 = 11;
        public static final int index13_2 = 13;
        public static final int index12_3 = 12;
        public static final int index8_4 = 8;
        public static final int index9_4 = 9;
        public static final int index5_5 = 5;
        public static final int index6_4 = 6;
        public static final int index0_8 = 0;
        public static final int index1_8 = 1;
        public static final int index2_8 = 2;
        public static final int index3_6 = 3;
        public static final int index9_5 = 9;
        public static final int index7_4 = 7;
        public static final int index10_4 = 10;
        public static final int index11_4 = 11;
        public static final int index5_6 = 5;
        public static final int index8_5 = 8;
        public static final int index6_5 = 6;
        public static final int index4_6 = 4;
        /**
         * index0_9, index0_10 and index0_11 sit next to each other and all hold 0; the suffix
         * alone tells them apart.
         */
        public static final int index0_9 = 0;
        public static final int index0_10 = 0;
        public static final int index0_11 = 0;
        public static final int index7_5 = 7;
        public static final int index3_7 = 3;
        public static final int index2_9 = 2;
        public static final int index4_7 = 4;
        public static final int index16_1 = 16;
        public static final int index15_2 = 15;
        public static final int index14_2 = 14;
        public static final int index17_1 = 17;
        public static final int index18_1 = 18;
        public static final int index0_12 = 0;
        public static final int index1_9 = 1;
        public static final int index2_10 = 2;
        public static final int index0_13 = 0;
        public static final int index0_14 = 0;
        public static final int index1_10 = 1;
        public static final int index5_7 = 5;
        public static final int index0_15 = 0;
        public static final int index1_11 = 1;
        public static final int index2_11 = 2;
        public static final int index1_12 = 1;
        /**
         * index3_8 is the eighth and last field equal to 3.
         */
        public static final int index3_8 = 3;

        // Attribute sets are named after their first attribute id and their length.
        public static final int[] attrs7f01000cSize29 = {2130771980, 2130772006, 2130772007, 2130772008,
                2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016,
                2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024,
                2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032,
                2130772118};
        /**
         * A one-entry set: 16842931 = 16842752 + 179 = 0x010100B3. attrs010100b3Size7 and
         * attrs010100b3Size4 open with the same id, so only the length suffix tells the three
         * apart.
         */
        public static final int[] attrs010100b3Size1 = {16842931};
        /**
         * 16843071 is 0x0101013F; attrs0101013fSize13 opens with this same id and adds twelve
         * more.
         */
        public static final int[] attrs0101013fSize1 = {16843071};
        /**
         * Same first id as attrs7f01000cSize29 but a different set: 2130772033 is not in the
         * longer array, so this is not a subset of it.
         */
        public static final int[] attrs7f01000cSize6 = {2130771980, 2130772010, 2130772011, 2130772015,
                2130772017, 2130772033};
        /**
         * 0x7F010042 = 2130771968 + 66 = 2130772034; two consecutive ids.
         */
        public static final int[] attrs7f010042Size2 = {2130772034, 2130772035};
        /**
         * 0x010100F2 = 16842994, then seven consecutive ids from 2130772039 to 2130772045, eight
         * in all.
         */
        public static final int[] attrs010100f2Size8 = {16842994, 2130772039, 2130772040, 2130772041, 2130772042,
                2130772043, 2130772044, 2130772045};
        /**
         * Three 0x0101… ids, then three 0x7F01… ids; the two ranges are far apart numerically, so
         * ascending order puts every 0x0101… id first.
         */
        public static final int[] attrs010100d4Size6 = {16842964, 16843919, 16844096, 2130772031, 2130772046,
                2130772047};
        /**
         * The four consecutive ids 2130772048 to 2130772051 are also declared one by one as
         * Attributes.attr7f010050 to attr7f010053.
         */
        public static final int[] attrs7f010050Size4 = {2130772048, 2130772049, 2130772050, 2130772051};
        /**
         * 0x7F010054 = 2130771968 + 84 = 2130772052.
         */
        public static final int[] attrs7f010054Size2 = {2130772052, 2130772053};
        /**
         * 0x01010119 = 16842752 + 281 = 16843033, followed by three consecutive 0x7F01… ids.
         */
        public static final int[] attrs01010119Size4 = {16843033, 2130772054, 2130772055, 2130772056};
        /**
         * 0x01010142 = 16843074, followed by three consecutive 0x7F01… ids.
         */
        public static final int[] attrs01010142Size4 = {16843074, 2130772057, 2130772058, 2130772059};
        /**
         * 16842804 is 0x01010034, and four sets open with it (sizes 7, 11, 34 and 3), which is why
         * each name carries the length. This one holds only 0x0101… ids.
         */
        public static final int[] attrs01010034Size7 = {16842804, 16843117, 16843118, 16843119, 16843120,
                16843666, 16843667};
        /**
         * Same first id as attrs01010034Size7; the other ten are consecutive, from 2130772060 to
         * 2130772069.
         */
        public static final int[] attrs01010034Size11 = {16842804, 2130772060, 2130772061, 2130772062,
                2130772063, 2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069};
        /**
         * 0x01010057 = 16842839. After two 0x0101… ids come 119 consecutive ids, 2130772070 to
         * 2130772188, making 121.
         */
        public static final int[] attrs01010057Size121 = {16842839, 16842926, 2130772070, 2130772071, 2130772072,
                2130772073, 2130772074, 2130772075, 2130772076, 2130772077, 2130772078, 2130772079, 2130772080,
                2130772081, 2130772082, 2130772083, 2130772084, 2130772085, 2130772086, 2130772087, 2130772088,
                2130772089, 2130772090, 2130772091, 2130772092, 2130772093, 2130772094, 2130772095, 2130772096,
                2130772097, 2130772098, 2130772099, 2130772100, 2130772101, 2130772102, 2130772103, 2130772104,
                2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110, 2130772111, 2130772112,
                2130772113, 2130772114, 2130772115, 2130772116, 2130772117, 2130772118, 2130772119, 2130772120,
                2130772121, 2130772122, 2130772123, 2130772124, 2130772125, 2130772126, 2130772127, 2130772128,
                2130772129, 2130772130, 2130772131, 2130772132, 2130772133, 2130772134, 2130772135, 2130772136,
                2130772137, 2130772138, 2130772139, 2130772140, 2130772141, 2130772142, 2130772143, 2130772144,
                2130772145, 2130772146, 2130772147, 2130772148, 2130772149, 2130772150, 2130772151, 2130772152,
                2130772153, 2130772154, 2130772155, 2130772156, 2130772157, 2130772158, 2130772159, 2130772160,
                2130772161, 2130772162, 2130772163, 2130772164, 2130772165, 2130772166, 2130772167, 2130772168,
                2130772169, 2130772170, 2130772171, 2130772172, 2130772173, 2130772174, 2130772175, 2130772176,
                2130772177, 2130772178, 2130772179, 2130772180, 2130772181, 2130772182, 2130772183, 2130772184,
                2130772185, 2130772186, 2130772187, 2130772188};
        /**
         * 0x7F0100E1 = 2130772193. The final id, 2130772526, is also in attrs7f01000dSize13,
         * attrs010101b7Size16 and attrs010100d4Size3.
         */
        public static final int[] attrs7f0100e1Size6 = {2130772193, 2130772194, 2130772195, 2130772196,
                2130772197, 2130772526};
        /**
         * 0x7F01003F = 2130772031, an id that also sits in attrs7f01000cSize29,
         * attrs010100d4Size6, attrs7f01000dSize13, attrs010100d4Size12 and attrs0101011fSize3. Its
         * last four ids, 2130772364 to 2130772367, recur in attrs010100d4Size12.
         */
        public static final int[] attrs7f01003fSize10 = {2130772031, 2130772198, 2130772199, 2130772200,
                2130772201, 2130772202, 2130772364, 2130772365, 2130772366, 2130772367};
        /**
         * 0x7F0100EB = 2130772203; four consecutive ids.
         */
        public static final int[] attrs7f0100ebSize4 = {2130772203, 2130772204, 2130772205, 2130772206};
        /**
         * 0x7F0100F1 = 2130771968 + 241 = 2130772209.
         */
        public static final int[] attrs7f0100f1Size1 = {2130772209};
        /**
         * Opens with the id that attrs0101013fSize1 holds alone; 2 ids + 11 consecutive ids = 13.
         */
        public static final int[] attrs0101013fSize13 = {16843071, 16843072, 2130772210, 2130772211, 2130772212,
                2130772213, 2130772214, 2130772215, 2130772216, 2130772217, 2130772218, 2130772219, 2130772220};
        /**
         * Count check: five 0x0101… ids, three scattered 0x7F01… ids, then 26 consecutive ids from
         * 2130772221 to 2130772246, 34 in all.
         */
        public static final int[] attrs01010034Size34 = {16842804, 16842923, 16843039, 16843087, 16843237,
                2130771981, 2130771986, 2130771988, 2130772221, 2130772222, 2130772223, 2130772224, 2130772225,
                2130772226, 2130772227, 2130772228, 2130772229, 2130772230, 2130772231, 2130772232, 2130772233,
                2130772234, 2130772235, 2130772236, 2130772237, 2130772238, 2130772239, 2130772240, 2130772241,
                2130772242, 2130772243, 2130772244, 2130772245, 2130772246};
        /**
         * 0x7F010117 = 2130771968 + 279 = 2130772247; six consecutive ids.
         */
        public static final int[] attrs7f010117Size6 = {2130772247, 2130772248, 2130772249, 2130772250,
                2130772251, 2130772252};
        /**
         * 0x7F010026 = 2130772006, which is also in attrs7f01000cSize29, followed by the 15
         * consecutive ids 2130772253 to 2130772267.
         */
        public static final int[] attrs7f010026Size16 = {2130772006, 2130772253, 2130772254, 2130772255,
                2130772256, 2130772257, 2130772258, 2130772259, 2130772260, 2130772261, 2130772262, 2130772263,
                2130772264, 2130772265, 2130772266, 2130772267};
        /**
         * 0x7F01012C = 2130771968 + 300 = 2130772268.
         */
        public static final int[] attrs7f01012cSize2 = {2130772268, 2130772269};
        /**
         * 0x010101A5 = 16842752 + 421 = 16843173.
         */
        public static final int[] attrs010101a5Size3 = {16843173, 16843551, 2130772270};
        /**
         * 0x01010107 = 16843015, then two consecutive 0x7F01… ids.
         */
        public static final int[] attrs01010107Size3 = {16843015, 2130772271, 2130772272};
        public static final int[] attrs7f010131Size2 = {2130772273, 2130772274};
        /**
         * Extends the single id of attrs010100b3Size1 with six consecutive ids, 2130772275 to
         * 2130772280.
         */
        public static final int[] attrs010100b3Size7 = {16842931, 2130772275, 2130772276, 2130772277, 2130772278,
                2130772279, 2130772280};
        /**
         * These two ids are also the first two entries of attrs7f010002Size32.
         */
        public static final int[] attrs7f010002Size2 = {2130771970, 2130771971};
        /**
         * 0x7F01013A = 2130771968 + 314 = 2130772282; eight consecutive ids.
         */
        public static final int[] attrs7f01013aSize8 = {2130772282, 2130772283, 2130772284, 2130772285,
                2130772286, 2130772287, 2130772288, 2130772289};
        /**
         * 0x7F01000D = 2130771981. Count: 4 scattered + 7 consecutive (2130772290 to 2130772296) +
         * 2130772526 and 2130772527 = 13.
         */
        public static final int[] attrs7f01000dSize13 = {2130771981, 2130771986, 2130771988, 2130772031,
                2130772290, 2130772291, 2130772292, 2130772293, 2130772294, 2130772295, 2130772296, 2130772526,
                2130772527};
        /**
         * 0x7F010149 = 2130772297; the next two sets continue from 2130772298 onward.
         */
        public static final int[] attrs7f010149Size1 = {2130772297};
        public static final int[] attrs7f01014aSize2 = {2130772298, 2130772299};
        public static final int[] attrs7f01014cSize6 = {2130772300, 2130772301, 2130772302, 2130772303,
                2130772304, 2130772305};
        /**
         * 0x01010532 = 16844082; five 0x0101… ids, then five consecutive 0x7F01… ids.
         */
        public static final int[] attrs01010532Size10 = {16844082, 16844083, 16844095, 16844143, 16844144,
                2130772306, 2130772307, 2130772308, 2130772309, 2130772310};
        public static final int[] attrs01010109Size3 = {16843017, 16843264, 2130772311};
        /**
         * 0x010100AF = 16842927. Its only 0x7F01… id outside the closing run 2130772317 to
         * 2130772319 is 2130772014, which is also in attrs7f01000cSize29.
         */
        public static final int[] attrs010100afSize9 = {16842927, 16842948, 16843046, 16843047, 16843048,
                2130772014, 2130772317, 2130772318, 2130772319};
        /**
         * All four ids are 0x0101… values; it shares its first id with attrs010100b3Size1 and
         * attrs010100b3Size7.
         */
        public static final int[] attrs010100b3Size4 = {16842931, 16842996, 16842997, 16843137};
        /**
         * 0x010102AC = 16842752 + 684 = 16843436.
         */
        public static final int[] attrs010102acSize2 = {16843436, 16843437};
        /**
         * 0x010101B7 = 16843191. It ends with 2130772526 and 2130772527, the same pair that ends
         * attrs7f01000dSize13 and attrs010100d4Size3.
         */
        public static final int[] attrs010101b7Size16 = {16843191, 16843192, 16843193, 16843194, 2130771986,
                2130771989, 2130771990, 2130772012, 2130772335, 2130772336, 2130772337, 2130772338, 2130772339,
                2130772361, 2130772526, 2130772527};
        /**
         * 0x7F010015 = 2130771989; this pair also appears inside attrs010101b7Size16.
         */
        public static final int[] attrs7f010015Size2 = {2130771989, 2130771990};
        /**
         * Holds many ids that Attributes declares singly, such as attr7f010011 = 2130771985 and
         * attr7f0101d3 = 2130772435, its last entry. Count: 4 + 8 + 8 + 8 + 4 = 32.
         */
        public static final int[] attrs7f010002Size32 = {2130771970, 2130771971, 2130771973, 2130771974,
                2130771975, 2130771976, 2130771979, 2130771983, 2130771984, 2130771985, 2130771987, 2130771991,
                2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999,
                2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772153, 2130772154,
                2130772155, 2130772162, 2130772176, 2130772435};
        /**
         * 0x0101000E = 16842766. Five of its six ids also appear in attrs01010002Size23; 16843232
         * does not.
         */
        public static final int[] attrs0101000eSize6 = {16842766, 16842960, 16843156, 16843230, 16843231,
                16843232};
        /**
         * Count: 13 ids below 0x7F000000, then 2130772338 and the nine consecutive ids 2130772353
         * to 2130772361, 23 in all.
         */
        public static final int[] attrs01010002Size23 = {16842754, 16842766, 16842960, 16843014, 16843156,
                16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130772338,
                2130772353, 2130772354, 2130772355, 2130772356, 2130772357, 2130772358, 2130772359, 2130772360,
                2130772361};
        /**
         * 0x010100AE = 16842926, which is also the second entry of attrs01010057Size121.
         */
        public static final int[] attrs010100aeSize9 = {16842926, 16843052, 16843053, 16843054, 16843055,
                16843056, 16843057, 2130772362, 2130772363};
        /**
         * Shares its first id with attrs010100d4Size6 and attrs010100d4Size3; 3 + 1 + 8
         * consecutive ids = 12.
         */
        public static final int[] attrs010100d4Size12 = {16842964, 16842973, 16843039, 2130772031, 2130772364,
                2130772365, 2130772366, 2130772367, 2130772368, 2130772369, 2130772370, 2130772371};
        /**
         * 0x01010176 = 16843126, an id that attrs010100b2Size5 also holds.
         */
        public static final int[] attrs01010176Size3 = {16843126, 16843465, 2130772388};
        public static final int[] attrs7f0101a5Size1 = {2130772389};
        public static final int[] attrs7f0101a6Size2 = {2130772390, 2130772391};
        /**
         * 0x010100C4 = 16842948; two 0x0101… ids, then nine consecutive 0x7F01… ids.
         */
        public static final int[] attrs010100c4Size11 = {16842948, 16842993, 2130772392, 2130772393, 2130772394,
                2130772395, 2130772396, 2130772397, 2130772398, 2130772399, 2130772400};
        /**
         * 0x7F0101C1 = 2130772417, and the next set holds the id just after it, 2130772418.
         */
        public static final int[] attrs7f0101c1Size1 = {2130772417};
        public static final int[] attrs7f0101c2Size1 = {2130772418};
        /**
         * 0x010100DA = 16842970. Four 0x0101… ids, then 2130772233 (also in attrs01010034Size34),
         * then 12 consecutive ids, 17 in all.
         */
        public static final int[] attrs010100daSize17 = {16842970, 16843039, 16843296, 16843364, 2130772233,
                2130772419, 2130772420, 2130772421, 2130772422, 2130772423, 2130772424, 2130772425, 2130772426,
                2130772427, 2130772428, 2130772429, 2130772430};
        /**
         * Both ids are also declared as Attributes.attr7f0101d2 and attr7f0101d3.
         */
        public static final int[] attrs7f0101d2Size2 = {2130772434, 2130772435};
        /**
         * 0x0101011F = 16843039; 2130772031 also appears in attrs7f01003fSize10 and several other
         * sets.
         */
        public static final int[] attrs0101011fSize3 = {16843039, 2130772031, 2130772436};
        /**
         * 0x010100B2 = 16842930, one below the id that opens the attrs010100b3 sets.
         */
        public static final int[] attrs010100b2Size5 = {16842930, 16843126, 16843131, 16843362, 2130772032};
        /**
         * 0x01010124 = 16843044; 3 + 11 consecutive ids = 14.
         */
        public static final int[] attrs01010124Size14 = {16843044, 16843045, 16843074, 2130772442, 2130772443,
                2130772444, 2130772445, 2130772446, 2130772447, 2130772448, 2130772449, 2130772450, 2130772451,
                2130772452};
        /**
         * Shares 16842754 (0x01010002) with attrs01010002Size23 but is a different three-id set.
         */
        public static final int[] attrs01010002Size3 = {16842754, 16842994, 16843087};
        /**
         * 0x7F0101E5 = 2130771968 + 485 = 2130772453; all 25 ids are consecutive, ending at
         * 2130772477.
         */
        public static final int[] attrs7f0101e5Size25 = {2130772453, 2130772454, 2130772455, 2130772456,
                2130772457, 2130772458, 2130772459, 2130772460, 2130772461, 2130772462, 2130772463, 2130772464,
                2130772465, 2130772466, 2130772467, 2130772468, 2130772469, 2130772470, 2130772471, 2130772472,
                2130772473, 2130772474, 2130772475, 2130772476, 2130772477};
        /**
         * 0x01010095 = 16842901. Eleven 0x0101… ids, then 2130772060 and 2130772066, both taken
         * from the run in attrs01010034Size11.
         */
        public static final int[] attrs01010095Size13 = {16842901, 16842902, 16842903, 16842904, 16842906,
                16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 2130772060, 2130772066};
        /**
         * 0x0101009A = 16842906, also the fifth entry of attrs01010095Size13; 2 + 26 consecutive
         * ids = 28.
         */
        public static final int[] attrs0101009aSize28 = {16842906, 16843088, 2130772478, 2130772479, 2130772480,
                2130772481, 2130772482, 2130772483, 2130772484, 2130772485, 2130772486, 2130772487, 2130772488,
                2130772489, 2130772490, 2130772491, 2130772492, 2130772493, 2130772494, 2130772495, 2130772496,
                2130772497, 2130772498, 2130772499, 2130772500, 2130772501, 2130772502, 2130772503};
        /**
         * The fourth set that opens with 16842804; here only two 0x7F01… ids follow.
         */
        public static final int[] attrs01010034Size3 = {16842804, 2130772504, 2130772505};
        /**
         * The second 29-entry set. Count: 2 + 10 scattered 0x7F01… ids + 17 consecutive ids from
         * 2130772506 to 2130772522 = 29.
         */
        public static final int[] attrs010100afSize29 = {16842927, 16843072, 2130772006, 2130772009, 2130772013,
                2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772032, 2130772506,
                2130772507, 2130772508, 2130772509, 2130772510, 2130772511, 2130772512, 2130772513, 2130772514,
                2130772515, 2130772516, 2130772517, 2130772518, 2130772519, 2130772520, 2130772521, 2130772522};
        /**
         * 16842752 is 0x01010000, the lowest id in any set here.
         */
        public static final int[] attrs01010000Size5 = {16842752, 16842970, 2130772523, 2130772524, 2130772525};
        /**
         * The shortest of three sets that open with 0x010100D4; its two 0x7F01… ids are the shared
         * pair 2130772526 and 2130772527.
         */
        public static final int[] attrs010100d4Size3 = {16842964, 2130772526, 2130772527};
        /**
         * 0x010100D0 = 16842960; the last Styleable set, made only of 0x0101… ids.
         */
        public static final int[] attrs010100d0Size3 = {16842960, 16842994, 16842995};
    }

    /**
     * Every value here has the prefix 0x7F0B, so entries differ only in the low 16 bits. For
     * example, id7f0b0109 = 0x7F0B0000 + 0x109 = 2131427328 + 265 = 2131427593.
     */
    public static final class Ids {
        public static final int id7f0b01da = 2131427802;
        public static final int id7f0b01d9 = 2131427801;
        public static final int id7f0b0109 = 2131427593;
        public static final int id7f0b01d7 = 2131427799;
        public static final int id7f0b01d2 = 2131427794;
        public static final int id7f0b01df = 2131427807;
        public static final int id7f0b01d1 = 2131427793;
        public static final int id7f0b01d5 = 2131427797;
        public static final int id7f0b01d6 = 2131427798;
    }

    /**
     * 0x7F090000 = 2131296256, so string7f09004d = 2131296256 + 77 = 2131296333, and
     * string7f09004e is one higher.
     */
    public static final class Strings {
        public static final int string7f09004d = 2131296333;
        public static final int string7f09004e = 2131296334;
    }

    /**
     * All values share 0x7F04 and are not declared in sorted order. The lowest is layout7f040021 =
     * 2130968576 + 33 = 2130968609; the highest is layout7f040038 = 2130968576 + 56 = 2130968632.
     */
    public static final class Layouts {
        public static final int layout7f04002c = 2130968620;
        public static final int layout7f04002e = 2130968622;
        public static final int layout7f040038 = 2130968632;
        public static final int layout7f04002b = 2130968619;
        public static final int layout7f040021 = 2130968609;
        public static final int layout7f04002a = 2130968618;
        public static final int layout7f040024 = 2130968612;
        public static final int layout7f040037 = 2130968631;
        public static final int layout7f04002d = 2130968621;
        public static final int layout7f040023 = 2130968611;
        public static final int layout7f040028 = 2130968616;
        public static final int layout7f040029 = 2130968617;
    }

    /**
     * dimen7f0d0004 = 0x7F0D0000 (2131558400) + 4 = 2131558404.
     */
    public static final class Dimens {
        public static final int dimen7f0d0004 = 2131558404;
    }

    /**
     * Each value is 0x7F100000 = 2131755008 plus the last hex digits of its name. For example,
     * style7f1000d9 = 2131755008 + 217 = 2131755225.
     */
    public static final class Styles {
        public static final int style7f100013 = 2131755027;
        public static final int style7f10001b = 2131755035;
        public static final int style7f10001d = 2131755037;
        public static final int style7f1000d0 = 2131755216;
        public static final int style7f1000d9 = 2131755225;
        public static final int style7f10000c = 2131755020;
        public static final int style7f10008d = 2131755149;
        public static final int style7f10001c = 2131755036;
        public static final int style7f100014 = 2131755028;
        public static final int style7f1000d8 = 2131755224;
        public static final int style7f1000d1 = 2131755217;
        public static final int style7f10000b = 2131755019;
    }

    /**
     * drawable7f0200d4 = 0x7F020000 (2130837504) + 0xD4 (212) = 2130837716.
     */
    public static final class Drawables {
        public static final int drawable7f02009d = 2130837661;
        public static final int drawable7f0200d4 = 2130837716;
    }

    /**
     * These values use the prefix 0x7F0A, while Ids uses 0x7F0B, so no value here equals one in
     * Ids. For example, view7f0a001e = 2131361792 + 30 = 2131361822.
     */
    public static final class Views {
        public static final int view7f0a00f6 = 2131362038;
        public static final int view7f0a00d8 = 2131362008;
        public static final int view7f0a0122 = 2131362082;
        public static final int view7f0a00bf = 2131361983;
        public static final int view7f0a0123 = 2131362083;
        public static final int view7f0a00c6 = 2131361990;
        public static final int view7f0a011d = 2131362077;
        public static final int view7f0a00cc = 2131361996;
        public static final int view7f0a00d3 = 2131362003;
        public static final int view7f0a00be = 2131361982;
        public static final int view7f0a00b6 = 2131361974;
        public static final int view7f0a00d0 = 2131362000;
        public static final int view7f0a0120 = 2131362080;
        public static final int view7f0a00bd = 2131361981;
        public static final int view7f0a00ba = 2131361978;
        public static final int view7f0a00c7 = 2131361991;
        public static final int view7f0a00c2 = 2131361986;
        public static final int view7f0a001e = 2131361822;
        public static final int view7f0a00b7 = 2131361975;
        public static final int view7f0a00bb = 2131361979;
        public static final int view7f0a00bc = 2131361980;
    }

    /**
     * integer7f0e01b4 = 0x7F0E0000 (2131623936) + 0x1B4 (436) = 2131624372, the largest value
     * here.
     */
    public static final class Integers {
        public static final int integer7f0e0091 = 2131624081;
        public static final int integer7f0e0103 = 2131624195;
        public static final int integer7f0e0106 = 2131624198;
        public static final int integer7f0e0090 = 2131624080;
        public static final int integer7f0e0089 = 2131624073;
        public static final int integer7f0e008f = 2131624079;
        public static final int integer7f0e008c = 2131624076;
        public static final int integer7f0e0104 = 2131624196;
        public static final int integer7f0e0092 = 2131624082;
        public static final int integer7f0e01b4 = 2131624372;
        public static final int integer7f0e008d = 2131624077;
        public static final int integer7f0e008e = 2131624078;
    }

    /**
     * Same 0x7F01 range as the Styleable sets, and 13 of these 15 ids recur inside them; for
     * example, attr7f0100b9 = 2130772153 is in both attrs7f010002Size32 and attrs01010057Size121.
     * Only attr7f010000 and attr7f010001 (2130771968 and 2130771969) appear in no set.
     */
    public static final class Attributes {
        public static final int attr7f010011 = 2130771985;
        public static final int attr7f0101d2 = 2130772434;
        public static final int attr7f010051 = 2130772049;
        public static final int attr7f010052 = 2130772050;
        public static final int attr7f01000f = 2130771983;
        public static final int attr7f010000 = 2130771968;
        public static final int attr7f010053 = 2130772051;
        public static final int attr7f01000b = 2130771979;
        public static final int attr7f0100b9 = 2130772153;
        public static final int attr7f010050 = 2130772048;
        public static final int attr7f0101d3 = 2130772435;
        public static final int attr7f010025 = 2130772005;
        public static final int attr7f010001 = 2130771969;
        public static final int attr7f010008 = 2130771976;
        public static final int attr7f0100d0 = 2130772176;
    }

    /**
     * Prefix 0x7F06: color7f060008 = 2131099648 + 8 = 2131099656.
     */
    public static final class Colors {
        public static final int color7f060001 = 2131099649;
        public static final int color7f060008 = 2131099656;
        public static final int color7f060002 = 2131099650;
        public static final int color7f060009 = 2131099657;
    }
}
