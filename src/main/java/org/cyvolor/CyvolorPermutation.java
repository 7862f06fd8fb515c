/*
 * Runs one straight-line Boolean network over the numbered word fields of a CipherState that the
 * caller supplies and keeps shared. The constructor stores the state reference, and transform
 * rewrites the words in place with a fixed sequence of XOR, AND, OR and AND-NOT steps, with no
 * loops, branches or carries. Many words serve both as inputs and as scratch registers, so the
 * order of statements carries meaning: a word read before it is reassigned yields its incoming
 * value, and one read after yields the new one. Whatever the state holds when transform returns is
 * the result, and the caller sees it through its own reference to the same CipherState.
 */
package org.cyvolor;

/**
 * Evaluates one fixed Boolean circuit over the words of a shared CipherState. Every operator is
 * bitwise, so each bit position is an independent evaluation and the words act as parallel lanes.
 */
final class CyvolorPermutation implements BlockTransform {
	/**
	 * Holds the state object handed to the constructor; transform reads and writes its words
	 * directly, so every change is visible to any other holder of the same reference. It is
	 * assigned once, in the constructor, and nothing in this class replaces it.
	 */
	private CipherState state;

	/**
	 * Keeps the given reference as is, without copying the words. A null argument is accepted here
	 * but makes the first word access in transform throw NullPointerException.
	 */
	CyvolorPermutation(CipherState state) {
		this.state = state;
	}

	// Evaluates a fixed boolean circuit over the shared state words; the byte arrays are not read or written here.
	@Override
	public final void transform(byte[] input, byte[] output) {
		// Folds word120 ^ word160 ^ word15 into word148. word160 is only a scratch holder for that
		// sum, since its next write, a few steps down, replaces it with word150 ^ word39 without
		// reading it first.
		this.state.word160 = this.state.word120 ^ this.state.word160;
		this.state.word160 = this.state.word160 ^ this.state.word15;
		this.state.word148 = this.state.word160 ^ this.state.word148;
		// Keeps word15 & word121 and then XORs in the incoming word150. This pair must come before
		// the step that reassigns word150 to word23 ^ word55, or the new value would be mixed in
		// instead. One bit: word15 = 1, word121 = 1, old word150 = 0 gives word121 = 1.
		this.state.word121 = this.state.word15 & this.state.word121;
		this.state.word121 = this.state.word150 ^ this.state.word121;
		this.state.word150 = this.state.word23 ^ this.state.word55;
		// word160 now holds the three-input XOR word23 ^ word55 ^ word39 and keeps it until
		// word135 and word154 consume it further down; word150 keeps the two-input part word23 ^
		// word55 for the gates that follow.
		this.state.word160 = this.state.word150 ^ this.state.word39;
		// (word39 | word150) ^ word150 reduces to word39 & ~word150: a bit set in word150 is
		// cancelled by the XOR, and an unset one lets word39 through. For word39 = 1, word150 = 1
		// the result is 1 ^ 1 = 0; for word39 = 1, word150 = 0 it is 1.
		this.state.word120 = this.state.word39 | this.state.word150;
		this.state.word120 = this.state.word150 ^ this.state.word120;
		this.state.word73 = this.state.word120 ^ this.state.word73;
		// The OR is taken again because word120 was overwritten by the previous pair; this time
		// the word carries word155 ^ ((word39 | word150) & ~word63) into the running value of
		// word145.
		this.state.word120 = this.state.word39 | this.state.word150;
		this.state.word120 = this.state.word120 & ~this.state.word63;
		this.state.word120 = this.state.word155 ^ this.state.word120;
		this.state.word145 = this.state.word120 ^ this.state.word145;
		// Builds word73 ^ (word47 | (word138 ^ (word63 | (word55 ^ (word23 & ~word39))))) in
		// word120, one gate per step from the innermost term outwards. The word73 read at the end
		// is the value updated just above, and it is taken before word73 is reused as scratch in
		// the next step.
		this.state.word120 = this.state.word23 & ~this.state.word39;
		this.state.word120 = this.state.word55 ^ this.state.word120;
		this.state.word120 = this.state.word63 | this.state.word120;
		this.state.word120 = this.state.word138 ^ this.state.word120;
		this.state.word120 = this.state.word47 | this.state.word120;
		this.state.word120 = this.state.word73 ^ this.state.word120;
		// word73 restarts from nothing here and becomes word121 ^ (word63 & ~(word147 ^ ((word23 ^
		// word7) & word15))), with word121 being the value set near the top and word147 still
		// holding its incoming contents.
		this.state.word73 = this.state.word23 ^ this.state.word7;
		this.state.word73 = this.state.word73 & this.state.word15;
		this.state.word73 = this.state.word147 ^ this.state.word73;
		this.state.word73 = this.state.word63 & ~this.state.word73;
		this.state.word73 = this.state.word121 ^ this.state.word73;
		// The same result goes into word99 and then, through the updated word99, into word26, so
		// word26 ends up as old word26 ^ old word99 ^ word73. Swapping these two steps would leave
		// the word73 term out of word26.
		this.state.word99 = this.state.word73 ^ this.state.word99;
		this.state.word26 = this.state.word99 ^ this.state.word26;
		// These two masks of the new word26 by word42 are parked in word99 and word73 and not
		// touched again until the word25 gates far below, where word99 is combined with word153
		// and word73 with word125. Any step inserted in between must not write word99 or word73.
		this.state.word99 = this.state.word26 & ~this.state.word42;
		this.state.word73 = this.state.word42 | this.state.word26;
		// word147 = word55 & word23 is shared by several gates below; while it holds this value,
		// word147 & ~word39 and word39 | word147 are formed from it, and it is finally rewritten
		// from itself into word55 & ~word23.
		this.state.word147 = this.state.word55 & this.state.word23;
		this.state.word138 = this.state.word147 & this.state.word63;
		this.state.word138 = this.state.word141 ^ this.state.word138;
		this.state.word138 = this.state.word138 & ~this.state.word47;
		// word135 takes its incoming value XOR word147 and hands it to word70, whose old contents
		// are also kept by the XOR; word70 is then widened with word47 and waits until word21 is
		// formed.
		this.state.word135 = this.state.word147 ^ this.state.word135;
		this.state.word70 = this.state.word135 ^ this.state.word70;
		this.state.word70 = this.state.word47 | this.state.word70;
		this.state.word135 = this.state.word147 & ~this.state.word39;
		this.state.word135 = this.state.word150 ^ this.state.word135;
		this.state.word135 = this.state.word63 | this.state.word135;
		this.state.word135 = this.state.word160 ^ this.state.word135;
		// word58 gains word72 ^ (word31 | (word85 ^ word135)), using the incoming word85 and
		// word72. Both are then free and are reloaded with word42 & ~word58 and word26 & ~word58
		// on the new word58, values that stay in place until word72 and word85 are folded again in
		// the word25 gates.
		this.state.word85 = this.state.word135 ^ this.state.word85;
		this.state.word85 = this.state.word85 | this.state.word31;
		this.state.word85 = this.state.word72 ^ this.state.word85;
		this.state.word58 = this.state.word85 ^ this.state.word58;
		this.state.word85 = this.state.word42 & ~this.state.word58;
		this.state.word72 = this.state.word26 & ~this.state.word58;
		// Reads word91 while it still holds its incoming value; the next step replaces word91, so
		// this pair has to stay ahead of it.
		this.state.word135 = this.state.word39 | this.state.word147;
		this.state.word135 = this.state.word91 ^ this.state.word135;
		// (word147 & ~word39) ^ word147 equals word147 & word39: where word39 is 1 the AND-NOT
		// gives 0 and the XOR leaves word147, elsewhere the two terms are equal and cancel. With
		// word147 = word55 & word23 this makes word91 the three-way AND of word55, word23 and
		// word39.
		this.state.word91 = this.state.word147 & ~this.state.word39;
		this.state.word91 = this.state.word147 ^ this.state.word91;
		this.state.word150 = this.state.word91 & ~this.state.word63;
		this.state.word150 = this.state.word89 ^ this.state.word150;
		// word60 gains word120 ^ (word31 | (word138 ^ word150)), where word138 is (word141 ^
		// (word147 & word63)) & ~word47 and word150 is word89 ^ (word91 & ~word63). The updated
		// word60 is the main input of the gates that follow.
		this.state.word138 = this.state.word150 ^ this.state.word138;
		this.state.word138 = this.state.word138 | this.state.word31;
		this.state.word138 = this.state.word120 ^ this.state.word138;
		this.state.word60 = this.state.word138 ^ this.state.word60;
		// From here to the update of word66 the gates read only word10, word22, word38 and the new
		// word60, plus the incoming contents of word111, word161, word159 and word92, which are
		// XORed in before those words are reused. The terms left for later are word120, word89,
		// word111, word161, word150, word155, word141, word106, word138, word132, word97, word110,
		// word108, word92 and word66.
		this.state.word138 = this.state.word10 & this.state.word60;
		this.state.word120 = this.state.word10 & ~this.state.word60;
		this.state.word120 = this.state.word120 & this.state.word22;
		this.state.word120 = this.state.word60 ^ this.state.word120;
		this.state.word111 = this.state.word60 ^ this.state.word111;
		// word89 and the next value of word150 are both word10 & word60 & ~word38, and word150
		// then becomes word60 ^ that. Example: word60 = 1, word10 = 1 gives word150 = 0 when
		// word38 = 0 and word150 = 1 when word38 = 1.
		this.state.word150 = this.state.word60 & ~this.state.word38;
		this.state.word89 = this.state.word10 & this.state.word150;
		this.state.word150 = this.state.word10 & this.state.word150;
		this.state.word150 = this.state.word60 ^ this.state.word150;
		this.state.word161 = this.state.word150 ^ this.state.word161;
		this.state.word150 = this.state.word150 & ~this.state.word22;
		this.state.word150 = this.state.word60 ^ this.state.word150;
		this.state.word141 = this.state.word38 & ~this.state.word60;
		this.state.word155 = this.state.word10 & this.state.word141;
		this.state.word155 = this.state.word141 ^ this.state.word155;
		this.state.word155 = this.state.word155 & ~this.state.word22;
		this.state.word141 = this.state.word10 & this.state.word141;
		this.state.word141 = this.state.word22 & ~this.state.word141;
		this.state.word141 = this.state.word111 ^ this.state.word141;
		this.state.word111 = this.state.word38 | this.state.word60;
		this.state.word106 = this.state.word10 & ~this.state.word111;
		this.state.word138 = this.state.word111 ^ this.state.word138;
		this.state.word138 = this.state.word22 & ~this.state.word138;
		this.state.word132 = this.state.word111 & ~this.state.word60;
		this.state.word132 = this.state.word10 & ~this.state.word132;
		this.state.word132 = this.state.word111 ^ this.state.word132;
		// With word111 = word38 & word60, the later word60 & ~word111 reduces to word60 & ~word38
		// by the rule a & ~(a & b) = a & ~b.
		this.state.word111 = this.state.word38 & this.state.word60;
		this.state.word97 = this.state.word111 ^ this.state.word10;
		this.state.word97 = this.state.word22 | this.state.word97;
		this.state.word108 = this.state.word60 & ~this.state.word111;
		this.state.word110 = this.state.word10 & ~this.state.word108;
		this.state.word66 = this.state.word110 & this.state.word22;
		this.state.word110 = this.state.word22 | this.state.word110;
		// This step and the later update of word92 read the incoming word159 before word159 is
		// reassigned to word38 ^ word60, so both must stay above that reassignment.
		this.state.word110 = this.state.word159 ^ this.state.word110;
		this.state.word108 = this.state.word10 & ~this.state.word108;
		this.state.word108 = this.state.word111 ^ this.state.word108;
		this.state.word97 = this.state.word108 ^ this.state.word97;
		this.state.word92 = this.state.word111 ^ this.state.word92;
		this.state.word92 = this.state.word22 & this.state.word92;
		this.state.word92 = this.state.word159 ^ this.state.word92;
		this.state.word159 = this.state.word38 ^ this.state.word60;
		this.state.word136 = this.state.word10 & ~this.state.word159;
		this.state.word136 = this.state.word111 ^ this.state.word136;
		this.state.word138 = this.state.word136 ^ this.state.word138;
		// word159 becomes the three-input XOR word38 ^ word60 ^ word10, which is folded into
		// word66 next; word159 is reloaded soon after, so that XOR survives only inside word66.
		this.state.word159 = this.state.word159 ^ this.state.word10;
		this.state.word66 = this.state.word159 ^ this.state.word66;
		// word20 gains word145 ^ (~word31 & (word109 ^ (word47 | (word91 ^ word157)))), with
		// word91 the three-way AND from above and word145 the running value updated near the top;
		// word109 and word157 still hold their incoming contents here.
		this.state.word157 = this.state.word91 ^ this.state.word157;
		this.state.word157 = this.state.word47 | this.state.word157;
		this.state.word157 = this.state.word109 ^ this.state.word157;
		this.state.word157 = this.state.word157 & ~this.state.word31;
		this.state.word157 = this.state.word145 ^ this.state.word157;
		this.state.word20 = this.state.word157 ^ this.state.word20;
		// word55 & ~word147 with word147 = word55 & word23 reduces to word55 & ~word23, so word147
		// is rebuilt from its own earlier value. Example: word55 = 1, word23 = 1 gives 1 & ~1 = 0.
		this.state.word147 = this.state.word55 & ~this.state.word147;
		this.state.word147 = this.state.word39 | this.state.word147;
		this.state.word147 = this.state.word154 ^ this.state.word147;
		// word64 absorbs word160 ^ (word63 & ~word147), with word160 still word23 ^ word55 ^
		// word39; then word21 absorbs word64 ^ (~word31 & (word70 ^ (word135 ^ (word147 &
		// ~word63)))).
		this.state.word154 = this.state.word63 & ~this.state.word147;
		this.state.word154 = this.state.word160 ^ this.state.word154;
		this.state.word64 = this.state.word154 ^ this.state.word64;
		this.state.word147 = this.state.word147 & ~this.state.word63;
		this.state.word147 = this.state.word135 ^ this.state.word147;
		this.state.word70 = this.state.word147 ^ this.state.word70;
		this.state.word70 = this.state.word70 & ~this.state.word31;
		this.state.word70 = this.state.word64 ^ this.state.word70;
		this.state.word21 = this.state.word70 ^ this.state.word21;
		// These steps lay down fixed functions of the new word21 and word32 for the gates on word0
		// below: word70 and word145 get word21 & ~word32, word64, word154 and word157 get word21 &
		// word32, word147 and word135 get word21 & word32 & ~word13, and word160 gets word21 |
		// word32. Words that start equal are read and updated separately below.
		this.state.word70 = this.state.word21 & ~this.state.word32;
		this.state.word64 = this.state.word21 & this.state.word32;
		this.state.word147 = this.state.word64 & ~this.state.word13;
		this.state.word135 = this.state.word64 & ~this.state.word13;
		this.state.word154 = this.state.word21 & this.state.word32;
		// (word21 & ~word32) ^ word32 equals word21 | word32: where word32 is 1 the AND-NOT term
		// is 0 and the XOR yields 1, elsewhere it yields word21.
		this.state.word160 = this.state.word21 & ~this.state.word32;
		this.state.word160 = this.state.word32 ^ this.state.word160;
		this.state.word157 = this.state.word21 & this.state.word32;
		this.state.word145 = this.state.word21 & ~this.state.word32;
		// word109 = word5 & ~word23 is read here and again when word67 is updated further down;
		// word109 is rewritten after that, so that read must stay ahead of the rewrite.
		this.state.word109 = this.state.word5 & ~this.state.word23;
		// word126 starts from its incoming value and passes into word151 and, through word151,
		// into word30; both XORs keep the previous contents, so word30 ends as old word30 ^ old
		// word151 ^ word121 ^ (~word63 & (word109 ^ old word126)).
		this.state.word126 = this.state.word109 ^ this.state.word126;
		this.state.word126 = this.state.word126 & ~this.state.word63;
		this.state.word126 = this.state.word121 ^ this.state.word126;
		this.state.word151 = this.state.word126 ^ this.state.word151;
		this.state.word30 = this.state.word151 ^ this.state.word30;
		// The new word30 gates the terms from the word60 gates: word30 | x forces x to 1 wherever
		// word30 is 1, so word89, word132 and word155 each become partner ^ 1 on those bits and
		// partner ^ x elsewhere. For word30 = 1 and word120 = 0 the new word89 is 1.
		this.state.word89 = this.state.word30 | this.state.word89;
		this.state.word89 = this.state.word120 ^ this.state.word89;
		this.state.word132 = this.state.word30 | this.state.word132;
		this.state.word132 = this.state.word108 ^ this.state.word132;
		this.state.word155 = this.state.word30 | this.state.word155;
		this.state.word155 = this.state.word97 ^ this.state.word155;
		this.state.word143 = this.state.word30 ^ this.state.word143;
		// From here to the word150 update the gates work on word14, word30 and word54, mixing in
		// terms left by the word60 gates. word108 = (word14 | word30) & ~word30 reduces to word14
		// & ~word30.
		this.state.word97 = this.state.word14 | this.state.word30;
		this.state.word108 = this.state.word97 & ~this.state.word30;
		this.state.word120 = this.state.word54 & ~this.state.word108;
		this.state.word120 = this.state.word14 ^ this.state.word120;
		// (word54 & ~word97) ^ word97 equals word54 | word97, so word151 is word54 | word14 |
		// word30. Example: word54 = 1 with word14 = word30 = 0 gives 1 ^ 0 = 1.
		this.state.word151 = this.state.word54 & ~this.state.word97;
		this.state.word151 = this.state.word97 ^ this.state.word151;
		this.state.word126 = this.state.word54 & ~this.state.word97;
		// Reassigning word121 to word14 & word30 drops the value made near the top; that value has
		// already been read for word73 and word126, so those reads must stay above this step.
		this.state.word121 = this.state.word14 & this.state.word30;
		// word91, word159 and word136 all start from word54 & word121, and word119, word87,
		// word96, word163 and word81 from word54 & word81; each is then finished differently or
		// kept as is for the word62 gates.
		this.state.word91 = this.state.word54 & this.state.word121;
		this.state.word91 = this.state.word14 ^ this.state.word91;
		this.state.word159 = this.state.word54 & this.state.word121;
		this.state.word136 = this.state.word54 & this.state.word121;
		this.state.word136 = this.state.word30 ^ this.state.word136;
		this.state.word81 = this.state.word14 & ~this.state.word30;
		this.state.word126 = this.state.word81 ^ this.state.word126;
		this.state.word119 = this.state.word54 & this.state.word81;
		this.state.word77 = this.state.word81 ^ this.state.word54;
		this.state.word87 = this.state.word54 & this.state.word81;
		this.state.word87 = this.state.word30 ^ this.state.word87;
		this.state.word96 = this.state.word54 & this.state.word81;
		this.state.word163 = this.state.word54 & this.state.word81;
		this.state.word163 = this.state.word121 ^ this.state.word163;
		this.state.word81 = this.state.word54 & this.state.word81;
		// word111 (word38 & word60) and word106 (word10 & ~(word38 | word60)), both from the
		// word60 gates, are read here before word106 is reloaded in the next step.
		this.state.word111 = this.state.word111 & ~this.state.word30;
		this.state.word111 = this.state.word106 ^ this.state.word111;
		this.state.word106 = this.state.word54 & this.state.word30;
		this.state.word106 = this.state.word121 ^ this.state.word106;
		this.state.word164 = this.state.word30 & ~this.state.word14;
		this.state.word119 = this.state.word164 ^ this.state.word119;
		this.state.word164 = this.state.word54 & this.state.word164;
		this.state.word138 = this.state.word30 | this.state.word138;
		this.state.word138 = this.state.word141 ^ this.state.word138;
		this.state.word141 = this.state.word54 & this.state.word30;
		this.state.word141 = this.state.word14 ^ this.state.word141;
		this.state.word161 = this.state.word161 & ~this.state.word30;
		this.state.word161 = this.state.word92 ^ this.state.word161;
		this.state.word110 = this.state.word110 & ~this.state.word30;
		this.state.word110 = this.state.word66 ^ this.state.word110;
		// word66 is reused as word14 ^ word30; word92, word164 and word96 take it before word66
		// becomes word14 ^ (word54 & ~(word14 ^ word30)). Example: word14 = 1, word30 = 1, word54
		// = 1 gives word54 & ~0 = 1 and word66 = 1 ^ 1 = 0.
		this.state.word66 = this.state.word14 ^ this.state.word30;
		this.state.word92 = this.state.word54 & ~this.state.word66;
		this.state.word164 = this.state.word66 ^ this.state.word164;
		this.state.word96 = this.state.word66 ^ this.state.word96;
		this.state.word66 = this.state.word54 & ~this.state.word66;
		this.state.word66 = this.state.word14 ^ this.state.word66;
		this.state.word150 = this.state.word150 & ~this.state.word30;
		this.state.word150 = this.state.word83 ^ this.state.word150;
		// word67, word122 and word95 are chained: each keeps its incoming contents and adds the
		// one before, so word95 briefly holds old word95 ^ old word122 ^ old word67 ^ word109
		// before it is inverted under word33 (word33 & ~word95) and mixed with word9 into word40.
		this.state.word67 = this.state.word109 ^ this.state.word67;
		this.state.word122 = this.state.word67 ^ this.state.word122;
		this.state.word95 = this.state.word122 ^ this.state.word95;
		this.state.word95 = this.state.word33 & ~this.state.word95;
		this.state.word95 = this.state.word9 ^ this.state.word95;
		this.state.word40 = this.state.word95 ^ this.state.word40;
		// After word40 changes, word95 and word9 both get word13 & ~word40, and word122 and word67
		// both get word40 | word13; the four stay untouched until the word19 gates below read each
		// of them once.
		this.state.word95 = this.state.word13 & ~this.state.word40;
		this.state.word9 = this.state.word13 & ~this.state.word40;
		this.state.word122 = this.state.word40 | this.state.word13;
		this.state.word67 = this.state.word40 | this.state.word13;
		// (word7 | word23) ^ word23 reduces to word7 & ~word23, so word109 becomes word156 ^
		// (word7 & ~word23 & word15). word7 is read here with its incoming value, well before its
		// own update.
		this.state.word109 = this.state.word7 | this.state.word23;
		this.state.word109 = this.state.word23 ^ this.state.word109;
		this.state.word109 = this.state.word109 & this.state.word15;
		this.state.word109 = this.state.word156 ^ this.state.word109;
		this.state.word90 = this.state.word109 ^ this.state.word90;
		this.state.word90 = this.state.word33 & ~this.state.word90;
		this.state.word90 = this.state.word148 ^ this.state.word90;
		this.state.word16 = this.state.word90 ^ this.state.word16;
		// word37 absorbs word124 ^ (word56 | (word80 ^ (word139 ^ (word104 & ~word19)))) and then
		// acts as a selector for many gates: word37 & x keeps x only where word37 is 1, so y ^
		// (word37 & x) is y ^ x on those bits and y elsewhere.
		this.state.word104 = this.state.word104 & ~this.state.word19;
		this.state.word104 = this.state.word139 ^ this.state.word104;
		this.state.word80 = this.state.word104 ^ this.state.word80;
		this.state.word80 = this.state.word56 | this.state.word80;
		this.state.word80 = this.state.word124 ^ this.state.word80;
		this.state.word37 = this.state.word80 ^ this.state.word37;
		this.state.word68 = this.state.word37 & this.state.word68;
		// word17 is read here before the next step overwrites it with word37 & word75; likewise
		// word75 is read there before its own reload and word76 before its reload, so these pairs
		// cannot be reordered.
		this.state.word68 = this.state.word17 ^ this.state.word68;
		this.state.word68 = this.state.word68 | this.state.word61;
		this.state.word17 = this.state.word37 & this.state.word75;
		this.state.word17 = this.state.word65 ^ this.state.word17;
		this.state.word17 = this.state.word130 | this.state.word17;
		this.state.word140 = this.state.word37 & this.state.word140;
		this.state.word140 = this.state.word94 ^ this.state.word140;
		this.state.word78 = this.state.word37 & ~this.state.word78;
		this.state.word78 = this.state.word128 ^ this.state.word78;
		this.state.word74 = this.state.word37 & this.state.word74;
		this.state.word74 = this.state.word76 ^ this.state.word74;
		this.state.word74 = this.state.word74 | this.state.word61;
		// word37 & ~word118 is computed here and again, from the same operands, just before
		// word118 is next set; one copy goes into word79 and the other into word133.
		this.state.word76 = this.state.word37 & ~this.state.word118;
		this.state.word76 = this.state.word79 ^ this.state.word76;
		this.state.word17 = this.state.word76 ^ this.state.word17;
		this.state.word75 = this.state.word37 & this.state.word75;
		this.state.word75 = this.state.word144 ^ this.state.word75;
		this.state.word75 = this.state.word130 | this.state.word75;
		this.state.word125 = this.state.word37 & this.state.word125;
		this.state.word125 = this.state.word71 ^ this.state.word125;
		this.state.word125 = this.state.word125 & ~this.state.word61;
		this.state.word84 = this.state.word37 & ~this.state.word84;
		this.state.word84 = this.state.word69 ^ this.state.word84;
		// word0 absorbs word84 ^ word68, the two word37-selected terms just built; the new word0
		// then joins word21, word32, word13 and word14 in gates that also consume the words
		// prepared from word21 and word32 earlier.
		this.state.word68 = this.state.word84 ^ this.state.word68;
		this.state.word0 = this.state.word68 ^ this.state.word0;
		// word68 = word32 & word0, so word32 & ~word68 in the following gates equals word32 &
		// ~word0. With word0 = 1, word32 = 1, word21 = 1 the new word84 is 1 ^ (1 & ~0) = 0.
		this.state.word68 = this.state.word32 & this.state.word0;
		this.state.word157 = this.state.word68 ^ this.state.word157;
		this.state.word157 = this.state.word13 | this.state.word157;
		this.state.word84 = this.state.word32 & ~this.state.word68;
		this.state.word84 = this.state.word21 & ~this.state.word84;
		this.state.word84 = this.state.word68 ^ this.state.word84;
		this.state.word69 = this.state.word21 & this.state.word68;
		this.state.word71 = this.state.word21 & this.state.word0;
		this.state.word144 = this.state.word71 & ~this.state.word13;
		this.state.word144 = this.state.word160 ^ this.state.word144;
		this.state.word71 = this.state.word13 | this.state.word71;
		this.state.word76 = this.state.word32 & ~this.state.word0;
		this.state.word76 = this.state.word76 ^ this.state.word21;
		this.state.word135 = this.state.word76 ^ this.state.word135;
		this.state.word135 = this.state.word135 & ~this.state.word14;
		// word79 = word0 & ~word32 is the same function that word94 receives a little further on
		// as (word0 | word32) & ~word32.
		this.state.word79 = this.state.word0 & ~this.state.word32;
		this.state.word128 = this.state.word21 & this.state.word79;
		this.state.word128 = this.state.word68 ^ this.state.word128;
		this.state.word128 = this.state.word13 | this.state.word128;
		this.state.word128 = this.state.word84 ^ this.state.word128;
		this.state.word154 = this.state.word79 ^ this.state.word154;
		this.state.word84 = this.state.word154 & ~this.state.word13;
		this.state.word84 = this.state.word70 ^ this.state.word84;
		this.state.word84 = this.state.word84 & ~this.state.word14;
		this.state.word84 = this.state.word144 ^ this.state.word84;
		this.state.word154 = this.state.word13 & ~this.state.word154;
		this.state.word154 = this.state.word70 ^ this.state.word154;
		this.state.word154 = this.state.word14 | this.state.word154;
		this.state.word144 = this.state.word79 & ~this.state.word14;
		this.state.word79 = this.state.word79 | this.state.word13;
		this.state.word68 = this.state.word0 | this.state.word32;
		this.state.word94 = this.state.word68 ^ this.state.word21;
		this.state.word157 = this.state.word94 ^ this.state.word157;
		this.state.word94 = this.state.word68 & ~this.state.word32;
		this.state.word145 = this.state.word94 ^ this.state.word145;
		this.state.word65 = this.state.word145 | this.state.word13;
		this.state.word65 = this.state.word64 ^ this.state.word65;
		this.state.word65 = this.state.word65 & ~this.state.word14;
		this.state.word145 = this.state.word145 | this.state.word13;
		this.state.word145 = this.state.word76 ^ this.state.word145;
		this.state.word154 = this.state.word145 ^ this.state.word154;
		// (word21 & ~word68) ^ word68 equals word21 | word68, so this is word21 | word0 | word32
		// before it is inverted under word13.
		this.state.word145 = this.state.word21 & ~this.state.word68;
		this.state.word145 = this.state.word68 ^ this.state.word145;
		this.state.word145 = this.state.word13 & ~this.state.word145;
		this.state.word145 = this.state.word160 ^ this.state.word145;
		this.state.word144 = this.state.word145 ^ this.state.word144;
		// word145 is reused as word0 ^ word32 and feeds word160 through an AND with word21 and
		// word71, word147 and word69 through XOR; its earlier value was consumed by word144 just
		// above.
		this.state.word145 = this.state.word0 ^ this.state.word32;
		this.state.word160 = this.state.word21 & this.state.word145;
		this.state.word160 = this.state.word94 ^ this.state.word160;
		this.state.word79 = this.state.word160 ^ this.state.word79;
		this.state.word79 = this.state.word79 & ~this.state.word14;
		this.state.word79 = this.state.word128 ^ this.state.word79;
		this.state.word71 = this.state.word145 ^ this.state.word71;
		this.state.word135 = this.state.word71 ^ this.state.word135;
		this.state.word147 = this.state.word145 ^ this.state.word147;
		this.state.word147 = this.state.word14 | this.state.word147;
		this.state.word147 = this.state.word157 ^ this.state.word147;
		this.state.word69 = this.state.word145 ^ this.state.word69;
		this.state.word69 = this.state.word13 & this.state.word69;
		this.state.word69 = this.state.word70 ^ this.state.word69;
		this.state.word65 = this.state.word69 ^ this.state.word65;
		// word11 absorbs word78 ^ (~word61 & (word114 ^ (word37 & ~word107))), where word78 was
		// set from the incoming word128 under word37 before word128 was reloaded in the word0
		// gates.
		this.state.word115 = this.state.word37 & this.state.word115;
		this.state.word115 = this.state.word131 ^ this.state.word115;
		this.state.word75 = this.state.word115 ^ this.state.word75;
		this.state.word118 = this.state.word37 & ~this.state.word118;
		this.state.word118 = this.state.word133 ^ this.state.word118;
		this.state.word118 = this.state.word118 | this.state.word130;
		this.state.word107 = this.state.word37 & ~this.state.word107;
		this.state.word107 = this.state.word114 ^ this.state.word107;
		this.state.word107 = this.state.word107 & ~this.state.word61;
		this.state.word107 = this.state.word78 ^ this.state.word107;
		this.state.word11 = this.state.word107 ^ this.state.word11;
		// The new word11 finishes four outputs, each by XOR into the target: word29 with word110
		// and word111, word33 with word150 and word89, word51 with word138 and word132, word55
		// with word155 and word161. Earlier gates read word33 and word55 with their incoming
		// values, and the steps below see the updated ones.
		this.state.word111 = this.state.word11 & ~this.state.word111;
		this.state.word111 = this.state.word110 ^ this.state.word111;
		this.state.word29 = this.state.word111 ^ this.state.word29;
		this.state.word89 = this.state.word89 & this.state.word11;
		this.state.word89 = this.state.word150 ^ this.state.word89;
		this.state.word33 = this.state.word89 ^ this.state.word33;
		this.state.word132 = this.state.word11 & ~this.state.word132;
		this.state.word132 = this.state.word138 ^ this.state.word132;
		this.state.word51 = this.state.word132 ^ this.state.word51;
		this.state.word161 = this.state.word11 & ~this.state.word161;
		this.state.word161 = this.state.word155 ^ this.state.word161;
		this.state.word55 = this.state.word161 ^ this.state.word55;
		this.state.word117 = this.state.word37 & ~this.state.word117;
		this.state.word117 = this.state.word142 ^ this.state.word117;
		this.state.word118 = this.state.word117 ^ this.state.word118;
		// word62 absorbs word75 ^ (word59 & word118), with word118 gathered from word130, word133
		// and word142 under word37. The new word62 then gates the word14/word30/word54 terms, and
		// word38 and word46 add two more levels of selection before results reach word8, word5,
		// word61 and word121.
		this.state.word117 = this.state.word59 & this.state.word118;
		this.state.word117 = this.state.word75 ^ this.state.word117;
		this.state.word62 = this.state.word117 ^ this.state.word62;
		this.state.word117 = this.state.word163 & ~this.state.word62;
		this.state.word117 = this.state.word66 ^ this.state.word117;
		this.state.word117 = this.state.word38 & ~this.state.word117;
		this.state.word66 = this.state.word120 & ~this.state.word62;
		this.state.word66 = this.state.word136 ^ this.state.word66;
		this.state.word97 = this.state.word97 & ~this.state.word62;
		this.state.word97 = this.state.word91 ^ this.state.word97;
		this.state.word97 = this.state.word38 & ~this.state.word97;
		this.state.word87 = this.state.word87 & ~this.state.word62;
		this.state.word87 = this.state.word120 ^ this.state.word87;
		this.state.word91 = this.state.word62 & ~this.state.word119;
		this.state.word91 = this.state.word121 ^ this.state.word91;
		this.state.word151 = this.state.word151 & ~this.state.word62;
		this.state.word151 = this.state.word30 ^ this.state.word151;
		this.state.word97 = this.state.word151 ^ this.state.word97;
		this.state.word97 = this.state.word46 | this.state.word97;
		this.state.word151 = this.state.word120 & ~this.state.word62;
		this.state.word151 = this.state.word163 ^ this.state.word151;
		this.state.word151 = this.state.word38 & this.state.word151;
		this.state.word141 = this.state.word62 | this.state.word141;
		this.state.word141 = this.state.word77 ^ this.state.word141;
		this.state.word151 = this.state.word141 ^ this.state.word151;
		this.state.word97 = this.state.word151 ^ this.state.word97;
		this.state.word8 = this.state.word97 ^ this.state.word8;
		// word31 absorbs word154 ^ (word65 & ~word62); from here its reads see the new value,
		// whereas the masks built from word31 near the top used the incoming one.
		this.state.word65 = this.state.word65 & ~this.state.word62;
		this.state.word65 = this.state.word154 ^ this.state.word65;
		this.state.word31 = this.state.word65 ^ this.state.word31;
		// These steps fix functions of the new word31 and word55 that the word39 gates far below
		// read: word65 = word31 | word55, word97 and word77 = word31 & ~word55, word151 = word31 &
		// word55, word141 and word142 = word55 & ~word31, word136 = word31 ^ word55. For word31 =
		// 1, word55 = 0 they are 1, 1, 1, 0, 0, 0 and 1.
		this.state.word65 = this.state.word31 | this.state.word55;
		this.state.word97 = this.state.word65 & ~this.state.word55;
		this.state.word151 = this.state.word55 & this.state.word31;
		this.state.word141 = this.state.word55 & ~this.state.word151;
		this.state.word77 = this.state.word31 & ~this.state.word55;
		this.state.word136 = this.state.word31 ^ this.state.word55;
		this.state.word142 = this.state.word55 & ~this.state.word31;
		this.state.word96 = this.state.word96 & ~this.state.word62;
		this.state.word96 = this.state.word108 ^ this.state.word96;
		this.state.word108 = this.state.word62 | this.state.word164;
		this.state.word108 = this.state.word126 ^ this.state.word108;
		this.state.word108 = this.state.word38 & ~this.state.word108;
		this.state.word108 = this.state.word87 ^ this.state.word108;
		// word130 still holds its incoming value here, since it is reloaded only when word34 is
		// formed.
		this.state.word84 = this.state.word62 | this.state.word84;
		this.state.word84 = this.state.word135 ^ this.state.word84;
		this.state.word84 = this.state.word84 ^ this.state.word130;
		this.state.word135 = this.state.word62 & ~this.state.word14;
		this.state.word135 = this.state.word163 ^ this.state.word135;
		this.state.word135 = this.state.word38 & this.state.word135;
		this.state.word135 = this.state.word91 ^ this.state.word135;
		this.state.word135 = this.state.word46 | this.state.word135;
		this.state.word135 = this.state.word108 ^ this.state.word135;
		this.state.word5 = this.state.word135 ^ this.state.word5;
		this.state.word159 = this.state.word159 & ~this.state.word62;
		this.state.word159 = this.state.word81 ^ this.state.word159;
		this.state.word159 = this.state.word38 & ~this.state.word159;
		this.state.word159 = this.state.word66 ^ this.state.word159;
		this.state.word106 = this.state.word62 | this.state.word106;
		this.state.word106 = this.state.word119 ^ this.state.word106;
		this.state.word117 = this.state.word106 ^ this.state.word117;
		this.state.word79 = this.state.word62 & ~this.state.word79;
		this.state.word79 = this.state.word154 ^ this.state.word79;
		this.state.word27 = this.state.word79 ^ this.state.word27;
		this.state.word79 = this.state.word14 & ~this.state.word62;
		this.state.word79 = this.state.word143 ^ this.state.word79;
		this.state.word79 = this.state.word38 & ~this.state.word79;
		this.state.word144 = this.state.word144 & ~this.state.word62;
		this.state.word144 = this.state.word147 ^ this.state.word144;
		this.state.word41 = this.state.word144 ^ this.state.word41;
		// word144, word147, word154, word119 and word66 all receive word33 & word41 here, while
		// word143 and the first value of word106 receive word33 & ~word41; (word33 & ~word41) ^
		// word41 then makes word106 equal to word33 | word41.
		this.state.word144 = this.state.word33 & this.state.word41;
		this.state.word147 = this.state.word33 & this.state.word41;
		this.state.word143 = this.state.word33 & ~this.state.word41;
		this.state.word154 = this.state.word33 & this.state.word41;
		this.state.word106 = this.state.word33 & ~this.state.word41;
		this.state.word106 = this.state.word41 ^ this.state.word106;
		this.state.word119 = this.state.word33 & this.state.word41;
		this.state.word66 = this.state.word33 & this.state.word41;
		// word61 absorbs word159 ^ (~word46 & (word79 ^ (word92 ^ (word62 | word120)))), and
		// word79 is then reloaded as word61 ^ word31, both at their new values; word79 waits to be
		// masked by the new word12.
		this.state.word120 = this.state.word62 | this.state.word120;
		this.state.word120 = this.state.word92 ^ this.state.word120;
		this.state.word79 = this.state.word120 ^ this.state.word79;
		this.state.word79 = this.state.word79 & ~this.state.word46;
		this.state.word79 = this.state.word159 ^ this.state.word79;
		this.state.word61 = this.state.word79 ^ this.state.word61;
		this.state.word79 = this.state.word61 ^ this.state.word31;
		// word121 is not XOR-accumulated: its earlier value word14 & word30 enters only through
		// word62 | word121, and the finished term is XORed with word59 instead. It serves as a
		// selector in the word43 gates.
		this.state.word121 = this.state.word62 | this.state.word121;
		this.state.word121 = this.state.word164 ^ this.state.word121;
		this.state.word121 = this.state.word38 & ~this.state.word121;
		this.state.word121 = this.state.word96 ^ this.state.word121;
		this.state.word121 = this.state.word46 | this.state.word121;
		this.state.word121 = this.state.word117 ^ this.state.word121;
		this.state.word121 = this.state.word121 ^ this.state.word59;
		// word52 absorbs word75 ^ (word118 | word59); the gates that follow combine it with
		// word28, word36, word44, word10 and word60 to update word24, word18, word12 and word7.
		this.state.word118 = this.state.word118 | this.state.word59;
		this.state.word118 = this.state.word75 ^ this.state.word118;
		this.state.word52 = this.state.word118 ^ this.state.word52;
		this.state.word118 = this.state.word28 | this.state.word52;
		this.state.word118 = this.state.word36 & ~this.state.word118;
		this.state.word118 = this.state.word52 ^ this.state.word118;
		// word117 = word52 & ~word75 with word75 = word52 & ~word28 reduces to word52 & word28.
		// For word52 = 1, word28 = 0, word75 is 1 and word117 is 0.
		this.state.word75 = this.state.word52 & ~this.state.word28;
		this.state.word117 = this.state.word52 & ~this.state.word75;
		this.state.word96 = this.state.word44 | this.state.word117;
		this.state.word164 = this.state.word36 & this.state.word75;
		this.state.word164 = this.state.word75 ^ this.state.word164;
		// The incoming word152, word123, word129, word102 and word112 are mixed in by these gates;
		// word123, word129 and word112 are reloaded further down, so their reads here must stay
		// above those reloads. word164 and word159 start from the same word36 & word75.
		this.state.word152 = this.state.word75 ^ this.state.word152;
		this.state.word152 = this.state.word152 & ~this.state.word44;
		this.state.word152 = this.state.word123 ^ this.state.word152;
		this.state.word152 = this.state.word10 & this.state.word152;
		this.state.word159 = this.state.word36 & this.state.word75;
		this.state.word129 = this.state.word75 ^ this.state.word129;
		this.state.word152 = this.state.word129 ^ this.state.word152;
		this.state.word152 = this.state.word152 & ~this.state.word60;
		this.state.word129 = this.state.word36 & ~this.state.word52;
		this.state.word102 = this.state.word52 ^ this.state.word102;
		this.state.word102 = this.state.word102 & ~this.state.word44;
		this.state.word102 = this.state.word52 ^ this.state.word102;
		this.state.word102 = this.state.word10 & this.state.word102;
		this.state.word102 = this.state.word118 ^ this.state.word102;
		this.state.word102 = this.state.word60 | this.state.word102;
		this.state.word118 = this.state.word52 & ~this.state.word44;
		this.state.word118 = this.state.word164 ^ this.state.word118;
		this.state.word118 = this.state.word10 & this.state.word118;
		this.state.word118 = this.state.word112 ^ this.state.word118;
		this.state.word118 = this.state.word60 | this.state.word118;
		this.state.word112 = this.state.word28 & ~this.state.word52;
		this.state.word120 = this.state.word36 & ~this.state.word112;
		this.state.word120 = this.state.word52 ^ this.state.word120;
		this.state.word120 = this.state.word44 | this.state.word120;
		this.state.word120 = this.state.word159 ^ this.state.word120;
		this.state.word120 = this.state.word10 & this.state.word120;
		this.state.word159 = this.state.word36 & ~this.state.word112;
		this.state.word159 = this.state.word159 & ~this.state.word44;
		this.state.word92 = this.state.word112 & ~this.state.word44;
		this.state.word112 = this.state.word36 & this.state.word112;
		this.state.word112 = this.state.word28 ^ this.state.word112;
		this.state.word112 = this.state.word112 & this.state.word44;
		this.state.word112 = this.state.word10 & ~this.state.word112;
		this.state.word81 = this.state.word28 & this.state.word52;
		this.state.word135 = this.state.word36 & this.state.word81;
		this.state.word135 = this.state.word52 ^ this.state.word135;
		this.state.word135 = this.state.word135 & ~this.state.word44;
		this.state.word135 = this.state.word164 ^ this.state.word135;
		this.state.word135 = this.state.word10 & ~this.state.word135;
		this.state.word81 = this.state.word81 ^ this.state.word36;
		this.state.word81 = this.state.word81 & this.state.word44;
		this.state.word81 = this.state.word123 ^ this.state.word81;
		this.state.word81 = this.state.word10 & this.state.word81;
		// word123 is reloaded as word28 ^ word52 after its incoming value was read for word152 and
		// word81; word96 and word164 extend it to word28 ^ word52 ^ word36 and word28 ^ word52 ^
		// word36 ^ word44.
		this.state.word123 = this.state.word28 ^ this.state.word52;
		this.state.word164 = this.state.word36 & ~this.state.word123;
		this.state.word164 = this.state.word117 ^ this.state.word164;
		this.state.word96 = this.state.word164 ^ this.state.word96;
		this.state.word81 = this.state.word96 ^ this.state.word81;
		this.state.word96 = this.state.word123 ^ this.state.word36;
		this.state.word164 = this.state.word96 ^ this.state.word44;
		this.state.word112 = this.state.word164 ^ this.state.word112;
		this.state.word102 = this.state.word112 ^ this.state.word102;
		// word24 absorbs the combined term and is used at once: word106 becomes (word33 | word41)
		// & ~word24 and word102 becomes word24 & word33.
		this.state.word24 = this.state.word102 ^ this.state.word24;
		this.state.word106 = this.state.word106 & ~this.state.word24;
		this.state.word102 = this.state.word24 & this.state.word33;
		this.state.word129 = this.state.word123 ^ this.state.word129;
		this.state.word159 = this.state.word129 ^ this.state.word159;
		this.state.word135 = this.state.word159 ^ this.state.word135;
		this.state.word118 = this.state.word135 ^ this.state.word118;
		// word18 absorbs the combined term; then, as with word31 and word55, fixed functions of
		// word18 and word51 are laid down for the word43 gates: word118 = XOR, word135 = OR,
		// word159 and word129 = word18 & ~word51, word112 = AND, word164 = word51 & ~word18.
		this.state.word18 = this.state.word118 ^ this.state.word18;
		this.state.word118 = this.state.word18 ^ this.state.word51;
		this.state.word135 = this.state.word18 | this.state.word51;
		this.state.word159 = this.state.word135 & ~this.state.word51;
		this.state.word129 = this.state.word18 & ~this.state.word51;
		this.state.word112 = this.state.word51 & this.state.word18;
		this.state.word164 = this.state.word51 & ~this.state.word112;
		this.state.word117 = this.state.word36 & this.state.word123;
		this.state.word117 = this.state.word75 ^ this.state.word117;
		this.state.word92 = this.state.word117 ^ this.state.word92;
		// (word10 & word92) ^ word92 equals word92 & ~word10; for word92 = 1, word10 = 1 it gives
		// 1 ^ 1 = 0. word12 then absorbs word81 ^ (word60 | that), and word79 is masked with the
		// new word12.
		this.state.word117 = this.state.word10 & this.state.word92;
		this.state.word117 = this.state.word92 ^ this.state.word117;
		this.state.word117 = this.state.word60 | this.state.word117;
		this.state.word117 = this.state.word81 ^ this.state.word117;
		this.state.word12 = this.state.word117 ^ this.state.word12;
		this.state.word79 = this.state.word79 & ~this.state.word12;
		// word7 absorbs word152 ^ word120 ^ word117, all three built from word52 and its partners,
		// which closes the word52 gates; the incoming word7 read far above is not affected.
		this.state.word117 = this.state.word36 & ~this.state.word123;
		this.state.word117 = this.state.word123 ^ this.state.word117;
		this.state.word117 = this.state.word44 | this.state.word117;
		this.state.word117 = this.state.word96 ^ this.state.word117;
		this.state.word120 = this.state.word117 ^ this.state.word120;
		this.state.word152 = this.state.word120 ^ this.state.word152;
		this.state.word7 = this.state.word152 ^ this.state.word7;
		// word25 absorbs word125 ^ word127, both selected by word37; the steps after it use the
		// new word25 together with word26, word42, word58 and word16.
		this.state.word127 = this.state.word37 & ~this.state.word127;
		this.state.word127 = this.state.word82 ^ this.state.word127;
		this.state.word125 = this.state.word127 ^ this.state.word125;
		this.state.word25 = this.state.word125 ^ this.state.word25;
		// word149 and word153 are read with their incoming values, giving word16 & ~(word153 ^
		// (word25 | word149)), before word153 is reloaded as word26 & word25.
		this.state.word149 = this.state.word25 | this.state.word149;
		this.state.word149 = this.state.word153 ^ this.state.word149;
		this.state.word149 = this.state.word16 & ~this.state.word149;
		this.state.word153 = this.state.word26 & this.state.word25;
		// word125 = word25 & ~(word26 & word25) reduces to word25 & ~word26; the new word73 and
		// word99 here pick up the word42/word26 masks parked near the top.
		this.state.word125 = this.state.word25 & ~this.state.word153;
		this.state.word127 = this.state.word42 | this.state.word125;
		this.state.word127 = this.state.word153 ^ this.state.word127;
		this.state.word82 = this.state.word58 | this.state.word127;
		this.state.word152 = this.state.word58 | this.state.word125;
		this.state.word73 = this.state.word125 ^ this.state.word73;
		this.state.word125 = this.state.word125 ^ this.state.word42;
		// word42 | word153 is taken three times from the same operands: XORed with word25 for the
		// first word120, XORed with word153 (giving word42 & ~word153) for the second, and kept as
		// is in word117.
		this.state.word120 = this.state.word42 | this.state.word153;
		this.state.word120 = this.state.word25 ^ this.state.word120;
		this.state.word99 = this.state.word153 ^ this.state.word99;
		this.state.word99 = this.state.word58 | this.state.word99;
		this.state.word99 = this.state.word120 ^ this.state.word99;
		this.state.word120 = this.state.word42 | this.state.word153;
		this.state.word120 = this.state.word153 ^ this.state.word120;
		this.state.word120 = this.state.word58 | this.state.word120;
		this.state.word117 = this.state.word42 | this.state.word153;
		// In this run the incoming word101, word158, word103, word134, word98 and word100 are each
		// selected by word25 through word25 & x, x & ~word25 or word25 | x, mixed with incoming
		// word137, word116, word146 or word162, and several are then gated by word16.
		this.state.word96 = this.state.word101 & this.state.word25;
		this.state.word96 = this.state.word158 ^ this.state.word96;
		this.state.word96 = this.state.word16 & ~this.state.word96;
		this.state.word123 = this.state.word25 & ~this.state.word42;
		this.state.word81 = this.state.word58 | this.state.word123;
		this.state.word81 = this.state.word125 ^ this.state.word81;
		this.state.word101 = this.state.word101 & ~this.state.word25;
		this.state.word101 = this.state.word137 ^ this.state.word101;
		this.state.word149 = this.state.word101 ^ this.state.word149;
		this.state.word158 = this.state.word25 | this.state.word158;
		this.state.word158 = this.state.word116 ^ this.state.word158;
		this.state.word116 = this.state.word26 & ~this.state.word25;
		this.state.word103 = this.state.word25 | this.state.word103;
		this.state.word103 = this.state.word146 ^ this.state.word103;
		this.state.word96 = this.state.word103 ^ this.state.word96;
		this.state.word134 = this.state.word134 & this.state.word25;
		this.state.word134 = this.state.word137 ^ this.state.word134;
		this.state.word137 = this.state.word26 ^ this.state.word25;
		this.state.word117 = this.state.word137 ^ this.state.word117;
		this.state.word117 = this.state.word117 & ~this.state.word58;
		this.state.word103 = this.state.word137 & ~this.state.word42;
		this.state.word101 = this.state.word42 | this.state.word137;
		this.state.word101 = this.state.word116 ^ this.state.word101;
		this.state.word72 = this.state.word101 ^ this.state.word72;
		this.state.word101 = this.state.word137 & ~this.state.word42;
		this.state.word101 = this.state.word26 ^ this.state.word101;
		this.state.word98 = this.state.word98 & ~this.state.word25;
		this.state.word98 = this.state.word146 ^ this.state.word98;
		this.state.word98 = this.state.word16 & this.state.word98;
		this.state.word98 = this.state.word158 ^ this.state.word98;
		// word98 is read both as word58 & ~word98 and as word98 & ~word58; each is XORed with
		// word149, the first going into word63 and the second into word53.
		this.state.word158 = this.state.word58 & ~this.state.word98;
		this.state.word158 = this.state.word149 ^ this.state.word158;
		this.state.word63 = this.state.word158 ^ this.state.word63;
		this.state.word98 = this.state.word98 & ~this.state.word58;
		this.state.word98 = this.state.word149 ^ this.state.word98;
		this.state.word53 = this.state.word98 ^ this.state.word53;
		// word98, word149 and the first value of word158 all take word53 | word29; (word53 |
		// word29) ^ word29 then leaves word53 & ~word29 in word158, and word146 gets word29 ^
		// word53.
		this.state.word98 = this.state.word53 | this.state.word29;
		this.state.word149 = this.state.word53 | this.state.word29;
		this.state.word158 = this.state.word53 | this.state.word29;
		this.state.word158 = this.state.word29 ^ this.state.word158;
		this.state.word146 = this.state.word29 ^ this.state.word53;
		// word162 is read here with its incoming value, before it is reloaded from word24 and
		// word35.
		this.state.word100 = this.state.word100 & ~this.state.word25;
		this.state.word100 = this.state.word162 ^ this.state.word100;
		this.state.word100 = this.state.word16 & this.state.word100;
		this.state.word100 = this.state.word134 ^ this.state.word100;
		this.state.word134 = this.state.word58 | this.state.word100;
		this.state.word134 = this.state.word96 ^ this.state.word134;
		// word35 absorbs word96 ^ (word58 | word100); its combinations with word24 and word8
		// follow: word162 and word116 = word35 & word24, word92 = word35 | word24, word75 and
		// word108 = word8 & word35 & ~word24, word87 and word126 = word8 & ~(word35 | word24),
		// word161 = word8 & (word35 | word24).
		this.state.word35 = this.state.word134 ^ this.state.word35;
		this.state.word134 = this.state.word24 & ~this.state.word35;
		this.state.word162 = this.state.word24 & ~this.state.word134;
		this.state.word116 = this.state.word35 & this.state.word24;
		this.state.word125 = this.state.word35 & ~this.state.word24;
		this.state.word92 = this.state.word24 | this.state.word125;
		this.state.word75 = this.state.word125 & this.state.word8;
		this.state.word108 = this.state.word125 & this.state.word8;
		this.state.word91 = this.state.word35 ^ this.state.word24;
		this.state.word163 = this.state.word35 | this.state.word24;
		this.state.word87 = this.state.word8 & ~this.state.word163;
		this.state.word126 = this.state.word8 & ~this.state.word163;
		this.state.word161 = this.state.word163 & this.state.word8;
		// word100 is gated by word58 both ways: word58 | word100 went into word35, and word100 &
		// word58 goes into word49 here.
		this.state.word100 = this.state.word100 & this.state.word58;
		this.state.word100 = this.state.word96 ^ this.state.word100;
		this.state.word49 = this.state.word100 ^ this.state.word49;
		this.state.word100 = this.state.word25 & ~this.state.word42;
		this.state.word100 = this.state.word137 ^ this.state.word100;
		this.state.word120 = this.state.word100 ^ this.state.word120;
		// word100 is reloaded repeatedly from word25 & ~word26 or word25 & ~word42; word96,
		// word155 and the next word100 all start from word25 & ~word26 & ~word42, and (x &
		// ~word42) ^ x in the word155 pair leaves x & word42.
		this.state.word100 = this.state.word25 & ~this.state.word26;
		this.state.word96 = this.state.word100 & ~this.state.word42;
		this.state.word96 = this.state.word153 ^ this.state.word96;
		this.state.word155 = this.state.word100 & ~this.state.word42;
		this.state.word155 = this.state.word100 ^ this.state.word155;
		this.state.word117 = this.state.word155 ^ this.state.word117;
		this.state.word100 = this.state.word100 & ~this.state.word42;
		this.state.word100 = this.state.word137 ^ this.state.word100;
		this.state.word82 = this.state.word100 ^ this.state.word82;
		this.state.word100 = this.state.word25 & ~this.state.word42;
		this.state.word100 = this.state.word153 ^ this.state.word100;
		this.state.word100 = this.state.word100 & ~this.state.word58;
		// word153 changes from word26 & word25 to word25 | word26; its earlier value was consumed
		// by the word96 and word100 gates just above.
		this.state.word153 = this.state.word25 | this.state.word26;
		this.state.word100 = this.state.word153 ^ this.state.word100;
		// (word153 & ~word42) ^ word153 equals word153 & word42, and (word42 | word153) ^ word153
		// equals word42 & ~word153. Example: word25 = 0, word26 = 1, word42 = 1 gives word153 = 1,
		// word137 = 1 before the word58 gate, and word123 = 0.
		this.state.word137 = this.state.word153 & ~this.state.word42;
		this.state.word137 = this.state.word153 ^ this.state.word137;
		this.state.word137 = this.state.word58 & this.state.word137;
		this.state.word137 = this.state.word123 ^ this.state.word137;
		this.state.word123 = this.state.word42 | this.state.word153;
		this.state.word123 = this.state.word153 ^ this.state.word123;
		this.state.word155 = this.state.word58 | this.state.word123;
		this.state.word155 = this.state.word127 ^ this.state.word155;
		this.state.word152 = this.state.word123 ^ this.state.word152;
		this.state.word127 = this.state.word123 & this.state.word58;
		// word153 & ~word25 with word153 = word25 | word26 reduces to word26 & ~word25; it updates
		// word85 from the word58 stage and feeds word127 and word132.
		this.state.word132 = this.state.word153 & ~this.state.word25;
		this.state.word85 = this.state.word132 ^ this.state.word85;
		this.state.word127 = this.state.word132 ^ this.state.word127;
		this.state.word132 = this.state.word58 | this.state.word132;
		this.state.word132 = this.state.word123 ^ this.state.word132;
		this.state.word103 = this.state.word153 ^ this.state.word103;
		this.state.word103 = this.state.word58 | this.state.word103;
		this.state.word103 = this.state.word73 ^ this.state.word103;
		// word19 absorbs word74 ^ word88 ^ (word37 & ~word93), with word74 from the word37 gates
		// and word88, word93 incoming. The gates after it combine the new word19 with word26,
		// word40, word13, word32 and word20 and read the word95, word9, word122 and word67 values
		// laid down after word40 was formed.
		this.state.word93 = this.state.word37 & ~this.state.word93;
		this.state.word93 = this.state.word88 ^ this.state.word93;
		this.state.word74 = this.state.word93 ^ this.state.word74;
		this.state.word19 = this.state.word74 ^ this.state.word19;
		// (word26 & ~word19) ^ word19 equals word26 | word19, which stays in word74 until the
		// word34 gates read it.
		this.state.word74 = this.state.word26 & ~this.state.word19;
		this.state.word74 = this.state.word19 ^ this.state.word74;
		this.state.word93 = this.state.word19 & ~this.state.word40;
		this.state.word88 = this.state.word19 ^ this.state.word40;
		this.state.word73 = this.state.word19 & ~this.state.word13;
		this.state.word153 = this.state.word73 & ~this.state.word40;
		this.state.word122 = this.state.word73 ^ this.state.word122;
		this.state.word122 = this.state.word32 & ~this.state.word122;
		this.state.word73 = this.state.word19 & ~this.state.word20;
		this.state.word123 = this.state.word40 | this.state.word19;
		// word138 = word13 & word19 feeds several gates, and word150 = word19 & ~word138 reduces
		// to word19 & ~word13.
		this.state.word138 = this.state.word13 & this.state.word19;
		this.state.word89 = this.state.word138 & ~this.state.word40;
		this.state.word153 = this.state.word138 ^ this.state.word153;
		this.state.word153 = this.state.word32 | this.state.word153;
		this.state.word123 = this.state.word138 ^ this.state.word123;
		this.state.word123 = this.state.word123 ^ this.state.word32;
		this.state.word150 = this.state.word19 & ~this.state.word138;
		this.state.word111 = this.state.word40 | this.state.word150;
		this.state.word110 = this.state.word111 & ~this.state.word32;
		this.state.word111 = this.state.word111 | this.state.word32;
		this.state.word93 = this.state.word150 ^ this.state.word93;
		this.state.word107 = this.state.word138 & ~this.state.word32;
		this.state.word78 = this.state.word19 & ~this.state.word32;
		this.state.word114 = this.state.word13 & ~this.state.word19;
		this.state.word115 = this.state.word114 & ~this.state.word40;
		this.state.word131 = this.state.word114 & ~this.state.word40;
		this.state.word131 = this.state.word19 ^ this.state.word131;
		this.state.word131 = this.state.word32 & this.state.word131;
		this.state.word131 = this.state.word150 ^ this.state.word131;
		this.state.word95 = this.state.word114 ^ this.state.word95;
		this.state.word95 = this.state.word95 & ~this.state.word32;
		// word114 moves through word13 | word19, then that OR word40, then that OR word32, then
		// XOR word9, and each stage is read by the gates between the reloads; moving a reload
		// would change what those gates see.
		this.state.word114 = this.state.word13 | this.state.word19;
		this.state.word115 = this.state.word114 ^ this.state.word115;
		this.state.word78 = this.state.word115 ^ this.state.word78;
		this.state.word115 = this.state.word40 | this.state.word114;
		this.state.word115 = this.state.word138 ^ this.state.word115;
		this.state.word115 = this.state.word115 | this.state.word32;
		this.state.word115 = this.state.word114 ^ this.state.word115;
		this.state.word114 = this.state.word40 | this.state.word114;
		this.state.word122 = this.state.word114 ^ this.state.word122;
		this.state.word107 = this.state.word114 ^ this.state.word107;
		this.state.word114 = this.state.word114 | this.state.word32;
		this.state.word138 = this.state.word19 & ~this.state.word40;
		this.state.word69 = this.state.word138 & ~this.state.word32;
		this.state.word69 = this.state.word88 ^ this.state.word69;
		// word88 becomes word13 ^ word19 and is read by the word70, word145, word9, word67 and
		// word89 gates before being extended to word13 ^ word19 ^ word40 for word110.
		this.state.word88 = this.state.word13 ^ this.state.word19;
		this.state.word70 = this.state.word40 | this.state.word88;
		this.state.word70 = this.state.word70 | this.state.word32;
		this.state.word145 = this.state.word40 | this.state.word88;
		this.state.word145 = this.state.word19 ^ this.state.word145;
		this.state.word70 = this.state.word145 ^ this.state.word70;
		this.state.word9 = this.state.word88 ^ this.state.word9;
		this.state.word114 = this.state.word9 ^ this.state.word114;
		this.state.word9 = this.state.word88 & ~this.state.word40;
		this.state.word9 = this.state.word32 & this.state.word9;
		this.state.word9 = this.state.word138 ^ this.state.word9;
		this.state.word67 = this.state.word88 ^ this.state.word67;
		this.state.word95 = this.state.word67 ^ this.state.word95;
		this.state.word89 = this.state.word88 ^ this.state.word89;
		this.state.word153 = this.state.word89 ^ this.state.word153;
		this.state.word88 = this.state.word88 ^ this.state.word40;
		this.state.word110 = this.state.word88 ^ this.state.word110;
		// Here the selector is inverted (word113 & ~word37), and word130 is read with its incoming
		// value before it becomes word140 ^ (word113 & ~word130); word34 then absorbs word17 ^
		// (word59 & word130).
		this.state.word113 = this.state.word113 & ~this.state.word37;
		this.state.word113 = this.state.word133 ^ this.state.word113;
		this.state.word130 = this.state.word113 & ~this.state.word130;
		this.state.word130 = this.state.word140 ^ this.state.word130;
		this.state.word140 = this.state.word59 & this.state.word130;
		this.state.word140 = this.state.word17 ^ this.state.word140;
		this.state.word34 = this.state.word140 ^ this.state.word34;
		// The new word34, with word19, word20, word26, word86, word105 and word50, updates
		// word103, word132, word152 and word101 and builds the terms for word47, word6, word39,
		// word43 and word45.
		this.state.word103 = this.state.word34 | this.state.word103;
		this.state.word103 = this.state.word85 ^ this.state.word103;
		this.state.word132 = this.state.word132 & ~this.state.word34;
		this.state.word132 = this.state.word127 ^ this.state.word132;
		this.state.word132 = this.state.word50 & ~this.state.word132;
		this.state.word127 = this.state.word26 & this.state.word34;
		this.state.word85 = this.state.word127 & ~this.state.word20;
		// word140 = word34 | word19, so word140 & ~word19 in word133 reduces to word34 & ~word19;
		// word88, word89 and the next word133 all start as word26 & ~word133.
		this.state.word140 = this.state.word34 | this.state.word19;
		this.state.word113 = this.state.word140 | this.state.word20;
		this.state.word133 = this.state.word140 & ~this.state.word19;
		this.state.word88 = this.state.word26 & ~this.state.word133;
		this.state.word89 = this.state.word26 & ~this.state.word133;
		this.state.word133 = this.state.word26 & ~this.state.word133;
		this.state.word133 = this.state.word19 ^ this.state.word133;
		this.state.word133 = this.state.word133 & ~this.state.word20;
		this.state.word67 = this.state.word26 & ~this.state.word140;
		this.state.word67 = this.state.word20 | this.state.word67;
		// word138 = word19 & word34; (word26 & word138) ^ word138 in word71 reduces to word138 &
		// ~word26, and word157 = word19 & ~word138 reduces to word19 & ~word34.
		this.state.word138 = this.state.word19 & this.state.word34;
		this.state.word89 = this.state.word138 ^ this.state.word89;
		this.state.word145 = this.state.word89 & ~this.state.word20;
		this.state.word157 = this.state.word19 & ~this.state.word138;
		this.state.word71 = this.state.word26 & this.state.word138;
		this.state.word71 = this.state.word138 ^ this.state.word71;
		this.state.word113 = this.state.word71 ^ this.state.word113;
		// word47 absorbs word103 ^ (word50 & ~(word81 ^ (word152 & ~word34))); word152 then takes
		// word47 & word65 at once, with word65 still word31 | word55.
		this.state.word152 = this.state.word152 & ~this.state.word34;
		this.state.word152 = this.state.word81 ^ this.state.word152;
		this.state.word152 = this.state.word50 & ~this.state.word152;
		this.state.word152 = this.state.word103 ^ this.state.word152;
		this.state.word47 = this.state.word152 ^ this.state.word47;
		this.state.word152 = this.state.word47 & this.state.word65;
		this.state.word101 = this.state.word101 & ~this.state.word34;
		this.state.word101 = this.state.word137 ^ this.state.word101;
		this.state.word101 = this.state.word50 & ~this.state.word101;
		this.state.word137 = this.state.word34 & ~this.state.word19;
		this.state.word103 = this.state.word26 & this.state.word137;
		this.state.word103 = this.state.word138 ^ this.state.word103;
		this.state.word85 = this.state.word103 ^ this.state.word85;
		this.state.word85 = this.state.word86 & this.state.word85;
		this.state.word85 = this.state.word113 ^ this.state.word85;
		this.state.word85 = this.state.word85 & ~this.state.word105;
		this.state.word103 = this.state.word86 & this.state.word103;
		this.state.word113 = this.state.word26 & this.state.word137;
		this.state.word113 = this.state.word140 ^ this.state.word113;
		this.state.word113 = this.state.word113 | this.state.word20;
		this.state.word113 = this.state.word74 ^ this.state.word113;
		this.state.word113 = this.state.word86 & ~this.state.word113;
		// word6 absorbs word101 ^ word120 ^ (word34 | word96); then word96 and word101 both take
		// word29 & ~(word18 ^ word6), and word120 = (word6 & ~word18) ^ word18 reduces to word6 |
		// word18.
		this.state.word96 = this.state.word34 | this.state.word96;
		this.state.word96 = this.state.word120 ^ this.state.word96;
		this.state.word101 = this.state.word96 ^ this.state.word101;
		this.state.word6 = this.state.word101 ^ this.state.word6;
		this.state.word101 = this.state.word18 ^ this.state.word6;
		this.state.word96 = this.state.word29 & ~this.state.word101;
		this.state.word101 = this.state.word29 & ~this.state.word101;
		this.state.word120 = this.state.word6 & ~this.state.word18;
		this.state.word120 = this.state.word18 ^ this.state.word120;
		this.state.word74 = this.state.word26 & ~this.state.word34;
		this.state.word74 = this.state.word138 ^ this.state.word74;
		this.state.word145 = this.state.word74 ^ this.state.word145;
		this.state.word145 = this.state.word86 & ~this.state.word145;
		this.state.word74 = this.state.word26 & ~this.state.word34;
		this.state.word74 = this.state.word19 ^ this.state.word74;
		this.state.word74 = this.state.word74 & ~this.state.word20;
		this.state.word74 = this.state.word89 ^ this.state.word74;
		this.state.word74 = this.state.word86 & this.state.word74;
		// word89 = word19 & ~word34 is read by the word138 and word140 gates before it becomes
		// word34 ^ word19; with word26 = 1, word140 = word89 ^ word26 is 0 where word19 & ~word34
		// is 1 and 1 elsewhere.
		this.state.word89 = this.state.word19 & ~this.state.word34;
		this.state.word138 = this.state.word26 & this.state.word89;
		this.state.word138 = this.state.word34 ^ this.state.word138;
		this.state.word138 = this.state.word138 | this.state.word20;
		this.state.word140 = this.state.word89 ^ this.state.word26;
		this.state.word81 = this.state.word20 & this.state.word140;
		this.state.word81 = this.state.word127 ^ this.state.word81;
		this.state.word81 = this.state.word86 & this.state.word81;
		this.state.word127 = this.state.word140 & ~this.state.word20;
		this.state.word73 = this.state.word140 ^ this.state.word73;
		this.state.word74 = this.state.word73 ^ this.state.word74;
		this.state.word74 = this.state.word74 & ~this.state.word105;
		this.state.word89 = this.state.word26 & this.state.word89;
		this.state.word138 = this.state.word89 ^ this.state.word138;
		this.state.word138 = this.state.word86 & this.state.word138;
		// word89 = word34 ^ word19 stays in place until the step near the end that ANDs it with
		// word26 for word45; word73, word127, word88 and word67 read it along the way.
		this.state.word89 = this.state.word34 ^ this.state.word19;
		this.state.word73 = this.state.word26 & ~this.state.word89;
		this.state.word73 = this.state.word137 ^ this.state.word73;
		this.state.word73 = this.state.word20 & this.state.word73;
		this.state.word73 = this.state.word71 ^ this.state.word73;
		this.state.word73 = this.state.word86 & ~this.state.word73;
		this.state.word127 = this.state.word89 ^ this.state.word127;
		this.state.word81 = this.state.word127 ^ this.state.word81;
		this.state.word81 = this.state.word81 | this.state.word105;
		this.state.word127 = this.state.word89 ^ this.state.word20;
		this.state.word145 = this.state.word127 ^ this.state.word145;
		this.state.word74 = this.state.word145 ^ this.state.word74;
		// word39 absorbs the combined word145 ^ word74 term, whose parts were gated by word86 and
		// word105; the gates below read this new value, while those near the top read the incoming
		// one.
		this.state.word39 = this.state.word74 ^ this.state.word39;
		// The gates from here to word142 combine the new word39 with word31, word47, word61,
		// word63, word12 and the word31/word55 functions laid down after word31 was formed;
		// word65, word97, word151, word141, word77, word136 and word142 are each read with those
		// values before being reused.
		this.state.word74 = this.state.word39 | this.state.word31;
		this.state.word74 = this.state.word74 & ~this.state.word47;
		this.state.word145 = this.state.word31 & ~this.state.word39;
		this.state.word152 = this.state.word145 ^ this.state.word152;
		this.state.word152 = this.state.word63 & ~this.state.word152;
		this.state.word145 = this.state.word39 | this.state.word31;
		this.state.word145 = this.state.word65 ^ this.state.word145;
		this.state.word127 = this.state.word145 & this.state.word47;
		this.state.word145 = this.state.word145 & this.state.word47;
		this.state.word71 = this.state.word39 | this.state.word31;
		this.state.word71 = this.state.word151 ^ this.state.word71;
		this.state.word137 = this.state.word47 & ~this.state.word71;
		this.state.word136 = this.state.word39 | this.state.word136;
		this.state.word136 = this.state.word31 ^ this.state.word136;
		// (word61 & ~word39) ^ word61 equals word61 & word39, so word160 = word61 & word39 &
		// ~word31 and word94 = word61 & word39 & ~word12.
		this.state.word128 = this.state.word61 & ~this.state.word39;
		this.state.word128 = this.state.word61 ^ this.state.word128;
		this.state.word160 = this.state.word128 & ~this.state.word31;
		this.state.word94 = this.state.word128 & ~this.state.word12;
		this.state.word68 = this.state.word65 & ~this.state.word39;
		this.state.word68 = this.state.word97 ^ this.state.word68;
		this.state.word145 = this.state.word68 ^ this.state.word145;
		this.state.word145 = this.state.word63 & ~this.state.word145;
		// (word39 | word61) ^ word61 equals word39 & ~word61, and word76 and word68 both take that
		// ANDed with word31.
		this.state.word68 = this.state.word39 | this.state.word61;
		this.state.word68 = this.state.word61 ^ this.state.word68;
		this.state.word76 = this.state.word68 & this.state.word31;
		this.state.word68 = this.state.word68 & this.state.word31;
		this.state.word64 = this.state.word39 | this.state.word141;
		this.state.word80 = this.state.word47 | this.state.word64;
		this.state.word80 = this.state.word71 ^ this.state.word80;
		this.state.word152 = this.state.word80 ^ this.state.word152;
		this.state.word127 = this.state.word64 ^ this.state.word127;
		this.state.word127 = this.state.word63 & ~this.state.word127;
		this.state.word141 = this.state.word39 | this.state.word141;
		this.state.word141 = this.state.word65 ^ this.state.word141;
		this.state.word137 = this.state.word141 ^ this.state.word137;
		this.state.word64 = this.state.word31 & ~this.state.word39;
		this.state.word64 = this.state.word142 ^ this.state.word64;
		this.state.word64 = this.state.word64 & ~this.state.word47;
		this.state.word64 = this.state.word141 ^ this.state.word64;
		this.state.word64 = this.state.word63 & this.state.word64;
		this.state.word80 = this.state.word77 & ~this.state.word39;
		this.state.word80 = this.state.word55 ^ this.state.word80;
		this.state.word74 = this.state.word80 ^ this.state.word74;
		this.state.word145 = this.state.word74 ^ this.state.word145;
		this.state.word74 = this.state.word77 & ~this.state.word39;
		this.state.word71 = this.state.word39 | this.state.word61;
		this.state.word71 = this.state.word31 & ~this.state.word71;
		this.state.word71 = this.state.word12 | this.state.word71;
		this.state.word124 = this.state.word39 | this.state.word65;
		this.state.word56 = this.state.word39 | this.state.word97;
		this.state.word56 = this.state.word151 ^ this.state.word56;
		this.state.word56 = this.state.word47 & ~this.state.word56;
		this.state.word56 = this.state.word124 ^ this.state.word56;
		this.state.word64 = this.state.word56 ^ this.state.word64;
		this.state.word65 = this.state.word65 ^ this.state.word39;
		this.state.word65 = this.state.word65 & this.state.word47;
		// word56 = (word39 | word97) ^ word97 reduces to word39 & ~word97, with word97 still
		// word31 & ~word55. Example: word39 = 1, word31 = 1, word55 = 0 gives 1 ^ 1 = 0.
		this.state.word56 = this.state.word39 | this.state.word97;
		this.state.word56 = this.state.word97 ^ this.state.word56;
		this.state.word65 = this.state.word56 ^ this.state.word65;
		this.state.word65 = this.state.word63 & this.state.word65;
		this.state.word124 = this.state.word56 & ~this.state.word47;
		this.state.word124 = this.state.word141 ^ this.state.word124;
		this.state.word127 = this.state.word124 ^ this.state.word127;
		this.state.word77 = this.state.word77 & ~this.state.word39;
		this.state.word77 = this.state.word151 ^ this.state.word77;
		this.state.word151 = this.state.word47 & ~this.state.word77;
		this.state.word151 = this.state.word136 ^ this.state.word151;
		this.state.word136 = this.state.word39 | this.state.word55;
		this.state.word136 = this.state.word47 & ~this.state.word136;
		this.state.word136 = this.state.word80 ^ this.state.word136;
		this.state.word65 = this.state.word136 ^ this.state.word65;
		this.state.word136 = this.state.word39 | this.state.word61;
		this.state.word80 = this.state.word47 & ~this.state.word39;
		this.state.word80 = this.state.word74 ^ this.state.word80;
		this.state.word80 = this.state.word63 & ~this.state.word80;
		this.state.word80 = this.state.word151 ^ this.state.word80;
		// word151 = word61 ^ word39 feeds word160 and word142, and both are finished by ORing with
		// word12.
		this.state.word151 = this.state.word61 ^ this.state.word39;
		this.state.word160 = this.state.word151 ^ this.state.word160;
		this.state.word160 = this.state.word12 | this.state.word160;
		this.state.word97 = this.state.word97 ^ this.state.word39;
		this.state.word97 = this.state.word97 & this.state.word47;
		this.state.word97 = this.state.word56 ^ this.state.word97;
		this.state.word97 = this.state.word63 & ~this.state.word97;
		this.state.word97 = this.state.word137 ^ this.state.word97;
		this.state.word137 = this.state.word142 ^ this.state.word39;
		this.state.word137 = this.state.word47 & ~this.state.word137;
		this.state.word137 = this.state.word77 ^ this.state.word137;
		this.state.word137 = this.state.word63 & this.state.word137;
		this.state.word142 = this.state.word142 & ~this.state.word39;
		this.state.word142 = this.state.word31 ^ this.state.word142;
		this.state.word142 = this.state.word47 & ~this.state.word142;
		this.state.word137 = this.state.word142 ^ this.state.word137;
		this.state.word142 = this.state.word61 & ~this.state.word39;
		this.state.word142 = this.state.word31 | this.state.word142;
		this.state.word142 = this.state.word151 ^ this.state.word142;
		this.state.word142 = this.state.word12 | this.state.word142;
		// Before word67 is reloaded, the chain word88, word67, word113 carries word34 ^ word19
		// into word113, which reaches word45 at the end; word43 then absorbs word81 ^ word138 ^
		// word140 ^ (word20 & word89).
		this.state.word88 = this.state.word89 ^ this.state.word88;
		this.state.word67 = this.state.word88 ^ this.state.word67;
		this.state.word113 = this.state.word67 ^ this.state.word113;
		this.state.word67 = this.state.word20 & this.state.word89;
		this.state.word67 = this.state.word140 ^ this.state.word67;
		this.state.word138 = this.state.word67 ^ this.state.word138;
		this.state.word81 = this.state.word138 ^ this.state.word81;
		this.state.word43 = this.state.word81 ^ this.state.word43;
		// word43 is now combined with the word18/word51 functions laid down earlier, with word121
		// as a second selector and word35 and word27 as outer masks; the results go into word46,
		// word10, word4 and word135.
		this.state.word81 = this.state.word135 & ~this.state.word43;
		this.state.word138 = this.state.word135 & ~this.state.word43;
		this.state.word138 = this.state.word159 ^ this.state.word138;
		this.state.word67 = this.state.word121 & this.state.word138;
		this.state.word140 = this.state.word112 & ~this.state.word43;
		this.state.word140 = this.state.word121 & this.state.word140;
		this.state.word88 = this.state.word129 & ~this.state.word43;
		this.state.word88 = this.state.word164 ^ this.state.word88;
		this.state.word88 = this.state.word35 & ~this.state.word88;
		this.state.word77 = this.state.word43 | this.state.word18;
		this.state.word77 = this.state.word51 ^ this.state.word77;
		this.state.word77 = this.state.word121 & this.state.word77;
		this.state.word56 = this.state.word18 & ~this.state.word43;
		this.state.word56 = this.state.word51 ^ this.state.word56;
		this.state.word74 = this.state.word18 & ~this.state.word43;
		this.state.word74 = this.state.word135 ^ this.state.word74;
		this.state.word74 = this.state.word121 & this.state.word74;
		this.state.word124 = this.state.word18 & ~this.state.word43;
		this.state.word124 = this.state.word159 ^ this.state.word124;
		this.state.word74 = this.state.word124 ^ this.state.word74;
		this.state.word74 = this.state.word35 & ~this.state.word74;
		this.state.word124 = this.state.word43 | this.state.word112;
		this.state.word141 = this.state.word121 & ~this.state.word124;
		// word104 is rebuilt several times from word43 and the word18/word51 functions, and each
		// version is read before the next reload; the version gated by word121 becomes word56 ^
		// (word121 | (word18 ^ (word135 & ~word43))).
		this.state.word104 = this.state.word129 ^ this.state.word43;
		this.state.word140 = this.state.word104 ^ this.state.word140;
		this.state.word104 = this.state.word135 & ~this.state.word43;
		this.state.word104 = this.state.word18 ^ this.state.word104;
		this.state.word104 = this.state.word104 | this.state.word121;
		this.state.word104 = this.state.word56 ^ this.state.word104;
		this.state.word139 = this.state.word118 ^ this.state.word43;
		this.state.word139 = this.state.word121 & this.state.word139;
		this.state.word139 = this.state.word81 ^ this.state.word139;
		this.state.word139 = this.state.word35 & ~this.state.word139;
		this.state.word139 = this.state.word104 ^ this.state.word139;
		this.state.word104 = this.state.word43 | this.state.word118;
		this.state.word104 = this.state.word121 & this.state.word104;
		this.state.word104 = this.state.word138 ^ this.state.word104;
		this.state.word88 = this.state.word104 ^ this.state.word88;
		this.state.word104 = this.state.word18 & ~this.state.word43;
		this.state.word104 = this.state.word118 ^ this.state.word104;
		this.state.word104 = this.state.word121 & ~this.state.word104;
		this.state.word129 = this.state.word129 & ~this.state.word43;
		this.state.word129 = this.state.word135 ^ this.state.word129;
		// word135 is reloaded from word43 | word18 and ends as word27 & ~(...); it is then XORed
		// with word74 and word86 rather than accumulated into an earlier value.
		this.state.word135 = this.state.word43 | this.state.word18;
		this.state.word135 = this.state.word112 ^ this.state.word135;
		this.state.word135 = this.state.word135 | this.state.word121;
		this.state.word135 = this.state.word124 ^ this.state.word135;
		this.state.word135 = this.state.word35 & this.state.word135;
		this.state.word135 = this.state.word140 ^ this.state.word135;
		this.state.word135 = this.state.word27 & ~this.state.word135;
		this.state.word159 = this.state.word43 | this.state.word159;
		this.state.word159 = this.state.word112 ^ this.state.word159;
		this.state.word67 = this.state.word159 ^ this.state.word67;
		this.state.word159 = this.state.word164 ^ this.state.word43;
		this.state.word140 = this.state.word121 & this.state.word159;
		this.state.word140 = this.state.word56 ^ this.state.word140;
		this.state.word56 = this.state.word159 ^ this.state.word121;
		this.state.word74 = this.state.word56 ^ this.state.word74;
		this.state.word135 = this.state.word74 ^ this.state.word135;
		this.state.word135 = this.state.word135 ^ this.state.word86;
		this.state.word159 = this.state.word121 & ~this.state.word159;
		this.state.word159 = this.state.word129 ^ this.state.word159;
		this.state.word159 = this.state.word35 & this.state.word159;
		this.state.word159 = this.state.word164 ^ this.state.word159;
		this.state.word159 = this.state.word27 & ~this.state.word159;
		// word164 = (word18 & ~word43) ^ word18 reduces to word18 & word43; for word18 = 1, word43
		// = 1 it is 0 ^ 1 = 1. word46 absorbs the term built from it next.
		this.state.word164 = this.state.word18 & ~this.state.word43;
		this.state.word164 = this.state.word18 ^ this.state.word164;
		this.state.word104 = this.state.word164 ^ this.state.word104;
		this.state.word104 = this.state.word35 & ~this.state.word104;
		this.state.word104 = this.state.word67 ^ this.state.word104;
		this.state.word159 = this.state.word104 ^ this.state.word159;
		this.state.word46 = this.state.word159 ^ this.state.word46;
		this.state.word159 = this.state.word43 | this.state.word51;
		this.state.word159 = this.state.word112 ^ this.state.word159;
		this.state.word77 = this.state.word159 ^ this.state.word77;
		this.state.word77 = this.state.word35 & ~this.state.word77;
		this.state.word77 = this.state.word140 ^ this.state.word77;
		this.state.word77 = this.state.word77 & this.state.word27;
		this.state.word77 = this.state.word139 ^ this.state.word77;
		// word10 absorbs the word139/word77 term here; the word60 gates and the word52 gates above
		// read word10 with its incoming value.
		this.state.word10 = this.state.word77 ^ this.state.word10;
		this.state.word77 = this.state.word43 | this.state.word18;
		this.state.word141 = this.state.word77 ^ this.state.word141;
		this.state.word118 = this.state.word118 & ~this.state.word43;
		this.state.word118 = this.state.word35 & this.state.word118;
		this.state.word118 = this.state.word141 ^ this.state.word118;
		this.state.word118 = this.state.word27 & this.state.word118;
		this.state.word118 = this.state.word88 ^ this.state.word118;
		// word4 absorbs word88 ^ (word27 & (word141 ^ (word35 & word118 & ~word43))), where
		// word141 = (word43 | word18) ^ (word121 & ~(word43 | word112)).
		this.state.word4 = this.state.word118 ^ this.state.word4;
		// word45 absorbs word113 ^ (word105 | (word103 ^ word157 ^ (word26 & word89))), with
		// word89 = word34 ^ word19 and word157 = word19 & ~word34.
		this.state.word89 = this.state.word26 & this.state.word89;
		this.state.word89 = this.state.word157 ^ this.state.word89;
		this.state.word103 = this.state.word89 ^ this.state.word103;
		this.state.word103 = this.state.word105 | this.state.word103;
		this.state.word103 = this.state.word113 ^ this.state.word103;
		this.state.word45 = this.state.word103 ^ this.state.word45;
		// The last steps pair word45 with word53 and word29: word113 = (word53 | word45 | word29)
		// ^ word29 reduces to (word53 | word45) & ~word29, word89 = (word53 | word45) ^ word45
		// reduces to word53 & ~word45, and word157 = word45 & ~word53. For word53 = 1, word45 = 0,
		// word29 = 0 these are 1, 1 and 0.
		this.state.word103 = this.state.word45 | this.state.word29;
		this.state.word113 = this.state.word53 | this.state.word103;
		this.state.word113 = this.state.word29 ^ this.state.word113;
		this.state.word89 = this.state.word53 | this.state.word45;
		this.state.word89 = this.state.word45 ^ this.state.word89;
		this.state.word157 = this.state.word45 & ~this.state.word53;
	}
}
