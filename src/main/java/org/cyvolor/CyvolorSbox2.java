/*
 * Applies one fixed boolean circuit to the words held in a shared CipherState. The constructor
 * stores the state reference, and transform then rewrites many of its sliceN fields in place
 * through a long straight-line chain of AND, OR, XOR and AND-NOT steps. Only bitwise operators are
 * used, so each bit position of the words is an independent evaluation of the same circuit, with
 * no carries, shifts or overflow between lanes. Many steps read a value that an earlier step just
 * wrote, so the statement order is the computation itself and cannot be rearranged. Results stay
 * in the state object for the next holder to read.
 */
package org.cyvolor;

/**
 * Holds nothing but the CipherState reference, so two instances built on the same state read and
 * write the very same slice fields, and each call sees whatever the other left behind.
 */
final class CyvolorSbox2 implements BlockTransform {

	/**
	 * Set by the constructor and dereferenced in the first statement of transform. A null passed
	 * at construction therefore surfaces only when transform runs, as a NullPointerException.
	 */
	private CipherState state;

	/**
	 * Only the reference is kept. Writes made by transform are visible to every other holder of
	 * the same CipherState, and their writes are visible here.
	 */
	CyvolorSbox2(CipherState state) {
		// No check or copy is made. transform does unguarded read-then-write steps on these
		// fields, so calls that share one CipherState must not overlap across threads.
		this.state = state;
	}

	// Evaluates a fixed boolean circuit over the shared bitsliced state words; the byte arrays are not read.
	@Override
	public final void transform(byte[] pIn, byte[] qOut) {
		// @formatter:off
		state.slice58 = state.slice151 ^ state.slice58;
		// With the first step applied, slice114 becomes slice8 OR (new slice58 XOR old slice114).
		// For four lanes, slice151=1100 and slice58=1010 give slice58=0110; with slice114=0011 the
		// XOR is 0101; slice8=1000 then yields 1101. Any lane where slice8 is 1 ends at 1,
		// whatever the XOR gave.
		state.slice114 = state.slice58 ^ state.slice114;
		state.slice114 = state.slice8 | state.slice114;
		// The incoming slice35 and slice71 feed this pair: slice139 becomes slice71 XOR (slice35
		// OR slice139). The next two steps fold that result into slice76 and then into slice46.
		state.slice139 = state.slice35 | state.slice139;
		state.slice139 = state.slice71 ^ state.slice139;
		state.slice76 = state.slice139 ^ state.slice76;
		state.slice46 = state.slice76 ^ state.slice46;
		// slice76 has already passed its folded value into slice46 above, so it is reused here for
		// slice14 AND slice46. Putting this step before the previous one would change what slice46
		// receives.
		state.slice76 = state.slice14 & state.slice46;
		state.slice139 = state.slice76 ^ state.slice54;
		// The incoming slice71, slice58 and slice151 were all consumed by the first few steps, so
		// here they are reused. slice71 holds slice46 XOR slice14 and seeds both slice58 and
		// slice151.
		state.slice71 = state.slice46 ^ state.slice14;
		state.slice58 = state.slice71 ^ state.slice54;
		state.slice151 = state.slice71 & ~state.slice30;
		state.slice151 = state.slice58 ^ state.slice151;
		// These two steps give slice30 AND NOT (slice54 AND slice71). A lane is cleared only where
		// slice54 and slice71 are both 1; otherwise it copies slice30. The incoming slice65 is
		// dropped, and this value is later XORed with slice139.
		state.slice65 = state.slice54 & state.slice71;
		state.slice65 = state.slice30 & ~state.slice65;
		state.slice59 = state.slice46 | state.slice14;
		// slice59, here slice46 OR slice14, is folded into the incoming slice66 and that sum into
		// slice127. slice66 is rebuilt a few steps later, so its folded value survives only inside
		// slice127.
		state.slice66 = state.slice59 ^ state.slice66;
		state.slice127 = state.slice66 ^ state.slice127;
		state.slice99 = state.slice46 ^ state.slice99;
		state.slice66 = state.slice30 & ~state.slice99;
		// slice59 becomes slice14 AND NOT slice46 and is folded into slice155. The masked slice155
		// then yields slice129 as slice58 XOR (slice155 AND slice30).
		state.slice59 = state.slice14 & ~state.slice46;
		state.slice155 = state.slice59 ^ state.slice155;
		state.slice129 = state.slice155 & state.slice30;
		state.slice129 = state.slice58 ^ state.slice129;
		// slice14 AND NOT (slice14 AND NOT slice46) reduces to slice14 AND slice46. For example, a
		// lane with slice14=1 and slice46=0 has slice59=1, so slice92 is 0 there.
		state.slice92 = state.slice14 & ~state.slice59;
		state.slice126 = state.slice54 & ~state.slice92;
		state.slice126 = state.slice76 ^ state.slice126;
		state.slice106 = state.slice92 ^ state.slice106;
		state.slice100 = state.slice106 ^ state.slice100;
		// slice106 was folded into slice100 on the step before, so it is rebuilt here. (slice54
		// AND NOT slice59) XOR slice59 equals slice54 OR slice59, because wherever slice59 is 1
		// the first term is 0. The result is masked by slice30 and XORed with slice58.
		state.slice106 = state.slice54 & ~state.slice59;
		state.slice106 = state.slice59 ^ state.slice106;
		state.slice106 = state.slice106 & state.slice30;
		state.slice106 = state.slice58 ^ state.slice106;
		// slice76 first carries slice54 AND slice59 into slice66. It is then rebuilt as slice126
		// XOR (slice30 AND NOT (slice46 XOR (slice54 AND NOT slice59))).
		state.slice76 = state.slice54 & state.slice59;
		state.slice66 = state.slice76 ^ state.slice66;
		state.slice76 = state.slice54 & ~state.slice59;
		state.slice76 = state.slice46 ^ state.slice76;
		state.slice76 = state.slice30 & ~state.slice76;
		state.slice76 = state.slice126 ^ state.slice76;
		// slice126 OR slice14 here equals slice46 OR slice14, because slice126 is slice46 AND NOT
		// slice14. For example, slice46=1010 and slice14=0110 give slice126=1000, and the OR is
		// 1110 either way.
		state.slice126 = state.slice46 & ~state.slice14;
		state.slice80 = state.slice126 | state.slice14;
		state.slice80 = state.slice54 & state.slice80;
		state.slice80 = state.slice71 ^ state.slice80;
		state.slice80 = state.slice30 & state.slice80;
		state.slice80 = state.slice139 ^ state.slice80;
		// slice139 is reused after its earlier value went into slice80 just above. It becomes
		// slice46 XOR (slice54 AND slice126) and is folded into slice65 before being rebuilt
		// again.
		state.slice139 = state.slice54 & state.slice126;
		state.slice139 = state.slice46 ^ state.slice139;
		state.slice65 = state.slice139 ^ state.slice65;
		state.slice71 = state.slice30 & ~state.slice139;
		state.slice71 = state.slice58 ^ state.slice71;
		// slice58 gets slice54 AND slice126 AND slice30 here. It is completed further down, where
		// slice155 is XORed into it.
		state.slice58 = state.slice54 & state.slice126;
		state.slice58 = state.slice58 & state.slice30;
		// slice163 is used twice. First it is masked by NOT slice30 to build slice86; then it is
		// ORed with slice30 and XORed with slice155. The AND-NOT read has to come before the OR
		// overwrites slice163.
		state.slice163 = state.slice126 ^ state.slice163;
		state.slice86 = state.slice163 & ~state.slice30;
		state.slice86 = state.slice99 ^ state.slice86;
		state.slice163 = state.slice30 | state.slice163;
		state.slice163 = state.slice155 ^ state.slice163;
		// slice99 is rebuilt from slice54 AND slice126, then combined with slice59, slice30 and
		// slice139 in turn. slice139 still holds the value made above, since its own rebuild
		// follows on the very next step.
		state.slice99 = state.slice54 & state.slice126;
		state.slice99 = state.slice59 ^ state.slice99;
		state.slice99 = state.slice30 | state.slice99;
		state.slice99 = state.slice139 ^ state.slice99;
		state.slice139 = state.slice54 & ~state.slice126;
		state.slice139 = state.slice126 ^ state.slice139;
		state.slice139 = state.slice30 & state.slice139;
		state.slice139 = state.slice46 ^ state.slice139;
		// slice126 is the last of the fields built from slice54 AND slice126 here. The earlier
		// reads of slice126 for slice58, slice99 and slice139 therefore all see its previous
		// value.
		state.slice126 = state.slice54 & state.slice126;
		state.slice126 = state.slice14 ^ state.slice126;
		state.slice126 = state.slice30 | state.slice126;
		state.slice126 = state.slice155 ^ state.slice126;
		// slice155 collects (slice54 AND slice46) XOR slice92 and hands it to slice58. It is then
		// reused at once for a new product.
		state.slice155 = state.slice54 & state.slice46;
		state.slice155 = state.slice92 ^ state.slice155;
		state.slice58 = state.slice155 ^ state.slice58;
		// This reads slice2 before slice2 is updated further down. The product stays in slice155
		// unchanged until the slice13 section, and three separate AND-NOT slice27 terms are taken
		// from it.
		state.slice155 = state.slice2 & state.slice35;
		state.slice164 = state.slice155 ^ state.slice164;
		state.slice164 = state.slice57 & state.slice164;
		state.slice164 = state.slice93 ^ state.slice164;
		state.slice133 = state.slice164 ^ state.slice133;
		// The chain nests as slice150 XOR (slice24 OR (slice112 XOR (slice57 AND NOT (slice107 XOR
		// (slice155 AND NOT slice27))))), all using incoming values except slice155.
		state.slice164 = state.slice155 & ~state.slice27;
		state.slice164 = state.slice107 ^ state.slice164;
		state.slice164 = state.slice57 & ~state.slice164;
		state.slice164 = state.slice112 ^ state.slice164;
		state.slice164 = state.slice24 | state.slice164;
		state.slice164 = state.slice150 ^ state.slice164;
		state.slice160 = state.slice164 ^ state.slice160;
		// slice38 is settled here. The steps below combine it with the incoming values of
		// slice102, slice94, slice116, slice67, slice81, slice119, slice68, slice132, slice78,
		// slice56 and slice110, so it must be final before any of them.
		state.slice38 = state.slice160 ^ state.slice38;
		// This computes ((slice38 AND NOT slice100) XOR slice99) AND slice62. slice99 here still
		// holds the value formed near the top; it is rebuilt just after, so this read must come
		// first.
		state.slice100 = state.slice38 & ~state.slice100;
		state.slice100 = state.slice99 ^ state.slice100;
		state.slice100 = state.slice100 & state.slice62;
		state.slice66 = state.slice38 & ~state.slice66;
		state.slice66 = state.slice65 ^ state.slice66;
		// slice65 is rebuilt as slice22 OR (slice118 XOR (slice23 OR slice38)) from the incoming
		// slice23. slice23 is replaced a few steps later, once both of its reads are done.
		state.slice65 = state.slice23 | state.slice38;
		state.slice65 = state.slice118 ^ state.slice65;
		state.slice65 = state.slice22 | state.slice65;
		state.slice99 = state.slice38 & state.slice60;
		state.slice99 = state.slice23 ^ state.slice99;
		state.slice99 = state.slice22 | state.slice99;
		// After its two reads above, slice23 is reused as slice77 XOR (slice145 AND NOT slice38).
		// It is then folded into slice99 before the NOT slice10 mask.
		state.slice23 = state.slice145 & ~state.slice38;
		state.slice23 = state.slice77 ^ state.slice23;
		state.slice99 = state.slice23 ^ state.slice99;
		state.slice99 = state.slice99 & ~state.slice10;
		// Each of these short runs takes one field's incoming value, combines it with slice38,
		// folds in slice48, slice77 or slice30, and is often masked by slice22 or slice10. For
		// example, slice102 becomes slice22 OR (slice48 XOR (slice102 OR slice38)).
		state.slice102 = state.slice102 | state.slice38;
		state.slice102 = state.slice48 ^ state.slice102;
		state.slice102 = state.slice22 | state.slice102;
		state.slice76 = state.slice38 & state.slice76;
		state.slice76 = state.slice163 ^ state.slice76;
		state.slice94 = state.slice94 & ~state.slice38;
		state.slice94 = state.slice77 ^ state.slice94;
		state.slice74 = state.slice94 ^ state.slice74;
		state.slice116 = state.slice116 & ~state.slice38;
		state.slice116 = state.slice30 ^ state.slice116;
		state.slice116 = state.slice116 & ~state.slice22;
		state.slice67 = state.slice67 & ~state.slice38;
		state.slice67 = state.slice22 | state.slice67;
		// slice127 becomes slice66 XOR (slice62 AND NOT (slice58 XOR (slice38 AND NOT slice127)))
		// and is folded into slice61. That updated slice61 is what the slice29 masks further down
		// use.
		state.slice127 = state.slice38 & ~state.slice127;
		state.slice127 = state.slice58 ^ state.slice127;
		state.slice127 = state.slice62 & ~state.slice127;
		state.slice127 = state.slice66 ^ state.slice127;
		state.slice61 = state.slice127 ^ state.slice61;
		// slice81 simply toggles the lanes where slice38 is 1, and that toggled word is folded
		// into slice144.
		state.slice81 = state.slice81 ^ state.slice38;
		state.slice144 = state.slice81 ^ state.slice144;
		state.slice139 = state.slice38 & ~state.slice139;
		state.slice139 = state.slice71 ^ state.slice139;
		state.slice100 = state.slice139 ^ state.slice100;
		state.slice5 = state.slice100 ^ state.slice5;
		state.slice119 = state.slice119 & ~state.slice38;
		state.slice119 = state.slice118 ^ state.slice119;
		state.slice65 = state.slice119 ^ state.slice65;
		// slice65 is masked by NOT slice10 before slice144 is added. In lanes where slice10 is 1,
		// only slice144 is XORed into slice96.
		state.slice65 = state.slice65 & ~state.slice10;
		state.slice65 = state.slice144 ^ state.slice65;
		state.slice96 = state.slice65 ^ state.slice96;
		// slice65 has just been folded into slice96, so it is reused as slice134 OR slice96, using
		// the updated slice96.
		state.slice65 = state.slice134 | state.slice96;
		state.slice129 = state.slice38 & state.slice129;
		state.slice129 = state.slice106 ^ state.slice129;
		state.slice129 = state.slice62 & ~state.slice129;
		state.slice68 = state.slice38 & state.slice68;
		state.slice68 = state.slice22 | state.slice68;
		state.slice86 = state.slice38 & ~state.slice86;
		state.slice86 = state.slice80 ^ state.slice86;
		state.slice86 = state.slice62 & state.slice86;
		state.slice86 = state.slice76 ^ state.slice86;
		state.slice121 = state.slice86 ^ state.slice121;
		state.slice126 = state.slice38 & ~state.slice126;
		state.slice126 = state.slice151 ^ state.slice126;
		state.slice129 = state.slice126 ^ state.slice129;
		// This uses the incoming slice8. slice8 is replaced later with slice122 XOR slice44, so
		// moving this step below that point would change slice129.
		state.slice129 = state.slice129 ^ state.slice8;
		state.slice132 = state.slice132 & ~state.slice38;
		state.slice132 = state.slice30 ^ state.slice132;
		state.slice116 = state.slice132 ^ state.slice116;
		state.slice116 = state.slice10 | state.slice116;
		state.slice116 = state.slice74 ^ state.slice116;
		// slice29 is settled here. The masks that follow combine it with slice61, which already
		// holds its update from the slice127 step above.
		state.slice29 = state.slice116 ^ state.slice29;
		state.slice116 = state.slice61 | state.slice29;
		// (slice61 OR slice29) XOR slice29 equals slice61 AND NOT slice29. For example,
		// slice61=1100 and slice29=1010 give OR 1110, and XOR 1010 gives 0100, which is 1100 AND
		// 0101.
		state.slice74 = state.slice61 | state.slice29;
		state.slice74 = state.slice29 ^ state.slice74;
		// slice132, slice126 and slice151 all receive slice29 AND NOT slice61. Each copy is later
		// combined with different terms, so they diverge.
		state.slice132 = state.slice29 & ~state.slice61;
		state.slice126 = state.slice29 & ~state.slice61;
		state.slice151 = state.slice29 & ~state.slice61;
		state.slice78 = state.slice78 | state.slice38;
		state.slice78 = state.slice145 ^ state.slice78;
		state.slice102 = state.slice78 ^ state.slice102;
		state.slice56 = state.slice56 | state.slice38;
		state.slice68 = state.slice56 ^ state.slice68;
		state.slice68 = state.slice10 | state.slice68;
		state.slice68 = state.slice102 ^ state.slice68;
		// slice55 takes its update here, and slice68 is reused at once as slice55 AND NOT slice39
		// from that updated value.
		state.slice55 = state.slice68 ^ state.slice55;
		state.slice68 = state.slice55 & ~state.slice39;
		state.slice110 = state.slice110 | state.slice38;
		state.slice110 = state.slice48 ^ state.slice110;
		state.slice67 = state.slice110 ^ state.slice67;
		state.slice99 = state.slice67 ^ state.slice99;
		// slice51 is updated first, so slice99 becomes slice121 AND NOT (new slice51).
		state.slice51 = state.slice99 ^ state.slice51;
		state.slice99 = state.slice121 & ~state.slice51;
		// slice155 AND NOT slice27 is evaluated again with the same inputs as the earlier chain,
		// since neither field has changed since then. One copy is gated by slice57, and the other
		// is XORed with the incoming slice97.
		state.slice67 = state.slice155 & ~state.slice27;
		state.slice67 = state.slice57 & state.slice67;
		state.slice155 = state.slice155 & ~state.slice27;
		state.slice155 = state.slice97 ^ state.slice155;
		state.slice67 = state.slice155 ^ state.slice67;
		state.slice67 = state.slice24 | state.slice67;
		state.slice67 = state.slice162 ^ state.slice67;
		state.slice114 = state.slice67 ^ state.slice114;
		// slice13 is settled here and drives most steps up to the slice2 update. slice114 has
		// already been folded into it, so slice114 is reused on the next step.
		state.slice13 = state.slice114 ^ state.slice13;
		state.slice114 = state.slice135 | state.slice13;
		state.slice67 = state.slice19 | state.slice13;
		state.slice162 = state.slice67 & ~state.slice149;
		state.slice155 = state.slice135 | state.slice67;
		state.slice97 = state.slice67 & ~state.slice149;
		// slice67 is slice19 OR slice13, so slice67 AND NOT slice19 reduces to slice13 AND NOT
		// slice19. For example, slice13=1100 and slice19=1010 give 1110 AND 0101, which is 0100.
		state.slice110 = state.slice67 & ~state.slice19;
		state.slice48 = state.slice149 | state.slice67;
		// slice102 holds slice13 XOR slice19, and slice56 becomes slice13 XOR (slice149 OR
		// slice102).
		state.slice102 = state.slice13 ^ state.slice19;
		state.slice56 = state.slice149 | state.slice102;
		state.slice56 = state.slice13 ^ state.slice56;
		state.slice78 = state.slice102 & ~state.slice135;
		state.slice113 = state.slice102 ^ state.slice113;
		state.slice113 = state.slice113 & ~state.slice135;
		state.slice113 = state.slice56 ^ state.slice113;
		// slice56 is rebuilt as (slice149 OR slice102) XOR slice102, which equals slice149 AND NOT
		// slice102, after its earlier value went into slice113.
		state.slice56 = state.slice149 | state.slice102;
		state.slice56 = state.slice102 ^ state.slice56;
		state.slice155 = state.slice56 ^ state.slice155;
		state.slice155 = state.slice32 | state.slice155;
		state.slice155 = state.slice113 ^ state.slice155;
		state.slice155 = state.slice155 & ~state.slice40;
		state.slice113 = state.slice102 ^ state.slice149;
		// slice145 and slice86 form slice13 XOR slice32 and then that XOR slice0. slice76 holds
		// slice32 OR slice13 for the two masks that follow.
		state.slice56 = state.slice0 & state.slice13;
		state.slice145 = state.slice13 ^ state.slice32;
		state.slice86 = state.slice145 ^ state.slice0;
		state.slice76 = state.slice32 | state.slice13;
		// slice80 and then slice76 both take slice0 AND NOT (slice32 OR slice13). slice80 is read
		// for slice154 in between, before it is reused.
		state.slice80 = state.slice0 & ~state.slice76;
		state.slice154 = state.slice80 ^ state.slice154;
		state.slice154 = state.slice21 & ~state.slice154;
		state.slice76 = state.slice0 & ~state.slice76;
		// slice80 again holds slice13 AND NOT slice19, the same value as slice110 computed above.
		// The copies are masked and combined differently below.
		state.slice80 = state.slice13 & ~state.slice19;
		state.slice106 = state.slice80 & ~state.slice149;
		state.slice106 = state.slice110 ^ state.slice106;
		state.slice106 = state.slice135 | state.slice106;
		state.slice97 = state.slice80 ^ state.slice97;
		state.slice97 = state.slice97 & ~state.slice135;
		state.slice144 = state.slice80 & ~state.slice149;
		state.slice144 = state.slice13 ^ state.slice144;
		state.slice106 = state.slice144 ^ state.slice106;
		state.slice80 = state.slice80 & ~state.slice149;
		state.slice80 = state.slice102 ^ state.slice80;
		state.slice101 = state.slice80 ^ state.slice101;
		state.slice101 = state.slice101 & ~state.slice32;
		state.slice101 = state.slice106 ^ state.slice101;
		state.slice101 = state.slice101 | state.slice40;
		// slice106 becomes slice13 AND slice19, and slice80 is then slice19 AND NOT that, which
		// reduces to slice19 AND NOT slice13.
		state.slice106 = state.slice13 & state.slice19;
		state.slice80 = state.slice19 & ~state.slice106;
		state.slice102 = state.slice149 | state.slice80;
		state.slice102 = state.slice110 ^ state.slice102;
		state.slice102 = state.slice102 & ~state.slice135;
		state.slice110 = state.slice149 | state.slice80;
		state.slice114 = state.slice110 ^ state.slice114;
		state.slice114 = state.slice114 & ~state.slice32;
		state.slice110 = state.slice135 | state.slice110;
		state.slice110 = state.slice113 ^ state.slice110;
		state.slice48 = state.slice80 ^ state.slice48;
		state.slice78 = state.slice48 ^ state.slice78;
		state.slice78 = state.slice78 & ~state.slice32;
		state.slice48 = state.slice48 & ~state.slice135;
		state.slice48 = state.slice13 ^ state.slice48;
		state.slice78 = state.slice48 ^ state.slice78;
		state.slice78 = state.slice40 | state.slice78;
		// slice106 XOR (slice106 AND NOT slice149) reduces to slice106 AND slice149, that is
		// slice13 AND slice19 AND slice149, before it is masked by NOT slice135.
		state.slice48 = state.slice106 & ~state.slice149;
		state.slice48 = state.slice106 ^ state.slice48;
		state.slice48 = state.slice48 & ~state.slice135;
		state.slice162 = state.slice106 ^ state.slice162;
		state.slice162 = state.slice162 ^ state.slice135;
		state.slice80 = state.slice149 | state.slice106;
		state.slice80 = state.slice67 ^ state.slice80;
		state.slice97 = state.slice80 ^ state.slice97;
		// slice162 and slice80 read slice106 above, before this step narrows it to slice106 AND
		// NOT slice149. Both therefore keep slice13 AND slice19.
		state.slice106 = state.slice106 & ~state.slice149;
		state.slice106 = state.slice13 ^ state.slice106;
		state.slice48 = state.slice106 ^ state.slice48;
		state.slice48 = state.slice48 & ~state.slice32;
		state.slice48 = state.slice162 ^ state.slice48;
		state.slice78 = state.slice48 ^ state.slice78;
		// slice2's incoming value was already used for slice155 near the top. Every later read of
		// slice2 sees this updated value.
		state.slice2 = state.slice78 ^ state.slice2;
		state.slice78 = state.slice19 & ~state.slice13;
		state.slice104 = state.slice78 ^ state.slice104;
		state.slice125 = state.slice104 ^ state.slice125;
		state.slice125 = state.slice32 | state.slice125;
		state.slice125 = state.slice97 ^ state.slice125;
		state.slice101 = state.slice125 ^ state.slice101;
		// slice89 is settled here and paired with slice96 in the masks that follow. slice101 is
		// reused after its value went into slice89.
		state.slice89 = state.slice101 ^ state.slice89;
		state.slice101 = state.slice89 | state.slice96;
		state.slice125 = state.slice96 & ~state.slice89;
		state.slice97 = state.slice89 | state.slice96;
		state.slice48 = state.slice134 & state.slice97;
		state.slice48 = state.slice125 ^ state.slice48;
		state.slice48 = state.slice5 | state.slice48;
		// slice97 becomes (slice89 OR slice96) AND NOT slice5, using the slice5 updated earlier.
		state.slice97 = state.slice97 & ~state.slice5;
		state.slice162 = state.slice96 & ~state.slice89;
		// slice101, slice97, slice106, slice80 and slice67 all start as slice89 OR slice96.
		// slice67 is then reduced through the same OR-then-XOR identity to slice89 AND NOT
		// slice96.
		state.slice106 = state.slice89 | state.slice96;
		state.slice80 = state.slice89 | state.slice96;
		state.slice67 = state.slice89 | state.slice96;
		state.slice67 = state.slice96 ^ state.slice67;
		state.slice102 = state.slice104 ^ state.slice102;
		state.slice102 = state.slice102 ^ state.slice32;
		state.slice155 = state.slice102 ^ state.slice155;
		// slice37 is settled here. slice155 is reused as slice37 XOR slice29, and that value feeds
		// slice126, slice102 and slice104.
		state.slice37 = state.slice155 ^ state.slice37;
		state.slice155 = state.slice37 ^ state.slice29;
		state.slice126 = state.slice155 ^ state.slice126;
		state.slice102 = state.slice155 & ~state.slice61;
		state.slice102 = state.slice37 ^ state.slice102;
		state.slice104 = state.slice155 ^ state.slice61;
		// slice113 first holds slice37 AND slice29 for slice116, then is replaced by slice29 AND
		// NOT slice37; slice144 recovers the product as slice29 AND NOT slice113. For example,
		// slice29=1100 and slice37=1010 give product 1000, new slice113 0100, and slice144 = 1100
		// AND 1011 = 1000.
		state.slice113 = state.slice37 & state.slice29;
		state.slice116 = state.slice113 ^ state.slice116;
		state.slice113 = state.slice29 & ~state.slice37;
		state.slice144 = state.slice29 & ~state.slice113;
		state.slice119 = state.slice113 & ~state.slice61;
		state.slice119 = state.slice29 ^ state.slice119;
		state.slice118 = state.slice113 ^ state.slice61;
		state.slice100 = state.slice113 & ~state.slice61;
		state.slice100 = state.slice37 ^ state.slice100;
		state.slice139 = state.slice37 & ~state.slice29;
		state.slice132 = state.slice139 ^ state.slice132;
		// slice139 here is slice37 AND NOT slice29, so (slice61 OR slice139) XOR slice139 equals
		// slice61 AND NOT slice139.
		state.slice71 = state.slice61 | state.slice139;
		state.slice71 = state.slice139 ^ state.slice71;
		state.slice81 = state.slice61 | state.slice139;
		state.slice127 = state.slice139 & ~state.slice61;
		// slice139 is widened to slice29 OR slice139 only after slice132, slice71, slice81 and
		// slice127 have read its narrower value. It is then masked by NOT slice61 twice: once into
		// slice66 and once in place.
		state.slice139 = state.slice29 | state.slice139;
		state.slice66 = state.slice139 & ~state.slice61;
		state.slice139 = state.slice139 & ~state.slice61;
		state.slice139 = state.slice144 ^ state.slice139;
		state.slice58 = state.slice29 | state.slice37;
		state.slice66 = state.slice58 ^ state.slice66;
		state.slice94 = state.slice61 | state.slice58;
		state.slice94 = state.slice155 ^ state.slice94;
		// slice78 still holds slice19 AND NOT slice13 from the slice2 step. It is masked by NOT
		// slice135 here and then split into two paths that are recombined in slice114.
		state.slice78 = state.slice78 & ~state.slice135;
		state.slice114 = state.slice78 ^ state.slice114;
		state.slice114 = state.slice40 | state.slice114;
		state.slice78 = state.slice32 | state.slice78;
		state.slice78 = state.slice110 ^ state.slice78;
		state.slice114 = state.slice78 ^ state.slice114;
		// slice1 takes its update here. slice114 is reused right after, as slice13 AND slice32.
		state.slice1 = state.slice114 ^ state.slice1;
		state.slice114 = state.slice13 & state.slice32;
		state.slice56 = state.slice114 ^ state.slice56;
		state.slice114 = state.slice0 & state.slice114;
		// slice78 becomes slice32 AND NOT slice13. slice56 is then rebuilt as slice32 AND NOT
		// slice78, which equals slice32 AND slice13, after the slice110 step has read its previous
		// value.
		state.slice78 = state.slice32 & ~state.slice13;
		state.slice110 = state.slice78 | state.slice14;
		state.slice110 = state.slice56 ^ state.slice110;
		state.slice110 = state.slice21 & ~state.slice110;
		state.slice56 = state.slice32 & ~state.slice78;
		state.slice77 = state.slice56 & ~state.slice14;
		state.slice163 = state.slice0 & ~state.slice56;
		state.slice163 = state.slice13 ^ state.slice163;
		state.slice56 = state.slice14 | state.slice56;
		state.slice56 = state.slice13 ^ state.slice56;
		state.slice56 = state.slice21 & ~state.slice56;
		state.slice23 = state.slice0 & state.slice78;
		state.slice103 = state.slice78 ^ state.slice103;
		state.slice103 = state.slice103 | state.slice14;
		state.slice103 = state.slice163 ^ state.slice103;
		state.slice163 = state.slice0 & state.slice78;
		state.slice114 = state.slice78 ^ state.slice114;
		// slice160 becomes slice13 AND NOT slice32, and slice164 narrows it by slice0 before
		// XORing in slice78.
		state.slice160 = state.slice13 & ~state.slice32;
		state.slice164 = state.slice0 & state.slice160;
		state.slice164 = state.slice78 ^ state.slice164;
		// slice78 and then slice164 both start from slice164 OR slice14. One folds in the incoming
		// slice69, the other slice114, so the OR must be read into slice78 before slice164 is
		// overwritten.
		state.slice78 = state.slice164 | state.slice14;
		state.slice78 = state.slice69 ^ state.slice78;
		state.slice164 = state.slice164 | state.slice14;
		state.slice164 = state.slice114 ^ state.slice164;
		state.slice110 = state.slice164 ^ state.slice110;
		state.slice110 = state.slice110 & ~state.slice62;
		state.slice163 = state.slice160 ^ state.slice163;
		state.slice76 = state.slice160 ^ state.slice76;
		state.slice164 = state.slice14 | state.slice76;
		state.slice164 = state.slice86 ^ state.slice164;
		state.slice56 = state.slice164 ^ state.slice56;
		state.slice77 = state.slice76 ^ state.slice77;
		state.slice77 = state.slice21 & ~state.slice77;
		state.slice77 = state.slice103 ^ state.slice77;
		// slice77 read slice76 just above, before this step narrows slice76 by slice21. The final
		// slice76 is slice77 XOR (slice62 OR (slice73 XOR (slice21 AND slice76))), which is folded
		// into slice41.
		state.slice76 = state.slice21 & state.slice76;
		state.slice76 = state.slice73 ^ state.slice76;
		state.slice76 = state.slice62 | state.slice76;
		state.slice76 = state.slice77 ^ state.slice76;
		state.slice41 = state.slice76 ^ state.slice41;
		state.slice160 = state.slice32 | state.slice160;
		state.slice76 = state.slice160 & ~state.slice14;
		state.slice76 = state.slice163 ^ state.slice76;
		state.slice76 = state.slice21 & ~state.slice76;
		state.slice76 = state.slice78 ^ state.slice76;
		state.slice76 = state.slice62 & ~state.slice76;
		state.slice76 = state.slice56 ^ state.slice76;
		// slice31 is settled here, and the block that follows derives many masks from it with
		// slice55, slice39 and slice61.
		state.slice31 = state.slice76 ^ state.slice31;
		state.slice76 = state.slice55 & state.slice31;
		state.slice78 = state.slice31 ^ state.slice39;
		state.slice76 = state.slice78 ^ state.slice76;
		state.slice163 = state.slice55 & ~state.slice78;
		state.slice163 = state.slice31 ^ state.slice163;
		// slice55 AND NOT slice31 is written into slice77, slice73, slice92, slice156 and slice83
		// at different points, and neither input changes in between. Each copy is then combined
		// with a different term.
		state.slice77 = state.slice55 & ~state.slice31;
		state.slice73 = state.slice55 & ~state.slice31;
		state.slice103 = state.slice31 & ~state.slice61;
		state.slice164 = state.slice31 & ~state.slice103;
		state.slice114 = state.slice61 & state.slice31;
		state.slice69 = state.slice31 & ~state.slice39;
		// slice150 and slice112 both take slice55 AND slice69, where slice69 is slice31 AND NOT
		// slice39. slice150 later gets slice92 folded in, and slice112 gets slice83.
		state.slice150 = state.slice55 & state.slice69;
		state.slice112 = state.slice55 & state.slice69;
		state.slice107 = state.slice69 | state.slice39;
		state.slice93 = state.slice55 & state.slice107;
		state.slice93 = state.slice69 ^ state.slice93;
		state.slice107 = state.slice55 & state.slice107;
		state.slice92 = state.slice39 & state.slice31;
		state.slice150 = state.slice92 ^ state.slice150;
		state.slice59 = state.slice55 & state.slice92;
		state.slice73 = state.slice92 ^ state.slice73;
		state.slice92 = state.slice55 & ~state.slice31;
		state.slice92 = state.slice78 ^ state.slice92;
		state.slice72 = state.slice61 & ~state.slice31;
		// slice31 OR (slice61 AND NOT slice31) equals slice31 OR slice61. For example,
		// slice31=1000 and slice61=0110 give slice72=0110 and slice28=1110.
		state.slice28 = state.slice31 | state.slice72;
		state.slice146 = state.slice39 & ~state.slice31;
		state.slice82 = state.slice55 & state.slice146;
		state.slice82 = state.slice78 ^ state.slice82;
		state.slice117 = state.slice55 & state.slice146;
		// slice39 AND NOT (slice39 AND NOT slice31) reduces to slice39 AND slice31, the same as
		// the slice92 value formed above.
		state.slice90 = state.slice39 & ~state.slice146;
		state.slice68 = state.slice90 ^ state.slice68;
		state.slice148 = state.slice55 & ~state.slice90;
		state.slice148 = state.slice39 ^ state.slice148;
		state.slice59 = state.slice90 ^ state.slice59;
		state.slice146 = state.slice55 & state.slice146;
		state.slice146 = state.slice39 ^ state.slice146;
		state.slice109 = state.slice61 ^ state.slice31;
		state.slice156 = state.slice55 & ~state.slice31;
		// (slice55 AND NOT slice31) XOR slice31 equals slice55 OR slice31, since wherever slice31
		// is 1 the first term is 0.
		state.slice156 = state.slice31 ^ state.slice156;
		state.slice83 = state.slice31 | state.slice39;
		state.slice77 = state.slice83 ^ state.slice77;
		state.slice165 = state.slice55 & ~state.slice83;
		state.slice165 = state.slice78 ^ state.slice165;
		state.slice117 = state.slice83 ^ state.slice117;
		state.slice112 = state.slice83 ^ state.slice112;
		state.slice83 = state.slice55 & ~state.slice31;
		state.slice83 = state.slice39 ^ state.slice83;
		// slice78 is rebuilt after its last read in the slice31 block. (slice0 AND slice160 AND
		// slice14) XOR slice86 flows into slice138, then slice110, and finally slice84.
		state.slice78 = state.slice0 & state.slice160;
		state.slice78 = state.slice14 & state.slice78;
		state.slice78 = state.slice86 ^ state.slice78;
		state.slice138 = state.slice78 ^ state.slice138;
		state.slice110 = state.slice138 ^ state.slice110;
		state.slice84 = state.slice110 ^ state.slice84;
		// slice160 is narrowed by slice0 only after the slice78 step above has read it. The
		// rebuilt value reaches slice154, which is then XORed with the incoming slice27.
		state.slice160 = state.slice0 & state.slice160;
		state.slice160 = state.slice145 ^ state.slice160;
		state.slice160 = state.slice160 | state.slice14;
		state.slice160 = state.slice23 ^ state.slice160;
		state.slice154 = state.slice160 ^ state.slice154;
		state.slice154 = state.slice62 | state.slice154;
		state.slice154 = state.slice56 ^ state.slice154;
		state.slice154 = state.slice154 ^ state.slice27;
		// This combines incoming values into slice75 XOR (slice43 AND NOT (slice136 XOR (slice85
		// AND NOT slice35))) and folds the result into slice4. The fields it read are all reused
		// in the block below.
		state.slice85 = state.slice85 & ~state.slice35;
		state.slice85 = state.slice136 ^ state.slice85;
		state.slice85 = state.slice43 & ~state.slice85;
		state.slice85 = state.slice75 ^ state.slice85;
		state.slice4 = state.slice85 ^ state.slice4;
		// slice85 holds slice4 AND slice25, and slice75 becomes slice25 AND NOT that. For example,
		// slice4=1100 and slice25=1010 give slice85=1000 and slice75=0010.
		state.slice85 = state.slice4 & state.slice25;
		state.slice75 = state.slice25 & ~state.slice85;
		state.slice43 = state.slice36 & state.slice85;
		state.slice43 = state.slice85 ^ state.slice43;
		// slice36 AND NOT slice85 is formed for slice136, slice56 and slice75, and finally written
		// back into slice85. That write comes last because the slice160 step just before it still
		// needs slice4 AND slice25 in slice85.
		state.slice136 = state.slice36 & ~state.slice85;
		state.slice136 = state.slice85 ^ state.slice136;
		state.slice136 = state.slice16 & state.slice136;
		state.slice56 = state.slice36 & ~state.slice85;
		state.slice56 = state.slice75 ^ state.slice56;
		state.slice56 = state.slice16 & ~state.slice56;
		state.slice75 = state.slice36 & ~state.slice85;
		state.slice160 = state.slice36 & state.slice85;
		state.slice85 = state.slice36 & ~state.slice85;
		// slice23 holds slice4 XOR slice25. slice160 below repeats the slice16 AND NOT slice23
		// term that slice145 started from.
		state.slice23 = state.slice4 ^ state.slice25;
		state.slice145 = state.slice16 & ~state.slice23;
		state.slice145 = state.slice43 ^ state.slice145;
		state.slice145 = state.slice122 | state.slice145;
		state.slice160 = state.slice23 ^ state.slice160;
		state.slice136 = state.slice160 ^ state.slice136;
		state.slice160 = state.slice16 & ~state.slice23;
		state.slice43 = state.slice36 & state.slice23;
		state.slice43 = state.slice25 ^ state.slice43;
		state.slice56 = state.slice43 ^ state.slice56;
		state.slice43 = state.slice36 & state.slice23;
		state.slice43 = state.slice4 ^ state.slice43;
		state.slice110 = state.slice16 & ~state.slice43;
		state.slice110 = state.slice4 ^ state.slice110;
		state.slice110 = state.slice110 & ~state.slice122;
		state.slice138 = state.slice16 & ~state.slice43;
		state.slice138 = state.slice75 ^ state.slice138;
		state.slice138 = state.slice122 | state.slice138;
		state.slice138 = state.slice136 ^ state.slice138;
		// slice136 is reused as slice4 OR slice25 after its earlier value was folded into
		// slice138.
		state.slice136 = state.slice4 | state.slice25;
		state.slice75 = state.slice36 & state.slice136;
		state.slice75 = state.slice25 ^ state.slice75;
		state.slice75 = state.slice16 | state.slice75;
		state.slice75 = state.slice43 ^ state.slice75;
		state.slice145 = state.slice75 ^ state.slice145;
		// slice75 must read slice145 before the next step widens slice145 with slice124. That
		// makes slice75 the AND and slice145 the OR of the same pair.
		state.slice75 = state.slice124 & state.slice145;
		state.slice145 = state.slice145 | state.slice124;
		state.slice43 = state.slice36 & ~state.slice136;
		state.slice43 = state.slice23 ^ state.slice43;
		state.slice160 = state.slice43 ^ state.slice160;
		state.slice160 = state.slice160 & ~state.slice122;
		state.slice160 = state.slice56 ^ state.slice160;
		// slice56 and, further down, slice160 combine slice160 and slice124 with opposite AND-NOT
		// directions, and both XOR in slice138. slice56's result goes into slice63, and slice160's
		// into slice53.
		state.slice56 = state.slice160 & ~state.slice124;
		state.slice56 = state.slice138 ^ state.slice56;
		// slice63 is settled here and gates the slice31-derived masks that follow, most of them
		// then masked or ORed by slice89.
		state.slice63 = state.slice56 ^ state.slice63;
		state.slice56 = state.slice63 & ~state.slice92;
		state.slice56 = state.slice163 ^ state.slice56;
		state.slice56 = state.slice89 | state.slice56;
		state.slice90 = state.slice63 & ~state.slice90;
		state.slice90 = state.slice107 ^ state.slice90;
		state.slice93 = state.slice93 | state.slice63;
		state.slice93 = state.slice148 ^ state.slice93;
		state.slice107 = state.slice63 & state.slice112;
		state.slice107 = state.slice68 ^ state.slice107;
		state.slice83 = state.slice63 & state.slice83;
		state.slice83 = state.slice165 ^ state.slice83;
		state.slice83 = state.slice89 | state.slice83;
		state.slice163 = state.slice39 & ~state.slice63;
		state.slice163 = state.slice150 ^ state.slice163;
		state.slice43 = state.slice63 & ~state.slice112;
		state.slice43 = state.slice92 ^ state.slice43;
		state.slice43 = state.slice43 & ~state.slice89;
		state.slice43 = state.slice107 ^ state.slice43;
		// slice150 XOR (slice63 AND slice150) reduces to slice150 AND NOT slice63 before slice89
		// is ORed in and slice90 is added.
		state.slice107 = state.slice63 & state.slice150;
		state.slice107 = state.slice150 ^ state.slice107;
		state.slice107 = state.slice89 | state.slice107;
		state.slice107 = state.slice90 ^ state.slice107;
		state.slice117 = state.slice63 & ~state.slice117;
		state.slice117 = state.slice31 ^ state.slice117;
		state.slice117 = state.slice117 & ~state.slice89;
		state.slice117 = state.slice93 ^ state.slice117;
		state.slice73 = state.slice63 & state.slice73;
		state.slice73 = state.slice148 ^ state.slice73;
		state.slice73 = state.slice73 & ~state.slice89;
		state.slice148 = state.slice77 | state.slice63;
		state.slice148 = state.slice112 ^ state.slice148;
		state.slice148 = state.slice148 & ~state.slice89;
		state.slice148 = state.slice163 ^ state.slice148;
		state.slice77 = state.slice63 & ~state.slice77;
		state.slice77 = state.slice156 ^ state.slice77;
		state.slice73 = state.slice77 ^ state.slice73;
		state.slice76 = state.slice63 & ~state.slice76;
		state.slice76 = state.slice69 ^ state.slice76;
		state.slice56 = state.slice76 ^ state.slice56;
		state.slice156 = state.slice63 & state.slice156;
		state.slice156 = state.slice165 ^ state.slice156;
		state.slice83 = state.slice156 ^ state.slice83;
		state.slice146 = state.slice146 & ~state.slice63;
		state.slice146 = state.slice68 ^ state.slice146;
		state.slice146 = state.slice89 | state.slice146;
		state.slice59 = state.slice63 & ~state.slice59;
		state.slice59 = state.slice82 ^ state.slice59;
		state.slice146 = state.slice59 ^ state.slice146;
		state.slice160 = state.slice124 & ~state.slice160;
		state.slice160 = state.slice138 ^ state.slice160;
		state.slice53 = state.slice160 ^ state.slice53;
		// slice85 gets slice136 folded in, and the sum passes through slice91, slice110 and
		// slice145 into slice49. slice75 is then rebuilt from slice110 and XORed with slice35.
		state.slice85 = state.slice136 ^ state.slice85;
		state.slice91 = state.slice85 ^ state.slice91;
		state.slice110 = state.slice91 ^ state.slice110;
		state.slice145 = state.slice110 ^ state.slice145;
		state.slice49 = state.slice145 ^ state.slice49;
		state.slice75 = state.slice110 ^ state.slice75;
		state.slice75 = state.slice75 ^ state.slice35;
		// (slice2 AND slice75) XOR slice75 equals slice75 AND NOT slice2. slice145 and slice91
		// take the matching AND and the AND-NOT the other way.
		state.slice110 = state.slice2 & state.slice75;
		state.slice110 = state.slice75 ^ state.slice110;
		state.slice145 = state.slice2 & state.slice75;
		state.slice91 = state.slice2 & ~state.slice75;
		// (slice27 OR slice35) XOR slice35 equals slice27 AND NOT slice35. Every earlier read of
		// slice27 saw its incoming value.
		state.slice27 = state.slice27 | state.slice35;
		state.slice27 = state.slice35 ^ state.slice27;
		state.slice130 = state.slice27 ^ state.slice130;
		state.slice130 = state.slice130 & ~state.slice24;
		state.slice130 = state.slice159 ^ state.slice130;
		state.slice130 = state.slice130 & ~state.slice8;
		state.slice130 = state.slice133 ^ state.slice130;
		// slice42 is settled here. The following runs combine it with the incoming values of many
		// fields, and most of them are gated by slice124, which must not yet have its own update.
		state.slice42 = state.slice130 ^ state.slice42;
		state.slice7 = state.slice7 & ~state.slice42;
		state.slice7 = state.slice124 & ~state.slice7;
		state.slice130 = state.slice42 & state.slice123;
		state.slice130 = state.slice79 ^ state.slice130;
		state.slice7 = state.slice130 ^ state.slice7;
		state.slice137 = state.slice42 & state.slice137;
		state.slice137 = state.slice111 ^ state.slice137;
		state.slice137 = state.slice124 & state.slice137;
		state.slice130 = state.slice42 & ~state.slice15;
		state.slice130 = state.slice64 ^ state.slice130;
		state.slice130 = state.slice124 & ~state.slice130;
		// slice64's incoming value was already consumed by the slice130 step above, so it is
		// reused as slice128 XOR (slice42 AND NOT slice50).
		state.slice64 = state.slice42 & ~state.slice50;
		state.slice64 = state.slice128 ^ state.slice64;
		state.slice95 = state.slice42 & ~state.slice95;
		state.slice95 = state.slice142 ^ state.slice95;
		state.slice141 = state.slice42 & ~state.slice141;
		state.slice141 = state.slice147 ^ state.slice141;
		state.slice141 = state.slice124 & ~state.slice141;
		state.slice123 = state.slice123 | state.slice42;
		state.slice123 = state.slice50 ^ state.slice123;
		state.slice130 = state.slice123 ^ state.slice130;
		state.slice130 = state.slice130 & ~state.slice34;
		state.slice130 = state.slice7 ^ state.slice130;
		// slice57 takes its update here. Its earlier reads in the slice164 and slice67 chains used
		// the incoming value.
		state.slice57 = state.slice130 ^ state.slice57;
		state.slice130 = state.slice2 & state.slice57;
		state.slice7 = state.slice57 & ~state.slice75;
		state.slice123 = state.slice7 ^ state.slice2;
		state.slice7 = state.slice2 & state.slice7;
		state.slice147 = state.slice75 & ~state.slice57;
		state.slice91 = state.slice147 ^ state.slice91;
		state.slice142 = state.slice2 & state.slice147;
		state.slice142 = state.slice147 ^ state.slice142;
		state.slice145 = state.slice57 ^ state.slice145;
		state.slice79 = state.slice57 | state.slice75;
		// (slice57 OR slice75) AND NOT slice75 equals slice57 AND NOT slice75, the value slice7
		// held before it was narrowed by slice2.
		state.slice133 = state.slice79 & ~state.slice75;
		state.slice159 = state.slice2 & ~state.slice133;
		// (slice2 AND NOT slice79) XOR slice79 equals slice2 OR slice79, since wherever slice79 is
		// 1 the first term is 0.
		state.slice35 = state.slice2 & ~state.slice79;
		state.slice35 = state.slice79 ^ state.slice35;
		state.slice85 = state.slice57 & state.slice75;
		state.slice136 = state.slice2 & ~state.slice85;
		state.slice160 = state.slice2 & state.slice85;
		state.slice160 = state.slice85 ^ state.slice160;
		// slice85 is slice57 AND slice75, so slice75 AND NOT slice85 reduces to slice75 AND NOT
		// slice57, the same value as slice147.
		state.slice138 = state.slice75 & ~state.slice85;
		state.slice136 = state.slice138 ^ state.slice136;
		state.slice59 = state.slice2 & ~state.slice138;
		state.slice59 = state.slice147 ^ state.slice59;
		state.slice82 = state.slice2 & ~state.slice138;
		state.slice82 = state.slice79 ^ state.slice82;
		// slice138 is overwritten only after slice59 and slice82 have read it. It then becomes
		// slice154 AND NOT (slice2 AND NOT slice138).
		state.slice138 = state.slice2 & ~state.slice138;
		state.slice138 = state.slice154 & ~state.slice138;
		state.slice68 = state.slice2 & state.slice85;
		state.slice68 = state.slice79 ^ state.slice68;
		state.slice156 = state.slice57 ^ state.slice75;
		state.slice165 = state.slice2 & state.slice57;
		state.slice165 = state.slice147 ^ state.slice165;
		// slice15, slice70 and slice87 here, and slice17, slice140, slice158 and slice120 further
		// on, each combine slice42 with the field's own incoming value. slice15 was read by the
		// slice130 step above before it changes here.
		state.slice15 = state.slice15 | state.slice42;
		state.slice15 = state.slice143 ^ state.slice15;
		state.slice141 = state.slice15 ^ state.slice141;
		state.slice70 = state.slice70 & ~state.slice42;
		state.slice70 = state.slice124 & ~state.slice70;
		state.slice70 = state.slice95 ^ state.slice70;
		state.slice87 = state.slice42 | state.slice87;
		state.slice87 = state.slice128 ^ state.slice87;
		state.slice137 = state.slice87 ^ state.slice137;
		state.slice137 = state.slice137 & ~state.slice34;
		state.slice137 = state.slice141 ^ state.slice137;
		// slice3 is settled here and gates the slice29/slice37 masks that follow, often narrowed
		// by slice53 or slice45.
		state.slice3 = state.slice137 ^ state.slice3;
		state.slice137 = state.slice61 & ~state.slice3;
		state.slice137 = state.slice114 ^ state.slice137;
		state.slice137 = state.slice137 & ~state.slice1;
		state.slice141 = state.slice28 & ~state.slice3;
		state.slice141 = state.slice1 | state.slice141;
		// slice58 here still holds slice29 OR slice37. It is ORed with slice3, XORed with slice74
		// and masked by slice53.
		state.slice58 = state.slice58 | state.slice3;
		state.slice58 = state.slice74 ^ state.slice58;
		state.slice58 = state.slice53 & state.slice58;
		state.slice100 = state.slice100 & ~state.slice3;
		state.slice100 = state.slice81 ^ state.slice100;
		state.slice81 = state.slice3 & ~state.slice28;
		state.slice81 = state.slice28 ^ state.slice81;
		state.slice81 = state.slice1 | state.slice81;
		state.slice127 = state.slice127 & ~state.slice3;
		state.slice127 = state.slice37 ^ state.slice127;
		state.slice127 = state.slice127 & state.slice53;
		state.slice116 = state.slice116 | state.slice3;
		state.slice116 = state.slice37 ^ state.slice116;
		state.slice116 = state.slice53 & ~state.slice116;
		state.slice116 = state.slice100 ^ state.slice116;
		state.slice116 = state.slice45 & state.slice116;
		// slice100's previous value was read by the slice116 step just above. It is reused as
		// slice118 AND NOT slice3 AND slice53.
		state.slice100 = state.slice118 & ~state.slice3;
		state.slice100 = state.slice100 & state.slice53;
		state.slice144 = state.slice3 | state.slice144;
		state.slice144 = state.slice139 ^ state.slice144;
		state.slice139 = state.slice3 & ~state.slice31;
		state.slice139 = state.slice1 | state.slice139;
		state.slice102 = state.slice3 & state.slice102;
		state.slice102 = state.slice37 ^ state.slice102;
		state.slice102 = state.slice53 & ~state.slice102;
		state.slice74 = state.slice118 & ~state.slice3;
		state.slice74 = state.slice66 ^ state.slice74;
		state.slice74 = state.slice53 & ~state.slice74;
		state.slice74 = state.slice144 ^ state.slice74;
		state.slice151 = state.slice3 & state.slice151;
		state.slice151 = state.slice151 & state.slice53;
		// slice144 is reused only after the slice74 step above has read it.
		state.slice144 = state.slice103 & ~state.slice3;
		state.slice144 = state.slice144 & ~state.slice1;
		state.slice94 = state.slice94 & ~state.slice3;
		state.slice100 = state.slice94 ^ state.slice100;
		state.slice100 = state.slice45 & ~state.slice100;
		state.slice100 = state.slice74 ^ state.slice100;
		state.slice19 = state.slice100 ^ state.slice19;
		state.slice71 = state.slice71 | state.slice3;
		state.slice71 = state.slice155 ^ state.slice71;
		state.slice58 = state.slice71 ^ state.slice58;
		state.slice116 = state.slice58 ^ state.slice116;
		// slice0 takes its update from slice116, which collects slice71, slice58 and the
		// slice45-gated term.
		state.slice0 = state.slice116 ^ state.slice0;
		state.slice126 = state.slice3 & ~state.slice126;
		state.slice126 = state.slice37 ^ state.slice126;
		state.slice151 = state.slice126 ^ state.slice151;
		state.slice151 = state.slice45 & state.slice151;
		state.slice118 = state.slice3 | state.slice118;
		state.slice118 = state.slice113 ^ state.slice118;
		state.slice118 = state.slice53 & ~state.slice118;
		state.slice118 = state.slice132 ^ state.slice118;
		state.slice118 = state.slice45 & ~state.slice118;
		state.slice119 = state.slice3 & state.slice119;
		state.slice119 = state.slice104 ^ state.slice119;
		state.slice102 = state.slice119 ^ state.slice102;
		state.slice151 = state.slice102 ^ state.slice151;
		state.slice11 = state.slice151 ^ state.slice11;
		// slice104 still holds slice155 XOR slice61 when slice119 reads it. Only after that is it
		// XORed with slice3 and passed on to slice127 and slice25.
		state.slice104 = state.slice104 ^ state.slice3;
		state.slice127 = state.slice104 ^ state.slice127;
		state.slice118 = state.slice127 ^ state.slice118;
		state.slice25 = state.slice118 ^ state.slice25;
		state.slice17 = state.slice42 & state.slice17;
		state.slice17 = state.slice50 ^ state.slice17;
		state.slice17 = state.slice124 & state.slice17;
		state.slice17 = state.slice64 ^ state.slice17;
		state.slice140 = state.slice42 & ~state.slice140;
		state.slice140 = state.slice131 ^ state.slice140;
		state.slice140 = state.slice124 & state.slice140;
		state.slice158 = state.slice42 & ~state.slice158;
		state.slice158 = state.slice143 ^ state.slice158;
		state.slice140 = state.slice158 ^ state.slice140;
		state.slice140 = state.slice140 | state.slice34;
		state.slice140 = state.slice17 ^ state.slice140;
		state.slice47 = state.slice140 ^ state.slice47;
		// slice56 becomes (slice47 AND slice56) XOR slice43 XOR slice60. This final form is read
		// by the slice99, slice107 and slice120 steps near the end.
		state.slice56 = state.slice47 & state.slice56;
		state.slice56 = state.slice43 ^ state.slice56;
		state.slice56 = state.slice56 ^ state.slice60;
		state.slice83 = state.slice47 & ~state.slice83;
		state.slice83 = state.slice107 ^ state.slice83;
		state.slice21 = state.slice83 ^ state.slice21;
		state.slice73 = state.slice47 & state.slice73;
		state.slice73 = state.slice117 ^ state.slice73;
		// This update to slice124 comes after every step that reads slice124. Moving it earlier
		// would change each gated term in the slice42 and slice4 blocks.
		state.slice124 = state.slice73 ^ state.slice124;
		state.slice148 = state.slice47 & ~state.slice148;
		state.slice148 = state.slice146 ^ state.slice148;
		state.slice20 = state.slice148 ^ state.slice20;
		state.slice120 = state.slice42 & state.slice120;
		state.slice120 = state.slice111 ^ state.slice120;
		state.slice120 = state.slice34 | state.slice120;
		state.slice120 = state.slice70 ^ state.slice120;
		// slice6 takes its update here. slice70 becomes (slice84 AND slice6) XOR slice6, which is
		// slice6 AND NOT slice84, before slice29 is ORed in.
		state.slice6 = state.slice120 ^ state.slice6;
		state.slice120 = state.slice84 & ~state.slice6;
		state.slice70 = state.slice84 & state.slice6;
		state.slice70 = state.slice6 ^ state.slice70;
		state.slice70 = state.slice29 | state.slice70;
		// slice9 folds in slice27, which by now is slice27 AND NOT slice35. It then feeds slice108
		// and, through slice27, slice44.
		state.slice9 = state.slice27 ^ state.slice9;
		state.slice27 = state.slice9 & ~state.slice24;
		state.slice27 = state.slice9 ^ state.slice27;
		state.slice27 = state.slice8 | state.slice27;
		state.slice27 = state.slice108 ^ state.slice27;
		state.slice44 = state.slice27 ^ state.slice44;
		state.slice27 = state.slice44 & ~state.slice10;
		state.slice108 = state.slice122 | state.slice44;
		state.slice8 = state.slice122 ^ state.slice44;
		// (slice10 OR slice8) XOR slice8 equals slice10 AND NOT slice8, where slice8 is now
		// slice122 XOR slice44.
		state.slice9 = state.slice10 | state.slice8;
		state.slice9 = state.slice8 ^ state.slice9;
		state.slice9 = state.slice9 & ~state.slice60;
		state.slice9 = state.slice52 & ~state.slice9;
		state.slice111 = state.slice10 | state.slice8;
		state.slice148 = state.slice44 & ~state.slice122;
		state.slice146 = state.slice148 & ~state.slice10;
		state.slice146 = state.slice108 ^ state.slice146;
		state.slice146 = state.slice60 & ~state.slice146;
		state.slice146 = state.slice27 ^ state.slice146;
		state.slice146 = state.slice52 & ~state.slice146;
		// (slice148 AND NOT slice10) XOR slice148 equals slice148 AND slice10. For example,
		// slice148=1100 and slice10=1010 give 0100 XOR 1100 = 1000.
		state.slice27 = state.slice148 & ~state.slice10;
		state.slice27 = state.slice148 ^ state.slice27;
		state.slice27 = state.slice27 & state.slice60;
		state.slice73 = state.slice122 & ~state.slice44;
		state.slice117 = state.slice73 ^ state.slice10;
		// slice10 OR slice73 is formed twice. The first copy is XORed with slice122 and fed to
		// slice157; the second is XORed with slice148.
		state.slice83 = state.slice10 | state.slice73;
		state.slice83 = state.slice122 ^ state.slice83;
		state.slice157 = state.slice83 ^ state.slice157;
		state.slice157 = state.slice52 & ~state.slice157;
		state.slice83 = state.slice10 | state.slice73;
		state.slice83 = state.slice148 ^ state.slice83;
		state.slice148 = state.slice44 | state.slice73;
		state.slice107 = state.slice148 & ~state.slice10;
		state.slice107 = state.slice44 ^ state.slice107;
		state.slice107 = state.slice60 & ~state.slice107;
		state.slice107 = state.slice117 ^ state.slice107;
		state.slice146 = state.slice107 ^ state.slice146;
		state.slice111 = state.slice148 ^ state.slice111;
		state.slice148 = state.slice60 | state.slice111;
		state.slice148 = state.slice117 ^ state.slice148;
		state.slice9 = state.slice148 ^ state.slice9;
		// (slice73 AND NOT slice10) XOR slice73 equals slice73 AND slice10, which is then folded
		// into slice98.
		state.slice148 = state.slice73 & ~state.slice10;
		state.slice148 = state.slice73 ^ state.slice148;
		state.slice98 = state.slice148 ^ state.slice98;
		state.slice98 = state.slice52 & state.slice98;
		state.slice98 = state.slice27 ^ state.slice98;
		state.slice98 = state.slice36 | state.slice98;
		state.slice27 = state.slice10 | state.slice73;
		state.slice27 = state.slice60 | state.slice27;
		state.slice27 = state.slice10 ^ state.slice27;
		state.slice27 = state.slice52 & state.slice27;
		state.slice148 = state.slice10 | state.slice73;
		state.slice148 = state.slice108 ^ state.slice148;
		state.slice161 = state.slice148 ^ state.slice161;
		state.slice157 = state.slice161 ^ state.slice157;
		state.slice157 = state.slice157 & ~state.slice36;
		state.slice157 = state.slice9 ^ state.slice157;
		// slice18 is settled here. slice157 holds slice18 XOR slice6 for the slice84 masks that
		// follow.
		state.slice18 = state.slice157 ^ state.slice18;
		state.slice157 = state.slice18 ^ state.slice6;
		state.slice9 = state.slice84 & ~state.slice157;
		state.slice9 = state.slice29 | state.slice9;
		state.slice161 = state.slice84 & state.slice157;
		state.slice108 = state.slice84 & ~state.slice157;
		state.slice117 = state.slice84 & ~state.slice18;
		state.slice107 = state.slice18 ^ state.slice121;
		state.slice107 = state.slice154 | state.slice107;
		state.slice43 = state.slice51 ^ state.slice18;
		state.slice140 = state.slice43 & ~state.slice154;
		state.slice17 = state.slice43 ^ state.slice121;
		state.slice158 = state.slice18 & ~state.slice6;
		state.slice158 = state.slice84 & state.slice158;
		state.slice143 = state.slice51 & state.slice18;
		state.slice131 = state.slice121 & state.slice143;
		state.slice131 = state.slice143 ^ state.slice131;
		state.slice131 = state.slice154 | state.slice131;
		// slice18 AND NOT (slice51 AND slice18) reduces to slice18 AND NOT slice51.
		state.slice64 = state.slice18 & ~state.slice143;
		state.slice118 = state.slice121 & ~state.slice64;
		state.slice118 = state.slice43 ^ state.slice118;
		state.slice127 = state.slice64 ^ state.slice121;
		// slice104 must read slice127 before slice127 is XORed with slice154 on the next step.
		state.slice104 = state.slice154 & ~state.slice127;
		state.slice127 = state.slice127 ^ state.slice154;
		state.slice151 = state.slice143 ^ state.slice121;
		state.slice102 = state.slice121 & state.slice143;
		state.slice102 = state.slice102 & ~state.slice154;
		state.slice119 = state.slice121 & ~state.slice143;
		state.slice132 = state.slice121 & ~state.slice18;
		state.slice132 = state.slice43 ^ state.slice132;
		state.slice132 = state.slice132 & state.slice154;
		// slice43 holds slice18 AND slice6. (slice84 AND NOT slice43) XOR slice43 gives slice84 OR
		// slice43.
		state.slice43 = state.slice18 & state.slice6;
		state.slice113 = state.slice84 & ~state.slice43;
		state.slice113 = state.slice43 ^ state.slice113;
		state.slice117 = state.slice43 ^ state.slice117;
		state.slice117 = state.slice117 & ~state.slice29;
		state.slice108 = state.slice43 ^ state.slice108;
		state.slice108 = state.slice29 | state.slice108;
		state.slice161 = state.slice43 ^ state.slice161;
		state.slice126 = state.slice29 & ~state.slice161;
		state.slice126 = state.slice113 ^ state.slice126;
		state.slice126 = state.slice126 & ~state.slice37;
		state.slice161 = state.slice29 & state.slice161;
		state.slice43 = state.slice43 & ~state.slice29;
		state.slice116 = state.slice84 & state.slice18;
		state.slice116 = state.slice157 ^ state.slice116;
		state.slice117 = state.slice116 ^ state.slice117;
		state.slice126 = state.slice117 ^ state.slice126;
		state.slice117 = state.slice18 & ~state.slice51;
		state.slice116 = state.slice117 & state.slice154;
		state.slice116 = state.slice17 ^ state.slice116;
		state.slice17 = state.slice121 & state.slice117;
		state.slice140 = state.slice117 ^ state.slice140;
		state.slice140 = state.slice140 & state.slice75;
		state.slice119 = state.slice117 ^ state.slice119;
		state.slice119 = state.slice119 & state.slice154;
		state.slice117 = state.slice121 & state.slice18;
		state.slice117 = state.slice64 ^ state.slice117;
		state.slice157 = state.slice121 & state.slice18;
		state.slice157 = state.slice143 ^ state.slice157;
		state.slice132 = state.slice157 ^ state.slice132;
		state.slice132 = state.slice75 & ~state.slice132;
		// slice157 becomes slice18 OR slice6, and slice158 is then slice18 AND NOT slice6 before
		// the slice84 mask.
		state.slice157 = state.slice18 | state.slice6;
		state.slice158 = state.slice157 ^ state.slice158;
		state.slice9 = state.slice158 ^ state.slice9;
		state.slice158 = state.slice157 & ~state.slice6;
		state.slice158 = state.slice84 & ~state.slice158;
		state.slice58 = state.slice29 | state.slice157;
		state.slice58 = state.slice113 ^ state.slice58;
		state.slice58 = state.slice58 & ~state.slice37;
		state.slice157 = state.slice84 & state.slice157;
		state.slice161 = state.slice157 ^ state.slice161;
		state.slice161 = state.slice161 | state.slice37;
		state.slice43 = state.slice157 ^ state.slice43;
		state.slice43 = state.slice43 & ~state.slice37;
		state.slice43 = state.slice9 ^ state.slice43;
		// slice9 takes slice43 AND NOT slice121 before slice43 is overwritten with slice121 AND
		// NOT slice43.
		state.slice9 = state.slice43 & ~state.slice121;
		state.slice43 = state.slice121 & ~state.slice43;
		state.slice157 = state.slice51 | state.slice18;
		// (slice51 OR slice18) AND NOT slice18 reduces to slice51 AND NOT slice18.
		state.slice113 = state.slice157 & ~state.slice18;
		state.slice99 = state.slice113 ^ state.slice99;
		state.slice99 = state.slice154 & ~state.slice99;
		state.slice99 = state.slice117 ^ state.slice99;
		state.slice99 = state.slice75 & ~state.slice99;
		state.slice117 = state.slice121 & ~state.slice113;
		state.slice117 = state.slice143 ^ state.slice117;
		state.slice117 = state.slice154 & ~state.slice117;
		state.slice71 = state.slice154 & ~state.slice113;
		state.slice155 = state.slice75 & ~state.slice113;
		state.slice155 = state.slice127 ^ state.slice155;
		state.slice17 = state.slice157 ^ state.slice17;
		state.slice71 = state.slice17 ^ state.slice71;
		state.slice17 = state.slice121 & state.slice157;
		state.slice17 = state.slice113 ^ state.slice17;
		state.slice117 = state.slice17 ^ state.slice117;
		state.slice99 = state.slice117 ^ state.slice99;
		state.slice117 = state.slice121 & state.slice157;
		state.slice117 = state.slice18 ^ state.slice117;
		state.slice119 = state.slice117 ^ state.slice119;
		state.slice140 = state.slice119 ^ state.slice140;
		state.slice140 = state.slice33 & ~state.slice140;
		state.slice140 = state.slice155 ^ state.slice140;
		state.slice4 = state.slice140 ^ state.slice4;
		// With slice4 updated, slice140 and slice113 both equal slice4 AND NOT slice25, slice119
		// and slice127 both equal slice25 AND NOT slice4, and slice17 is their XOR. For example,
		// slice4=1100 and slice25=1010 give 0100, 0010 and 0110.
		state.slice140 = state.slice25 & state.slice4;
		state.slice140 = state.slice4 & ~state.slice140;
		state.slice155 = state.slice25 | state.slice4;
		state.slice119 = state.slice155 & ~state.slice4;
		state.slice17 = state.slice25 ^ state.slice4;
		state.slice113 = state.slice4 & ~state.slice25;
		state.slice127 = state.slice25 & ~state.slice4;
		state.slice107 = state.slice117 ^ state.slice107;
		state.slice132 = state.slice107 ^ state.slice132;
		state.slice132 = state.slice33 & ~state.slice132;
		state.slice132 = state.slice99 ^ state.slice132;
		// slice132 is XORed with slice10 and then split into the lanes where slice56 is 0
		// (slice99) and where it is 1 (slice107).
		state.slice132 = state.slice132 ^ state.slice10;
		state.slice99 = state.slice132 & ~state.slice56;
		state.slice107 = state.slice132 & state.slice56;
		state.slice157 = state.slice121 & state.slice157;
		state.slice157 = state.slice51 ^ state.slice157;
		state.slice102 = state.slice157 ^ state.slice102;
		state.slice102 = state.slice75 & ~state.slice102;
		state.slice102 = state.slice116 ^ state.slice102;
		state.slice116 = state.slice51 & ~state.slice18;
		state.slice116 = state.slice121 & state.slice116;
		state.slice116 = state.slice18 ^ state.slice116;
		state.slice116 = state.slice154 & state.slice116;
		state.slice116 = state.slice118 ^ state.slice116;
		state.slice116 = state.slice75 & state.slice116;
		state.slice116 = state.slice71 ^ state.slice116;
		state.slice71 = state.slice6 & ~state.slice18;
		state.slice120 = state.slice71 ^ state.slice120;
		state.slice108 = state.slice120 ^ state.slice108;
		state.slice58 = state.slice108 ^ state.slice58;
		// slice108 must read slice58 before slice58 is rebuilt as (slice121 AND slice58) XOR
		// slice126 and folded into slice62.
		state.slice108 = state.slice58 | state.slice121;
		state.slice108 = state.slice126 ^ state.slice108;
		state.slice108 = state.slice108 ^ state.slice52;
		state.slice120 = state.slice56 & ~state.slice108;
		state.slice58 = state.slice121 & state.slice58;
		state.slice58 = state.slice126 ^ state.slice58;
		state.slice62 = state.slice58 ^ state.slice62;
		state.slice158 = state.slice71 ^ state.slice158;
		state.slice70 = state.slice158 ^ state.slice70;
		state.slice161 = state.slice70 ^ state.slice161;
		state.slice43 = state.slice161 ^ state.slice43;
		// slice34 takes its update here. Its earlier reads in the slice42 block all used the
		// incoming value.
		state.slice34 = state.slice43 ^ state.slice34;
		state.slice43 = state.slice20 & ~state.slice34;
		state.slice43 = state.slice43 & state.slice19;
		// slice158 and slice71 both take slice20 AND NOT slice34, and slice43 is that value
		// narrowed by slice19.
		state.slice70 = state.slice20 & state.slice34;
		state.slice158 = state.slice20 & ~state.slice34;
		state.slice71 = state.slice20 & ~state.slice34;
		state.slice9 = state.slice161 ^ state.slice9;
		// slice149 and then slice135 take their updates, so the slice9 OR below reads both new
		// values.
		state.slice149 = state.slice9 ^ state.slice149;
		state.slice9 = state.slice121 & ~state.slice18;
		state.slice9 = state.slice143 ^ state.slice9;
		state.slice9 = state.slice154 & ~state.slice9;
		state.slice9 = state.slice151 ^ state.slice9;
		state.slice9 = state.slice75 & ~state.slice9;
		state.slice9 = state.slice131 ^ state.slice9;
		state.slice9 = state.slice33 & state.slice9;
		state.slice9 = state.slice102 ^ state.slice9;
		state.slice135 = state.slice9 ^ state.slice135;
		state.slice9 = state.slice149 | state.slice135;
		state.slice102 = state.slice121 & ~state.slice18;
		state.slice102 = state.slice64 ^ state.slice102;
		state.slice104 = state.slice102 ^ state.slice104;
		state.slice104 = state.slice75 & ~state.slice104;
		state.slice104 = state.slice157 ^ state.slice104;
		state.slice104 = state.slice33 & ~state.slice104;
		state.slice104 = state.slice116 ^ state.slice104;
		// slice46 takes its update from slice104, whose chain is gated by slice75 and slice33.
		state.slice46 = state.slice104 ^ state.slice46;
		state.slice148 = state.slice52 & state.slice148;
		// slice73 becomes (slice10 OR slice73) XOR slice8. slice8 then holds (slice60 AND slice73)
		// XOR slice111 and is folded into slice148.
		state.slice73 = state.slice10 | state.slice73;
		state.slice73 = state.slice8 ^ state.slice73;
		state.slice8 = state.slice60 & state.slice73;
		state.slice8 = state.slice111 ^ state.slice8;
		state.slice148 = state.slice8 ^ state.slice148;
		state.slice148 = state.slice148 | state.slice36;
		state.slice148 = state.slice146 ^ state.slice148;
		state.slice115 = state.slice148 ^ state.slice115;
		// slice148 holds slice115 AND NOT slice96, and slice8 becomes slice115 AND NOT that, which
		// is slice115 AND slice96. For example, slice115=1100 and slice96=1010 give 0100 and 1000.
		state.slice148 = state.slice115 & ~state.slice96;
		state.slice146 = state.slice89 | state.slice148;
		state.slice8 = state.slice115 & ~state.slice148;
		state.slice111 = state.slice89 | state.slice8;
		state.slice104 = state.slice89 | state.slice8;
		state.slice104 = state.slice148 ^ state.slice104;
		state.slice116 = state.slice134 & ~state.slice104;
		// slice101 still holds slice89 OR slice96. It is XORed here with slice115 AND NOT slice96.
		state.slice101 = state.slice148 ^ state.slice101;
		state.slice148 = state.slice101 & state.slice134;
		state.slice157 = state.slice115 & ~state.slice89;
		state.slice157 = state.slice96 ^ state.slice157;
		state.slice102 = state.slice96 ^ state.slice115;
		state.slice80 = state.slice102 ^ state.slice80;
		state.slice64 = state.slice80 & ~state.slice134;
		state.slice64 = state.slice125 ^ state.slice64;
		state.slice64 = state.slice64 & ~state.slice5;
		state.slice102 = state.slice89 | state.slice102;
		state.slice116 = state.slice102 ^ state.slice116;
		state.slice125 = state.slice115 | state.slice96;
		state.slice131 = state.slice96 & ~state.slice115;
		state.slice151 = state.slice131 & state.slice134;
		state.slice151 = state.slice96 ^ state.slice151;
		state.slice151 = state.slice151 & ~state.slice5;
		state.slice143 = state.slice131 & ~state.slice89;
		state.slice143 = state.slice134 & ~state.slice143;
		state.slice143 = state.slice80 ^ state.slice143;
		state.slice48 = state.slice143 ^ state.slice48;
		state.slice106 = state.slice131 ^ state.slice106;
		state.slice106 = state.slice134 & ~state.slice106;
		state.slice106 = state.slice67 ^ state.slice106;
		state.slice106 = state.slice106 & ~state.slice5;
		state.slice111 = state.slice131 ^ state.slice111;
		state.slice67 = state.slice89 | state.slice131;
		state.slice67 = state.slice125 ^ state.slice67;
		state.slice67 = state.slice67 & state.slice134;
		state.slice67 = state.slice104 ^ state.slice67;
		state.slice64 = state.slice67 ^ state.slice64;
		state.slice64 = state.slice64 & ~state.slice63;
		state.slice67 = state.slice89 | state.slice131;
		state.slice67 = state.slice134 & ~state.slice67;
		state.slice67 = state.slice111 ^ state.slice67;
		// slice115 OR (slice96 AND NOT slice115) equals slice115 OR slice96, the same value as
		// slice125 above.
		state.slice131 = state.slice115 | state.slice131;
		state.slice162 = state.slice131 ^ state.slice162;
		state.slice162 = state.slice162 & ~state.slice134;
		state.slice162 = state.slice101 ^ state.slice162;
		state.slice162 = state.slice162 & ~state.slice5;
		state.slice162 = state.slice67 ^ state.slice162;
		// This is the last write. When transform returns, every field assigned above keeps its
		// last value in the shared state, intermediate values included, and nothing is written to
		// qOut.
		state.slice162 = state.slice63 & state.slice162;
		// @formatter:on
	}

}
