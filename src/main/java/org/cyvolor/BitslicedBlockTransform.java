/*
 * Evaluates one fixed boolean circuit over the numbered words of a CipherState and rewrites those
 * words in place. The constructor stores the state reference. transform then runs a straight
 * sequence of AND, OR, XOR and AND-NOT steps on the state's fields and reads neither byte array.
 * No step shifts or adds, so each bit position of every result comes only from the same bit
 * position of the inputs, and all bit positions run the circuit side by side. Many words serve as
 * scratch and are overwritten several times, so each step reads whatever the steps before it last
 * wrote, and the order of the steps fixes the result.
 */
package org.cyvolor;

/**
 * Bitsliced block transformation over a shared cipher state.
 */
final class BitslicedBlockTransform implements BlockTransform {
    
    /**
     * Holds the CipherState whose words transform reads and rewrites. It is assigned only in the
     * constructor, and every change transform makes goes through this reference, so any other
     * holder of the same instance sees the new word values.
     */
    private CipherState state;

    /**
     * The argument is stored without a check. A null state only fails, with a
     * NullPointerException, at the first field access in transform.
     */
    BitslicedBlockTransform(CipherState cipherState) {
        // Stores the caller's reference rather than a copy, so the caller and this transform work
        // on one set of words.
        this.state = cipherState;
    }

    /**
     * Runs the boolean circuit on the state words in place; the block arguments are not read.
     */
    @Override
    public final void transform(byte[] inblk, byte[] outblk) {
        // The first four steps read only w49 and w33, which are not rewritten until much later, so
        // all four see the incoming values. With w49 = 1010 and w33 = 1100 in the low four bits,
        // w111 becomes 1000 and w91 becomes 0100.
        state.w111 = state.w49 & state.w33;
        state.w91 = state.w33 & ~state.w49;
        // w33 & ~(w33 & ~w49) reduces to w33 & w49, so w68 equals w111 at this point; in the
        // example, 1100 & ~0100 gives 1000.
        state.w68 = state.w33 & ~state.w91;
        // In the same example w82 is 1110; it is read again, in the OR with w41, only after w41
        // has been rewritten.
        state.w82 = state.w49 | state.w33;
        // w101 takes w22 into its prior value by XOR, and the next lines chain that result into
        // w93, w75 and w51; XORing w22 in a second time would restore the old w101.
        state.w101 = state.w101 ^ state.w22;
        state.w93 = state.w101 ^ state.w93;
        state.w75 = state.w93 ^ state.w75;
        // Clears every bit of w75 that is set in w10, so w65 reaches w51 through w75 only in lanes
        // where w10 is 0; with w75 = 0110 and w10 = 0011 the mask leaves 0100.
        state.w75 = state.w75 & ~state.w10;
        state.w75 = state.w65 ^ state.w75;
        state.w51 = state.w75 ^ state.w51;
        // This XOR chain starts from the w101 updated two steps above, so moving it above the w22
        // step would change w87, w135, w74 and w29.
        state.w87 = state.w101 ^ state.w87;
        state.w135 = state.w87 ^ state.w135;
        state.w74 = state.w135 ^ state.w74;
        state.w29 = state.w74 ^ state.w29;
        // w29 is read by the step above before w74 is rewritten here; the new w74 keeps only lanes
        // where w29 is set and w53 is clear.
        state.w74 = state.w29 & ~state.w53;
        // The steps that combine w9 with w78, w138, w128, w81, w129, w140 and w136 all read the
        // incoming w9, which keeps that value until it is reused as scratch after the w34 update.
        state.w78 = state.w9 & ~state.w78;
        state.w78 = state.w92 ^ state.w78;
        // w92 is read by the step above before it is reassigned here, so these two lines cannot
        // swap.
        state.w92 = state.w138 & ~state.w9;
        state.w92 = state.w81 ^ state.w92;
        state.w92 = state.w37 & state.w92;
        state.w128 = state.w9 & ~state.w128;
        state.w128 = state.w133 ^ state.w128;
        state.w81 = state.w9 & state.w81;
        state.w81 = state.w77 ^ state.w81;
        state.w81 = state.w37 & state.w81;
        state.w129 = state.w9 & state.w129;
        state.w129 = state.w83 ^ state.w129;
        // Joins the two w9-gated branches by XOR; w129 then takes the OR with w59 while w81 still
        // holds this value, and only afterwards is w81 narrowed to the AND.
        state.w81 = state.w129 ^ state.w81;
        state.w129 = state.w59 | state.w81;
        state.w81 = state.w59 & state.w81;
        state.w140 = state.w9 & ~state.w140;
        state.w140 = state.w139 ^ state.w140;
        // w92 now carries the w37-gated value XORed with the new w140 branch; w140 is rebuilt from
        // w136 next, so w92 must be formed first.
        state.w92 = state.w140 ^ state.w92;
        state.w140 = state.w9 & ~state.w136;
        state.w140 = state.w127 ^ state.w140;
        // Where w37 is 0 this gives 0, so the following XOR leaves w78 unchanged in those lanes;
        // where w37 is 1 the lane takes the complement of the w127 mix.
        state.w140 = state.w37 & ~state.w140;
        state.w140 = state.w78 ^ state.w140;
        state.w78 = state.w140 & ~state.w59;
        state.w78 = state.w92 ^ state.w78;
        state.w52 = state.w78 ^ state.w52;
        // w88 must take the XOR form of w78 before the step after it replaces w78 with w52 | w10;
        // with w52 = 1100 and w10 = 1010 the two values are 0110 and 1110.
        state.w78 = state.w52 ^ state.w10;
        state.w88 = state.w78 ^ state.w88;
        state.w78 = state.w52 | state.w10;
        state.w127 = state.w44 & ~state.w78;
        state.w127 = state.w28 & ~state.w127;
        state.w127 = state.w70 ^ state.w127;
        state.w139 = state.w52 ^ state.w44;
        // w83 holds the lanes where w10 is set and w52 is clear; it feeds w77, w72, w133 and w135
        // before being narrowed by w44.
        state.w83 = state.w10 & ~state.w52;
        state.w77 = state.w83 & ~state.w28;
        state.w77 = state.w60 & state.w77;
        state.w72 = state.w83 ^ state.w72;
        state.w133 = state.w44 & state.w83;
        // w133 and w135 split w44 by w83, one keeping lanes where both are set and the other lanes
        // where only w44 is set, so their XOR equals w44.
        state.w135 = state.w44 & ~state.w83;
        state.w119 = state.w135 ^ state.w119;
        state.w119 = state.w60 & ~state.w119;
        state.w119 = state.w127 ^ state.w119;
        // This line reads w83 before the next one overwrites it, so w127 and the new w83 both hold
        // w44 & w83 from the w83 set above.
        state.w127 = state.w44 & state.w83;
        state.w83 = state.w44 & state.w83;
        state.w135 = state.w52 & state.w10;
        state.w127 = state.w135 ^ state.w127;
        state.w127 = state.w127 & ~state.w28;
        // w87 and, four lines on, w135 both take w44 & w135 from the same w135, which still holds
        // w52 & w10.
        state.w87 = state.w44 & state.w135;
        state.w87 = state.w78 ^ state.w87;
        state.w87 = state.w28 | state.w87;
        state.w87 = state.w70 ^ state.w87;
        state.w135 = state.w44 & state.w135;
        state.w135 = state.w52 ^ state.w135;
        state.w135 = state.w28 | state.w135;
        state.w135 = state.w134 ^ state.w135;
        state.w135 = state.w60 & ~state.w135;
        state.w108 = state.w52 ^ state.w108;
        state.w134 = state.w108 & ~state.w28;
        state.w134 = state.w60 & state.w134;
        state.w70 = state.w108 & ~state.w28;
        // w78 becomes w52 & ~w10, and w10 | w78 then equals w52 | w10; with w52 = 1100 and w10 =
        // 1010, w78 is 0100 and w101 is 1110.
        state.w78 = state.w52 & ~state.w10;
        state.w101 = state.w10 | state.w78;
        state.w133 = state.w101 ^ state.w133;
        // w70 is gated by w60 and then takes the XOR of w87, which is rebuilt on the next lines,
        // so this step must read it first.
        state.w70 = state.w133 ^ state.w70;
        state.w70 = state.w60 & state.w70;
        state.w70 = state.w87 ^ state.w70;
        state.w87 = state.w101 & ~state.w28;
        state.w87 = state.w139 ^ state.w87;
        state.w135 = state.w87 ^ state.w135;
        // w79 is built from w101 and then masked twice, first by the complement of w60 and then by
        // the complement of w36, before joining the w108 chain.
        state.w79 = state.w101 ^ state.w79;
        state.w79 = state.w60 & ~state.w79;
        state.w79 = state.w72 ^ state.w79;
        state.w79 = state.w36 & ~state.w79;
        state.w101 = state.w44 & state.w101;
        state.w101 = state.w28 & state.w101;
        state.w101 = state.w139 ^ state.w101;
        state.w77 = state.w101 ^ state.w77;
        state.w77 = state.w36 & state.w77;
        state.w77 = state.w119 ^ state.w77;
        // w18 takes the XOR of the circuit value into its own prior content; every later read of
        // w18 sees the updated word.
        state.w18 = state.w77 ^ state.w18;
        // With w51 = 1100 and w18 = 1010 these six steps give w77 = 0100, w119 = 1110, w101 =
        // 0100, w139 = 0110, w72 = 1000 and w87 = 0010; w101 equals w77 because (w51 | w18) & ~w18
        // reduces to w51 & ~w18.
        state.w77 = state.w51 & ~state.w18;
        state.w119 = state.w18 | state.w51;
        state.w101 = state.w119 & ~state.w18;
        state.w139 = state.w51 ^ state.w18;
        state.w72 = state.w51 & state.w18;
        state.w87 = state.w18 & ~state.w72;
        // w133 and w65 both hold w29 & ~w18 and w75 holds w18 | w29; the earlier values of w65 and
        // w75 are gone after these lines.
        state.w133 = state.w29 & ~state.w18;
        state.w75 = state.w18 | state.w29;
        state.w65 = state.w29 & ~state.w18;
        // w78 still holds w52 & ~w10 here, so w93 is w44 with those lanes cleared.
        state.w93 = state.w44 & ~state.w78;
        state.w127 = state.w93 ^ state.w127;
        state.w94 = state.w127 ^ state.w94;
        state.w94 = state.w36 & ~state.w94;
        state.w94 = state.w135 ^ state.w94;
        state.w7 = state.w94 ^ state.w7;
        state.w83 = state.w78 ^ state.w83;
        state.w83 = state.w28 & state.w83;
        state.w83 = state.w108 ^ state.w83;
        state.w134 = state.w83 ^ state.w134;
        state.w134 = state.w36 & ~state.w134;
        state.w134 = state.w70 ^ state.w134;
        // w24 takes the XOR of the w36-gated value; w134 and w70 then both get w24 & ~w35, while
        // w83 gets w24 & w35.
        state.w24 = state.w134 ^ state.w24;
        state.w134 = state.w24 & ~state.w35;
        state.w70 = state.w24 & ~state.w35;
        state.w83 = state.w24 & state.w35;
        // With w78 still equal to w52 & ~w10, w78 ^ (w44 & w78) leaves w78 & ~w44, which w28 and
        // w60 then mask.
        state.w108 = state.w44 & state.w78;
        state.w108 = state.w78 ^ state.w108;
        state.w108 = state.w28 & state.w108;
        state.w108 = state.w60 & ~state.w108;
        state.w108 = state.w88 ^ state.w108;
        state.w79 = state.w108 ^ state.w79;
        state.w12 = state.w79 ^ state.w12;
        // w140 is still the w37-gated value here; clearing lanes where w59 is set and XORing w92
        // gives the word folded into w62.
        state.w140 = state.w59 & ~state.w140;
        state.w140 = state.w92 ^ state.w140;
        state.w62 = state.w140 ^ state.w62;
        // With w38 = 1100, w62 = 1010 and w54 = 0110, w140 = 1000, w92 = 0100 and w79 = w38 & w92
        // = 0100 before the w30 mask.
        state.w140 = state.w38 & state.w62;
        state.w92 = state.w54 & ~state.w62;
        state.w79 = state.w38 & state.w92;
        state.w79 = state.w79 & ~state.w30;
        // w137 and w122 use the same w80 under complementary w62 masks; both read w80 before it is
        // replaced with w54 ^ w62.
        state.w137 = state.w137 & ~state.w62;
        state.w137 = state.w80 ^ state.w137;
        state.w122 = state.w122 & state.w62;
        state.w122 = state.w80 ^ state.w122;
        state.w80 = state.w54 ^ state.w62;
        state.w105 = state.w80 ^ state.w105;
        state.w108 = state.w30 & ~state.w105;
        // w88, w78 and w94 all start as w38 & w80 from the same w80, then each follows its own
        // path.
        state.w88 = state.w38 & state.w80;
        state.w78 = state.w38 & state.w80;
        state.w94 = state.w38 & state.w80;
        state.w94 = state.w92 ^ state.w94;
        state.w94 = state.w94 & state.w30;
        state.w94 = state.w98 ^ state.w94;
        // Lanes where w14 is set and the w98 mix is 0 become 1, and all lanes where w14 is clear
        // become 0.
        state.w94 = state.w14 & ~state.w94;
        state.w80 = state.w38 & ~state.w80;
        state.w80 = state.w54 ^ state.w80;
        state.w108 = state.w80 ^ state.w108;
        // w38 & ~w62 shares no bits with w62, so the XOR equals w62 | w38; with w38 = 1100 and w62
        // = 1010 the result is 1110.
        state.w98 = state.w38 & ~state.w62;
        state.w98 = state.w62 ^ state.w98;
        // Lanes where w62 is 0 clear to 0 here, so the following XOR passes w85 through unchanged
        // in those lanes.
        state.w84 = state.w62 & ~state.w84;
        state.w84 = state.w85 ^ state.w84;
        state.w95 = state.w62 & ~state.w95;
        state.w95 = state.w89 ^ state.w95;
        state.w95 = state.w14 & state.w95;
        state.w95 = state.w122 ^ state.w95;
        // w31 takes the XOR of the w14-gated value; later steps read w31 only as a mask on the
        // w1-dependent terms.
        state.w31 = state.w95 ^ state.w31;
        state.w110 = state.w110 & ~state.w62;
        state.w110 = state.w89 ^ state.w110;
        state.w110 = state.w14 & state.w110;
        state.w110 = state.w137 ^ state.w110;
        state.w27 = state.w110 ^ state.w27;
        state.w110 = state.w27 | state.w87;
        state.w137 = state.w27 | state.w35;
        // w89 = w62 | w54 keeps this value until the w34 block, so w103, w88, w108 and w127 all
        // read it.
        state.w89 = state.w62 | state.w54;
        state.w103 = state.w89 ^ state.w103;
        state.w86 = state.w103 ^ state.w86;
        state.w79 = state.w103 ^ state.w79;
        state.w79 = state.w14 & state.w79;
        state.w103 = state.w38 & state.w89;
        state.w103 = state.w92 ^ state.w103;
        state.w95 = state.w103 & state.w30;
        state.w88 = state.w89 ^ state.w88;
        state.w88 = state.w30 & ~state.w88;
        state.w88 = state.w80 ^ state.w88;
        state.w88 = state.w14 & ~state.w88;
        state.w88 = state.w108 ^ state.w88;
        state.w88 = state.w88 & ~state.w46;
        // With w89 equal to w62 | w54, w89 & ~w62 equals w54 & ~w62; with w62 = 1010 and w54 =
        // 0110 that gives 0100.
        state.w108 = state.w89 & ~state.w62;
        state.w122 = state.w38 & ~state.w108;
        state.w122 = state.w30 & ~state.w122;
        state.w85 = state.w38 & ~state.w108;
        state.w85 = state.w92 ^ state.w85;
        state.w85 = state.w85 & ~state.w30;
        state.w85 = state.w103 ^ state.w85;
        state.w85 = state.w14 & ~state.w85;
        state.w71 = state.w108 ^ state.w71;
        state.w71 = state.w30 | state.w71;
        state.w71 = state.w105 ^ state.w71;
        // w103 and w105 both become w38 & (w62 & ~w54), because the first reads w105 before the
        // second reassigns it.
        state.w105 = state.w62 & ~state.w54;
        state.w103 = state.w38 & state.w105;
        state.w105 = state.w38 & state.w105;
        state.w105 = state.w108 ^ state.w105;
        state.w105 = state.w30 & ~state.w105;
        state.w105 = state.w80 ^ state.w105;
        state.w105 = state.w14 & state.w105;
        state.w105 = state.w71 ^ state.w105;
        state.w88 = state.w105 ^ state.w88;
        // w59 takes the XOR of the w88 value; the updated w59 later masks the w43-dependent terms.
        state.w59 = state.w88 ^ state.w59;
        state.w130 = state.w62 & ~state.w130;
        state.w130 = state.w109 ^ state.w130;
        state.w130 = state.w14 & ~state.w130;
        state.w130 = state.w84 ^ state.w130;
        // w9 still holds its incoming value here, so w130 mixes the gated w62 terms with it.
        state.w130 = state.w130 ^ state.w9;
        state.w69 = state.w69 & state.w62;
        state.w69 = state.w66 ^ state.w69;
        state.w69 = state.w14 & ~state.w69;
        state.w66 = state.w38 & state.w62;
        state.w116 = state.w62 & ~state.w116;
        state.w116 = state.w114 ^ state.w116;
        state.w69 = state.w116 ^ state.w69;
        // w41 takes the XOR of the w14-gated value; the block after it splits the updated w41
        // against w49, w33, w76 and w132.
        state.w41 = state.w69 ^ state.w41;
        state.w69 = state.w41 | state.w76;
        state.w69 = state.w49 ^ state.w69;
        state.w82 = state.w41 | state.w82;
        state.w82 = state.w132 ^ state.w82;
        state.w116 = state.w33 & ~state.w41;
        state.w116 = state.w111 ^ state.w116;
        state.w114 = state.w41 | state.w91;
        state.w114 = state.w132 ^ state.w114;
        state.w84 = state.w132 & ~state.w41;
        state.w84 = state.w68 ^ state.w84;
        // (w41 | w49) ^ w49 keeps the lanes of w41 that are clear in w49; with w41 = 1100 and w49
        // = 1010 the result is 0100.
        state.w68 = state.w41 | state.w49;
        state.w68 = state.w49 ^ state.w68;
        state.w109 = state.w76 & ~state.w41;
        state.w88 = state.w132 ^ state.w41;
        state.w105 = state.w49 & ~state.w41;
        state.w105 = state.w111 ^ state.w105;
        state.w111 = state.w91 & ~state.w41;
        state.w71 = state.w33 & ~state.w41;
        state.w80 = state.w41 | state.w132;
        // (w49 & ~w41) ^ w49 leaves w49 & w41, so with the same example w108 is 1000.
        state.w108 = state.w49 & ~state.w41;
        state.w108 = state.w49 ^ state.w108;
        state.w76 = state.w76 & ~state.w41;
        state.w76 = state.w132 ^ state.w76;
        state.w132 = state.w33 & ~state.w41;
        state.w132 = state.w49 ^ state.w132;
        state.w92 = state.w49 & ~state.w41;
        state.w135 = state.w41 | state.w33;
        // w93 = w62 & ~(w54 & w62) equals w62 & ~w54; with w62 = 1010 and w54 = 0110, w127 is 0010
        // and w93 is 1000.
        state.w127 = state.w54 & state.w62;
        state.w93 = state.w62 & ~state.w127;
        state.w126 = state.w93 ^ state.w126;
        state.w126 = state.w30 & ~state.w126;
        state.w126 = state.w140 ^ state.w126;
        state.w126 = state.w14 & state.w126;
        state.w103 = state.w93 ^ state.w103;
        state.w122 = state.w103 ^ state.w122;
        state.w122 = state.w14 & ~state.w122;
        state.w103 = state.w127 & state.w30;
        state.w103 = state.w78 ^ state.w103;
        state.w103 = state.w14 & state.w103;
        state.w103 = state.w86 ^ state.w103;
        // OR with w46 sets every lane where w46 is set before the result meets the w79 mix and
        // folds into w61.
        state.w103 = state.w46 | state.w103;
        state.w66 = state.w127 ^ state.w66;
        state.w66 = state.w30 | state.w66;
        state.w86 = state.w127 ^ state.w38;
        state.w66 = state.w86 ^ state.w66;
        state.w94 = state.w66 ^ state.w94;
        state.w94 = state.w46 | state.w94;
        state.w86 = state.w86 ^ state.w30;
        state.w79 = state.w86 ^ state.w79;
        state.w103 = state.w79 ^ state.w103;
        state.w61 = state.w103 ^ state.w61;
        // From here w103 holds w127 & ~w30, and w127 is at once rebuilt from w38 and w89 for the
        // w8 and w122 paths.
        state.w103 = state.w127 & ~state.w30;
        state.w127 = state.w38 & state.w127;
        state.w127 = state.w89 ^ state.w127;
        state.w103 = state.w127 ^ state.w103;
        state.w85 = state.w103 ^ state.w85;
        state.w94 = state.w85 ^ state.w94;
        state.w8 = state.w94 ^ state.w8;
        state.w95 = state.w127 ^ state.w95;
        state.w122 = state.w95 ^ state.w122;
        // w98 holds w62 | w38 at this point, so w95 becomes (w30 & ~w62) ^ (w62 | w38).
        state.w95 = state.w30 & ~state.w62;
        state.w95 = state.w98 ^ state.w95;
        state.w126 = state.w95 ^ state.w126;
        state.w126 = state.w126 & ~state.w46;
        state.w126 = state.w122 ^ state.w126;
        // w5 takes the XOR of the value built from w122; with w7 already updated, w126 and w95
        // both become w7 | w5 and w122 becomes w5 & ~w7.
        state.w5 = state.w126 ^ state.w5;
        state.w126 = state.w7 | state.w5;
        state.w122 = state.w5 & ~state.w7;
        state.w95 = state.w7 | state.w5;
        // This is the last read of the incoming w9 before w9 becomes scratch, so any step needing
        // that value must stay above the w34 block.
        state.w138 = state.w9 & state.w138;
        state.w138 = state.w136 ^ state.w138;
        state.w138 = state.w37 & ~state.w138;
        state.w138 = state.w128 ^ state.w138;
        state.w81 = state.w138 ^ state.w81;
        // w34 takes the XOR of the w138/w81 result, and w81 is reused for w34 ^ w20, which the
        // following lines split against w56, w19 and w26.
        state.w34 = state.w81 ^ state.w34;
        state.w81 = state.w34 ^ state.w20;
        state.w128 = state.w56 & state.w81;
        state.w136 = state.w81 | state.w19;
        // w56 & ~w81 shares no bits with w81, so the XOR equals w81 | w56, which is then cleared
        // where w19 is set.
        state.w9 = state.w56 & ~state.w81;
        state.w9 = state.w81 ^ state.w9;
        state.w9 = state.w9 & ~state.w19;
        state.w98 = state.w56 & state.w81;
        state.w98 = state.w20 ^ state.w98;
        state.w98 = state.w98 & state.w26;
        // w81 now holds w34 ^ w20 ^ w56; w128, w136, w9 and w98 already read the two-term value.
        state.w81 = state.w81 ^ state.w56;
        state.w127 = state.w20 & ~state.w34;
        state.w94 = state.w56 & state.w127;
        state.w94 = state.w20 ^ state.w94;
        state.w94 = state.w19 | state.w94;
        state.w85 = state.w56 & state.w127;
        state.w85 = state.w85 & ~state.w19;
        state.w128 = state.w127 ^ state.w128;
        state.w128 = state.w128 & ~state.w19;
        state.w127 = state.w34 & ~state.w20;
        state.w103 = state.w56 & state.w127;
        // (w19 & w103) ^ w103 leaves w103 & ~w19, and the next step keeps lanes where w26 is set
        // and that value is clear.
        state.w89 = state.w19 & state.w103;
        state.w89 = state.w103 ^ state.w89;
        state.w89 = state.w26 & ~state.w89;
        state.w85 = state.w103 ^ state.w85;
        state.w85 = state.w85 & state.w26;
        state.w79 = state.w56 & state.w127;
        state.w127 = state.w56 & state.w127;
        state.w86 = state.w56 & ~state.w34;
        // w66 = w34 | w20, so w93 below, w66 & ~w20, reduces to w34 & ~w20.
        state.w66 = state.w34 | state.w20;
        state.w78 = state.w56 & state.w66;
        state.w94 = state.w78 ^ state.w94;
        state.w78 = state.w56 & ~state.w66;
        state.w93 = state.w19 | state.w78;
        state.w93 = state.w81 ^ state.w93;
        state.w85 = state.w93 ^ state.w85;
        state.w93 = state.w66 & ~state.w20;
        state.w79 = state.w93 ^ state.w79;
        state.w128 = state.w79 ^ state.w128;
        state.w128 = state.w26 & ~state.w128;
        state.w128 = state.w94 ^ state.w128;
        state.w86 = state.w93 ^ state.w86;
        state.w86 = state.w19 & ~state.w86;
        state.w144 = state.w34 & state.w144;
        state.w144 = state.w142 ^ state.w144;
        state.w6 = state.w144 ^ state.w6;
        // With w6 = 1100, w29 = 1010 and w18 = 0110, w144 = 0100, w142 = 0000, and w144 then
        // becomes 0100 ^ 0110 = 0010.
        state.w144 = state.w6 & ~state.w29;
        state.w142 = state.w144 & ~state.w18;
        state.w144 = state.w144 ^ state.w18;
        // w6 & ~(w29 & w6) equals w6 & ~w29; in the example w94 is 1000 and w79 is 0100.
        state.w94 = state.w29 & state.w6;
        state.w79 = state.w6 & ~state.w94;
        state.w133 = state.w79 ^ state.w133;
        state.w79 = state.w94 ^ state.w18;
        // (w94 & ~w18) ^ w94 leaves w94 & w18, the lanes set in w29, w6 and w18 together.
        state.w140 = state.w94 & ~state.w18;
        state.w140 = state.w94 ^ state.w140;
        state.w94 = state.w18 | state.w6;
        state.w94 = state.w29 ^ state.w94;
        state.w118 = state.w29 & ~state.w6;
        state.w142 = state.w118 ^ state.w142;
        // w6 ^ (w6 & ~w18) is w6 & w18; in the example that is 0100.
        state.w118 = state.w6 & ~state.w18;
        state.w118 = state.w6 ^ state.w118;
        state.w107 = state.w29 ^ state.w6;
        state.w115 = state.w107 & ~state.w18;
        state.w113 = state.w6 | state.w29;
        state.w75 = state.w113 ^ state.w75;
        state.w117 = state.w113 & ~state.w18;
        state.w117 = state.w6 ^ state.w117;
        state.w115 = state.w113 ^ state.w115;
        state.w113 = state.w18 | state.w6;
        state.w131 = state.w18 | state.w6;
        state.w131 = state.w107 ^ state.w131;
        // w56 & ~w34 shares no bits with w34, so the XOR gives w34 | w56.
        state.w107 = state.w56 & ~state.w34;
        state.w107 = state.w34 ^ state.w107;
        state.w86 = state.w107 ^ state.w86;
        state.w112 = state.w19 & state.w107;
        state.w112 = state.w107 ^ state.w112;
        state.w107 = state.w107 | state.w19;
        state.w107 = state.w78 ^ state.w107;
        state.w107 = state.w26 & ~state.w107;
        state.w107 = state.w86 ^ state.w107;
        // w17 still holds its incoming value, and the w105 and w98 steps further down also read
        // that value before w17 becomes scratch.
        state.w107 = state.w17 & state.w107;
        state.w107 = state.w128 ^ state.w107;
        state.w15 = state.w107 ^ state.w15;
        state.w95 = state.w15 | state.w95;
        state.w67 = state.w34 & ~state.w67;
        state.w67 = state.w125 ^ state.w67;
        state.w3 = state.w67 ^ state.w3;
        // (w67 & ~w53) ^ w67 leaves w67 & w53, so w125 holds lanes where w29, w3 and w53 are all
        // set.
        state.w67 = state.w29 & state.w3;
        state.w125 = state.w67 & ~state.w53;
        state.w125 = state.w67 ^ state.w125;
        state.w67 = state.w61 & state.w3;
        state.w107 = state.w53 | state.w3;
        state.w128 = state.w53 | state.w3;
        state.w86 = state.w29 & ~state.w3;
        state.w107 = state.w86 ^ state.w107;
        state.w86 = state.w29 & state.w3;
        state.w78 = state.w3 & ~state.w53;
        state.w141 = state.w56 & ~state.w34;
        state.w100 = state.w19 & ~state.w141;
        state.w100 = state.w34 ^ state.w100;
        state.w100 = state.w26 & state.w100;
        state.w100 = state.w112 ^ state.w100;
        state.w100 = state.w17 & ~state.w100;
        state.w141 = state.w141 & ~state.w19;
        state.w141 = state.w103 ^ state.w141;
        state.w141 = state.w26 & ~state.w141;
        state.w141 = state.w9 ^ state.w141;
        state.w141 = state.w17 & state.w141;
        state.w141 = state.w85 ^ state.w141;
        // w39 takes the XOR of the w141 result; w141 is then reused as w55 ^ w39.
        state.w39 = state.w141 ^ state.w39;
        state.w141 = state.w55 ^ state.w39;
        state.w85 = state.w141 & ~state.w63;
        state.w9 = state.w61 & state.w39;
        state.w103 = state.w3 ^ state.w39;
        state.w112 = state.w103 ^ state.w61;
        state.w99 = state.w61 & ~state.w103;
        state.w99 = state.w3 ^ state.w99;
        state.w120 = state.w39 | state.w55;
        state.w145 = state.w63 | state.w39;
        // With w39 = 1100 and w3 = 1010, w143 = 0100, w146 below becomes w39 & ~w143 = 1000, which
        // is w39 & w3, and w148 = w3 & ~w39 = 0010.
        state.w143 = state.w39 & ~state.w3;
        state.w9 = state.w143 ^ state.w9;
        state.w102 = state.w61 & state.w143;
        state.w102 = state.w39 ^ state.w102;
        state.w106 = state.w61 & ~state.w143;
        state.w106 = state.w3 ^ state.w106;
        state.w106 = state.w12 & state.w106;
        state.w146 = state.w39 & ~state.w143;
        state.w147 = state.w3 & state.w39;
        state.w147 = state.w61 & state.w147;
        state.w148 = state.w3 & ~state.w39;
        state.w149 = state.w61 & ~state.w148;
        state.w149 = state.w103 ^ state.w149;
        state.w150 = state.w61 & ~state.w148;
        // w39 | w148 equals w39 | w3, and w152 and the next w151 both take w61 & that value.
        state.w151 = state.w39 | state.w148;
        state.w152 = state.w61 & state.w151;
        state.w151 = state.w61 & state.w151;
        state.w151 = state.w143 ^ state.w151;
        state.w151 = state.w12 & state.w151;
        state.w153 = state.w61 & state.w148;
        state.w153 = state.w12 & ~state.w153;
        state.w154 = state.w61 & state.w148;
        state.w154 = state.w148 ^ state.w154;
        state.w154 = state.w12 & ~state.w154;
        state.w155 = state.w61 & ~state.w148;
        state.w155 = state.w148 ^ state.w155;
        state.w156 = state.w61 & state.w148;
        state.w156 = state.w103 ^ state.w156;
        // w103 no longer holds w3 ^ w39 after this; w149 and w156 read that value first.
        state.w103 = state.w61 & state.w148;
        state.w103 = state.w146 ^ state.w103;
        state.w146 = state.w61 & state.w39;
        state.w146 = state.w39 ^ state.w146;
        state.w146 = state.w12 & state.w146;
        state.w157 = state.w3 | state.w39;
        state.w150 = state.w157 ^ state.w150;
        state.w157 = state.w61 & ~state.w157;
        state.w157 = state.w39 ^ state.w157;
        state.w73 = state.w73 & state.w34;
        state.w73 = state.w96 ^ state.w73;
        state.w57 = state.w73 ^ state.w57;
        state.w80 = state.w57 | state.w80;
        state.w80 = state.w76 ^ state.w80;
        // (w73 & ~w27) ^ w73 leaves w73 & w27, so w96 holds lanes where w57 and w27 are set and
        // w35 is clear.
        state.w73 = state.w57 & ~state.w35;
        state.w96 = state.w73 & ~state.w27;
        state.w96 = state.w73 ^ state.w96;
        state.w158 = state.w96 | state.w24;
        state.w73 = state.w27 | state.w73;
        state.w73 = state.w57 ^ state.w73;
        state.w73 = state.w24 & ~state.w73;
        // w92 still holds w49 & ~w41, so this keeps the lanes of w57 except those set in w49 and
        // clear in w41.
        state.w92 = state.w57 & ~state.w92;
        state.w92 = state.w69 ^ state.w92;
        state.w92 = state.w24 & state.w92;
        state.w68 = state.w57 & ~state.w68;
        state.w68 = state.w76 ^ state.w68;
        state.w92 = state.w68 ^ state.w92;
        state.w69 = state.w57 & ~state.w49;
        state.w69 = state.w114 ^ state.w69;
        state.w69 = state.w69 ^ state.w24;
        // w135 still holds w41 | w33 here; w159 reads it before it is narrowed to w57.
        state.w159 = state.w135 & ~state.w57;
        state.w159 = state.w88 ^ state.w159;
        state.w135 = state.w57 & state.w135;
        state.w135 = state.w109 ^ state.w135;
        state.w116 = state.w116 & state.w57;
        state.w116 = state.w91 ^ state.w116;
        state.w116 = state.w24 | state.w116;
        state.w116 = state.w159 ^ state.w116;
        state.w88 = state.w57 & state.w88;
        state.w88 = state.w111 ^ state.w88;
        state.w88 = state.w88 & ~state.w24;
        state.w111 = state.w57 | state.w24;
        state.w111 = state.w96 ^ state.w111;
        state.w132 = state.w132 & state.w57;
        state.w132 = state.w24 | state.w132;
        state.w132 = state.w135 ^ state.w132;
        state.w132 = state.w15 | state.w132;
        state.w132 = state.w92 ^ state.w132;
        state.w36 = state.w132 ^ state.w36;
        // w92, w135, w159 and w96 all start as w132 & ~w27, with w132 holding w35 & w57.
        state.w132 = state.w35 & state.w57;
        state.w92 = state.w132 & ~state.w27;
        state.w135 = state.w132 & ~state.w27;
        state.w159 = state.w132 & ~state.w27;
        state.w159 = state.w159 & ~state.w24;
        state.w159 = state.w96 ^ state.w159;
        state.w96 = state.w132 & ~state.w27;
        state.w91 = state.w57 ^ state.w35;
        state.w92 = state.w91 ^ state.w92;
        state.w92 = state.w24 & state.w92;
        state.w160 = state.w91 & ~state.w27;
        state.w161 = state.w91 ^ state.w27;
        state.w73 = state.w161 ^ state.w73;
        state.w161 = state.w108 & state.w57;
        state.w161 = state.w109 ^ state.w161;
        state.w108 = state.w108 & state.w57;
        state.w108 = state.w82 ^ state.w108;
        state.w108 = state.w108 | state.w24;
        state.w108 = state.w161 ^ state.w108;
        state.w108 = state.w108 & ~state.w15;
        // w35 & ~(w35 & ~w57) reduces to w35 & w57; with w35 = 1100 and w57 = 1010, w161 is 0100
        // and w82 is 1000.
        state.w161 = state.w35 & ~state.w57;
        state.w82 = state.w35 & ~state.w161;
        state.w137 = state.w82 ^ state.w137;
        state.w135 = state.w82 ^ state.w135;
        state.w109 = state.w24 & ~state.w135;
        state.w134 = state.w135 ^ state.w134;
        // w27 | w82 is formed three times from the same w82 and XORed with w91, w35 and w132; only
        // the third replaces w82.
        state.w135 = state.w27 | state.w82;
        state.w135 = state.w91 ^ state.w135;
        state.w92 = state.w135 ^ state.w92;
        state.w135 = state.w27 | state.w82;
        state.w135 = state.w35 ^ state.w135;
        state.w135 = state.w24 & ~state.w135;
        state.w135 = state.w137 ^ state.w135;
        state.w82 = state.w27 | state.w82;
        state.w82 = state.w132 ^ state.w82;
        state.w83 = state.w82 ^ state.w83;
        state.w132 = state.w161 & ~state.w27;
        state.w132 = state.w35 ^ state.w132;
        state.w137 = state.w24 | state.w132;
        state.w137 = state.w35 ^ state.w137;
        state.w132 = state.w24 & state.w132;
        state.w162 = state.w161 ^ state.w27;
        state.w70 = state.w162 ^ state.w70;
        state.w162 = state.w27 | state.w161;
        state.w162 = state.w91 ^ state.w162;
        state.w91 = state.w24 & state.w162;
        // OR with w8 sets every lane where w8 is set; w91 keeps this until the w2-masked w135 is
        // XORed in.
        state.w91 = state.w8 | state.w91;
        state.w132 = state.w162 ^ state.w132;
        state.w84 = state.w57 | state.w84;
        state.w84 = state.w114 ^ state.w84;
        state.w84 = state.w84 & ~state.w24;
        state.w84 = state.w68 ^ state.w84;
        state.w108 = state.w84 ^ state.w108;
        // w14 takes the XOR of the combined value; the updated w14 is read once more, as a mask on
        // the new w54.
        state.w14 = state.w108 ^ state.w14;
        state.w108 = state.w27 | state.w57;
        state.w108 = state.w161 ^ state.w108;
        state.w161 = state.w57 | state.w35;
        state.w96 = state.w161 ^ state.w96;
        state.w109 = state.w96 ^ state.w109;
        state.w158 = state.w161 ^ state.w158;
        state.w160 = state.w161 ^ state.w160;
        state.w160 = state.w24 & ~state.w160;
        state.w160 = state.w82 ^ state.w160;
        state.w161 = state.w24 & ~state.w161;
        state.w161 = state.w108 ^ state.w161;
        state.w71 = state.w71 & state.w57;
        state.w88 = state.w71 ^ state.w88;
        state.w88 = state.w15 | state.w88;
        state.w88 = state.w69 ^ state.w88;
        // w22 takes the XOR of this value; the later steps with w38 read the updated word.
        state.w22 = state.w88 ^ state.w22;
        state.w105 = state.w105 & ~state.w57;
        state.w105 = state.w76 ^ state.w105;
        state.w105 = state.w105 & ~state.w24;
        state.w105 = state.w80 ^ state.w105;
        state.w105 = state.w105 & ~state.w15;
        state.w105 = state.w116 ^ state.w105;
        state.w105 = state.w105 ^ state.w17;
        // w20 & ~(w20 & w34) equals w20 & ~w34, which then keeps only lanes where w56 is set and
        // it is clear.
        state.w116 = state.w20 & state.w34;
        state.w80 = state.w20 & ~state.w116;
        state.w80 = state.w56 & ~state.w80;
        state.w80 = state.w93 ^ state.w80;
        state.w80 = state.w19 & ~state.w80;
        state.w80 = state.w26 & ~state.w80;
        state.w127 = state.w116 ^ state.w127;
        state.w127 = state.w19 | state.w127;
        state.w127 = state.w34 ^ state.w127;
        state.w98 = state.w127 ^ state.w98;
        state.w98 = state.w17 & ~state.w98;
        // From here w17 is scratch; its incoming value was last read by the w98 step just above.
        state.w17 = state.w56 & ~state.w116;
        state.w17 = state.w19 & ~state.w17;
        state.w17 = state.w81 ^ state.w17;
        state.w80 = state.w17 ^ state.w80;
        state.w100 = state.w80 ^ state.w100;
        state.w45 = state.w100 ^ state.w45;
        // With w3 = 1100 and w45 = 1010, w100 = 0100, and w3 & ~w100 below gives 1000, which is w3
        // & w45.
        state.w100 = state.w3 & ~state.w45;
        state.w80 = state.w29 & state.w100;
        state.w17 = state.w29 & ~state.w100;
        state.w17 = state.w17 & ~state.w53;
        state.w81 = state.w29 & state.w100;
        state.w74 = state.w81 ^ state.w74;
        state.w127 = state.w3 & ~state.w100;
        state.w93 = state.w29 & ~state.w127;
        state.w78 = state.w127 ^ state.w78;
        state.w76 = state.w53 | state.w127;
        state.w76 = state.w127 ^ state.w76;
        state.w88 = state.w127 & ~state.w53;
        state.w127 = state.w29 & ~state.w127;
        state.w69 = state.w29 & ~state.w100;
        state.w86 = state.w100 ^ state.w86;
        state.w71 = state.w86 & ~state.w53;
        state.w108 = state.w45 ^ state.w3;
        state.w127 = state.w108 ^ state.w127;
        state.w88 = state.w127 ^ state.w88;
        state.w127 = state.w29 & ~state.w108;
        state.w82 = state.w29 & state.w45;
        state.w82 = state.w108 ^ state.w82;
        state.w82 = state.w82 ^ state.w53;
        state.w96 = state.w45 & state.w3;
        state.w84 = state.w29 & state.w96;
        state.w93 = state.w96 ^ state.w93;
        state.w93 = state.w93 & ~state.w53;
        state.w93 = state.w81 ^ state.w93;
        state.w96 = state.w29 & state.w96;
        // w3 | w45; the w68 step rebuilds the same value, because w3 | (w45 & ~w3) reduces to w3 |
        // w45.
        state.w81 = state.w3 | state.w45;
        state.w80 = state.w81 ^ state.w80;
        state.w84 = state.w81 ^ state.w84;
        state.w84 = state.w53 & ~state.w84;
        state.w84 = state.w86 ^ state.w84;
        state.w86 = state.w29 & ~state.w81;
        state.w68 = state.w45 & ~state.w3;
        state.w114 = state.w29 & state.w68;
        state.w114 = state.w108 ^ state.w114;
        state.w17 = state.w114 ^ state.w17;
        state.w114 = state.w29 & state.w68;
        state.w114 = state.w81 ^ state.w114;
        state.w114 = state.w53 & ~state.w114;
        state.w81 = state.w3 | state.w68;
        state.w127 = state.w81 ^ state.w127;
        state.w71 = state.w127 ^ state.w71;
        state.w86 = state.w81 ^ state.w86;
        state.w127 = state.w86 & ~state.w53;
        state.w127 = state.w80 ^ state.w127;
        state.w114 = state.w86 ^ state.w114;
        state.w69 = state.w81 ^ state.w69;
        state.w69 = state.w69 & ~state.w53;
        state.w69 = state.w96 ^ state.w69;
        state.w68 = state.w29 & ~state.w68;
        state.w68 = state.w100 ^ state.w68;
        // w128 still holds w53 | w3 from the w3 block and takes the XOR of w68.
        state.w128 = state.w68 ^ state.w128;
        state.w116 = state.w56 & ~state.w116;
        state.w116 = state.w66 ^ state.w116;
        state.w136 = state.w116 ^ state.w136;
        state.w89 = state.w136 ^ state.w89;
        state.w98 = state.w89 ^ state.w98;
        // w43 takes the XOR of the combined value; the following steps pair it with w77, w18,
        // w119, w139, w72 and w51.
        state.w43 = state.w98 ^ state.w43;
        // w87 here is w18 & ~w51, so w89 becomes (w43 & w77) ^ (w18 & ~w51).
        state.w98 = state.w43 & state.w77;
        state.w98 = state.w27 | state.w98;
        state.w89 = state.w43 & state.w77;
        state.w89 = state.w87 ^ state.w89;
        state.w136 = state.w43 & ~state.w119;
        state.w136 = state.w136 & ~state.w27;
        state.w116 = state.w43 & state.w18;
        state.w116 = state.w51 ^ state.w116;
        state.w116 = state.w116 & ~state.w27;
        state.w66 = state.w43 & ~state.w72;
        state.w66 = state.w18 ^ state.w66;
        state.w100 = state.w43 & state.w139;
        state.w100 = state.w100 & ~state.w27;
        state.w100 = state.w89 ^ state.w100;
        state.w100 = state.w100 | state.w35;
        state.w89 = state.w43 & state.w139;
        state.w89 = state.w87 ^ state.w89;
        state.w89 = state.w27 & ~state.w89;
        state.w72 = state.w43 & ~state.w72;
        state.w72 = state.w77 ^ state.w72;
        state.w96 = state.w43 & ~state.w139;
        state.w101 = state.w43 & ~state.w101;
        state.w101 = state.w18 ^ state.w101;
        state.w101 = state.w27 | state.w101;
        state.w101 = state.w51 ^ state.w101;
        state.w101 = state.w101 & ~state.w35;
        state.w81 = state.w43 & state.w18;
        state.w81 = state.w119 ^ state.w81;
        state.w86 = state.w27 & ~state.w81;
        state.w81 = state.w27 & state.w81;
        // w87 takes the XOR of w43 only after every step that needs w18 & ~w51 has read it.
        state.w87 = state.w87 ^ state.w43;
        state.w81 = state.w87 ^ state.w81;
        state.w80 = state.w87 & ~state.w27;
        state.w108 = state.w27 | state.w87;
        state.w108 = state.w66 ^ state.w108;
        state.w66 = state.w43 & state.w119;
        state.w162 = state.w66 & ~state.w27;
        state.w162 = state.w96 ^ state.w162;
        state.w162 = state.w59 | state.w162;
        state.w66 = state.w66 & ~state.w27;
        state.w66 = state.w51 ^ state.w66;
        state.w66 = state.w66 & ~state.w35;
        state.w119 = state.w43 & state.w119;
        state.w119 = state.w77 ^ state.w119;
        state.w77 = state.w119 & ~state.w27;
        state.w77 = state.w87 ^ state.w77;
        state.w66 = state.w77 ^ state.w66;
        state.w98 = state.w119 ^ state.w98;
        state.w100 = state.w98 ^ state.w100;
        state.w162 = state.w100 ^ state.w162;
        // w4 takes the XOR of the w162 chain, and w162, w100 and w98 are reused at once for w36 &
        // ~w4 and w36 & w4.
        state.w4 = state.w162 ^ state.w4;
        state.w162 = state.w36 & ~state.w4;
        state.w100 = state.w36 & state.w4;
        state.w98 = state.w36 & ~state.w4;
        state.w89 = state.w119 ^ state.w89;
        state.w89 = state.w35 | state.w89;
        state.w89 = state.w81 ^ state.w89;
        state.w81 = state.w43 & state.w51;
        state.w81 = state.w18 ^ state.w81;
        state.w110 = state.w81 ^ state.w110;
        state.w101 = state.w110 ^ state.w101;
        state.w110 = state.w139 ^ state.w43;
        state.w86 = state.w110 ^ state.w86;
        state.w86 = state.w86 & ~state.w35;
        state.w86 = state.w136 ^ state.w86;
        state.w86 = state.w86 | state.w59;
        state.w86 = state.w66 ^ state.w86;
        state.w86 = state.w86 ^ state.w56;
        state.w116 = state.w110 ^ state.w116;
        state.w116 = state.w116 | state.w35;
        state.w116 = state.w108 ^ state.w116;
        state.w116 = state.w116 & ~state.w59;
        state.w116 = state.w89 ^ state.w116;
        // w10 takes the XOR of the w116 chain; the w38 steps further down read this updated value.
        state.w10 = state.w116 ^ state.w10;
        state.w116 = state.w43 & ~state.w18;
        state.w116 = state.w139 ^ state.w116;
        state.w80 = state.w116 ^ state.w80;
        state.w80 = state.w80 | state.w35;
        state.w80 = state.w72 ^ state.w80;
        state.w80 = state.w80 | state.w59;
        state.w80 = state.w101 ^ state.w80;
        state.w46 = state.w80 ^ state.w46;
        state.w121 = state.w34 & ~state.w121;
        state.w121 = state.w123 ^ state.w121;
        state.w47 = state.w121 ^ state.w47;
        // w129 still holds w59 | w81 from the top and w138 the w37-gated value; their XOR folds
        // into w48.
        state.w129 = state.w138 ^ state.w129;
        state.w48 = state.w129 ^ state.w48;
        state.w129 = state.w40 ^ state.w48;
        state.w138 = state.w32 & state.w129;
        state.w138 = state.w19 & state.w138;
        state.w138 = state.w90 ^ state.w138;
        state.w121 = state.w32 & state.w129;
        state.w123 = state.w129 ^ state.w32;
        state.w64 = state.w123 ^ state.w64;
        state.w123 = state.w19 & ~state.w123;
        state.w123 = state.w97 ^ state.w123;
        state.w123 = state.w123 & ~state.w13;
        state.w123 = state.w48 ^ state.w123;
        state.w123 = state.w123 & ~state.w56;
        state.w124 = state.w48 ^ state.w124;
        state.w80 = state.w19 & ~state.w124;
        state.w80 = state.w90 ^ state.w80;
        state.w80 = state.w80 & ~state.w13;
        state.w124 = state.w19 & state.w124;
        state.w90 = state.w32 & ~state.w48;
        state.w101 = state.w40 | state.w48;
        state.w72 = state.w32 & ~state.w101;
        state.w72 = state.w48 ^ state.w72;
        state.w90 = state.w101 ^ state.w90;
        state.w90 = state.w19 & ~state.w90;
        state.w101 = state.w32 & ~state.w101;
        state.w101 = state.w129 ^ state.w101;
        state.w101 = state.w101 & ~state.w19;
        // w48 & ~(w48 & ~w40) reduces to w48 & w40; with w48 = 1100 and w40 = 1010, w116 is 0100
        // and w139 is 1000.
        state.w116 = state.w48 & ~state.w40;
        state.w139 = state.w48 & ~state.w116;
        state.w89 = state.w32 & ~state.w116;
        state.w89 = state.w40 ^ state.w89;
        state.w89 = state.w19 & ~state.w89;
        state.w89 = state.w72 ^ state.w89;
        state.w89 = state.w89 & ~state.w13;
        state.w72 = state.w32 & state.w116;
        state.w72 = state.w116 ^ state.w72;
        state.w124 = state.w72 ^ state.w124;
        state.w124 = state.w13 | state.w124;
        state.w104 = state.w116 ^ state.w104;
        state.w90 = state.w104 ^ state.w90;
        state.w90 = state.w90 & ~state.w13;
        state.w90 = state.w138 ^ state.w90;
        state.w90 = state.w90 & ~state.w56;
        state.w116 = state.w32 & ~state.w116;
        state.w116 = state.w129 ^ state.w116;
        state.w129 = state.w19 & ~state.w116;
        state.w129 = state.w97 ^ state.w129;
        state.w129 = state.w13 & ~state.w129;
        state.w116 = state.w19 & state.w116;
        // w48 | (w40 & ~w48) equals w48 | w40, which w104 keeps for the w158 and w121 steps.
        state.w97 = state.w40 & ~state.w48;
        state.w138 = state.w19 & state.w97;
        state.w138 = state.w97 ^ state.w138;
        state.w138 = state.w138 & ~state.w13;
        state.w104 = state.w48 | state.w97;
        state.w72 = state.w32 & state.w104;
        state.w72 = state.w97 ^ state.w72;
        state.w72 = state.w72 & ~state.w19;
        state.w72 = state.w13 | state.w72;
        state.w72 = state.w64 ^ state.w72;
        state.w90 = state.w72 ^ state.w90;
        // w2 takes the XOR of the w90 chain; the next block uses it to clear or set lanes in
        // several words.
        state.w2 = state.w90 ^ state.w2;
        state.w135 = state.w135 & ~state.w2;
        state.w135 = state.w73 ^ state.w135;
        state.w91 = state.w135 ^ state.w91;
        state.w44 = state.w91 ^ state.w44;
        state.w137 = state.w2 | state.w137;
        state.w137 = state.w132 ^ state.w137;
        state.w92 = state.w92 & ~state.w2;
        state.w92 = state.w109 ^ state.w92;
        state.w83 = state.w2 | state.w83;
        state.w83 = state.w70 ^ state.w83;
        state.w134 = state.w134 & ~state.w2;
        state.w134 = state.w160 ^ state.w134;
        state.w134 = state.w8 | state.w134;
        state.w134 = state.w137 ^ state.w134;
        state.w13 = state.w134 ^ state.w13;
        state.w161 = state.w2 | state.w161;
        state.w161 = state.w158 ^ state.w161;
        state.w161 = state.w161 & ~state.w8;
        state.w161 = state.w83 ^ state.w161;
        state.w42 = state.w161 ^ state.w42;
        state.w111 = state.w2 | state.w111;
        state.w111 = state.w159 ^ state.w111;
        state.w111 = state.w111 & ~state.w8;
        state.w111 = state.w92 ^ state.w111;
        // w38 takes the XOR of the w111 result, and w111, w92 and w159 then start from w10 & w38
        // with both words updated.
        state.w38 = state.w111 ^ state.w38;
        state.w111 = state.w10 & state.w38;
        state.w92 = state.w10 & state.w38;
        state.w159 = state.w10 & state.w38;
        // w38 ^ (w10 & w38) leaves w38 & ~w10; with w38 = 1100 and w10 = 1010 that is 0100.
        state.w159 = state.w38 ^ state.w159;
        state.w161 = state.w22 | state.w38;
        state.w83 = state.w38 ^ state.w10;
        state.w83 = state.w83 ^ state.w22;
        state.w158 = state.w32 & state.w104;
        state.w158 = state.w40 ^ state.w158;
        state.w101 = state.w158 ^ state.w101;
        state.w124 = state.w101 ^ state.w124;
        state.w116 = state.w158 ^ state.w116;
        state.w89 = state.w116 ^ state.w89;
        state.w129 = state.w116 ^ state.w129;
        state.w123 = state.w129 ^ state.w123;
        state.w1 = state.w123 ^ state.w1;
        // w9 still holds the w143-based value from the w39 block, and this narrows it to lanes
        // where w1 is set.
        state.w9 = state.w1 & state.w9;
        state.w9 = state.w143 ^ state.w9;
        state.w9 = state.w12 & ~state.w9;
        state.w102 = state.w102 | state.w1;
        state.w102 = state.w155 ^ state.w102;
        state.w143 = state.w39 | state.w1;
        state.w143 = state.w155 ^ state.w143;
        state.w143 = state.w12 & ~state.w143;
        state.w143 = state.w102 ^ state.w143;
        state.w143 = state.w31 & state.w143;
        state.w102 = state.w1 & ~state.w103;
        state.w102 = state.w152 ^ state.w102;
        state.w146 = state.w102 ^ state.w146;
        state.w146 = state.w31 & state.w146;
        // w67 still holds w61 & w3; w102 and the new w67 split it by w1.
        state.w102 = state.w1 & ~state.w67;
        state.w102 = state.w112 ^ state.w102;
        state.w67 = state.w1 & state.w67;
        state.w67 = state.w61 ^ state.w67;
        state.w67 = state.w12 & state.w67;
        state.w67 = state.w102 ^ state.w67;
        state.w103 = state.w1 & state.w103;
        state.w103 = state.w149 ^ state.w103;
        state.w153 = state.w103 ^ state.w153;
        state.w146 = state.w153 ^ state.w146;
        state.w28 = state.w146 ^ state.w28;
        state.w146 = state.w28 | state.w4;
        state.w153 = state.w36 & ~state.w146;
        state.w103 = state.w36 & ~state.w146;
        state.w103 = state.w4 ^ state.w103;
        state.w149 = state.w36 & ~state.w28;
        state.w102 = state.w36 & ~state.w28;
        state.w112 = state.w28 & ~state.w44;
        state.w152 = state.w36 & state.w28;
        state.w123 = state.w28 & state.w4;
        state.w162 = state.w123 ^ state.w162;
        // w36 & ~w28 shares no bits with w28, so the XOR gives w28 | w36; with w28 = 1100 and w36
        // = 1010 that is 1110.
        state.w123 = state.w36 & ~state.w28;
        state.w123 = state.w28 ^ state.w123;
        state.w129 = state.w123 & ~state.w44;
        // w4 & ~(w4 & ~w28) reduces to w4 & w28; w158 and w146 read the first form before this.
        state.w116 = state.w4 & ~state.w28;
        state.w158 = state.w36 & ~state.w116;
        state.w158 = state.w146 ^ state.w158;
        state.w146 = state.w116 ^ state.w36;
        state.w116 = state.w4 & ~state.w116;
        state.w116 = state.w36 & ~state.w116;
        state.w101 = state.w28 ^ state.w4;
        state.w100 = state.w101 ^ state.w100;
        state.w116 = state.w101 ^ state.w116;
        state.w101 = state.w36 & ~state.w101;
        state.w101 = state.w4 ^ state.w101;
        state.w134 = state.w28 & ~state.w4;
        state.w137 = state.w36 & state.w134;
        state.w137 = state.w28 ^ state.w137;
        state.w160 = state.w4 | state.w134;
        state.w153 = state.w160 ^ state.w153;
        state.w134 = state.w36 & state.w134;
        state.w134 = state.w4 ^ state.w134;
        // w98 still holds w36 & ~w4, so this gives w28 ^ (w36 & ~w4).
        state.w98 = state.w28 ^ state.w98;
        state.w155 = state.w1 & ~state.w155;
        state.w154 = state.w155 ^ state.w154;
        state.w154 = state.w31 & ~state.w154;
        state.w154 = state.w67 ^ state.w154;
        state.w32 = state.w154 ^ state.w32;
        state.w147 = state.w1 & ~state.w147;
        state.w147 = state.w157 ^ state.w147;
        state.w151 = state.w147 ^ state.w151;
        state.w148 = state.w1 & ~state.w148;
        state.w148 = state.w156 ^ state.w148;
        state.w9 = state.w148 ^ state.w9;
        state.w143 = state.w9 ^ state.w143;
        state.w54 = state.w143 ^ state.w54;
        state.w143 = state.w54 & ~state.w14;
        state.w99 = state.w1 & state.w99;
        state.w99 = state.w150 ^ state.w99;
        state.w106 = state.w99 ^ state.w106;
        state.w106 = state.w31 & ~state.w106;
        state.w106 = state.w151 ^ state.w106;
        state.w50 = state.w106 ^ state.w50;
        // w121 still holds w32 & w129 from the w48 block and takes the XOR of w104 before the w19
        // mask.
        state.w121 = state.w104 ^ state.w121;
        state.w121 = state.w19 & state.w121;
        state.w121 = state.w139 ^ state.w121;
        state.w138 = state.w121 ^ state.w138;
        state.w138 = state.w56 | state.w138;
        state.w138 = state.w89 ^ state.w138;
        state.w23 = state.w138 ^ state.w23;
        state.w138 = state.w55 & ~state.w23;
        state.w89 = state.w138 ^ state.w39;
        state.w121 = state.w138 & ~state.w39;
        // w106 = w5 ^ w23, and (w106 & ~w7) ^ w106 leaves w106 & w7, so w99 holds lanes where w7
        // is set and exactly one of w5 and w23 is set.
        state.w106 = state.w5 ^ state.w23;
        state.w151 = state.w7 | state.w106;
        state.w126 = state.w106 ^ state.w126;
        state.w126 = state.w15 & state.w126;
        state.w99 = state.w106 & ~state.w7;
        state.w99 = state.w106 ^ state.w99;
        state.w95 = state.w99 ^ state.w95;
        state.w95 = state.w63 & ~state.w95;
        state.w99 = state.w99 & state.w15;
        state.w150 = state.w106 ^ state.w7;
        state.w120 = state.w23 ^ state.w120;
        state.w85 = state.w120 ^ state.w85;
        state.w120 = state.w5 & state.w23;
        state.w99 = state.w120 ^ state.w99;
        state.w99 = state.w63 & state.w99;
        state.w9 = state.w120 ^ state.w7;
        state.w9 = state.w15 | state.w9;
        state.w122 = state.w120 ^ state.w122;
        state.w148 = state.w122 & ~state.w15;
        state.w148 = state.w148 & state.w63;
        state.w122 = state.w15 & ~state.w122;
        state.w156 = state.w23 & ~state.w120;
        state.w147 = state.w120 & ~state.w7;
        state.w147 = state.w5 ^ state.w147;
        state.w157 = state.w39 | state.w23;
        state.w157 = state.w138 ^ state.w157;
        state.w157 = state.w63 & ~state.w157;
        state.w154 = state.w23 | state.w55;
        state.w67 = state.w39 | state.w154;
        state.w67 = state.w55 ^ state.w67;
        state.w155 = state.w154 & ~state.w39;
        state.w155 = state.w138 ^ state.w155;
        state.w121 = state.w154 ^ state.w121;
        state.w138 = state.w154 & ~state.w39;
        // (w23 | w55) & ~w55 equals w23 & ~w55; w70 and w109 use it before w160 is reused.
        state.w160 = state.w154 & ~state.w55;
        state.w70 = state.w63 | state.w160;
        state.w109 = state.w39 | state.w160;
        state.w109 = state.w63 & ~state.w109;
        state.w132 = state.w23 & ~state.w39;
        state.w109 = state.w132 ^ state.w109;
        state.w91 = state.w23 & ~state.w55;
        state.w135 = state.w91 & ~state.w39;
        state.w135 = state.w160 ^ state.w135;
        state.w73 = state.w63 | state.w135;
        state.w145 = state.w135 ^ state.w145;
        state.w145 = state.w145 & ~state.w47;
        state.w135 = state.w91 & ~state.w39;
        state.w90 = state.w7 | state.w23;
        state.w72 = state.w39 | state.w23;
        state.w64 = state.w72 & ~state.w63;
        state.w64 = state.w132 ^ state.w64;
        state.w64 = state.w47 | state.w64;
        state.w72 = state.w63 | state.w72;
        state.w72 = state.w121 ^ state.w72;
        state.w72 = state.w47 | state.w72;
        state.w72 = state.w85 ^ state.w72;
        state.w85 = state.w23 & ~state.w5;
        state.w151 = state.w85 ^ state.w151;
        state.w151 = state.w15 & ~state.w151;
        state.w121 = state.w23 & ~state.w7;
        state.w121 = state.w85 ^ state.w121;
        state.w121 = state.w121 & state.w15;
        state.w121 = state.w120 ^ state.w121;
        state.w99 = state.w121 ^ state.w99;
        // Lanes where w33 is set and the w99 mix is clear become 1; all others become 0.
        state.w99 = state.w33 & ~state.w99;
        state.w85 = state.w23 & ~state.w39;
        state.w85 = state.w160 ^ state.w85;
        state.w85 = state.w63 | state.w85;
        state.w85 = state.w67 ^ state.w85;
        state.w85 = state.w85 & ~state.w47;
        state.w67 = state.w7 | state.w23;
        state.w160 = state.w7 | state.w23;
        state.w160 = state.w106 ^ state.w160;
        state.w151 = state.w160 ^ state.w151;
        state.w151 = state.w151 & ~state.w63;
        state.w151 = state.w121 ^ state.w151;
        state.w151 = state.w33 & ~state.w151;
        state.w9 = state.w160 ^ state.w9;
        state.w9 = state.w9 ^ state.w63;
        state.w160 = state.w23 & ~state.w7;
        // (w5 | w23) ^ (w7 | w23) equals (w5 ^ w7) & ~w23, which is the value w90 takes.
        state.w121 = state.w5 | state.w23;
        state.w90 = state.w121 ^ state.w90;
        state.w90 = state.w90 & ~state.w15;
        state.w90 = state.w120 ^ state.w90;
        state.w90 = state.w63 & ~state.w90;
        // (w5 | w23) & ~w23 reduces to w5 & ~w23; with w5 = 1100 and w23 = 1010, w120 ends as
        // 0100.
        state.w120 = state.w121 & ~state.w23;
    }
}
