/*
 * Runs one fixed network of bitwise AND, OR, XOR and NOT steps over the numbered words of a
 * CipherState, rewriting them in place. The constructor keeps a reference to the state object, and
 * transform walks the network as a single straight-line pass with no loops or branches. Because
 * only bitwise operators are used, each bit position of the words evolves independently of the
 * others. Most words double as scratch space: a field is read in one role, then overwritten and
 * reused for another, so the order of statements is part of the result. Words such as s129, s13,
 * s121 and s5 get their new values by XOR of a computed term into their old contents, several are
 * then complemented, and every field keeps whatever it holds when the pass ends.
 */
package org.cyvolor;

/**
 * Package-private and final, with transform as its only behaviour, so two instances built on the
 * same CipherState act on the same words and see each other's changes.
 */
final class BitslicedRound implements BlockTransform
{
   /**
    * Shared mutable state: transform reads and overwrites these fields in place, so the result
    * depends on what the fields hold when the call starts.
    */
   private CipherState state;

   /**
    * Keeps the given reference, so whoever passed params sees every change transform makes. The
    * reference is used as is; a null argument would surface only when transform runs.
    */
   BitslicedRound(CipherState params)
   {
      this.state = params;
   }

   // Boolean network over the shared state words; the byte arrays are not used.
   @Override
   public final void transform(byte[] input, byte[] output)
   {
      // The first three steps fold s95 into s91, clear the bits where s121 is set, and fold in
      // s28. With s91=1100, s95=1010, s121=0001 and s28=0011 that gives 0110, then 0110, then
      // 0101. Every later line sees these updated words, not the values the call started with.
      state.s91 ^= state.s95;
      state.s91 &= ~(state.s121);
      state.s91 ^= state.s28;
      state.s66 = state.s91 ^ state.s66;
      // Writing s123 & ~s66 into s66 keeps s123's bits only where the just-updated s66 is clear:
      // s123=1011 and s66=0110 give 1011 & 1001 = 1001.
      state.s66 = state.s123 & ~(state.s66);
      state.s66 ^= state.s177;
      // s46 changes here, by XOR with the scratch term in s66. Every read of s46 from here until
      // it is overwritten with s38 & ~s46 further down sees this updated value, including the
      // later XOR into s179.
      state.s46 = state.s66 ^ state.s46;
      state.s66 = state.s46 & ~(state.s164);
      // s177, s123, s91, s28 and s95 are now overwritten as scratch, but each incoming value was
      // already consumed in the steps above. Moving these lines earlier would feed the changed
      // operands into those steps.
      state.s177 = state.s38 & state.s66;
      state.s123 = state.s38 & ~(state.s46);
      state.s91 = state.s38 & state.s46;
      state.s28 = state.s46 & state.s164;
      state.s95 = state.s164 & ~(state.s28);
      state.s131 = state.s28 ^ state.s131;
      state.s91 = state.s28 ^ state.s91;
      state.s33 = state.s76 & state.s91;
      state.s91 = state.s91 | state.s76;
      state.s185 = state.s38 & state.s28;
      state.s185 = state.s46 ^ state.s185;
      state.s185 = state.s185 | state.s76;
      state.s173 = state.s28 ^ state.s173;
      state.s74 = state.s76 & state.s173;
      state.s74 = state.s131 ^ state.s74;
      state.s85 = state.s173 | state.s76;
      state.s85 = state.s131 ^ state.s85;
      state.s58 = state.s46 ^ state.s58;
      state.s58 = state.s76 & state.s58;
      state.s58 = state.s173 ^ state.s58;
      // s30 acts as a mask in many steps: x & ~s30 clears bits and s30 | x sets them. It keeps its
      // incoming value until s58 is XORed into it further down, and the masks after that point
      // read the new value.
      state.s58 = state.s58 & ~(state.s30);
      state.s173 = state.s46 | state.s164;
      state.s131 = state.s38 & ~(state.s173);
      state.s131 = state.s164 ^ state.s131;
      state.s131 = state.s76 & state.s131;
      state.s187 = state.s38 & state.s173;
      state.s187 = state.s95 ^ state.s187;
      state.s94 = state.s76 | state.s187;
      state.s94 = state.s119 ^ state.s94;
      state.s131 = state.s187 ^ state.s131;
      state.s131 = state.s131 & ~(state.s30);
      // This recomputes s38 & s173 because the earlier copy in s187 has already been turned into
      // s187 ^ s95 and consumed. It must come before the next line, which narrows s173.
      state.s187 = state.s38 & state.s173;
      // (s46 | s164) & ~s164 equals s46 & ~s164. For example, s46=1100 and s164=1010 give 1110 &
      // 0101 = 0100, which matches 1100 & 0101.
      state.s173 = state.s173 & ~(state.s164);
      state.s187 = state.s173 ^ state.s187;
      state.s187 = state.s76 | state.s187;
      state.s119 = state.s38 & ~(state.s173);
      state.s119 = state.s66 ^ state.s119;
      state.s119 = state.s119 & ~(state.s76);
      state.s99 = state.s164 & ~(state.s46);
      state.s10 = state.s99 ^ state.s10;
      state.s73 = state.s10 & ~(state.s76);
      state.s73 = state.s123 ^ state.s73;
      state.s73 = state.s30 | state.s73;
      state.s73 = state.s94 ^ state.s73;
      state.s94 = state.s10 & ~(state.s76);
      state.s94 = state.s46 ^ state.s94;
      state.s94 = state.s30 | state.s94;
      state.s123 = state.s38 & state.s99;
      state.s123 = state.s173 ^ state.s123;
      state.s119 = state.s123 ^ state.s119;
      state.s119 = state.s30 | state.s119;
      // s173 takes its third value in this pass, s46 ^ s164. The reads down to where it is
      // combined with s38 and s99 use this value, and it still reflects the old s164 after s164
      // itself is rewritten.
      state.s173 = state.s46 ^ state.s164;
      state.s177 = state.s173 ^ state.s177;
      state.s185 = state.s177 ^ state.s185;
      state.s58 = state.s185 ^ state.s58;
      state.s185 = state.s38 & ~(state.s173);
      state.s185 = state.s95 ^ state.s185;
      state.s187 = state.s185 ^ state.s187;
      state.s119 = state.s187 ^ state.s119;
      state.s187 = state.s38 & ~(state.s173);
      state.s187 = state.s66 ^ state.s187;
      state.s187 = state.s76 & state.s187;
      state.s187 = state.s10 ^ state.s187;
      state.s187 = state.s187 & ~(state.s30);
      state.s187 = state.s74 ^ state.s187;
      // s54 gates the computed term: bits set in s54 come out as the complement of the term, and
      // the others come out zero. All reads of s54 before s176 is XORed into it see its incoming
      // value.
      state.s187 = state.s54 & ~(state.s187);
      state.s74 = state.s38 & state.s173;
      state.s74 = state.s66 ^ state.s74;
      state.s74 = state.s74 & ~(state.s76);
      state.s74 = state.s28 ^ state.s74;
      state.s74 = state.s74 & ~(state.s30);
      state.s74 = state.s85 ^ state.s74;
      state.s74 = state.s74 & state.s54;
      state.s74 = state.s119 ^ state.s74;
      // The chain ends by XORing into s129 rather than assigning to it, so s129's previous
      // contents carry into the new value. The lines that follow use this s129 as the selector in
      // the s143, s52, s49, s60, s128, s150, s65 and s146 chains.
      state.s129 = state.s74 ^ state.s129;
      // s143 & s129 keeps s143 only where s129 is set, and the result is then XORed with s52. With
      // s143=0110, s129=0011 and s52=1000 this gives 0010, then 1010.
      state.s143 = state.s143 & state.s129;
      state.s143 = state.s52 ^ state.s143;
      // s52 is overwritten only after its old value has been folded into s143 just above. Swapping
      // the two lines would fold in the new s52 instead.
      state.s52 = state.s129 & state.s126;
      state.s52 = state.s90 ^ state.s52;
      state.s49 = state.s129 & state.s49;
      state.s49 = state.s21 ^ state.s49;
      // s161 gates the term here and in the s128, s150 and s146 chains, always with its incoming
      // value. It is replaced only near the end, when s141 is folded into it and the result is
      // complemented.
      state.s49 = state.s161 & state.s49;
      state.s60 = state.s129 | state.s60;
      state.s60 = state.s126 ^ state.s60;
      state.s49 = state.s60 ^ state.s49;
      // Folding s38 into s49 relies on s38 still holding its incoming word. s38 is first
      // overwritten further down, when it becomes s5 & ~s89, and after that it serves only as
      // scratch.
      state.s49 = state.s49 ^ state.s38;
      // s60 = s49 & s64 must come first because s126 is derived from it: s64 & ~s60 equals s64 &
      // ~s49. With s49=1100 and s64=1010, s60=1000 and s126=0010. The neighbouring lines store the
      // other two-input mixes of s49 and s64 for the s132 chain.
      state.s60 = state.s49 & state.s64;
      state.s126 = state.s64 & ~(state.s60);
      state.s21 = state.s49 & ~(state.s64);
      state.s90 = state.s22 & state.s49;
      state.s74 = state.s49 ^ state.s64;
      state.s119 = state.s64 | state.s49;
      state.s85 = state.s64 & ~(state.s49);
      state.s128 = state.s129 & ~(state.s128);
      state.s128 = state.s24 ^ state.s128;
      state.s128 = state.s161 & ~(state.s128);
      state.s128 = state.s143 ^ state.s128;
      // s13 absorbs the s128 chain by XOR. The next lines then build combinations of the new s13
      // with s86 and s44.
      state.s13 = state.s128 ^ state.s13;
      state.s128 = state.s13 | state.s86;
      // (s13 | s86) ^ s86 reduces to s13 & ~s86. For example, s13=1100 and s86=1010 give 1110 ^
      // 1010 = 0100.
      state.s128 = state.s86 ^ state.s128;
      state.s128 = state.s128 & ~(state.s44);
      // The complement is stored in s143 as a snapshot of the current s13; s143 does not follow
      // later changes to s13.
      state.s143 = ~(state.s13);
      state.s24 = state.s86 & ~(state.s13);
      state.s24 = state.s44 | state.s24;
      state.s66 = state.s86 ^ state.s13;
      state.s10 = state.s66 & state.s44;
      state.s185 = state.s13 | state.s86;
      state.s150 = state.s150 & state.s129;
      state.s150 = state.s168 ^ state.s150;
      state.s150 = state.s161 & ~(state.s150);
      state.s65 = state.s129 & ~(state.s65);
      state.s65 = state.s7 ^ state.s65;
      state.s150 = state.s65 ^ state.s150;
      state.s93 = state.s150 ^ state.s93;
      state.s150 = state.s93 & ~(state.s122);
      state.s65 = state.s93 & ~(state.s122);
      state.s146 = state.s146 & state.s129;
      state.s146 = state.s165 ^ state.s146;
      state.s146 = state.s161 & ~(state.s146);
      state.s146 = state.s52 ^ state.s146;
      // s42 is updated and its complement stored in s52. Both words then act as masks in the s26
      // block further down.
      state.s42 = state.s146 ^ state.s42;
      state.s146 = state.s124 & ~(state.s42);
      state.s52 = ~(state.s42);
      state.s165 = state.s38 & ~(state.s173);
      state.s165 = state.s164 ^ state.s165;
      state.s165 = state.s165 | state.s76;
      state.s165 = state.s123 ^ state.s165;
      state.s131 = state.s165 ^ state.s131;
      state.s187 = state.s131 ^ state.s187;
      // s121 is updated by XOR and then drives a long run of selections. Patterns such as x &
      // ~s121 and s121 | x choose, per bit, between a word and zero or all ones. For example,
      // x=0101 with s121=0011 gives x & ~s121 = 0100 and s121 | x = 0111.
      state.s121 = state.s187 ^ state.s121;
      state.s183 = state.s183 & ~(state.s121);
      state.s183 = state.s179 ^ state.s183;
      state.s179 = state.s121 | state.s88;
      state.s179 = state.s125 ^ state.s179;
      // s97 is written only once, at the very end, so every s97 gate in between reads the same
      // incoming word. The same holds for s83, which forces bits to one here and in the s48 chain
      // and is replaced only near the end.
      state.s179 = state.s97 & ~(state.s179);
      state.s179 = state.s14 ^ state.s179;
      state.s179 = state.s179 | state.s83;
      state.s96 = state.s96 & ~(state.s121);
      state.s96 = state.s138 ^ state.s96;
      state.s96 = state.s97 & ~(state.s96);
      state.s142 = state.s121 & ~(state.s142);
      state.s142 = state.s163 ^ state.s142;
      state.s138 = state.s88 & ~(state.s121);
      state.s138 = state.s163 ^ state.s138;
      state.s92 = state.s121 | state.s92;
      state.s92 = state.s180 ^ state.s92;
      state.s92 = state.s97 & ~(state.s92);
      state.s92 = state.s142 ^ state.s92;
      state.s48 = state.s121 | state.s48;
      state.s48 = state.s43 ^ state.s48;
      state.s48 = state.s48 & state.s97;
      state.s48 = state.s138 ^ state.s48;
      state.s48 = state.s48 | state.s83;
      state.s48 = state.s92 ^ state.s48;
      // s132 absorbs the s48 chain, and s48 is reused as scratch right after its value has been
      // consumed.
      state.s132 = state.s48 ^ state.s132;
      state.s48 = state.s132 & ~(state.s49);
      state.s48 = state.s85 ^ state.s48;
      state.s48 = state.s22 & state.s48;
      state.s92 = state.s132 & ~(state.s49);
      // (s132 & ~s49) ^ s49 equals s132 | s49. For example, 1010 and 1100 give 0010 ^ 1100 = 1110.
      state.s92 = state.s49 ^ state.s92;
      state.s48 = state.s92 ^ state.s48;
      state.s138 = state.s132 & state.s60;
      state.s138 = state.s74 ^ state.s138;
      state.s90 = state.s138 ^ state.s90;
      state.s43 = state.s132 & ~(state.s60);
      state.s142 = state.s43 & ~(state.s22);
      state.s142 = state.s138 ^ state.s142;
      state.s43 = state.s22 | state.s43;
      state.s43 = state.s92 ^ state.s43;
      state.s92 = state.s132 & ~(state.s119);
      state.s92 = state.s119 ^ state.s92;
      state.s92 = state.s92 | state.s22;
      state.s138 = state.s132 & state.s119;
      state.s138 = state.s21 ^ state.s138;
      state.s180 = state.s132 & state.s49;
      state.s180 = state.s74 ^ state.s180;
      state.s74 = state.s132 & ~(state.s64);
      // (s132 & ~s64) ^ s64 equals s132 | s64. The next line recomputes s132 & ~s64 because s74 no
      // longer holds it.
      state.s74 = state.s64 ^ state.s74;
      state.s163 = state.s132 & ~(state.s64);
      state.s163 = state.s163 & ~(state.s22);
      state.s163 = state.s74 ^ state.s163;
      state.s74 = state.s132 & state.s60;
      state.s14 = state.s132 & state.s85;
      state.s14 = state.s64 ^ state.s14;
      state.s125 = state.s132 & ~(state.s60);
      state.s125 = state.s85 ^ state.s125;
      state.s187 = state.s132 & state.s21;
      state.s131 = state.s132 & state.s64;
      state.s131 = state.s21 ^ state.s131;
      state.s131 = state.s131 & ~(state.s22);
      state.s131 = state.s180 ^ state.s131;
      state.s180 = state.s49 ^ state.s132;
      // s180 becomes the three-way XOR s49 ^ s132 ^ s22.
      state.s180 = state.s180 ^ state.s22;
      state.s126 = state.s126 ^ state.s132;
      state.s126 = state.s22 & ~(state.s126);
      state.s126 = state.s74 ^ state.s126;
      state.s119 = state.s132 & ~(state.s119);
      state.s119 = state.s22 | state.s119;
      state.s119 = state.s14 ^ state.s119;
      // s60 is rewritten only after every read of its s49 & s64 value in this block, namely the
      // s138, s43, s74 and s125 steps. Rewriting it earlier would change those four words.
      state.s60 = state.s132 & state.s60;
      state.s60 = state.s64 ^ state.s60;
      state.s60 = state.s22 & state.s60;
      state.s60 = state.s74 ^ state.s60;
      state.s88 = state.s88 ^ state.s121;
      state.s96 = state.s88 ^ state.s96;
      state.s88 = state.s121 | state.s181;
      state.s88 = state.s17 ^ state.s88;
      state.s141 = state.s88 ^ state.s141;
      state.s141 = state.s141 & ~(state.s83);
      state.s88 = state.s182 & ~(state.s121);
      state.s88 = state.s184 ^ state.s88;
      // s164 takes a new value here, and its complement goes into s88. All earlier reads of s164
      // used the incoming word, while the masks from here on (x & ~s164 and s164 | x) see this
      // one.
      state.s164 = state.s88 ^ state.s164;
      state.s88 = ~(state.s164);
      state.s17 = state.s87 & state.s121;
      state.s17 = state.s57 ^ state.s17;
      state.s34 = state.s17 ^ state.s34;
      // The new s34 and s124 give a set of mixes reused in the s26 block, and some of them
      // coincide. s165 = s124 & ~(s34 & s124) equals s14, and s177 = (s34 | s124) & ~s124 equals
      // s17. With s34=1100 and s124=1010: s17=0100, s14=0010, s21=1000, s123=0110 and s95=1110.
      state.s17 = state.s34 & ~(state.s124);
      state.s14 = state.s124 & ~(state.s34);
      state.s21 = state.s34 & state.s124;
      state.s165 = state.s124 & ~(state.s21);
      state.s123 = state.s34 ^ state.s124;
      state.s7 = state.s123 & state.s42;
      state.s168 = ~(state.s34);
      state.s95 = state.s34 | state.s124;
      state.s177 = state.s95 & ~(state.s124);
      state.s157 = state.s121 | state.s157;
      state.s157 = state.s114 ^ state.s157;
      state.s157 = state.s157 & state.s97;
      state.s182 = state.s121 & ~(state.s182);
      state.s182 = state.s184 ^ state.s182;
      state.s108 = state.s182 ^ state.s108;
      state.s182 = state.s108 & state.s122;
      state.s184 = state.s108 & ~(state.s93);
      state.s166 = state.s121 | state.s166;
      state.s166 = state.s162 ^ state.s166;
      state.s144 = state.s166 ^ state.s144;
      state.s141 = state.s144 ^ state.s141;
      state.s4 = state.s141 ^ state.s4;
      state.s2 = state.s2 & state.s121;
      state.s2 = state.s181 ^ state.s2;
      state.s2 = state.s97 & ~(state.s2);
      state.s2 = state.s183 ^ state.s2;
      state.s2 = state.s2 & ~(state.s83);
      state.s2 = state.s96 ^ state.s2;
      // s135 absorbs the s2 chain, and s2 is then reused for s135 & s13.
      state.s135 = state.s2 ^ state.s135;
      state.s2 = state.s135 & state.s13;
      state.s162 = state.s162 & ~(state.s121);
      state.s162 = state.s70 ^ state.s162;
      state.s157 = state.s162 ^ state.s157;
      state.s179 = state.s157 ^ state.s179;
      // The s46 folded in here is still the value set near the top by XOR with s66.
      state.s179 = state.s179 ^ state.s46;
      state.s157 = state.s179 | state.s44;
      state.s162 = state.s179 & state.s44;
      state.s70 = ~(state.s179);
      state.s87 = state.s121 | state.s87;
      state.s87 = state.s57 ^ state.s87;
      state.s149 = state.s87 ^ state.s149;
      state.s87 = ~(state.s149);
      // s173 still holds s46 ^ s164 computed with the old s164, because it was captured before
      // s164 was rewritten.
      state.s173 = state.s38 & state.s173;
      state.s173 = state.s99 ^ state.s173;
      state.s173 = state.s76 & state.s173;
      state.s46 = state.s38 & ~(state.s46);
      state.s46 = state.s28 ^ state.s46;
      state.s173 = state.s46 ^ state.s173;
      state.s173 = state.s30 | state.s173;
      state.s33 = state.s46 ^ state.s33;
      state.s173 = state.s33 ^ state.s173;
      state.s173 = state.s54 & ~(state.s173);
      state.s173 = state.s58 ^ state.s173;
      // s5 absorbs the s173 chain. The following steps mix s5 and s89 under the masks s115, s112,
      // s134 and s63.
      state.s5 = state.s173 ^ state.s5;
      state.s173 = state.s5 | state.s89;
      state.s58 = state.s115 | state.s173;
      state.s58 = state.s5 ^ state.s58;
      state.s33 = state.s173 & state.s112;
      state.s173 = state.s112 & ~(state.s173);
      state.s173 = state.s58 ^ state.s173;
      state.s58 = state.s89 & ~(state.s5);
      // s58 = s89 & ~s5, so s89 & ~s58 equals s89 & s5. With s89=1100 and s5=1010, s58=0100 and
      // s28=1000.
      state.s28 = state.s89 & ~(state.s58);
      state.s133 = state.s58 ^ state.s133;
      state.s133 = state.s133 & ~(state.s112);
      state.s133 = state.s158 ^ state.s133;
      state.s118 = state.s58 ^ state.s118;
      // From this point s38 no longer holds its incoming word: it is s5 & ~s89 and serves as
      // scratch.
      state.s38 = state.s5 & ~(state.s89);
      state.s76 = state.s112 & ~(state.s38);
      state.s76 = state.s118 ^ state.s76;
      state.s35 = state.s76 ^ state.s35;
      state.s153 = state.s38 ^ state.s153;
      state.s153 = state.s112 & ~(state.s153);
      state.s153 = state.s28 ^ state.s153;
      state.s153 = state.s134 & ~(state.s153);
      state.s28 = state.s89 | state.s38;
      state.s76 = state.s5 ^ state.s89;
      state.s118 = state.s76 & ~(state.s115);
      state.s118 = state.s76 ^ state.s118;
      state.s118 = state.s118 & state.s112;
      state.s118 = state.s158 ^ state.s118;
      state.s118 = state.s134 & ~(state.s118);
      state.s118 = state.s173 ^ state.s118;
      state.s118 = state.s63 | state.s118;
      state.s109 = state.s76 ^ state.s109;
      state.s173 = state.s109 & ~(state.s112);
      state.s173 = state.s109 ^ state.s173;
      state.s158 = state.s109 & state.s112;
      state.s109 = state.s112 & ~(state.s109);
      state.s109 = state.s58 ^ state.s109;
      state.s58 = state.s115 | state.s76;
      state.s58 = state.s38 ^ state.s58;
      state.s58 = state.s112 & ~(state.s58);
      state.s38 = state.s76 ^ state.s115;
      state.s33 = state.s38 ^ state.s33;
      state.s153 = state.s33 ^ state.s153;
      state.s118 = state.s153 ^ state.s118;
      // s26 absorbs the s118 chain and becomes the selector for most of the block that follows,
      // combined with s34, s124, s95, s165 and the mask s42.
      state.s26 = state.s118 ^ state.s26;
      state.s118 = state.s135 & ~(state.s26);
      state.s33 = state.s26 & state.s95;
      state.s38 = state.s26 & state.s17;
      state.s38 = state.s177 ^ state.s38;
      state.s99 = state.s26 & state.s34;
      state.s99 = state.s123 ^ state.s99;
      state.s99 = state.s99 & state.s42;
      state.s57 = state.s26 ^ state.s135;
      state.s96 = state.s26 & state.s124;
      state.s96 = state.s34 ^ state.s96;
      state.s183 = state.s96 & ~(state.s42);
      state.s181 = state.s26 & ~(state.s34);
      state.s181 = state.s17 ^ state.s181;
      state.s181 = state.s181 & ~(state.s42);
      state.s177 = state.s26 & ~(state.s177);
      state.s177 = state.s14 ^ state.s177;
      state.s177 = state.s177 & ~(state.s42);
      state.s17 = state.s26 & ~(state.s21);
      state.s17 = state.s95 ^ state.s17;
      state.s141 = state.s26 & state.s124;
      state.s183 = state.s141 ^ state.s183;
      state.s141 = state.s26 & ~(state.s165);
      state.s141 = state.s123 ^ state.s141;
      state.s144 = state.s42 | state.s141;
      state.s166 = state.s26 & ~(state.s34);
      state.s166 = state.s124 ^ state.s166;
      // s114 and s166 receive the same value here. They diverge later, when s33 is XORed into s114
      // and s96 into s166.
      state.s114 = state.s42 | state.s166;
      state.s166 = state.s42 | state.s166;
      state.s14 = state.s26 & state.s14;
      state.s14 = state.s42 | state.s14;
      // With s26=1100 and s135=1010: s175 = 1000, s71 = s135 & ~s26 = 0010, s127 = 1110, and s101
      // and s139 are both s26 & ~s135 = 0100. s147 and s154 start equal and are later combined
      // with different terms.
      state.s175 = state.s26 & state.s135;
      state.s71 = state.s135 & ~(state.s175);
      state.s104 = state.s105 & state.s175;
      state.s127 = state.s26 | state.s135;
      state.s101 = state.s127 & ~(state.s135);
      state.s139 = state.s26 & ~(state.s135);
      state.s147 = state.s105 & state.s139;
      state.s154 = state.s105 & state.s139;
      state.s156 = state.s26 & ~(state.s165);
      state.s156 = state.s95 ^ state.s156;
      state.s14 = state.s156 ^ state.s14;
      state.s144 = state.s156 ^ state.s144;
      state.s156 = state.s26 & ~(state.s95);
      // (s26 & ~s95) ^ s95 equals s26 | s95.
      state.s156 = state.s95 ^ state.s156;
      state.s156 = state.s42 | state.s156;
      state.s156 = state.s33 ^ state.s156;
      state.s33 = state.s26 & ~(state.s165);
      state.s72 = state.s42 | state.s33;
      state.s72 = state.s141 ^ state.s72;
      state.s114 = state.s33 ^ state.s114;
      state.s33 = state.s26 & ~(state.s123);
      state.s141 = state.s33 & ~(state.s42);
      state.s141 = state.s17 ^ state.s141;
      state.s7 = state.s33 ^ state.s7;
      state.s33 = state.s26 & ~(state.s124);
      state.s33 = state.s124 ^ state.s33;
      state.s33 = state.s33 & ~(state.s42);
      state.s33 = state.s96 ^ state.s33;
      state.s96 = state.s26 & ~(state.s34);
      state.s96 = state.s123 ^ state.s96;
      state.s166 = state.s96 ^ state.s166;
      // s42 is rewritten only after its last use as a mask in this block. Every x & ~s42 and s42 |
      // x above read the value set when s146 was folded in.
      state.s42 = state.s96 & ~(state.s42);
      state.s42 = state.s38 ^ state.s42;
      state.s177 = state.s96 ^ state.s177;
      state.s95 = state.s26 & state.s95;
      state.s95 = state.s21 ^ state.s95;
      state.s146 = state.s95 ^ state.s146;
      state.s95 = state.s5 & ~(state.s115);
      state.s21 = state.s95 & state.s112;
      state.s21 = state.s134 & state.s21;
      state.s21 = state.s173 ^ state.s21;
      state.s21 = state.s63 | state.s21;
      state.s173 = state.s5 & state.s89;
      state.s36 = state.s173 ^ state.s36;
      state.s36 = state.s36 & state.s112;
      state.s173 = state.s5 & ~(state.s115);
      state.s173 = state.s76 ^ state.s173;
      state.s58 = state.s173 ^ state.s58;
      state.s58 = state.s134 & ~(state.s58);
      state.s58 = state.s109 ^ state.s58;
      state.s58 = state.s63 & state.s58;
      state.s58 = state.s153 ^ state.s58;
      // s30 absorbs the s58 chain, and its mixes with s44 follow. With s30=1100 and s44=1010:
      // s58=0110, s153=1000, s109=0010, s76=0100 and s96 = s30 & s44 = 1000.
      state.s30 = state.s58 ^ state.s30;
      state.s58 = state.s44 ^ state.s30;
      state.s153 = state.s44 & state.s30;
      state.s109 = state.s44 & ~(state.s30);
      state.s173 = state.s30 | state.s109;
      state.s173 = state.s173 & ~(state.s179);
      state.s76 = state.s30 & ~(state.s44);
      state.s96 = state.s30 & ~(state.s76);
      state.s38 = state.s96 & ~(state.s179);
      state.s123 = state.s179 | state.s96;
      state.s17 = state.s44 | state.s30;
      state.s111 = ~(state.s30);
      state.s69 = state.s115 | state.s5;
      state.s69 = state.s28 ^ state.s69;
      state.s28 = state.s112 | state.s69;
      state.s28 = state.s95 ^ state.s28;
      state.s28 = state.s134 & state.s28;
      state.s28 = state.s133 ^ state.s28;
      state.s21 = state.s28 ^ state.s21;
      // s40 is updated and its complement saved in s21. s40 is used as a mask throughout the s19
      // block.
      state.s40 = state.s21 ^ state.s40;
      state.s21 = ~(state.s40);
      state.s36 = state.s69 ^ state.s36;
      state.s36 = state.s134 & state.s36;
      state.s158 = state.s69 ^ state.s158;
      state.s36 = state.s158 ^ state.s36;
      state.s36 = state.s36 & ~(state.s63);
      state.s36 = state.s35 ^ state.s36;
      state.s16 = state.s36 ^ state.s16;
      // With s16=1100 and s4=1010: s36 = 0010, s158 = 0110, s69 = 0100, s28 = s16 | s4 = 1110 and
      // s95 = 1000.
      state.s36 = state.s4 & ~(state.s16);
      state.s35 = state.s36 & ~(state.s122);
      state.s158 = state.s16 ^ state.s4;
      state.s69 = state.s16 & ~(state.s4);
      state.s28 = state.s69 | state.s4;
      state.s133 = ~(state.s16);
      state.s95 = state.s4 & state.s16;
      state.s91 = state.s46 ^ state.s91;
      state.s94 = state.s91 ^ state.s94;
      state.s94 = state.s54 & state.s94;
      state.s94 = state.s73 ^ state.s94;
      // s61 keeps this value until it is rebuilt from s16 and s140 near the end. The XOR into s157
      // further down also reads this value.
      state.s61 = state.s94 ^ state.s61;
      state.s94 = state.s61 & ~(state.s100);
      state.s94 = state.s136 ^ state.s94;
      state.s73 = state.s61 & ~(state.s39);
      state.s73 = state.s23 ^ state.s73;
      state.s73 = state.s73 & ~(state.s1);
      state.s73 = state.s81 ^ state.s73;
      state.s91 = state.s61 & ~(state.s39);
      state.s91 = state.s39 ^ state.s91;
      state.s91 = state.s31 | state.s91;
      state.s46 = state.s61 & state.s136;
      state.s46 = state.s39 ^ state.s46;
      state.s98 = state.s61 & state.s171;
      state.s98 = state.s155 ^ state.s98;
      state.s113 = state.s98 ^ state.s113;
      state.s98 = state.s61 & ~(state.s136);
      state.s98 = state.s23 ^ state.s98;
      state.s68 = state.s61 & state.s171;
      state.s91 = state.s68 ^ state.s91;
      state.s91 = state.s12 & state.s91;
      state.s68 = state.s61 & ~(state.s186);
      state.s68 = state.s1 | state.s68;
      state.s68 = state.s46 ^ state.s68;
      state.s46 = state.s61 & ~(state.s100);
      state.s46 = state.s155 ^ state.s46;
      state.s9 = state.s61 & state.s171;
      state.s9 = state.s100 ^ state.s9;
      state.s9 = state.s31 | state.s9;
      state.s151 = state.s61 & ~(state.s151);
      state.s151 = state.s130 ^ state.s151;
      // s159 absorbs the s151 chain and is then mixed with s86, s13 and s44. All of these still
      // hold the values they had before this block.
      state.s159 = state.s151 ^ state.s159;
      state.s151 = state.s159 & state.s86;
      state.s151 = state.s151 & ~(state.s13);
      state.s151 = state.s86 ^ state.s151;
      state.s10 = state.s151 ^ state.s10;
      state.s130 = state.s86 & ~(state.s159);
      state.s130 = state.s130 & ~(state.s13);
      state.s130 = state.s86 ^ state.s130;
      state.s137 = state.s159 & ~(state.s86);
      state.s116 = state.s137 & ~(state.s13);
      state.s116 = state.s137 ^ state.s116;
      state.s128 = state.s116 ^ state.s128;
      state.s116 = state.s13 | state.s137;
      state.s116 = state.s86 ^ state.s116;
      state.s137 = state.s13 | state.s137;
      state.s79 = state.s159 | state.s86;
      state.s79 = state.s79 ^ state.s13;
      state.s79 = state.s79 & state.s44;
      state.s106 = state.s159 & ~(state.s13);
      state.s106 = state.s86 ^ state.s106;
      state.s152 = state.s44 | state.s106;
      state.s152 = state.s151 ^ state.s152;
      state.s151 = state.s106 & ~(state.s44);
      state.s151 = state.s86 ^ state.s151;
      state.s79 = state.s106 ^ state.s79;
      state.s106 = ~(state.s159);
      state.s80 = state.s159 ^ state.s86;
      state.s185 = state.s80 ^ state.s185;
      state.s59 = state.s44 | state.s185;
      state.s59 = state.s137 ^ state.s59;
      state.s185 = state.s185 & ~(state.s44);
      state.s137 = state.s13 | state.s80;
      state.s137 = state.s159 ^ state.s137;
      state.s0 = state.s44 | state.s137;
      state.s0 = state.s86 ^ state.s0;
      state.s137 = state.s44 | state.s137;
      state.s137 = state.s116 ^ state.s137;
      state.s116 = state.s13 | state.s80;
      state.s116 = state.s86 ^ state.s116;
      state.s86 = state.s116 & ~(state.s44);
      // (s116 & ~s44) ^ s116 equals s116 & s44. For example, s116=1100 and s44=1010 give 0100 ^
      // 1100 = 1000. This is the first write to s86 in the pass, so every read above used its
      // incoming value.
      state.s86 = state.s116 ^ state.s86;
      state.s116 = state.s80 ^ state.s13;
      state.s24 = state.s116 ^ state.s24;
      state.s116 = state.s80 & ~(state.s13);
      state.s116 = state.s159 ^ state.s116;
      state.s185 = state.s116 ^ state.s185;
      state.s80 = state.s80 & state.s44;
      state.s80 = state.s66 ^ state.s80;
      state.s159 = state.s159 & ~(state.s44);
      state.s159 = state.s130 ^ state.s159;
      state.s148 = state.s61 & ~(state.s148);
      state.s148 = state.s172 ^ state.s148;
      // s19 absorbs the s148 chain. It is then mixed with s135, s13, s149, s105, s20, s127, s40
      // and s34.
      state.s19 = state.s148 ^ state.s19;
      state.s148 = state.s105 & state.s19;
      state.s148 = state.s57 ^ state.s148;
      state.s172 = state.s135 & state.s19;
      state.s101 = state.s19 | state.s101;
      state.s101 = state.s118 ^ state.s101;
      state.s130 = state.s19 & ~(state.s13);
      state.s66 = state.s130 ^ state.s135;
      state.s116 = state.s135 & state.s130;
      state.s116 = state.s130 ^ state.s116;
      state.s116 = state.s116 & state.s149;
      state.s130 = state.s127 & ~(state.s19);
      state.s130 = state.s139 ^ state.s130;
      state.s75 = state.s19 | state.s71;
      state.s75 = state.s20 & ~(state.s75);
      state.s175 = state.s175 ^ state.s19;
      state.s104 = state.s175 ^ state.s104;
      state.s104 = state.s20 & ~(state.s104);
      state.s104 = state.s148 ^ state.s104;
      state.s148 = state.s19 | state.s127;
      state.s148 = state.s127 ^ state.s148;
      state.s147 = state.s148 ^ state.s147;
      state.s147 = state.s20 & state.s147;
      state.s175 = state.s19 | state.s13;
      state.s169 = state.s135 & ~(state.s175);
      state.s169 = state.s175 ^ state.s169;
      state.s169 = state.s149 | state.s169;
      state.s116 = state.s175 ^ state.s116;
      state.s120 = state.s135 & state.s175;
      state.s103 = state.s149 | state.s175;
      state.s15 = state.s135 & state.s175;
      state.s15 = state.s13 ^ state.s15;
      state.s169 = state.s15 ^ state.s169;
      state.s169 = state.s169 & ~(state.s40);
      state.s175 = state.s175 & ~(state.s13);
      state.s15 = state.s118 & ~(state.s19);
      state.s15 = state.s57 ^ state.s15;
      state.s145 = state.s105 & ~(state.s15);
      state.s77 = state.s105 & state.s15;
      state.s107 = ~(state.s19);
      // s188 through s194 are each assigned before any read in this method, so their incoming
      // values have no effect on the result.
      state.s188 = state.s19 | state.s127;
      state.s188 = state.s71 ^ state.s188;
      state.s188 = state.s105 & state.s188;
      state.s188 = state.s101 ^ state.s188;
      state.s101 = state.s19 | state.s135;
      state.s101 = state.s127 ^ state.s101;
      state.s170 = state.s105 & ~(state.s101);
      state.s62 = state.s13 & ~(state.s19);
      state.s189 = state.s135 & state.s62;
      state.s189 = state.s189 & ~(state.s149);
      state.s190 = state.s149 | state.s62;
      state.s190 = state.s66 ^ state.s190;
      state.s66 = state.s135 & state.s62;
      state.s62 = state.s62 & state.s149;
      state.s191 = state.s139 & ~(state.s19);
      state.s191 = state.s20 & ~(state.s191);
      state.s192 = state.s19 ^ state.s13;
      state.s193 = state.s192 & ~(state.s149);
      state.s194 = state.s135 & ~(state.s192);
      state.s194 = state.s13 ^ state.s194;
      state.s62 = state.s194 ^ state.s62;
      state.s62 = state.s40 | state.s62;
      state.s62 = state.s116 ^ state.s62;
      state.s66 = state.s192 ^ state.s66;
      state.s193 = state.s66 ^ state.s193;
      state.s193 = state.s193 & ~(state.s40);
      state.s66 = state.s127 & ~(state.s19);
      state.s66 = state.s57 ^ state.s66;
      state.s66 = state.s105 & state.s66;
      state.s66 = state.s15 ^ state.s66;
      state.s75 = state.s66 ^ state.s75;
      state.s75 = state.s34 | state.s75;
      state.s57 = state.s57 & ~(state.s19);
      state.s77 = state.s57 ^ state.s77;
      state.s71 = state.s19 | state.s71;
      state.s71 = state.s135 ^ state.s71;
      state.s66 = state.s71 | state.s105;
      state.s66 = state.s15 ^ state.s66;
      state.s191 = state.s66 ^ state.s191;
      state.s75 = state.s191 ^ state.s75;
      state.s45 = state.s75 ^ state.s45;
      state.s145 = state.s71 ^ state.s145;
      state.s127 = state.s127 & ~(state.s19);
      state.s127 = state.s135 ^ state.s127;
      state.s170 = state.s127 ^ state.s170;
      state.s127 = state.s127 & ~(state.s105);
      state.s127 = state.s101 ^ state.s127;
      state.s147 = state.s127 ^ state.s147;
      state.s147 = state.s34 | state.s147;
      state.s127 = state.s19 & state.s13;
      state.s101 = state.s149 | state.s127;
      state.s101 = state.s2 ^ state.s101;
      state.s101 = state.s40 | state.s101;
      state.s120 = state.s127 ^ state.s120;
      state.s2 = state.s135 & state.s127;
      state.s71 = state.s40 | state.s2;
      state.s101 = state.s2 ^ state.s101;
      state.s2 = state.s135 & ~(state.s127);
      state.s2 = state.s19 ^ state.s2;
      state.s2 = state.s2 & ~(state.s149);
      state.s2 = state.s120 ^ state.s2;
      state.s120 = state.s135 & ~(state.s127);
      state.s120 = state.s149 | state.s120;
      state.s120 = state.s192 ^ state.s120;
      state.s71 = state.s120 ^ state.s71;
      state.s172 = state.s127 ^ state.s172;
      state.s120 = state.s135 & ~(state.s127);
      state.s120 = state.s13 ^ state.s120;
      state.s189 = state.s120 ^ state.s189;
      state.s189 = state.s189 & ~(state.s40);
      state.s189 = state.s190 ^ state.s189;
      state.s127 = state.s13 & ~(state.s127);
      // After the previous line, s127 holds s13 & ~s127, so this line stores s135 & ~(s13 & ~s127)
      // using the older s127.
      state.s127 = state.s135 & ~(state.s127);
      state.s127 = state.s175 ^ state.s127;
      state.s127 = state.s149 & ~(state.s127);
      state.s175 = state.s135 & state.s19;
      state.s175 = state.s19 ^ state.s175;
      state.s175 = state.s175 & ~(state.s149);
      state.s175 = state.s172 ^ state.s175;
      state.s172 = state.s135 & ~(state.s19);
      state.s172 = state.s135 ^ state.s172;
      // s13 keeps the value from its XOR with s128 through all the reads above and is only now
      // reused as scratch. Every s19/s13 combination has to come before this line.
      state.s13 = state.s172 & ~(state.s105);
      state.s13 = state.s148 ^ state.s13;
      state.s13 = state.s20 & ~(state.s13);
      state.s13 = state.s188 ^ state.s13;
      state.s147 = state.s13 ^ state.s147;
      // s39 still holds its incoming word here; it is first overwritten in the s61 block further
      // down.
      state.s147 = state.s147 ^ state.s39;
      state.s172 = state.s105 & state.s172;
      state.s172 = state.s130 ^ state.s172;
      state.s172 = state.s20 & state.s172;
      state.s172 = state.s170 ^ state.s172;
      state.s172 = state.s172 & ~(state.s34);
      state.s172 = state.s104 ^ state.s172;
      state.s56 = state.s172 ^ state.s56;
      // The complement follows the XOR, so the stored s56 is ~(old s56 ^ s172). For example, in
      // the low four bits, 0011 and 0101 give 0110 and then 1001.
      state.s56 = ~(state.s56);
      state.s118 = state.s118 & ~(state.s19);
      state.s118 = state.s26 ^ state.s118;
      state.s154 = state.s118 ^ state.s154;
      state.s154 = state.s20 & ~(state.s154);
      state.s154 = state.s145 ^ state.s154;
      state.s145 = state.s135 & state.s19;
      state.s145 = state.s192 ^ state.s145;
      state.s127 = state.s145 ^ state.s127;
      state.s169 = state.s127 ^ state.s169;
      state.s103 = state.s145 ^ state.s103;
      state.s103 = state.s103 & ~(state.s40);
      state.s103 = state.s175 ^ state.s103;
      state.s149 = state.s145 & ~(state.s149);
      state.s149 = state.s194 ^ state.s149;
      state.s149 = state.s40 | state.s149;
      state.s149 = state.s2 ^ state.s149;
      state.s19 = state.s139 ^ state.s19;
      state.s19 = state.s105 & ~(state.s19);
      state.s19 = state.s57 ^ state.s19;
      state.s19 = state.s20 & state.s19;
      state.s19 = state.s77 ^ state.s19;
      state.s19 = state.s34 | state.s19;
      state.s19 = state.s154 ^ state.s19;
      // s134 changes only here. All its earlier uses as a mask in the s5 block read its incoming
      // value.
      state.s134 = state.s19 ^ state.s134;
      state.s136 = state.s61 & ~(state.s136);
      state.s81 = state.s61 & ~(state.s81);
      state.s81 = state.s3 ^ state.s81;
      state.s81 = state.s31 | state.s81;
      state.s81 = state.s98 ^ state.s81;
      state.s81 = state.s12 & ~(state.s81);
      state.s98 = state.s61 & ~(state.s3);
      state.s19 = state.s98 & ~(state.s1);
      state.s19 = state.s61 ^ state.s19;
      state.s9 = state.s19 ^ state.s9;
      state.s9 = state.s12 & ~(state.s9);
      state.s98 = state.s1 | state.s98;
      state.s23 = state.s61 & state.s23;
      state.s23 = state.s39 ^ state.s23;
      state.s23 = state.s23 & state.s1;
      state.s39 = state.s61 & ~(state.s155);
      state.s39 = state.s3 ^ state.s39;
      state.s39 = state.s1 | state.s39;
      state.s39 = state.s94 ^ state.s39;
      state.s39 = state.s31 | state.s39;
      state.s39 = state.s68 ^ state.s39;
      state.s81 = state.s39 ^ state.s81;
      state.s50 = state.s81 ^ state.s50;
      // s50 absorbs the s81 chain, and its complement is saved in s81. The new s50 then gates the
      // s25 block.
      state.s81 = ~(state.s50);
      state.s155 = state.s155 ^ state.s61;
      state.s98 = state.s155 ^ state.s98;
      state.s110 = state.s61 & ~(state.s110);
      state.s110 = state.s78 ^ state.s110;
      // s11 absorbs s110 and selects among the words built in the s132 block, while s30 masks the
      // results.
      state.s11 = state.s110 ^ state.s11;
      state.s187 = state.s11 & ~(state.s187);
      state.s187 = state.s142 ^ state.s187;
      state.s90 = state.s11 & ~(state.s90);
      state.s90 = state.s92 ^ state.s90;
      state.s90 = state.s30 & state.s90;
      state.s48 = state.s11 & state.s48;
      state.s48 = state.s126 ^ state.s48;
      state.s90 = state.s48 ^ state.s90;
      state.s55 = state.s90 ^ state.s55;
      state.s55 = ~(state.s55);
      state.s125 = state.s11 & state.s125;
      state.s125 = state.s119 ^ state.s125;
      state.s85 = state.s11 & state.s85;
      state.s85 = state.s43 ^ state.s85;
      state.s85 = state.s30 & ~(state.s85);
      state.s85 = state.s187 ^ state.s85;
      state.s29 = state.s85 ^ state.s29;
      state.s163 = state.s11 & ~(state.s163);
      state.s163 = state.s180 ^ state.s163;
      state.s74 = state.s11 & ~(state.s74);
      state.s74 = state.s60 ^ state.s74;
      state.s74 = state.s74 & state.s30;
      state.s74 = state.s163 ^ state.s74;
      state.s112 = state.s74 ^ state.s112;
      state.s138 = state.s11 & state.s138;
      state.s138 = state.s131 ^ state.s138;
      state.s138 = state.s30 & ~(state.s138);
      state.s138 = state.s125 ^ state.s138;
      state.s51 = state.s138 ^ state.s51;
      state.s51 = ~(state.s51);
      state.s102 = state.s61 & state.s102;
      state.s102 = state.s27 ^ state.s102;
      // s25 absorbs s102 and selects among the words left by the s26 block.
      state.s25 = state.s102 ^ state.s25;
      state.s156 = state.s25 & ~(state.s156);
      state.s156 = state.s72 ^ state.s156;
      state.s7 = state.s25 & state.s7;
      state.s7 = state.s42 ^ state.s7;
      state.s7 = state.s50 | state.s7;
      state.s114 = state.s25 & ~(state.s114);
      state.s114 = state.s146 ^ state.s114;
      state.s114 = state.s114 & ~(state.s50);
      state.s144 = state.s25 & ~(state.s144);
      state.s144 = state.s177 ^ state.s144;
      state.s7 = state.s144 ^ state.s7;
      // s3 is replaced only after its incoming value has been read in the s61 block above.
      state.s3 = state.s7 ^ state.s3;
      state.s3 = ~(state.s3);
      state.s99 = state.s25 & ~(state.s99);
      state.s99 = state.s33 ^ state.s99;
      state.s141 = state.s25 & state.s141;
      state.s141 = state.s165 ^ state.s141;
      state.s141 = state.s50 | state.s141;
      state.s141 = state.s156 ^ state.s141;
      state.s161 = state.s141 ^ state.s161;
      state.s161 = ~(state.s161);
      state.s181 = state.s25 & ~(state.s181);
      state.s181 = state.s14 ^ state.s181;
      state.s114 = state.s181 ^ state.s114;
      state.s47 = state.s114 ^ state.s47;
      state.s183 = state.s25 & state.s183;
      state.s183 = state.s166 ^ state.s183;
      state.s183 = state.s50 | state.s183;
      state.s183 = state.s99 ^ state.s183;
      state.s6 = state.s183 ^ state.s6;
      // (s61 & ~s100) ^ s100 equals s61 | s100. s100 is still its incoming word here, since it is
      // first assigned when mixed with s58 further down.
      state.s183 = state.s61 & ~(state.s100);
      state.s183 = state.s100 ^ state.s183;
      state.s176 = state.s183 ^ state.s176;
      state.s176 = state.s176 & ~(state.s31);
      state.s176 = state.s73 ^ state.s176;
      state.s176 = state.s12 & ~(state.s176);
      state.s23 = state.s183 ^ state.s23;
      state.s23 = state.s31 | state.s23;
      state.s23 = state.s113 ^ state.s23;
      state.s176 = state.s23 ^ state.s176;
      // s54 absorbs the s176 chain, and s176 is reused at once as scratch. The words that follow
      // mix s54 with s44, s30, s17, s58, s76 and the masks s179, s164 and s49.
      state.s54 = state.s176 ^ state.s54;
      state.s176 = state.s44 ^ state.s54;
      state.s23 = state.s54 | state.s17;
      state.s23 = state.s58 ^ state.s23;
      state.s23 = state.s179 | state.s23;
      state.s113 = state.s54 | state.s30;
      state.s113 = state.s58 ^ state.s113;
      state.s38 = state.s113 ^ state.s38;
      state.s113 = state.s76 & ~(state.s54);
      state.s173 = state.s113 ^ state.s173;
      state.s173 = state.s164 | state.s173;
      state.s73 = state.s54 | state.s76;
      state.s73 = state.s30 ^ state.s73;
      state.s100 = state.s58 & ~(state.s54);
      state.s17 = state.s54 | state.s17;
      state.s17 = state.s44 ^ state.s17;
      state.s99 = state.s179 | state.s17;
      state.s157 = state.s17 ^ state.s157;
      state.s157 = state.s164 | state.s157;
      state.s50 = state.s153 & ~(state.s54);
      state.s50 = state.s50 & ~(state.s179);
      state.s50 = state.s164 | state.s50;
      state.s166 = state.s54 | state.s30;
      state.s166 = state.s96 ^ state.s166;
      state.s96 = state.s76 & ~(state.s54);
      state.s96 = state.s76 ^ state.s96;
      state.s96 = state.s179 | state.s96;
      state.s114 = state.s30 & ~(state.s54);
      state.s96 = state.s114 ^ state.s96;
      state.s114 = state.s54 | state.s30;
      // (s54 | s30) ^ s30 equals s54 & ~s30. For example, 1100 and 1010 give 1110 ^ 1010 = 0100.
      state.s114 = state.s30 ^ state.s114;
      state.s114 = state.s114 & ~(state.s179);
      state.s114 = state.s100 ^ state.s114;
      state.s100 = state.s109 & ~(state.s54);
      state.s100 = state.s109 ^ state.s100;
      state.s181 = state.s179 | state.s100;
      state.s181 = state.s176 ^ state.s181;
      state.s176 = state.s44 & ~(state.s54);
      state.s176 = state.s30 ^ state.s176;
      state.s23 = state.s176 ^ state.s23;
      state.s50 = state.s23 ^ state.s50;
      state.s176 = state.s179 & state.s176;
      state.s176 = state.s113 ^ state.s176;
      state.s157 = state.s176 ^ state.s157;
      state.s157 = state.s157 & ~(state.s49);
      state.s44 = state.s54 | state.s44;
      state.s44 = state.s76 ^ state.s44;
      state.s99 = state.s44 ^ state.s99;
      state.s44 = state.s54 | state.s76;
      state.s44 = state.s44 & ~(state.s179);
      state.s44 = state.s17 ^ state.s44;
      state.s44 = state.s164 | state.s44;
      state.s44 = state.s114 ^ state.s44;
      state.s157 = state.s44 ^ state.s157;
      // s61 here is still the value set by its XOR with s94, so s157 ends as the complement of
      // s157 ^ s61.
      state.s157 = state.s157 ^ state.s61;
      state.s157 = ~(state.s157);
      // s44 is first written in this block; every mask on s44 in the s13 and s86 block above read
      // its incoming word.
      state.s44 = ~(state.s54);
      state.s114 = state.s76 & ~(state.s54);
      state.s114 = state.s153 ^ state.s114;
      state.s153 = state.s179 | state.s114;
      state.s153 = state.s100 ^ state.s153;
      state.s153 = state.s153 & ~(state.s164);
      state.s153 = state.s38 ^ state.s153;
      state.s114 = state.s114 & ~(state.s179);
      state.s114 = state.s166 ^ state.s114;
      state.s114 = state.s114 & ~(state.s164);
      state.s114 = state.s181 ^ state.s114;
      state.s181 = state.s109 & ~(state.s54);
      state.s181 = state.s58 ^ state.s181;
      state.s162 = state.s181 ^ state.s162;
      state.s162 = state.s164 | state.s162;
      state.s162 = state.s96 ^ state.s162;
      state.s162 = state.s49 | state.s162;
      state.s162 = state.s153 ^ state.s162;
      // This is the second XOR into s5 in this pass, after the one with s173. Its mixes with s89
      // were built from the intermediate value.
      state.s5 = state.s162 ^ state.s5;
      state.s179 = state.s181 & ~(state.s179);
      state.s179 = state.s73 ^ state.s179;
      state.s173 = state.s179 ^ state.s173;
      state.s173 = state.s173 & ~(state.s49);
      state.s173 = state.s114 ^ state.s173;
      // This is the second XOR into s121. The long s121 selection run above used the intermediate
      // value.
      state.s121 = state.s173 ^ state.s121;
      state.s76 = state.s54 | state.s76;
      state.s76 = state.s109 ^ state.s76;
      state.s123 = state.s76 ^ state.s123;
      state.s123 = state.s123 & ~(state.s164);
      state.s123 = state.s99 ^ state.s123;
      state.s123 = state.s49 | state.s123;
      state.s123 = state.s50 ^ state.s123;
      state.s129 = state.s123 ^ state.s129;
      // This is the second XOR into s129, followed by a complement, so the stored s129 is ~(s129 ^
      // s123).
      state.s129 = ~(state.s129);
      state.s183 = state.s1 | state.s183;
      state.s183 = state.s183 & ~(state.s31);
      state.s183 = state.s98 ^ state.s183;
      state.s9 = state.s183 ^ state.s9;
      // s32 absorbs the s9 chain and selects among the words from the s159 and s19 blocks that
      // feed s37, s89, s83, s137, s41, s67, s84 and s101.
      state.s32 = state.s9 ^ state.s32;
      state.s193 = state.s32 | state.s193;
      state.s193 = state.s149 ^ state.s193;
      state.s37 = state.s193 ^ state.s37;
      state.s137 = state.s32 & ~(state.s137);
      state.s137 = state.s10 ^ state.s137;
      state.s137 = state.s164 & ~(state.s137);
      state.s152 = state.s32 & state.s152;
      state.s152 = state.s79 ^ state.s152;
      state.s152 = state.s152 & ~(state.s164);
      state.s159 = state.s32 & state.s159;
      state.s159 = state.s164 | state.s159;
      state.s103 = state.s103 | state.s32;
      state.s103 = state.s169 ^ state.s103;
      state.s89 = state.s103 ^ state.s89;
      state.s86 = state.s32 & ~(state.s86);
      state.s86 = state.s24 ^ state.s86;
      state.s152 = state.s86 ^ state.s152;
      state.s83 = state.s152 ^ state.s83;
      state.s83 = ~(state.s83);
      state.s137 = state.s86 ^ state.s137;
      // s31 still holds its incoming value here; it is rebuilt only afterwards.
      state.s137 = state.s137 ^ state.s31;
      state.s137 = ~(state.s137);
      state.s59 = state.s32 & state.s59;
      state.s59 = state.s185 ^ state.s59;
      state.s159 = state.s59 ^ state.s159;
      state.s41 = state.s159 ^ state.s41;
      state.s62 = state.s62 & ~(state.s32);
      state.s62 = state.s189 ^ state.s62;
      state.s67 = state.s62 ^ state.s67;
      state.s0 = state.s32 & ~(state.s0);
      state.s0 = state.s128 ^ state.s0;
      state.s164 = state.s0 & ~(state.s164);
      state.s151 = state.s32 & ~(state.s151);
      state.s151 = state.s80 ^ state.s151;
      state.s164 = state.s151 ^ state.s164;
      state.s84 = state.s164 ^ state.s84;
      state.s101 = state.s101 & ~(state.s32);
      state.s101 = state.s71 ^ state.s101;
      // s1 is folded in before it is rebuilt from s122 and s140 further down.
      state.s101 = state.s101 ^ state.s1;
      state.s101 = ~(state.s101);
      state.s171 = state.s61 & state.s171;
      state.s171 = state.s186 ^ state.s171;
      state.s186 = state.s171 & ~(state.s1);
      state.s186 = state.s136 ^ state.s186;
      state.s31 = state.s186 & ~(state.s31);
      state.s171 = state.s1 | state.s171;
      state.s171 = state.s46 ^ state.s171;
      state.s31 = state.s171 ^ state.s31;
      state.s91 = state.s31 ^ state.s91;
      // s140 absorbs the s91 chain and, together with s4, s16, s122 and s108, drives the remaining
      // steps.
      state.s140 = state.s91 ^ state.s140;
      state.s91 = state.s108 & ~(state.s140);
      state.s95 = state.s95 & ~(state.s140);
      state.s95 = state.s4 ^ state.s95;
      state.s95 = state.s95 & state.s122;
      state.s31 = state.s93 & state.s140;
      state.s171 = state.s31 & ~(state.s122);
      state.s171 = state.s108 & state.s171;
      state.s171 = state.s132 & ~(state.s171);
      state.s46 = state.s28 & ~(state.s140);
      state.s46 = state.s4 ^ state.s46;
      state.s1 = state.s122 | state.s140;
      // s186 takes (s122 | s140) & ~s108 before s1 is widened to also include s108, so the two
      // lines cannot be swapped.
      state.s186 = state.s1 & ~(state.s108);
      state.s1 = state.s1 | state.s108;
      state.s136 = state.s4 & ~(state.s140);
      state.s136 = state.s69 ^ state.s136;
      state.s136 = state.s122 & ~(state.s136);
      state.s61 = state.s16 & ~(state.s140);
      state.s61 = state.s4 ^ state.s61;
      state.s61 = state.s122 | state.s61;
      state.s61 = state.s158 ^ state.s61;
      state.s61 = state.s25 & ~(state.s61);
      state.s71 = state.s140 | state.s4;
      state.s71 = state.s158 ^ state.s71;
      state.s164 = state.s71 & ~(state.s122);
      state.s164 = state.s46 ^ state.s164;
      state.s95 = state.s71 ^ state.s95;
      state.s61 = state.s95 ^ state.s61;
      state.s95 = state.s93 & ~(state.s140);
      state.s71 = state.s95 & ~(state.s122);
      state.s71 = state.s31 ^ state.s71;
      state.s91 = state.s71 ^ state.s91;
      state.s71 = state.s108 & state.s95;
      state.s46 = state.s95 & ~(state.s122);
      state.s184 = state.s46 ^ state.s184;
      state.s184 = state.s132 & state.s184;
      state.s184 = state.s186 ^ state.s184;
      state.s184 = state.s184 & ~(state.s64);
      state.s95 = state.s95 ^ state.s122;
      // s95 becomes the three-way XOR of s93 & ~s140 with s122 and s108.
      state.s95 = state.s95 ^ state.s108;
      state.s186 = state.s140 | state.s158;
      state.s186 = state.s4 ^ state.s186;
      state.s46 = state.s140 | state.s4;
      state.s46 = state.s36 ^ state.s46;
      state.s46 = state.s46 & ~(state.s122);
      state.s151 = state.s140 | state.s16;
      state.s151 = state.s4 ^ state.s151;
      state.s151 = state.s122 & ~(state.s151);
      state.s151 = state.s158 ^ state.s151;
      state.s151 = state.s25 & state.s151;
      state.s80 = state.s140 & ~(state.s122);
      state.s80 = state.s31 ^ state.s80;
      state.s36 = state.s36 & ~(state.s140);
      state.s36 = state.s122 | state.s36;
      state.s36 = state.s186 ^ state.s36;
      state.s151 = state.s36 ^ state.s151;
      state.s158 = state.s140 | state.s158;
      state.s158 = state.s16 ^ state.s158;
      state.s46 = state.s158 ^ state.s46;
      state.s46 = state.s25 & state.s46;
      state.s46 = state.s164 ^ state.s46;
      state.s164 = state.s46 & state.s124;
      state.s164 = state.s61 ^ state.s164;
      // s8 and s97 absorb the final terms, built from s46, s61 and s124.
      state.s8 = state.s164 ^ state.s8;
      state.s46 = state.s124 | state.s46;
      state.s46 = state.s61 ^ state.s46;
      state.s97 = state.s46 ^ state.s97;
      // These last assignments leave s136, s158 and s46 (the complement of s140) in the shared
      // state for whoever reads it after the call.
      state.s136 = state.s158 ^ state.s136;
      state.s136 = state.s25 & ~(state.s136);
      state.s158 = state.s122 | state.s140;
      state.s46 = ~(state.s140);
   }
}
