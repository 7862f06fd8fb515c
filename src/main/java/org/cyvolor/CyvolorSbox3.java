/*
 * Evaluates one fixed network of AND, OR, XOR and AND-NOT gates over the word fields of a shared
 * CipherState. Some fields are read as inputs, others serve as scratch, and results are folded
 * back into fields by XOR. The constructor only stores the state reference. Each call to transform
 * then runs every gate in one straight line with no branches or loops, so the order of operations
 * never depends on the data. Integer bitwise operators work on each bit position separately, so
 * every bit lane of the words runs its own copy of the same circuit. Statement order matters
 * because many fields are read as inputs and later overwritten as temporaries.
 */
package org.cyvolor;

final class CyvolorSbox3 implements BlockTransform
{
	/**
	 * transform reads and rewrites this object's fields in place. Any other holder of the same
	 * CipherState sees those changes, and each call starts from whatever the previous call or
	 * other code left in the words.
	 */
	private CipherState state;

	/**
	 * Stores the reference as given. A null state is not rejected here; it would fail on the first
	 * field access in transform.
	 */
	CyvolorSbox3(CipherState state)
	{
		this.state = state;
	}

	// Fixed boolean-gate network over the shared state words; the byte buffers are not touched.
	@Override
	public final void transform(byte[] input, byte[] output)
	{
		// w133 must be read here, before it is reassigned further down as a scratch value; moving
		// this statement below that point would change every result that depends on w166.
		state.w166 ^= state.w133;
		// An AND-NOT keeps the bits of w62 where the updated w166 is clear. For example, with four
		// lanes w62 = 0b1100 and w166 = 0b1010 give 0b1100 & 0b0101 = 0b0100.
		state.w166 = state.w62 & ~state.w166;

		// A chain of in-place XORs, where each step uses the one before: w96 absorbs w98, w164
		// absorbs the new w96, and w68 absorbs the new w164. w68 therefore ends up XORed with the
		// old w98, w96 and w164 together.
		state.w96 ^= state.w98;
		state.w164 ^= state.w96;
		state.w68 ^= state.w164;

		// The same chain shape again. The w166 built above flows through w68 into w84 and then
		// into w150, so reordering these three lines changes which terms reach w150.
		state.w166 ^= state.w68;
		state.w84 ^= state.w166;
		state.w150 ^= state.w84;

		// w166's previous value has already been folded into w84, so it can be reused as scratch
		// here.
		state.w166 = state.w29 | state.w150;

		// w68 is redefined from the freshly updated w84; its older value was only needed by the
		// chain above.
		state.w68 = state.w37 ^ state.w84;
		state.w151 ^= state.w68;
		// Clears every bit of w151 where w29 is set. For example, w151 = 0b1111 and w29 = 0b0101
		// leave 0b1010.
		state.w151 &= ~state.w29;

		// (w6 | w68) ^ w68 equals w6 & ~w68. With w6 = 0b0110 and w68 = 0b0011, the OR is 0b0111,
		// and XOR with 0b0011 gives 0b0100, which matches 0b0110 & 0b1100.
		state.w164 = state.w6 | state.w68;
		state.w164 ^= state.w68;

		state.w164 |= state.w29;

		// w96 holds w37 & ~w84, so the OR on the next line reduces to w37 | w84 before w6 is
		// masked out and w84 is XORed back in.
		state.w96 = state.w37 & ~state.w84;
		state.w133 = state.w96 | state.w84;
		state.w133 &= ~state.w6;
		state.w133 ^= state.w84;
		// w125's current contents are folded in and passed to w164 before w125 is overwritten as
		// scratch two lines later.
		state.w125 ^= state.w96;
		state.w164 ^= state.w125;

		state.w125 = state.w6 | state.w96;
		state.w125 ^= state.w84;
		state.w125 &= state.w29;

		// w43 and then w68 are reused as scratch. Both were consumed above, and the new w68 is
		// needed again when w125 and w68 are combined further down.
		state.w43 = state.w96 & ~state.w6;
		state.w43 ^= state.w68;
		state.w68 = state.w29 | state.w43;

		state.w125 ^= state.w43;
		state.w151 ^= state.w43;
		state.w151 = state.w18 & ~state.w151;
		state.w151 ^= state.w164;

		// The AND is taken before w151 is widened by the OR that follows. If the two lines were
		// swapped, w164 would become w121 & (w151 | w121), which is just w121.
		state.w164 = state.w121 & state.w151;

		state.w151 |= state.w121;
		// w24 is built as (w29 | w37 | w84) ^ w150, masked by the complement so only lanes where
		// w18 is set survive, then XORed with the w125 from above.
		state.w43 = state.w37 | state.w84;
		state.w24 = state.w29 | state.w43;
		state.w24 ^= state.w150;
		state.w24 = state.w18 & ~state.w24;
		state.w24 ^= state.w125;

		state.w125 = state.w43 ^ state.w6;
		state.w68 = state.w125 ^ state.w68;
		state.w90 ^= state.w43;
		state.w90 &= ~state.w29;

		state.w43 = state.w84 & ~state.w37;
		state.w125 = state.w43 & ~state.w6;
		state.w125 = state.w96 ^ state.w125;

		state.w166 = state.w125 ^ state.w166;
		state.w166 &= state.w18;

		// w43 currently holds w84 & ~w37, so w84 & ~w43 reduces to w84 & w37. For example, w84 =
		// 0b1100 and w37 = 0b1010 give w43 = 0b0100 and then 0b1000.
		state.w43 = state.w84 & ~state.w43;
		state.w43 = state.w6 | state.w43;

		state.w90 ^= state.w43;
		state.w90 &= state.w18;

		state.w90 = state.w68 ^ state.w90;

		state.w164 = state.w90 ^ state.w164;
		// w62 still holds its value from entry here. It keeps that value until it is reused as
		// scratch much further down.
		state.w164 ^= state.w62;

		state.w151 ^= state.w90;
		state.w108 ^= state.w151;
		// w84 ^ (w6 | w84) equals w6 & ~w84. That value is then widened by w29 and XORed with the
		// w133 built near the top.
		state.w151 = state.w6 | state.w84;
		state.w151 = state.w84 ^ state.w151;
		state.w151 |= state.w29;
		state.w151 ^= state.w133;
		state.w166 ^= state.w151;

		// This is the same AND-before-OR split as earlier. w149 receives (w121 & w166) ^ w24 and
		// w34 receives (w121 | w166) ^ w24, so both must read w166 before it is widened.
		state.w151 = state.w121 & state.w166;
		state.w151 ^= state.w24;
		state.w149 ^= state.w151;

		state.w166 |= state.w121;
		state.w166 ^= state.w24;
		state.w34 ^= state.w166;

		// This starts a separate group driven by w14, w32, w21, w13 and w62. w128 is read into w98
		// before it is replaced by w14 & w32.
		state.w98 &= ~state.w21;
		state.w98 ^= state.w128;
		state.w128 = state.w14 & state.w32;

		state.w165 ^= state.w128;
		state.w144 ^= state.w165;
		state.w144 &= state.w13;
		state.w144 ^= state.w98;
		state.w144 &= state.w62;

		// The old w57 is read here before the next line overwrites it. Afterwards w57 chains
		// through w92 into w41.
		state.w98 = state.w21 & ~state.w128;
		state.w98 ^= state.w57;
		state.w57 = state.w21 & state.w128;
		state.w57 ^= state.w86;
		state.w57 = state.w13 & ~state.w57;
		state.w57 ^= state.w98;
		state.w92 ^= state.w57;
		state.w41 ^= state.w92;

		// Four terms share the same shape: the updated w41 masks an old field, another field is
		// XORed in, and the result goes to w36, w105 and w22, or stays in w76. Each masked field
		// is read before it is overwritten.
		state.w49 = state.w41 & ~state.w49;
		state.w49 ^= state.w91;
		state.w36 ^= state.w49;

		state.w79 &= state.w41;
		state.w79 ^= state.w163;
		state.w105 ^= state.w79;

		state.w159 = state.w41 & ~state.w159;
		state.w159 ^= state.w59;
		state.w22 ^= state.w159;

		state.w76 = state.w41 & ~state.w76;
		state.w76 ^= state.w142;
		state.w76 ^= state.w14;

		// w128 now holds w14 & w32 from above, not its value on entry. The result goes through
		// w144 into w31.
		state.w128 = state.w21 & ~state.w128;
		state.w128 ^= state.w147;
		state.w128 = state.w13 & ~state.w128;
		state.w128 ^= state.w152;
		state.w144 ^= state.w128;
		state.w31 ^= state.w144;

		// This starts a group driven by w39, w31, w47, w55, w63 and w89. w144 is scratch here and
		// its earlier value has already reached w31.
		state.w144 = state.w39 ^ state.w31;

		state.w152 = state.w47 & ~state.w144;

		// (w47 & w144) ^ w144 equals w144 & ~w47. On the next pair of lines, (w47 & ~w144) ^ w144
		// equals w47 | w144. For example, w47 = 0b1100 and w144 = 0b1010 give 0b0010 and 0b1110.
		state.w147 = state.w47 & state.w144;
		state.w147 ^= state.w144;
		state.w142 = state.w47 & ~state.w144;
		state.w142 ^= state.w144;
		// w144 takes its masked value from w142 before w142 absorbs w55 on the next line.
		state.w144 = state.w55 & ~state.w142;
		state.w142 ^= state.w55;

		state.w159 = state.w31 & ~state.w39;
		state.w116 ^= state.w159;
		state.w59 = state.w55 & ~state.w116;

		// w159 holds w31 & ~w39, so w31 & ~w159 reduces to w31 & w39. w163 reads that w79 before
		// w79 is itself masked by w47.
		state.w79 = state.w31 & ~state.w159;
		state.w163 = state.w47 & ~state.w79;
		state.w163 ^= state.w31;
		state.w79 = state.w47 & ~state.w79;

		// w49, w91 and w92 each start from w47 & ~w31 and then diverge: w49 absorbs w57, w91
		// absorbs w39, and w92 is left unchanged until it later absorbs w49.
		state.w49 = state.w47 & ~state.w31;

		state.w91 = state.w47 & ~state.w31;
		state.w91 ^= state.w39;
		state.w91 |= state.w55;

		state.w92 = state.w47 & ~state.w31;

		state.w57 = state.w39 & state.w31;

		state.w98 = state.w57 & ~state.w55;
		state.w98 = state.w152 ^ state.w98;
		state.w98 = state.w63 | state.w98;

		state.w49 ^= state.w57;
		state.w86 = state.w49 & ~state.w55;
		state.w86 ^= state.w116;
		state.w86 &= ~state.w63;

		// The w69 and w59 read here are the older values. Both are overwritten just below, so this
		// block must stay ahead of those assignments.
		state.w49 &= state.w55;
		state.w49 ^= state.w69;
		state.w49 &= ~state.w63;
		state.w49 ^= state.w59;
		state.w49 &= state.w89;

		state.w59 = state.w47 & state.w57;
		state.w59 ^= state.w39;
		// w69 and w59 both receive w59 & w55. w69 reads w59 before the next line masks it in
		// place. Later they split: w69 absorbs w79 and w59 absorbs w104.
		state.w69 = state.w59 & state.w55;
		state.w59 = state.w59 & state.w55;

		state.w57 = state.w47 & state.w57;

		// w116 is recomputed as w39 & ~w31 and used twice as a mask. After that it is narrowed to
		// w47 & w116.
		state.w116 = state.w39 & ~state.w31;

		state.w165 = state.w55 & ~state.w116;
		state.w165 ^= state.w147;
		state.w98 = state.w165 ^ state.w98;

		state.w165 = state.w47 & ~state.w116;
		state.w165 ^= state.w159;
		state.w144 = state.w165 ^ state.w144;
		// Another XOR chain: w144 goes into w110, the new w110 into w49, and the new w49 into w56.
		state.w110 ^= state.w144;
		state.w49 ^= state.w110;
		state.w56 ^= state.w49;

		state.w116 = state.w47 & state.w116;

		state.w49 = state.w31 | state.w39;
		state.w79 ^= state.w49;
		state.w91 = state.w79 ^ state.w91;
		state.w91 = state.w63 | state.w91;

		state.w91 ^= state.w142;

		state.w69 ^= state.w79;

		state.w79 = state.w47 & ~state.w49;
		state.w79 = state.w79 & state.w55;
		state.w79 ^= state.w116;
		state.w86 ^= state.w79;
		state.w86 = state.w89 & ~state.w86;
		state.w86 = state.w98 ^ state.w86;
		state.w86 ^= state.w21;
		state.w98 = state.w86 & ~state.w76;
		// w104 is folded in place and passed to w59, then replaced with a fresh scratch term.
		state.w104 ^= state.w49;
		state.w59 ^= state.w104;
		state.w104 = state.w47 & ~state.w49;
		state.w104 = state.w159 ^ state.w104;
		state.w57 ^= state.w49;
		state.w57 = state.w55 & ~state.w57;
		state.w57 ^= state.w152;
		state.w92 ^= state.w49;
		state.w49 = state.w55 & ~state.w92;
		state.w49 ^= state.w163;
		state.w49 |= state.w63;
		state.w49 = state.w57 ^ state.w49;
		state.w49 &= state.w89;

		state.w92 = state.w55 & ~state.w92;
		state.w92 = state.w104 ^ state.w92;
		state.w92 &= ~state.w63;
		state.w92 = state.w59 ^ state.w92;
		state.w92 = state.w89 & ~state.w92;
		state.w92 = state.w91 ^ state.w92;
		state.w20 ^= state.w92;
		state.w92 = state.w55 & state.w31;
		state.w92 = state.w147 ^ state.w92;
		state.w92 |= state.w63;
		state.w92 = state.w69 ^ state.w92;
		state.w49 ^= state.w92;
		state.w124 ^= state.w49;
		// The new w61 builds up through w35 and w118. Then (w61 | w3) ^ w3 gives w61 & ~w3, which
		// is masked by w1 and XORed back with w61.
		state.w35 |= state.w14;
		state.w35 = state.w52 ^ state.w35;
		state.w118 ^= state.w35;
		state.w61 ^= state.w118;
		state.w118 = state.w61 | state.w3;
		state.w118 ^= state.w3;
		state.w118 &= state.w1;

		state.w118 ^= state.w61;

		// From here on, w61 is never written again in this method. It acts as a selector in many
		// terms of the form x & ~w61 or w61 | x.
		state.w35 = state.w64 & ~state.w61;
		state.w35 ^= state.w9;
		state.w52 = state.w29 & ~state.w61;
		state.w52 ^= state.w64;
		// w53 splits w52 into two disjoint parts whose OR is w52. For example, w52 = 0b1010 and
		// w53 = 0b0110 give w49 = 0b0010 and w92 = 0b1000.
		state.w49 = state.w53 & state.w52;
		state.w92 = state.w53 & ~state.w52;

		state.w69 = state.w64 & ~state.w61;
		state.w69 = state.w69 & ~state.w53;
		state.w69 = state.w3 & ~state.w69;

		state.w147 = state.w39 & ~state.w61;
		state.w147 &= ~state.w31;

		state.w91 = state.w61 | state.w138;
		state.w91 = state.w126 ^ state.w91;

		state.w59 = state.w65 & ~state.w61;
		state.w59 = state.w137 ^ state.w59;
		state.w59 = state.w1 & ~state.w59;

		state.w104 = state.w9 & ~state.w61;
		state.w104 = state.w37 ^ state.w104;
		state.w104 = state.w53 & ~state.w104;
		state.w104 = state.w35 ^ state.w104;
		state.w104 = state.w3 & state.w104;

		// w23 still holds its entry value here. It is reused as scratch later in this method.
		state.w35 = state.w61 | state.w37;
		state.w35 = state.w23 ^ state.w35;
		state.w49 = state.w35 ^ state.w49;
		state.w35 = state.w64 & ~state.w61;
		state.w35 = state.w37 ^ state.w35;
		state.w35 = state.w53 & ~state.w35;

		state.w57 = state.w39 & ~state.w61;
		state.w57 = state.w65 ^ state.w57;
		state.w57 = state.w57 & state.w1;
		state.w57 = state.w141 ^ state.w57;

		// w163 uses the full w65 before w65 is narrowed by ~w1. Reversing the order would drop the
		// w1 lanes from w163.
		state.w65 = state.w61 | state.w126;
		state.w65 = state.w3 ^ state.w65;

		state.w163 = state.w1 | state.w65;
		state.w163 = state.w141 ^ state.w163;
		state.w163 &= ~state.w31;

		state.w65 = state.w65 & ~state.w1;

		state.w138 = state.w138 & ~state.w61;
		state.w138 = state.w39 ^ state.w138;

		state.w138 = state.w1 & ~state.w138;
		state.w138 = state.w91 ^ state.w138;
		state.w138 = state.w31 | state.w138;

		// Both this line and the reassignment of w143 below read w143's entry value. Only after
		// that is w143 rebuilt from w141.
		state.w91 = state.w61 | state.w143;
		state.w91 = state.w64 ^ state.w91;

		state.w152 = state.w37 ^ state.w61;

		state.w48 = state.w61 | state.w48;
		state.w48 = state.w3 ^ state.w48;

		state.w143 = state.w61 | state.w143;
		state.w143 = state.w9 ^ state.w143;
		state.w92 ^= state.w143;

		// (w141 & ~w61) ^ w141 equals w141 & w61. For example, w141 = 0b1110 and w61 = 0b0110 give
		// 0b1000 ^ 0b1110 = 0b0110.
		state.w143 = state.w141 & ~state.w61;
		state.w143 = state.w141 ^ state.w143;
		state.w143 = state.w143 & ~state.w1;
		state.w143 = state.w31 | state.w143;

		state.w159 = state.w29 & ~state.w61;
		state.w159 = state.w27 ^ state.w159;
		state.w159 = state.w53 & ~state.w159;

		// The old w27 was consumed just above. w27 is now reused for w29 ^ w61, which goes through
		// w80 into w104.
		state.w27 = state.w29 ^ state.w61;
		state.w80 = state.w27 ^ state.w80;
		state.w104 ^= state.w80;

		// w73 is read here before it is reassigned in the w25 block below.
		state.w141 = state.w61 | state.w141;
		state.w141 = state.w73 ^ state.w141;
		state.w141 = state.w31 | state.w141;
		state.w141 = state.w48 ^ state.w141;
		state.w141 = state.w12 | state.w141;

		state.w106 &= ~state.w61;
		state.w106 = state.w37 ^ state.w106;
		state.w106 = state.w53 & ~state.w106;
		state.w106 = state.w152 ^ state.w106;
		state.w137 ^= state.w61;
		state.w59 = state.w137 ^ state.w59;
		state.w138 ^= state.w59;
		state.w141 ^= state.w138;
		state.w50 ^= state.w141;
		// w141, w138 and w59 all start as w50 | w34. Each is later combined with a different term
		// once w25 is known.
		state.w141 = state.w50 | state.w34;
		state.w138 = state.w50 | state.w34;

		state.w59 = state.w50 | state.w34;
		state.w137 = state.w34 & ~state.w50;
		state.w78 ^= state.w61;
		state.w152 = state.w53 & state.w78;
		state.w152 = state.w91 ^ state.w152;
		state.w91 = state.w3 & ~state.w152;
		state.w91 = state.w152 ^ state.w91;
		state.w91 &= ~state.w45;
		state.w152 = state.w53 & state.w78;
		state.w152 = state.w27 ^ state.w152;
		state.w152 = state.w3 & state.w152;
		state.w152 = state.w106 ^ state.w152;
		state.w91 = state.w152 ^ state.w91;
		state.w19 ^= state.w91;
		// w78 has already been folded with w61. It is widened by w53 and then kept only where w3
		// is clear.
		state.w78 |= state.w53;
		state.w78 = state.w3 & ~state.w78;
		state.w91 = state.w61 | state.w126;
		state.w91 &= ~state.w31;
		state.w91 = state.w118 ^ state.w91;
		state.w91 &= ~state.w12;

		state.w118 = state.w61 | state.w64;
		state.w118 = state.w29 ^ state.w118;
		state.w35 = state.w118 ^ state.w35;
		state.w69 = state.w35 ^ state.w69;

		state.w93 ^= state.w118;
		state.w93 = state.w3 & ~state.w93;
		state.w93 = state.w92 ^ state.w93;

		state.w92 = state.w61 | state.w126;
		state.w92 = state.w126 ^ state.w92;
		state.w147 = state.w92 ^ state.w147;
		state.w147 |= state.w12;

		state.w92 = state.w61 | state.w29;
		state.w92 = state.w53 & ~state.w92;
		state.w92 = state.w9 ^ state.w92;
		state.w92 = state.w3 & ~state.w92;
		state.w92 = state.w37 ^ state.w92;
		state.w92 |= state.w45;
		state.w92 = state.w104 ^ state.w92;
		// w11 absorbs the accumulated w92, and the updated w11 is combined with w22.
		state.w11 ^= state.w92;

		state.w92 = state.w22 & ~state.w11;
		state.w104 = state.w11 ^ state.w22;

		state.w9 = state.w53 & ~state.w61;
		state.w9 = state.w52 ^ state.w9;
		state.w78 ^= state.w9;

		state.w78 |= state.w45;
		state.w78 = state.w69 ^ state.w78;
		// w25 absorbs w78, and the lines below form many AND, OR and XOR combinations of w25 with
		// w50 and w34. These feed the w50 | w34 copies set up above.
		state.w25 ^= state.w78;

		state.w78 = state.w25 & ~state.w50;
		state.w69 = state.w25 & ~state.w34;
		// w9, w52 and w118 all receive w69 & ~w50, where w69 here is w25 & ~w34. w52 and w118 are
		// later XORed with different terms.
		state.w9 = state.w69 & ~state.w50;
		state.w52 = state.w69 & ~state.w50;
		state.w118 = state.w69 & ~state.w50;

		// (w50 | w25) ^ w25 equals w50 & ~w25.
		state.w35 = state.w50 | state.w25;
		state.w35 = state.w25 ^ state.w35;

		state.w152 = state.w34 ^ state.w25;
		state.w106 = state.w152 & ~state.w50;
		state.w78 = state.w152 ^ state.w78;

		state.w27 = state.w152 & ~state.w50;
		state.w152 = state.w50 | state.w152;
		state.w152 = state.w34 ^ state.w152;
		state.w59 ^= state.w25;

		state.w73 = state.w50 | state.w25;
		state.w73 = state.w69 ^ state.w73;
		state.w80 = state.w25 ^ state.w50;

		state.w79 = state.w25 & ~state.w50;
		state.w116 = state.w25 & ~state.w50;

		state.w142 = state.w34 | state.w25;
		state.w137 = state.w142 ^ state.w137;
		state.w110 = state.w50 | state.w142;
		state.w110 = state.w69 ^ state.w110;
		state.w118 = state.w142 ^ state.w118;
		state.w116 = state.w142 ^ state.w116;

		// w142 holds w34 | w25, so masking out w25 leaves w34 & ~w25. That value reaches w141
		// before w69 is overwritten.
		state.w69 = state.w142 & ~state.w25;
		state.w141 = state.w69 ^ state.w141;
		state.w69 = state.w50 | state.w142;

		state.w144 = state.w50 | state.w25;

		state.w165 = state.w34 & ~state.w25;
		state.w166 = state.w165 & ~state.w50;
		state.w166 = state.w34 ^ state.w166;
		state.w79 = state.w165 ^ state.w79;

		state.w24 = state.w165 & ~state.w50;
		state.w24 = state.w142 ^ state.w24;

		state.w27 = state.w165 ^ state.w27;
		// w165 is first w34 & w25 and feeds four terms. The last line turns it into w25 & ~w165,
		// which equals w25 & ~w34.
		state.w165 = state.w34 & state.w25;
		state.w106 = state.w165 ^ state.w106;
		state.w138 = state.w165 ^ state.w138;
		state.w52 = state.w165 ^ state.w52;
		state.w151 = state.w50 | state.w165;
		state.w151 = state.w34 ^ state.w151;
		state.w165 = state.w25 & ~state.w165;

		state.w133 = state.w126 & ~state.w61;
		state.w133 = state.w39 ^ state.w133;

		state.w111 = state.w133 ^ state.w111;
		state.w111 &= ~state.w31;
		state.w111 = state.w57 ^ state.w111;
		state.w111 = state.w12 | state.w111;
		state.w65 = state.w133 ^ state.w65;
		state.w163 = state.w65 ^ state.w163;
		state.w147 = state.w163 ^ state.w147;
		// w122 absorbs the accumulated w147, and the updated w122 then masks both w25 and w56.
		state.w122 ^= state.w147;
		state.w147 = state.w25 & ~state.w122;
		state.w163 = state.w56 & ~state.w122;

		state.w23 = state.w23 & ~state.w61;
		state.w23 = state.w64 ^ state.w23;
		state.w159 = state.w23 ^ state.w159;
		state.w159 = state.w3 & state.w159;
		state.w159 = state.w49 ^ state.w159;
		state.w159 |= state.w45;
		state.w159 = state.w93 ^ state.w159;
		// w0 is read here before it is modified in place further down. w159 then splits on w76
		// into the OR w93 and the AND-NOT w49.
		state.w159 ^= state.w0;
		state.w93 = state.w76 | state.w159;
		state.w49 = state.w159 & ~state.w76;

		state.w23 = state.w86 | state.w159;

		state.w126 = state.w126 & ~state.w61;
		state.w126 = state.w126 & ~state.w1;
		state.w126 = state.w61 ^ state.w126;
		state.w126 = state.w31 | state.w126;
		state.w126 = state.w103 ^ state.w126;
		state.w91 = state.w126 ^ state.w91;
		state.w32 ^= state.w91;
		state.w91 = state.w39 & ~state.w61;
		state.w91 = state.w3 ^ state.w91;
		state.w91 = state.w91 & ~state.w1;
		state.w91 = state.w48 ^ state.w91;
		state.w143 = state.w91 ^ state.w143;
		state.w111 = state.w143 ^ state.w111;
		state.w54 ^= state.w111;
		state.w111 = state.w54 | state.w164;

		// A group driven by w5, w134, w89, w112 and w63 starts here. w148 is read into w155 before
		// w148 is rebuilt further down.
		state.w155 &= ~state.w14;
		state.w155 = state.w7 ^ state.w155;
		state.w155 = state.w62 & state.w155;
		state.w155 = state.w66 ^ state.w155;
		state.w5 ^= state.w155;
		state.w155 = state.w148 ^ state.w5;

		// w7 takes w89 & w66 before w66 is replaced by the complementary mask w89 & ~w66. Together
		// they split w66 by w89.
		state.w66 = state.w5 & ~state.w134;
		state.w7 = state.w89 & state.w66;

		state.w66 = state.w89 & ~state.w66;
		state.w66 = state.w157 ^ state.w66;
		state.w66 = state.w112 & state.w66;

		state.w143 = state.w5 & ~state.w115;
		state.w143 = state.w134 ^ state.w143;
		state.w143 = state.w89 & state.w143;

		state.w91 = state.w5 & ~state.w134;
		state.w91 = state.w115 ^ state.w91;
		state.w48 = state.w89 & state.w91;
		state.w48 = state.w155 ^ state.w48;
		state.w66 = state.w48 ^ state.w66;

		state.w48 = state.w89 | state.w91;
		state.w48 = state.w112 & state.w48;

		// w126 and w155 both receive w89 & w155. w155 then absorbs w64 and w126 later absorbs
		// w148.
		state.w155 = state.w5 & state.w134;
		state.w155 = state.w81 ^ state.w155;
		state.w126 = state.w89 & state.w155;

		state.w155 = state.w89 & state.w155;

		state.w103 = state.w5 & state.w134;
		state.w103 = state.w115 ^ state.w103;
		state.w103 = state.w89 & ~state.w103;

		state.w64 = state.w5 & ~state.w134;
		state.w64 = state.w81 ^ state.w64;
		state.w155 = state.w64 ^ state.w155;
		state.w155 = state.w112 & ~state.w155;

		state.w64 = state.w5 & ~state.w134;
		state.w64 = state.w157 ^ state.w64;
		state.w64 = state.w89 & state.w64;
		state.w64 = state.w112 & ~state.w64;

		state.w81 = state.w157 ^ state.w5;
		state.w143 = state.w81 ^ state.w143;

		state.w81 = state.w81 & ~state.w89;

		state.w88 = state.w5 & ~state.w88;
		state.w88 = state.w157 ^ state.w88;

		state.w81 = state.w88 ^ state.w81;
		state.w81 = state.w112 & state.w81;
		state.w81 = state.w143 ^ state.w81;
		state.w81 = state.w63 | state.w81;

		state.w143 = state.w134 ^ state.w5;
		state.w143 = state.w89 & state.w143;
		state.w143 = state.w88 ^ state.w143;

		state.w88 = state.w5 & ~state.w70;
		state.w7 = state.w88 ^ state.w7;
		state.w155 = state.w7 ^ state.w155;
		state.w155 = state.w155 & state.w63;

		state.w148 = state.w5 & ~state.w148;
		state.w148 = state.w70 ^ state.w148;
		state.w139 ^= state.w148;
		state.w139 = state.w112 & ~state.w139;
		state.w139 = state.w63 & ~state.w139;
		state.w139 = state.w66 ^ state.w139;
		state.w40 ^= state.w139;
		state.w126 = state.w148 ^ state.w126;
		state.w126 = state.w112 & state.w126;
		state.w126 = state.w143 ^ state.w126;
		state.w126 = state.w126 & state.w63;

		// (w5 & w134) ^ w134 equals w134 & ~w5.
		state.w143 = state.w5 & state.w134;
		state.w143 = state.w134 ^ state.w143;
		state.w143 = state.w89 & ~state.w143;
		state.w143 = state.w91 ^ state.w143;
		state.w64 = state.w143 ^ state.w64;
		state.w126 = state.w64 ^ state.w126;
		// w30 absorbs the result, and the block below forms many combinations of w30 with w11, w22
		// and w164.
		state.w30 ^= state.w126;


		// w126 is w30 & ~w11, so w30 & ~w126 reduces to w30 & w11. For example, w30 = 0b1100 and
		// w11 = 0b1010 give w126 = 0b0100 and w143 = 0b1000.
		state.w126 = state.w30 & ~state.w11;
		state.w143 = state.w30 & ~state.w126;
		state.w143 = state.w143 ^ state.w22;

		state.w91 = state.w164 | state.w30;
		state.w148 = state.w54 | state.w91;

		// In the same way, w30 & ~(w30 & ~w164) reduces to w30 & w164.
		state.w139 = state.w30 & ~state.w164;
		state.w66 = state.w30 & ~state.w139;
		state.w70 = state.w22 & ~state.w30;
		state.w7 = state.w30 & state.w11;
		state.w70 = state.w7 ^ state.w70;
		state.w88 = state.w22 & state.w7;
		state.w157 = state.w164 ^ state.w30;
		state.w65 = state.w22 & state.w30;
		state.w65 = state.w126 ^ state.w65;
		state.w133 = state.w22 & state.w30;
		state.w133 = state.w7 ^ state.w133;
		// w7 is reused three times in this block. Each line that reads it must stay between the
		// assignment it expects and the next overwrite.
		state.w7 = state.w11 & ~state.w30;
		state.w57 = state.w7 | state.w30;
		state.w57 = state.w57 ^ state.w22;
		state.w88 = state.w7 ^ state.w88;
		state.w90 = state.w22 & state.w30;
		state.w90 = state.w7 ^ state.w90;
		state.w7 = state.w22 & ~state.w30;
		state.w7 = state.w126 ^ state.w7;
		state.w68 = state.w22 & ~state.w30;
		state.w43 = state.w164 & ~state.w30;
		state.w125 = state.w30 | state.w43;
		state.w96 = state.w11 ^ state.w30;
		// With w96 = w11 ^ w30, (w22 & ~w96) ^ w96 equals w96 | w22, and (w22 & w96) ^ w96 equals
		// w96 & ~w22.
		state.w150 = state.w22 & ~state.w96;
		state.w150 = state.w96 ^ state.w150;
		state.w87 = state.w22 & state.w96;
		state.w87 = state.w96 ^ state.w87;
		state.w68 = state.w96 ^ state.w68;
		state.w146 = state.w22 & state.w96;
		state.w146 = state.w30 ^ state.w146;
		state.w113 = state.w22 & state.w30;
		state.w113 = state.w11 ^ state.w113;
		state.w127 = state.w164 & state.w30;

		state.w81 = state.w64 ^ state.w81;
		state.w26 ^= state.w81;

		state.w85 = state.w5 & state.w85;
		state.w85 = state.w134 ^ state.w85;

		state.w103 = state.w85 ^ state.w103;
		state.w48 = state.w103 ^ state.w48;
		state.w155 = state.w48 ^ state.w155;
		state.w16 ^= state.w155;
		state.w147 = state.w16 & ~state.w147;

		// w0 is changed in place here, after its entry value was folded into w159 above. The chain
		// then reaches w154.
		state.w0 &= state.w14;
		state.w0 = state.w67 ^ state.w0;
		state.w0 |= state.w21;
		state.w102 ^= state.w0;
		state.w102 &= ~state.w62;
		state.w102 = state.w128 ^ state.w102;

		state.w154 ^= state.w102;
		// w128 and w102 both receive w2 | (w154 & ~w161). w128 is later combined with w103 and
		// w102 with w58.
		state.w102 = state.w154 & ~state.w161;
		state.w128 = state.w2 | state.w102;
		state.w102 = state.w2 | state.w102;
		// Repeated shape: w154 masks an old field, a partner is XORed in, and w75 masks the
		// result. The old field is always read before it is overwritten.
		state.w94 = state.w154 & state.w94;
		state.w94 = state.w167 ^ state.w94;
		state.w94 = state.w75 & ~state.w94;
		state.w160 = state.w154 & ~state.w160;
		state.w160 = state.w169 ^ state.w160;
		state.w169 = state.w154 & ~state.w161;
		state.w169 = state.w161 ^ state.w169;
		state.w169 = state.w2 & state.w169;
		state.w100 = state.w154 & ~state.w100;
		state.w100 = state.w114 ^ state.w100;
		state.w100 = state.w75 & ~state.w100;

		state.w153 &= ~state.w154;
		state.w114 = state.w154 & ~state.w2;

		state.w167 = state.w154 & state.w161;

		state.w0 = state.w154 & ~state.w77;

		state.w0 = state.w101 ^ state.w0;

		state.w21 = state.w154 & state.w156;
		state.w21 = state.w145 ^ state.w21;
		state.w21 = state.w75 & ~state.w21;

		state.w28 = state.w154 & ~state.w28;
		state.w28 = state.w72 ^ state.w28;

		state.w28 = state.w75 & ~state.w28;
		state.w28 = state.w160 ^ state.w28;

		// (w154 & w161) ^ w161 equals w161 & ~w154. That value is then masked by ~w2. w2 is never
		// written in this method.
		state.w160 = state.w154 & state.w161;
		state.w160 = state.w161 ^ state.w160;
		state.w160 = state.w160 & ~state.w2;

		state.w72 = state.w58 | state.w154;

		state.w72 = state.w101 ^ state.w72;
		state.w21 = state.w72 ^ state.w21;

		state.w72 = state.w154 & state.w101;
		state.w72 = state.w162 ^ state.w72;
		state.w72 = state.w75 & state.w72;
		state.w72 = state.w123 ^ state.w72;
		state.w72 = state.w121 & ~state.w72;
		state.w72 = state.w28 ^ state.w72;
		state.w46 ^= state.w72;

		state.w99 = state.w154 & ~state.w99;
		state.w99 = state.w58 ^ state.w99;
		state.w99 = state.w75 & state.w99;
		state.w99 = state.w0 ^ state.w99;
		state.w130 = state.w154 & ~state.w130;
		state.w130 = state.w162 ^ state.w130;
		state.w94 = state.w130 ^ state.w94;
		state.w156 = state.w154 & state.w156;
		state.w156 = state.w158 ^ state.w156;
		state.w156 = state.w121 & ~state.w156;
		state.w156 = state.w94 ^ state.w156;
		// w4 absorbs w156, and the block below combines w4, w25, w122 and w16, with w36 and w124
		// as masks.
		state.w4 ^= state.w156;
		state.w156 = state.w4 | state.w25;
		state.w94 = state.w4 & ~state.w122;
		state.w158 = state.w4 ^ state.w25;
		state.w130 = state.w158 & ~state.w122;
		state.w130 = state.w4 ^ state.w130;
		state.w130 = state.w16 & ~state.w130;
		state.w162 = state.w158 & ~state.w122;
		state.w162 = state.w156 ^ state.w162;
		state.w162 = state.w16 & ~state.w162;

		state.w156 = state.w158 & ~state.w122;
		state.w156 = state.w25 ^ state.w156;
		state.w147 = state.w156 ^ state.w147;
		state.w94 = state.w158 ^ state.w94;
		state.w94 = state.w16 & state.w94;

		state.w156 = state.w122 | state.w158;
		state.w156 = state.w4 ^ state.w156;
		state.w162 = state.w156 ^ state.w162;

		// (w122 | w158) ^ w158 equals w122 & ~w158. w16 then splits it into w158 and w156, and
		// w158 is taken first because w156 is narrowed in place.
		state.w156 = state.w122 | state.w158;
		state.w156 = state.w158 ^ state.w156;
		state.w158 = state.w156 & state.w16;
		state.w156 = state.w156 & ~state.w16;

		state.w0 = state.w25 & ~state.w4;
		state.w58 = state.w122 | state.w0;
		state.w72 = state.w16 & ~state.w0;
		state.w158 = state.w0 ^ state.w158;
		state.w158 = state.w36 | state.w158;
		state.w28 = state.w0 & ~state.w122;

		state.w123 = state.w122 | state.w4;

		state.w145 = state.w25 & state.w4;
		state.w123 = state.w145 ^ state.w123;
		state.w94 = state.w123 ^ state.w94;
		state.w158 = state.w94 ^ state.w158;

		state.w94 = state.w4 & ~state.w25;
		state.w123 = state.w94 & ~state.w122;
		state.w123 = state.w0 ^ state.w123;
		state.w72 = state.w123 ^ state.w72;
		state.w72 = state.w36 | state.w72;
		state.w72 = state.w162 ^ state.w72;
		// w162 is taken from w72 before w72 is masked by ~w124 on the next line.
		state.w162 = state.w124 & ~state.w72;
		state.w72 &= ~state.w124;

		state.w123 = state.w16 & ~state.w94;
		state.w123 = state.w28 ^ state.w123;
		state.w123 &= ~state.w36;
		state.w58 = state.w94 ^ state.w58;
		state.w130 = state.w58 ^ state.w130;
		state.w123 = state.w130 ^ state.w123;
		// w130 uses the OR with w124 and reaches w8 before w123 is narrowed to w123 & w124.
		state.w130 = state.w124 | state.w123;
		state.w130 = state.w158 ^ state.w130;
		state.w8 ^= state.w130;
		state.w123 = state.w123 & state.w124;
		state.w123 = state.w158 ^ state.w123;
		state.w123 = state.w123 ^ state.w75;
		state.w156 = state.w94 ^ state.w156;
		state.w156 = state.w36 | state.w156;
		state.w156 = state.w147 ^ state.w156;
		state.w72 = state.w156 ^ state.w72;
		// w53 and w63 were read as inputs earlier. After these XORs, code below sees the new w63,
		// for example where it combines with w39.
		state.w53 ^= state.w72;
		state.w162 = state.w156 ^ state.w162;
		state.w63 ^= state.w162;

		state.w101 = state.w154 & ~state.w101;
		state.w101 = state.w82 ^ state.w101;
		state.w100 = state.w101 ^ state.w100;
		state.w100 = state.w121 & ~state.w100;
		state.w100 = state.w99 ^ state.w100;
		state.w132 ^= state.w100;
		state.w100 = state.w132 | state.w92;

		// w99 and w101 both start as w132 & ~w122. w82 and w101 then both become that value ANDed
		// with w56.
		state.w99 = state.w132 & ~state.w122;

		state.w101 = state.w132 & ~state.w122;

		state.w82 = state.w101 & state.w56;

		state.w101 = state.w101 & state.w56;

		state.w162 = state.w56 | state.w132;
		state.w162 = state.w162 & ~state.w36;
		state.w156 = state.w122 | state.w132;
		state.w72 = state.w56 & ~state.w156;
		state.w156 = state.w56 & state.w156;
		state.w77 = state.w154 & state.w77;
		state.w77 = state.w107 ^ state.w77;
		state.w77 = state.w75 & ~state.w77;
		state.w77 = state.w153 ^ state.w77;
		state.w77 = state.w121 & ~state.w77;
		state.w77 = state.w21 ^ state.w77;
		state.w135 ^= state.w77;
		// w135 absorbs w77, and the block below combines w135 with w19 and w26, masked by w34,
		// w105 and w20.
		state.w77 = state.w135 & ~state.w19;
		state.w77 = state.w77 & ~state.w149;
		state.w21 = state.w135 | state.w26;

		// (w19 | w21) ^ w21 equals w19 & ~w21.
		state.w153 = state.w19 | state.w21;
		state.w153 = state.w21 ^ state.w153;
		state.w153 = state.w34 & state.w153;

		state.w107 = state.w21 & ~state.w19;
		state.w107 = state.w135 ^ state.w107;

		// w34 splits w107 into w147 and w107. w147 must be taken before w107 is masked in place.
		state.w147 = state.w34 & state.w107;
		state.w107 = state.w107 & ~state.w34;

		state.w94 = state.w21 & ~state.w19;

		state.w158 = state.w21 & ~state.w19;

		state.w130 = state.w21 & ~state.w26;
		state.w58 = state.w19 | state.w130;
		state.w58 = state.w135 ^ state.w58;
		state.w130 = state.w19 | state.w130;
		state.w130 = state.w130 | state.w34;
		state.w28 = state.w135 & ~state.w26;
		state.w0 = state.w28 & ~state.w19;
		state.w0 = state.w26 ^ state.w0;
		state.w28 = state.w28 & ~state.w19;

		state.w145 = state.w135 & ~state.w19;
		state.w67 = state.w135 ^ state.w26;
		state.w155 = state.w67 & ~state.w19;
		state.w48 = state.w34 | state.w155;
		state.w48 = state.w58 ^ state.w48;
		state.w155 = state.w155 & ~state.w34;
		state.w155 = state.w0 ^ state.w155;
		state.w158 = state.w67 ^ state.w158;
		state.w158 = state.w158 & ~state.w34;
		state.w158 = state.w58 ^ state.w158;
		state.w158 |= state.w105;
		state.w107 = state.w67 ^ state.w107;
		state.w28 = state.w67 ^ state.w28;
		state.w0 = state.w34 & state.w28;
		state.w0 = state.w105 | state.w0;
		state.w0 = state.w48 ^ state.w0;
		state.w28 = state.w34 & ~state.w28;
		state.w28 = state.w58 ^ state.w28;
		state.w158 = state.w28 ^ state.w158;
		state.w28 = state.w135 & ~state.w19;
		state.w28 = state.w135 ^ state.w28;
		state.w58 = state.w28 & ~state.w34;
		state.w153 = state.w28 ^ state.w153;
		state.w48 = state.w19 | state.w135;
		state.w48 = state.w21 ^ state.w48;
		state.w48 |= state.w34;
		state.w48 = state.w19 ^ state.w48;
		state.w48 = state.w105 | state.w48;
		state.w48 = state.w107 ^ state.w48;
		state.w107 = state.w135 & state.w26;

		state.w21 = state.w26 & ~state.w107;
		state.w21 = state.w19 | state.w21;
		state.w103 = state.w107 ^ state.w19;
		state.w147 = state.w103 ^ state.w147;
		state.w147 &= ~state.w105;
		state.w58 = state.w107 ^ state.w58;
		state.w58 &= ~state.w105;
		state.w107 = state.w26 & ~state.w135;
		state.w85 = state.w107 & ~state.w34;
		state.w85 = state.w28 ^ state.w85;
		state.w85 &= ~state.w105;
		state.w85 = state.w153 ^ state.w85;
		state.w85 = state.w20 & ~state.w85;
		state.w153 = state.w107 & ~state.w19;
		state.w130 = state.w153 ^ state.w130;
		state.w130 = state.w20 & state.w130;
		state.w130 = state.w158 ^ state.w130;
		state.w45 ^= state.w130;
		state.w21 = state.w107 ^ state.w21;
		state.w21 = state.w34 & ~state.w21;
		state.w21 = state.w67 ^ state.w21;
		state.w147 = state.w21 ^ state.w147;
		state.w85 = state.w147 ^ state.w85;
		state.w39 ^= state.w85;
		// These use the w39 just updated. (w39 & ~w63) ^ w63 equals w39 | w63.
		state.w85 = state.w39 & state.w63;
		state.w147 = state.w39 & ~state.w63;
		state.w21 = state.w39 & ~state.w63;
		state.w21 = state.w63 ^ state.w21;
		state.w94 = state.w107 ^ state.w94;
		state.w94 = state.w94 & ~state.w34;
		state.w94 = state.w103 ^ state.w94;
		state.w58 = state.w94 ^ state.w58;
		state.w58 = state.w20 & ~state.w58;
		state.w58 = state.w48 ^ state.w58;
		state.w33 ^= state.w58;
		state.w107 = state.w107 ^ state.w19;
		state.w107 = state.w34 & ~state.w107;
		state.w107 = state.w19 ^ state.w107;
		state.w107 |= state.w105;
		state.w107 = state.w155 ^ state.w107;
		state.w107 = state.w20 & state.w107;
		state.w107 = state.w0 ^ state.w107;
		state.w134 ^= state.w107;
		// This is the last read of the entry values of w14, w62, w109, w131 and w71. All five are
		// reused as scratch from here on.
		state.w14 = state.w109 & ~state.w14;
		state.w14 = state.w131 ^ state.w14;
		state.w14 = state.w62 & ~state.w14;
		state.w14 = state.w71 ^ state.w14;
		state.w129 ^= state.w14;
		state.w167 ^= state.w129;
		state.w167 |= state.w2;
		state.w14 = state.w154 & state.w129;
		// w71 is w161 & w129, so w129 & ~w71 reduces to w129 & ~w161.
		state.w71 = state.w161 & state.w129;
		state.w62 = state.w129 & ~state.w71;
		state.w131 = state.w154 & ~state.w62;
		state.w131 = state.w62 ^ state.w131;
		state.w131 = state.w131 | state.w2;
		state.w62 = state.w154 & ~state.w71;
		state.w62 = state.w71 ^ state.w62;
		state.w62 = state.w62 & ~state.w2;
		state.w109 = state.w2 & ~state.w71;
		state.w107 = state.w154 & ~state.w71;
		state.w0 = state.w2 & state.w71;
		state.w155 = state.w154 & ~state.w71;
		state.w58 = state.w154 & state.w71;
		state.w58 = state.w129 ^ state.w58;
		state.w102 = state.w58 ^ state.w102;
		state.w102 = state.w117 & state.w102;
		state.w62 = state.w58 ^ state.w62;
		state.w48 = state.w129 & ~state.w161;
		state.w94 = state.w154 & state.w48;
		state.w94 = state.w48 ^ state.w94;
		state.w109 = state.w94 ^ state.w109;
		state.w109 = state.w117 & ~state.w109;
		state.w94 = state.w94 & ~state.w2;
		state.w103 = state.w154 & state.w48;
		state.w103 = state.w161 ^ state.w103;
		state.w128 = state.w103 ^ state.w128;
		state.w128 = state.w117 & ~state.w128;
		state.w128 = state.w94 ^ state.w128;
		state.w128 = state.w75 & ~state.w128;
		state.w14 = state.w48 ^ state.w14;
		state.w167 = state.w14 ^ state.w167;
		state.w167 = state.w117 & ~state.w167;
		state.w14 = state.w154 & state.w48;
		state.w14 = state.w71 ^ state.w14;
		state.w0 = state.w14 ^ state.w0;
		state.w0 = state.w117 & ~state.w0;
		state.w0 = state.w62 ^ state.w0;
		state.w62 = state.w2 & ~state.w14;
		state.w62 = state.w58 ^ state.w62;
		state.w167 = state.w62 ^ state.w167;
		state.w167 = state.w75 & state.w167;
		state.w62 = state.w129 & ~state.w2;
		state.w58 = state.w161 ^ state.w129;
		state.w71 = state.w154 & ~state.w58;
		state.w94 = state.w58 ^ state.w154;
		state.w131 = state.w94 ^ state.w131;
		state.w94 = state.w154 & ~state.w58;
		state.w94 = state.w48 ^ state.w94;
		state.w94 = state.w94 ^ state.w2;
		state.w107 = state.w58 ^ state.w107;
		state.w160 = state.w107 ^ state.w160;
		state.w102 = state.w160 ^ state.w102;
		state.w102 = state.w75 & ~state.w102;
		state.w160 = state.w2 & ~state.w129;
		state.w160 = state.w14 ^ state.w160;
		state.w160 = state.w117 & state.w160;
		state.w14 = state.w129 | state.w161;
		state.w155 = state.w14 ^ state.w155;
		state.w62 = state.w155 ^ state.w62;
		state.w160 = state.w62 ^ state.w160;
		state.w167 = state.w160 ^ state.w167;
		// w13 absorbs w167 and drives the terms below. Several of them combine w13 with w19, w86,
		// w159 and w135.
		state.w13 ^= state.w167;
		state.w167 = state.w13 & ~state.w86;
		state.w167 = state.w13 ^ state.w167;
		state.w167 = state.w76 | state.w167;
		state.w160 = state.w13 ^ state.w19;
		state.w62 = state.w135 & state.w160;
		state.w62 = state.w19 ^ state.w62;
		state.w155 = state.w160 ^ state.w135;
		state.w107 = state.w149 | state.w160;
		state.w58 = state.w135 & state.w160;
		state.w48 = state.w135 & state.w13;
		state.w103 = state.w19 | state.w13;
		state.w103 = state.w135 & ~state.w103;
		state.w103 = state.w103 & ~state.w149;
		state.w67 = state.w13 & state.w19;
		state.w130 = state.w135 & state.w67;
		state.w130 = state.w67 ^ state.w130;
		state.w107 = state.w130 ^ state.w107;
		state.w107 = state.w40 & ~state.w107;
		state.w107 = state.w32 | state.w107;
		state.w130 = state.w130 & ~state.w149;
		state.w158 = state.w149 | state.w67;
		state.w158 = state.w155 ^ state.w158;
		state.w67 = state.w67 & ~state.w149;
		state.w67 = state.w62 ^ state.w67;
		state.w67 = state.w40 & ~state.w67;
		state.w155 = state.w13 & ~state.w159;
		state.w153 = state.w155 ^ state.w86;
		state.w153 = state.w153 & ~state.w76;
		state.w28 = state.w86 | state.w155;
		state.w28 = state.w155 ^ state.w28;
		state.w153 = state.w28 ^ state.w153;
		state.w28 = state.w155 & ~state.w86;
		state.w81 = state.w159 | state.w155;
		state.w64 = state.w81 & ~state.w86;
		state.w17 = state.w81 ^ state.w86;
		state.w119 = state.w76 | state.w17;
		state.w119 = state.w64 ^ state.w119;
		state.w119 = state.w119 & ~state.w32;
		state.w81 = state.w81 & ~state.w86;
		state.w140 = state.w13 & ~state.w86;
		state.w95 = state.w86 | state.w13;
		state.w97 = state.w13 & ~state.w86;
		state.w74 = state.w19 & ~state.w13;
		state.w103 = state.w74 ^ state.w103;
		state.w67 = state.w103 ^ state.w67;
		state.w67 = state.w67 & ~state.w32;
		state.w103 = state.w135 & state.w74;
		state.w103 = state.w103 & ~state.w149;
		state.w120 = state.w149 & state.w74;
		state.w74 = state.w19 & ~state.w74;
		state.w58 = state.w74 ^ state.w58;
		state.w15 = state.w135 & ~state.w74;
		state.w15 = state.w160 ^ state.w15;
		state.w15 = state.w149 | state.w15;
		state.w48 = state.w74 ^ state.w48;
		state.w74 = state.w135 & ~state.w13;
		state.w130 = state.w74 ^ state.w130;
		state.w130 = state.w40 & ~state.w130;
		state.w130 = state.w158 ^ state.w130;
		state.w67 = state.w130 ^ state.w67;
		// w67 absorbs w2. Below, (w67 & w123) ^ w123 equals w123 & ~w67, and (w67 & ~w123) ^ w123
		// equals w67 | w123.
		state.w67 = state.w67 ^ state.w2;
		state.w130 = state.w67 & ~state.w123;
		state.w158 = state.w67 & state.w123;
		state.w158 = state.w123 ^ state.w158;
		state.w74 = state.w67 & state.w123;
		state.w136 = state.w67 & ~state.w123;
		state.w136 = state.w123 ^ state.w136;
		state.w171 = state.w67 & state.w123;
		state.w83 = state.w13 ^ state.w159;
		state.w97 = state.w83 ^ state.w97;
		state.w170 = state.w97 & ~state.w76;
		state.w170 = state.w32 | state.w170;
		state.w83 = state.w83 ^ state.w86;
		state.w49 = state.w83 ^ state.w49;
		state.w83 = state.w159 & ~state.w13;
		state.w168 = state.w86 | state.w83;
		state.w93 = state.w168 ^ state.w93;
		state.w168 = state.w93 & ~state.w32;
		state.w168 = state.w93 ^ state.w168;
		state.w168 = state.w164 & ~state.w168;
		state.w140 = state.w83 ^ state.w140;
		state.w167 = state.w140 ^ state.w167;
		state.w167 = state.w32 | state.w167;
		state.w167 = state.w49 ^ state.w167;
		state.w168 = state.w167 ^ state.w168;
		state.w41 ^= state.w168;
		state.w140 = state.w76 & ~state.w140;
		state.w140 = state.w32 | state.w140;
		state.w81 = state.w83 ^ state.w81;
		state.w168 = state.w83 ^ state.w86;
		state.w168 = state.w76 & ~state.w168;
		state.w168 = state.w97 ^ state.w168;
		state.w140 = state.w168 ^ state.w140;
		state.w28 = state.w83 ^ state.w28;
		state.w98 = state.w28 ^ state.w98;
		state.w170 = state.w98 ^ state.w170;
		state.w83 = state.w159 & ~state.w83;
		state.w23 = state.w83 ^ state.w23;
		state.w23 = state.w76 & state.w23;
		state.w23 = state.w64 ^ state.w23;
		state.w119 = state.w23 ^ state.w119;
		state.w119 = state.w119 & ~state.w164;
		state.w119 = state.w140 ^ state.w119;
		// w154 changes here after serving as a selector throughout the middle of the method. Terms
		// below use the new value.
		state.w154 ^= state.w119;
		state.w119 = state.w123 & ~state.w154;
		state.w74 = state.w119 ^ state.w74;
		state.w119 = state.w154 ^ state.w123;
		state.w23 = state.w67 & state.w119;
		state.w23 = state.w154 ^ state.w23;
		state.w64 = state.w67 & state.w119;
		state.w64 = state.w123 ^ state.w64;
		state.w98 = state.w67 & state.w119;
		state.w28 = state.w33 & ~state.w154;
		state.w168 = state.w154 & state.w123;
		state.w97 = state.w67 & ~state.w168;
		state.w167 = state.w123 & ~state.w168;
		state.w167 = state.w67 & ~state.w167;
		state.w49 = state.w33 & state.w154;
		state.w93 = state.w154 | state.w123;
		state.w60 = state.w67 & state.w93;
		state.w60 = state.w119 ^ state.w60;
		state.w171 = state.w93 ^ state.w171;
		state.w10 = state.w67 & ~state.w93;
		state.w172 = state.w67 & state.w93;
		state.w172 = state.w123 ^ state.w172;
		state.w173 = state.w93 ^ state.w67;
		state.w97 = state.w93 ^ state.w97;
		state.w174 = state.w93 & ~state.w123;
		state.w174 = state.w67 & ~state.w174;
		state.w175 = state.w67 & ~state.w93;
		state.w175 = state.w154 ^ state.w175;
		state.w176 = state.w154 & ~state.w123;
		state.w98 = state.w176 ^ state.w98;
		state.w177 = state.w67 & state.w176;
		state.w167 = state.w176 ^ state.w167;
		state.w176 = state.w67 & state.w176;
		state.w176 = state.w93 ^ state.w176;
		state.w95 = state.w83 ^ state.w95;
		state.w83 = state.w95 & ~state.w76;
		state.w83 = state.w81 ^ state.w83;
		state.w83 = state.w32 | state.w83;
		state.w95 = state.w95 & ~state.w76;
		state.w95 = state.w86 ^ state.w95;
		state.w95 = state.w32 | state.w95;
		state.w95 = state.w153 ^ state.w95;
		state.w95 = state.w164 & state.w95;
		state.w95 = state.w170 ^ state.w95;
		// w84 absorbs the accumulated w95, and w95 is then reused for w13 & ~w19.
		state.w84 ^= state.w95;

		state.w95 = state.w13 & ~state.w19;

		state.w170 = state.w135 & state.w95;
		state.w170 = state.w95 ^ state.w170;
		state.w153 = state.w40 & ~state.w170;

		state.w81 = state.w149 | state.w95;
		state.w81 = state.w48 ^ state.w81;
		state.w81 = state.w40 & state.w81;
		state.w81 = state.w170 ^ state.w81;
		state.w81 = state.w32 | state.w81;

		state.w170 = state.w135 & ~state.w95;

		state.w48 = state.w19 | state.w95;
		state.w178 = state.w48 ^ state.w135;
		state.w103 = state.w178 ^ state.w103;
		state.w103 = state.w40 & state.w103;

		state.w170 = state.w48 ^ state.w170;
		state.w170 = state.w170 & ~state.w149;
		state.w170 = state.w58 ^ state.w170;
		state.w77 = state.w48 ^ state.w77;

		state.w48 = state.w135 & ~state.w95;
		state.w48 = state.w95 ^ state.w48;
		state.w48 = state.w48 & state.w149;
		state.w48 = state.w160 ^ state.w48;
		state.w153 = state.w48 ^ state.w153;
		state.w81 = state.w153 ^ state.w81;
		state.w1 ^= state.w81;

		// w81 is rebuilt last from w13, w86, w155, w76 and w17. Both w155 and w17 are set earlier
		// in this same call, so these lines must stay after those assignments.
		state.w81 = state.w13 & ~state.w86;
		state.w81 = state.w155 ^ state.w81;
		state.w81 = state.w76 | state.w81;
		state.w81 = state.w17 ^ state.w81;
	}

}
