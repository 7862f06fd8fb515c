/*
 * Rewrites a fixed set of numbered lanes of a CipherState in place through one long straight-line
 * run of bitwise AND, OR, XOR and NOT, with no branches or loops. Because every operator works bit
 * by bit, each bit position of the lanes is computed independently of the others. The constructor
 * binds the state, and each call to transform runs the whole sequence once on it, ignoring both
 * byte arrays. Lanes double as scratch space, so the order of assignments matters: many lines read
 * a lane just before it is overwritten, and later lines depend on the new value.
 */
package org.cyvolor;

/**
 * One bitsliced step that updates the lanes of a {@link CipherState} in place
 * with a fixed sequence of AND, OR, XOR and NOT operations.
 *
 */
final class StateRound implements BlockTransform
{
    /**
     * Held by reference and written on every call, so any other holder of the same CipherState
     * sees the updated lanes; a null passed to the constructor is kept and makes transform throw
     * NullPointerException at its first lane access.
     */
    private CipherState s;

    /**
     * Creates a new instance.
     *
     * @param    s        The state that this step updates
     */
    StateRound(CipherState s)
    {
        // Only the reference is stored; transform later reads and writes the lanes of this same
        // object.
        this.s = s;
    }

    /**
     * Runs the step on the state; neither array is read or written.
     *
     * @param    input      not used
     * @param    routput    not used
     */
    @Override
    public final void transform(byte[] input, byte[] routput)
    {
        // Builds lane1 as ((lane2 AND lane3) XOR lane4) OR lane5, then clears every bit also set
        // in lane6; per bit, lane2=1, lane3=1, lane4=1, lane5=0, lane6=0 gives 1 XOR 1 = 0, OR 0 =
        // 0, so lane1's bit is 0.
        s.lane1 = s.lane2 & s.lane3;
        s.lane1 = s.lane4 ^ s.lane1;
        s.lane1 = s.lane1 | s.lane5;
        s.lane1 = s.lane1 & ~s.lane6;

        // lane7 is scratch here: lane9 XOR (lane2 AND NOT lane8) is folded into lane10, whose
        // earlier content survives through the XOR, and the updated lane10 is then mixed into
        // lane1.
        s.lane7 = s.lane2 & ~s.lane8;
        s.lane7 = s.lane9 ^ s.lane7;
		s.lane10 = s.lane7 ^ s.lane10;
		s.lane1 = s.lane10 ^ s.lane1;

		// Reads the old lane11 before replacing it, so the value lane11 held on entry decides
		// which bits of lane2 survive.
		s.lane11 = s.lane2 & ~s.lane11;
		s.lane11 = s.lane12 ^ s.lane11;
		// The XOR chain passes the result on: lane13 absorbs the new lane11 and lane14 absorbs the
		// new lane13, so lane14 ends as new lane11 XOR old lane13 XOR old lane14; the next group
		// then reuses lane13 as scratch.
		s.lane13 = s.lane11 ^ s.lane13;
		s.lane14 = s.lane13 ^ s.lane14;

		s.lane13 = s.lane2 & ~s.lane8;
		s.lane13 = s.lane3 ^ s.lane13;
		s.lane15 = s.lane13 ^ s.lane15;
		s.lane16 = s.lane15 ^ s.lane16;

		// lane15 is reused as scratch; its previous value has already been folded into lane16 and
		// is not read again.
		s.lane15 = s.lane2 & ~s.lane9;
		s.lane17 = s.lane15 ^ s.lane17;
		s.lane18 = s.lane17 ^ s.lane18;

		// lane4 is read in its own update and changed twice; lane20 absorbs the intermediate value
		// after the XOR with lane19, before lane5 masks lane4 and lane21 is XORed in.
		s.lane4 = s.lane2 & s.lane4;
		s.lane4 = s.lane19 ^ s.lane4;
		s.lane20 = s.lane4 ^ s.lane20;
		s.lane4 = s.lane5 & s.lane4;
		s.lane4 = s.lane21 ^ s.lane4;

		// Per bit, lane22 becomes lane5 AND NOT (old lane22 XOR lane2), then XOR lane23, OR lane6,
		// and XOR the lane20 just updated above.
		s.lane22 = s.lane22 ^ s.lane2;
		s.lane22 = s.lane5 & ~s.lane22;
		s.lane22 = s.lane23 ^ s.lane22;
		s.lane22 = s.lane6 | s.lane22;
		s.lane22 = s.lane20 ^ s.lane22;

		// Running XOR chain: afterwards lane28 equals the XOR of the entry values of lane24
		// through lane28; entry bits 1, 0, 1, 1, 0 in lanes 24 to 28 give 1. lane24, lane26 and
		// lane27 are overwritten right after, so only lane28 carries the chain forward.
		s.lane24 = s.lane25 ^ s.lane24;
		s.lane26 = s.lane24 ^ s.lane26;
		s.lane27 = s.lane26 ^ s.lane27;
		s.lane28 = s.lane27 ^ s.lane28;

		// lane27, lane26 and lane24 are now scratch built from lane28, lane29 and lane30; lane27
		// must be formed first because lane26 and lane24 both read it before it is masked by
		// lane30 and XORed with lane28.
		s.lane27 = s.lane29 | s.lane28;
		s.lane26 = s.lane30 | s.lane27;
		s.lane24 = s.lane27 & ~s.lane29;
		s.lane27 = s.lane27 & ~s.lane30;
		s.lane27 = s.lane28 ^ s.lane27;

		// lane25 is reused: its entry value was consumed by the chain above, and from here it
		// starts as lane28 AND lane29.
		s.lane25 = s.lane28 & s.lane29;
		// lane30 OR lane25 is formed separately in lane20, lane24 and lane21 because each copy is
		// then combined with different lanes.
		s.lane20 = s.lane30 | s.lane25;
		s.lane20 = s.lane24 ^ s.lane20;
		s.lane31 = s.lane20 ^ s.lane31;

		// (lane30 OR lane25) XOR lane25 reduces to lane30 AND NOT lane25: bits with lane25=1 give
		// 1 XOR 1 = 0, bits with lane25=0 pass lane30 through.
		s.lane24 = s.lane30 | s.lane25;
		s.lane24 = s.lane25 ^ s.lane24;
		s.lane23 = s.lane25 & ~s.lane30;
		s.lane21 = s.lane30 | s.lane25;
		s.lane21 = s.lane32 & s.lane21;

		// lane19 starts as lane25 AND NOT lane30, the same as lane23 above; XORing lane25 back
		// gives lane25 AND lane30, e.g. lane25=1, lane30=1 yields 0 XOR 1 = 1, and that result is
		// then cleared from lane32.
		s.lane19 = s.lane25 & ~s.lane30;
		s.lane19 = s.lane25 ^ s.lane19;
		s.lane19 = s.lane32 & ~s.lane19;
		s.lane25 = s.lane33 & ~s.lane28;

		s.lane34 = s.lane25 ^ s.lane34;
		s.lane34 = s.lane35 | s.lane34;
		// (lane36 AND NOT lane25) XOR lane25 equals lane36 OR lane25: where lane25 is 1 the XOR
		// yields 1, otherwise lane36 passes through; bits set in lane35 are then cleared.
		s.lane17 = s.lane36 & ~s.lane25;
		s.lane17 = s.lane25 ^ s.lane17;
		s.lane17 = s.lane17 & ~s.lane35;

		// lane15 is computed twice from the same operands because the first copy is altered by
		// lane28 before being folded into lane34, and the unaltered value is needed again further
		// down.
		s.lane15 = s.lane36 & ~s.lane25;
		s.lane15 = s.lane28 ^ s.lane15;
		s.lane34 = s.lane15 ^ s.lane34;

		s.lane15 = s.lane36 & ~s.lane25;
		s.lane13 = s.lane28 | s.lane25;
		// lane3 is replaced here; the value it had on entry is not read again after the opening
		// groups.
		s.lane3 = s.lane13 & ~s.lane35;
		s.lane37 = s.lane13 ^ s.lane37;

		// lane11 takes lane13 before lane13 is overwritten, so it holds (lane28 OR lane25) XOR
		// lane36.
		s.lane11 = s.lane13 ^ s.lane36;
		s.lane13 = s.lane36 & s.lane13;
		s.lane13 = s.lane25 ^ s.lane13;
		s.lane12 = s.lane13 & ~s.lane35;

		s.lane10 = s.lane36 & ~s.lane28;
		s.lane7 = s.lane35 | s.lane10;
		s.lane7 = s.lane11 ^ s.lane7;
		s.lane7 = s.lane38 | s.lane7;

		// lane11 is reset to lane28 XOR lane29 and then serves as a shared operand for lane39,
		// lane40, lane26, lane24 and lane23 below.
		s.lane11 = s.lane28 ^ s.lane29;
		s.lane39 = s.lane11 & ~s.lane30;
		s.lane39 = s.lane28 ^ s.lane39;

		s.lane40 = s.lane32 & ~s.lane11;
		s.lane40 = s.lane27 ^ s.lane40;
		s.lane40 = s.lane41 & ~s.lane40;
		s.lane26 = s.lane11 ^ s.lane26;

		s.lane26 = s.lane32 & ~s.lane26;
		s.lane26 = s.lane39 ^ s.lane26;
		s.lane39 = s.lane11 & ~s.lane30;
		s.lane39 = s.lane29 ^ s.lane39;
		s.lane27 = s.lane32 & ~s.lane39;

		s.lane27 = s.lane28 ^ s.lane27;
		s.lane27 = s.lane41 & s.lane27;
		s.lane27 = s.lane31 ^ s.lane27;
		// Starts from the same lane39 that lane27 was built from one group earlier, so lane39 and
		// lane27 share the term lane32 AND NOT lane39 before diverging.
		s.lane39 = s.lane32 & ~s.lane39;
		s.lane39 = s.lane24 ^ s.lane39;
		s.lane39 = s.lane41 & ~s.lane39;

		s.lane24 = s.lane32 & ~s.lane11;
		s.lane24 = s.lane20 ^ s.lane24;
		s.lane24 = s.lane41 & s.lane24;
		s.lane24 = s.lane26 ^ s.lane24;
		// lane26 and lane24 both come from lane24 and lane35, so lane26 must read lane24 before
		// lane24 is narrowed to the bits set in lane35.
		s.lane26 = s.lane35 | s.lane24;
		s.lane24 = s.lane24 & s.lane35;
		s.lane23 = s.lane11 ^ s.lane23;

		s.lane19 = s.lane23 ^ s.lane19;
		s.lane40 = s.lane19 ^ s.lane40;
		s.lane19 = s.lane35 | s.lane40;
		s.lane19 = s.lane27 ^ s.lane19;
		// lane42 absorbs lane19 first; lane19 is then rebuilt from lane43 XOR the updated lane42,
		// so swapping these two lines changes both results.
		s.lane42 = s.lane19 ^ s.lane42;
		s.lane19 = s.lane43 ^ s.lane42;
		s.lane40 = s.lane35 & s.lane40;
		s.lane40 = s.lane27 ^ s.lane40;
		s.lane44 = s.lane40 ^ s.lane44;

		s.lane45 = s.lane44 & s.lane45;
		s.lane45 = s.lane46 ^ s.lane45;
		s.lane47 = s.lane45 ^ s.lane47;

		// lane49 and lane50 are each read in their own update before being reassigned; both end
		// with the same value lane48 AND NOT lane44, and lane46 and lane51 likewise both hold
		// lane48 AND lane44.
		s.lane45 = s.lane44 ^ s.lane48;
		s.lane46 = s.lane48 & s.lane44;
		s.lane49 = s.lane44 & ~s.lane49;
		s.lane49 = s.lane50 ^ s.lane49;
		s.lane41 = s.lane49 ^ s.lane41;
		s.lane49 = s.lane48 & ~s.lane44;
		s.lane50 = s.lane48 & ~s.lane44;

		s.lane51 = s.lane44 & ~s.lane51;
		s.lane51 = s.lane52 ^ s.lane51;
		s.lane53 = s.lane51 ^ s.lane53;
		s.lane51 = s.lane48 & s.lane44;

		// lane54 keeps its own bits outside lane44, then takes lane52 and lane33 by XOR; lane33
		// here still holds its entry value.
		s.lane54 = s.lane54 & ~s.lane44;
		s.lane54 = s.lane52 ^ s.lane54;
		s.lane54 = s.lane54 ^ s.lane33;

		s.lane21 = s.lane23 ^ s.lane21;
		s.lane39 = s.lane21 ^ s.lane39;

		s.lane26 = s.lane39 ^ s.lane26;
		// lane55 absorbs lane26 and then selects bits of lane16 and lane14 and clears bits of
		// lane18; each result is XORed with a partner and folded into lane57, lane58 and lane60.
		s.lane55 = s.lane26 ^ s.lane55;
		s.lane16 = s.lane55 & s.lane16;

		s.lane16 = s.lane56 ^ s.lane16;
		s.lane57 = s.lane16 ^ s.lane57;
		s.lane14 = s.lane55 & s.lane14;

		s.lane14 = s.lane22 ^ s.lane14;
		s.lane58 = s.lane14 ^ s.lane58;

		s.lane18 = s.lane55 & ~s.lane18;
		s.lane18 = s.lane59 ^ s.lane18;
		s.lane60 = s.lane18 ^ s.lane60;

		// lane18, lane59, lane14 and lane22 all start as lane60 AND lane53; each copy is later
		// altered separately.
		s.lane18 = s.lane60 & s.lane53;
		s.lane59 = s.lane60 & s.lane53;

		s.lane14 = s.lane60 & s.lane53;
		s.lane22 = s.lane60 & s.lane53;

		// lane29 absorbs a value built from lane55, lane4 and lane1, and lane4 is then rebuilt as
		// lane41 OR the new lane29.
		s.lane4 = s.lane55 & ~s.lane4;
		s.lane4 = s.lane1 ^ s.lane4;
		s.lane29 = s.lane4 ^ s.lane29;
		s.lane4 = s.lane41 | s.lane29;
		s.lane24 = s.lane39 ^ s.lane24;

		// lane61 absorbs the result and from here selects bits through the next block: laneX AND
		// lane61 keeps laneX only where lane61 is 1, and many results are then widened or masked
		// by lane66.
		s.lane61 = s.lane24 ^ s.lane61;
		s.lane62 = s.lane62 & s.lane61;
		s.lane62 = s.lane63 ^ s.lane62;
		s.lane64 = s.lane64 & s.lane61;
		s.lane64 = s.lane65 ^ s.lane64;
		s.lane64 = s.lane64 & ~s.lane66;

		s.lane64 = s.lane62 ^ s.lane64;
		s.lane62 = s.lane61 & ~s.lane67;
		s.lane62 = s.lane68 ^ s.lane62;
		s.lane62 = s.lane62 | s.lane66;
		s.lane68 = s.lane61 & ~s.lane69;

		s.lane68 = s.lane70 ^ s.lane68;
		s.lane68 = s.lane68 | s.lane66;
		s.lane71 = s.lane61 & ~s.lane71;
		s.lane71 = s.lane69 ^ s.lane71;
		s.lane71 = s.lane66 & s.lane71;

		s.lane72 = s.lane72 & s.lane61;
		s.lane72 = s.lane73 ^ s.lane72;
		// lane63 is read in its own update, giving (lane61 OR old lane63) XOR lane67; that value
		// is folded into both lane62 and lane71.
		s.lane63 = s.lane61 | s.lane63;
		s.lane63 = s.lane67 ^ s.lane63;
		s.lane62 = s.lane63 ^ s.lane62;
		s.lane71 = s.lane63 ^ s.lane71;
		s.lane74 = s.lane74 ^ s.lane61;

		s.lane68 = s.lane74 ^ s.lane68;
		s.lane75 = s.lane61 & s.lane75;
		s.lane75 = s.lane65 ^ s.lane75;
		s.lane75 = s.lane75 | s.lane66;
		s.lane75 = s.lane72 ^ s.lane75;
		// Reads lane70 before it is XORed with lane61 further down; moving that update up would
		// change lane72 and the later lane65 result.
		s.lane72 = s.lane70 & ~s.lane61;

		s.lane72 = s.lane66 | s.lane72;
		s.lane65 = s.lane61 & ~s.lane65;
		s.lane65 = s.lane76 ^ s.lane65;
		s.lane72 = s.lane65 ^ s.lane72;
		s.lane65 = s.lane61 & ~s.lane77;

		s.lane65 = s.lane78 ^ s.lane65;
		s.lane65 = s.lane65 & ~s.lane66;
		s.lane70 = s.lane70 ^ s.lane61;
		s.lane65 = s.lane70 ^ s.lane65;
		s.lane79 = s.lane61 & ~s.lane79;

		s.lane79 = s.lane80 ^ s.lane79;
		s.lane79 = s.lane66 | s.lane79;
		s.lane81 = s.lane61 & s.lane81;
		s.lane81 = s.lane82 ^ s.lane81;
		s.lane79 = s.lane81 ^ s.lane79;

		// lane81 and lane82 get the same value lane36 AND NOT lane28; only lane82 is changed right
		// away, while lane81 is kept for a later XOR.
		s.lane81 = s.lane36 & ~s.lane28;
		s.lane82 = s.lane36 & ~s.lane28;
		s.lane82 = s.lane25 ^ s.lane82;
		s.lane82 = s.lane82 & ~s.lane35;
		s.lane80 = s.lane33 | s.lane28;

		// lane70, lane78 and lane25 all start as lane36 AND NOT lane80; for lane25, XORing lane80
		// back gives lane36 OR lane80, since a bit set in lane80 yields 0 XOR 1 = 1.
		s.lane70 = s.lane36 & ~s.lane80;
		s.lane78 = s.lane36 & ~s.lane80;
		s.lane78 = s.lane25 ^ s.lane78;
		s.lane25 = s.lane36 & ~s.lane80;
		s.lane25 = s.lane80 ^ s.lane25;
		// lane80 is replaced only after every read of its previous value, lane33 OR lane28, in the
		// group above.
		s.lane80 = s.lane33 & s.lane28;
		s.lane76 = s.lane28 & ~s.lane33;

		s.lane82 = s.lane76 ^ s.lane82;
		s.lane82 = s.lane38 | s.lane82;
		s.lane82 = s.lane34 ^ s.lane82;
		// (lane36 AND NOT lane76) XOR lane76 equals lane36 OR lane76; lane35 AND NOT that is then
		// XORed with lane10 and widened by lane38.
		s.lane34 = s.lane36 & ~s.lane76;
		s.lane34 = s.lane76 ^ s.lane34;
		s.lane34 = s.lane35 & ~s.lane34;
		s.lane34 = s.lane10 ^ s.lane34;
		s.lane34 = s.lane38 | s.lane34;

		s.lane10 = s.lane28 & ~s.lane76;
		s.lane74 = s.lane35 | s.lane10;
		s.lane83 = s.lane10 ^ s.lane83;
		s.lane7 = s.lane83 ^ s.lane7;
		// (lane36 AND lane76) XOR lane76 equals lane76 AND NOT lane36: lane76=1 with lane36=1
		// gives 1 XOR 1 = 0, and lane76=0 gives 0.
		s.lane83 = s.lane36 & s.lane76;
		s.lane83 = s.lane76 ^ s.lane83;
		s.lane63 = s.lane83 & s.lane35;

		s.lane63 = s.lane10 ^ s.lane63;
		s.lane63 = s.lane38 | s.lane63;
		s.lane3 = s.lane83 ^ s.lane3;
		s.lane3 = s.lane38 | s.lane3;
		s.lane10 = s.lane35 | s.lane83;
		s.lane10 = s.lane13 ^ s.lane10;

		s.lane63 = s.lane10 ^ s.lane63;
		s.lane74 = s.lane83 ^ s.lane74;
		s.lane74 = s.lane74 & ~s.lane38;
		// lane83 is rebuilt as lane33 XOR lane28 only after its previous value has fed lane63,
		// lane3, lane10 and lane74.
		s.lane83 = s.lane33 ^ s.lane28;
		s.lane15 = s.lane83 ^ s.lane15;
		s.lane15 = s.lane15 & ~s.lane35;

		s.lane15 = s.lane25 ^ s.lane15;
		s.lane74 = s.lane15 ^ s.lane74;
		s.lane74 = s.lane84 & ~s.lane74;
		s.lane74 = s.lane63 ^ s.lane74;
		// lane85 absorbs the value built from lane84, lane74 and lane63; from here lane85, lane87
		// and lane2 drive a block whose results are masked by lane55 and lane86.
		s.lane85 = s.lane74 ^ s.lane85;
		s.lane74 = s.lane2 & s.lane85;

		s.lane74 = s.lane74 & ~s.lane55;
		s.lane74 = s.lane86 | s.lane74;
		s.lane63 = s.lane87 ^ s.lane85;
		s.lane15 = s.lane2 & s.lane63;
		// lane25 here equals lane87 XOR lane85 XOR lane2.
		s.lane25 = s.lane63 ^ s.lane2;
		s.lane10 = s.lane87 & ~s.lane85;

		s.lane13 = s.lane2 & s.lane10;
		s.lane13 = s.lane87 ^ s.lane13;
		s.lane67 = s.lane13 | s.lane55;
		s.lane67 = s.lane87 ^ s.lane67;
		s.lane67 = s.lane86 | s.lane67;
		// lane69 repeats lane2 AND lane10, the value lane13 had before lane13 was XORed with
		// lane87.
		s.lane69 = s.lane2 & s.lane10;

		s.lane24 = s.lane55 & ~s.lane69;
		s.lane24 = s.lane87 ^ s.lane24;
		s.lane39 = s.lane55 & ~s.lane69;
		s.lane39 = s.lane63 ^ s.lane39;
		s.lane69 = s.lane55 & s.lane69;
		s.lane69 = s.lane2 ^ s.lane69;
		s.lane69 = s.lane69 & ~s.lane86;

		s.lane69 = s.lane39 ^ s.lane69;
		s.lane39 = s.lane2 & ~s.lane10;
		s.lane39 = s.lane85 ^ s.lane39;
		// (lane2 AND NOT lane85) XOR lane85 equals lane2 OR lane85.
		s.lane1 = s.lane2 & ~s.lane85;
		s.lane1 = s.lane85 ^ s.lane1;

		s.lane16 = s.lane1 & ~s.lane55;
		s.lane16 = s.lane2 ^ s.lane16;
		s.lane16 = s.lane86 | s.lane16;
		// lane16 was built from this same masked quantity, lane1 AND NOT lane55, before XOR lane2
		// and OR lane86; lane1 keeps the masked value alone for a later step.
		s.lane1 = s.lane1 & ~s.lane55;
		s.lane68 = s.lane85 & ~s.lane68;

		s.lane68 = s.lane71 ^ s.lane68;
		s.lane30 = s.lane68 ^ s.lane30;
		// After lane30 absorbs the old lane68, several lanes derive from lane58 and lane30: lane68
		// is their XOR, lane71 their AND, lane56 and lane26 both equal lane30 AND NOT lane58, and
		// lane23 and lane52 both equal lane58 AND NOT lane30. With lane58=1, lane30=0 only lane68,
		// lane21, lane23 and lane52 get 1.
		s.lane68 = s.lane58 ^ s.lane30;
		s.lane71 = s.lane58 & s.lane30;
		s.lane56 = s.lane30 & ~s.lane71;

		s.lane26 = s.lane30 & ~s.lane58;
		s.lane21 = s.lane58 | s.lane30;
		s.lane23 = s.lane21 & ~s.lane30;
		s.lane52 = s.lane58 & ~s.lane30;
		// lane75 is read in its own update; its old value was last set in the lane61 block.
		s.lane75 = s.lane85 & ~s.lane75;

		s.lane75 = s.lane62 ^ s.lane75;
		s.lane88 = s.lane75 ^ s.lane88;
		// lane75 is reused: the ANDs give lane85 AND lane87 AND lane2, which is XORed with lane10
		// and then masked by lane55.
		s.lane75 = s.lane85 & s.lane87;
		s.lane75 = s.lane2 & s.lane75;
		s.lane75 = s.lane10 ^ s.lane75;
		s.lane75 = s.lane55 & s.lane75;

		// lane62 becomes lane87 OR lane85 and is the base for lane40, lane10, lane15 and, further
		// down, lane65.
		s.lane62 = s.lane87 | s.lane85;
		s.lane40 = s.lane2 & ~s.lane62;
		s.lane40 = s.lane10 ^ s.lane40;
		s.lane40 = s.lane40 & ~s.lane55;
		s.lane10 = s.lane62 ^ s.lane2;

		s.lane75 = s.lane10 ^ s.lane75;
		s.lane67 = s.lane75 ^ s.lane67;
		s.lane15 = s.lane62 ^ s.lane15;
		s.lane15 = s.lane15 | s.lane55;
		s.lane15 = s.lane13 ^ s.lane15;

		s.lane64 = s.lane85 & ~s.lane64;
		s.lane64 = s.lane79 ^ s.lane64;
		s.lane89 = s.lane64 ^ s.lane89;

		s.lane64 = s.lane2 & ~s.lane85;
		s.lane64 = s.lane55 & ~s.lane64;
		s.lane79 = s.lane2 & s.lane85;
		s.lane79 = s.lane63 ^ s.lane79;
		s.lane79 = s.lane79 | s.lane55;

		s.lane79 = s.lane87 ^ s.lane79;
		s.lane79 = s.lane79 & ~s.lane86;
		s.lane79 = s.lane15 ^ s.lane79;
		s.lane79 = s.lane66 & ~s.lane79;
		s.lane79 = s.lane67 ^ s.lane79;
		s.lane90 = s.lane79 ^ s.lane90;

		s.lane65 = s.lane85 & ~s.lane65;
		s.lane65 = s.lane72 ^ s.lane65;
		s.lane91 = s.lane65 ^ s.lane91;
		// lane65 is lane85 AND NOT lane87, so lane72, lane85 AND NOT lane65, reduces to lane85 AND
		// lane87: with both bits 1, lane65 is 0 and lane72 is 1.
		s.lane65 = s.lane85 & ~s.lane87;
		s.lane72 = s.lane85 & ~s.lane65;

		s.lane72 = s.lane55 & ~s.lane72;
		s.lane72 = s.lane86 | s.lane72;
		s.lane72 = s.lane24 ^ s.lane72;
		s.lane72 = s.lane66 & ~s.lane72;
		s.lane1 = s.lane65 ^ s.lane1;

		s.lane1 = s.lane86 | s.lane1;
		s.lane1 = s.lane40 ^ s.lane1;
		s.lane1 = s.lane66 & s.lane1;
		s.lane1 = s.lane69 ^ s.lane1;
		s.lane92 = s.lane1 ^ s.lane92;

		// From lane92 onward a block combines lane92, lane53, lane60, lane58 and lane88; lane1
		// becomes lane92 AND lane53, and lane69 and lane40 both start as lane60 AND that.
		s.lane1 = s.lane92 & s.lane53;
		s.lane69 = s.lane60 & s.lane1;
		s.lane69 = s.lane92 ^ s.lane69;
		s.lane69 = s.lane88 & ~s.lane69;
		s.lane40 = s.lane60 & s.lane1;

		s.lane24 = s.lane60 & ~s.lane92;
		s.lane24 = s.lane53 ^ s.lane24;
		s.lane24 = s.lane24 | s.lane88;
		// lane67, lane58 AND NOT (lane92 AND lane58), reduces to lane58 AND NOT lane92.
		s.lane79 = s.lane92 & s.lane58;
		s.lane67 = s.lane58 & ~s.lane79;

		// lane22 absorbs lane92 into the copy of lane60 AND lane53 made earlier.
		s.lane22 = s.lane92 ^ s.lane22;
		s.lane15 = s.lane60 & ~s.lane92;
		s.lane63 = s.lane92 & ~s.lane58;
		s.lane75 = s.lane53 ^ s.lane92;
		s.lane10 = s.lane60 & ~s.lane75;

		s.lane10 = s.lane53 ^ s.lane10;
		s.lane10 = s.lane88 & s.lane10;
		s.lane10 = s.lane92 ^ s.lane10;
		s.lane27 = s.lane60 & ~s.lane75;
		s.lane27 = s.lane1 ^ s.lane27;
		s.lane27 = s.lane27 & ~s.lane88;

		// lane11 and lane20 both start as lane60 AND lane75, where lane75 is lane53 XOR lane92;
		// each is then changed separately.
		s.lane11 = s.lane60 & s.lane75;
		s.lane20 = s.lane60 & s.lane75;
		s.lane59 = s.lane75 ^ s.lane59;
		s.lane59 = s.lane59 & ~s.lane88;
		s.lane31 = s.lane60 & ~s.lane75;

		s.lane93 = s.lane92 & s.lane91;
		s.lane94 = s.lane53 | s.lane92;
		s.lane15 = s.lane94 ^ s.lane15;
		s.lane95 = s.lane15 | s.lane88;
		s.lane95 = s.lane20 ^ s.lane95;

		s.lane69 = s.lane15 ^ s.lane69;
		s.lane94 = s.lane60 & ~s.lane94;
		s.lane94 = s.lane1 ^ s.lane94;
		s.lane59 = s.lane94 ^ s.lane59;
		s.lane94 = s.lane88 & s.lane94;

		s.lane1 = s.lane58 & ~s.lane92;
		s.lane15 = s.lane53 & ~s.lane92;
		s.lane11 = s.lane15 ^ s.lane11;
		s.lane24 = s.lane11 ^ s.lane24;
		s.lane11 = s.lane15 | s.lane88;

		s.lane96 = s.lane60 & ~s.lane15;
		s.lane14 = s.lane15 ^ s.lane14;
		s.lane97 = s.lane14 & ~s.lane88;
		s.lane97 = s.lane22 ^ s.lane97;
		s.lane14 = s.lane14 & ~s.lane88;

		s.lane14 = s.lane53 ^ s.lane14;
		// lane15 is lane53 AND NOT lane92 here, so OR lane92 turns it into lane53 OR lane92: any
		// bit with lane92=1 becomes 1.
		s.lane15 = s.lane15 | s.lane92;
		s.lane98 = s.lane60 & s.lane15;
		s.lane98 = s.lane98 & ~s.lane88;
		s.lane31 = s.lane15 ^ s.lane31;

		s.lane31 = s.lane88 & s.lane31;
		s.lane31 = s.lane20 ^ s.lane31;
		// (lane60 AND lane15) XOR lane15 equals lane15 AND NOT lane60.
		s.lane20 = s.lane60 & s.lane15;
		s.lane20 = s.lane15 ^ s.lane20;
		s.lane20 = s.lane20 & ~s.lane88;

		s.lane20 = s.lane22 ^ s.lane20;
		// lane22 is reused after its last read above; lane15 then becomes (lane92 OR lane58) AND
		// NOT lane58, which reduces to lane92 AND NOT lane58.
		s.lane22 = s.lane92 | s.lane58;
		s.lane15 = s.lane22 & ~s.lane58;
		s.lane99 = s.lane91 | s.lane15;
		s.lane100 = s.lane92 & ~s.lane53;

		s.lane40 = s.lane100 ^ s.lane40;
		s.lane94 = s.lane40 ^ s.lane94;
		s.lane40 = s.lane40 & ~s.lane88;
		s.lane40 = s.lane92 ^ s.lane40;
		s.lane96 = s.lane100 ^ s.lane96;

		s.lane11 = s.lane96 ^ s.lane11;
		s.lane96 = s.lane60 & s.lane100;
		s.lane96 = s.lane75 ^ s.lane96;
		s.lane98 = s.lane96 ^ s.lane98;
		s.lane18 = s.lane100 ^ s.lane18;

		s.lane96 = s.lane18 & ~s.lane88;
		s.lane96 = s.lane100 ^ s.lane96;
		s.lane18 = s.lane18 & ~s.lane88;
		s.lane18 = s.lane60 ^ s.lane18;
		// lane100 is reset to lane92 XOR lane58 once all reads of its earlier value, lane92 AND
		// NOT lane53, are done.
		s.lane100 = s.lane92 ^ s.lane58;

		// lane65 still holds lane85 AND NOT lane87 here; lane75 and lane64 combine it with lane2,
		// lane55 and lane25 before lane72 takes the result and lane36.
		s.lane75 = s.lane2 & s.lane65;
		s.lane64 = s.lane75 ^ s.lane64;
		s.lane64 = s.lane64 & ~s.lane86;
		s.lane75 = s.lane55 & ~s.lane65;
		s.lane75 = s.lane25 ^ s.lane75;

		s.lane64 = s.lane75 ^ s.lane64;
		s.lane72 = s.lane64 ^ s.lane72;
		s.lane72 = s.lane72 ^ s.lane36;
		s.lane65 = s.lane2 & ~s.lane65;
		s.lane65 = s.lane62 ^ s.lane65;

		s.lane62 = s.lane55 & ~s.lane65;
		s.lane62 = s.lane39 ^ s.lane62;
		s.lane16 = s.lane62 ^ s.lane16;
		s.lane16 = s.lane66 & ~s.lane16;
		s.lane65 = s.lane55 & s.lane65;

		s.lane65 = s.lane13 ^ s.lane65;
		s.lane74 = s.lane65 ^ s.lane74;
		s.lane16 = s.lane74 ^ s.lane16;
		// lane101 absorbs the result; lane16 and lane74 then both start as lane58 AND lane101, and
		// lane23 keeps lane101 bits outside its earlier value lane58 AND NOT lane30.
		s.lane101 = s.lane16 ^ s.lane101;
		s.lane16 = s.lane58 & s.lane101;

		s.lane74 = s.lane58 & s.lane101;
		s.lane23 = s.lane101 & ~s.lane23;
		s.lane70 = s.lane83 ^ s.lane70;
		s.lane12 = s.lane70 ^ s.lane12;
		s.lane81 = s.lane83 ^ s.lane81;

		s.lane17 = s.lane81 ^ s.lane17;
		s.lane34 = s.lane17 ^ s.lane34;
		s.lane17 = s.lane36 & ~s.lane83;
		s.lane17 = s.lane33 ^ s.lane17;
		s.lane17 = s.lane17 & ~s.lane38;

		s.lane17 = s.lane78 ^ s.lane17;
		s.lane17 = s.lane84 & ~s.lane17;
		s.lane17 = s.lane34 ^ s.lane17;
		s.lane102 = s.lane17 ^ s.lane102;
		// (lane8 OR lane102) AND NOT lane8 equals lane102 AND NOT lane8; four lanes then take
		// lane103 OR that value, and only lane34 is XORed with lane8 at once.
		s.lane17 = s.lane8 | s.lane102;

		s.lane17 = s.lane17 & ~s.lane8;
		s.lane34 = s.lane103 | s.lane17;
		s.lane34 = s.lane8 ^ s.lane34;
		s.lane78 = s.lane103 | s.lane17;
		s.lane33 = s.lane103 | s.lane17;
		s.lane81 = s.lane103 | s.lane17;

		s.lane70 = s.lane8 & ~s.lane102;
		s.lane70 = s.lane70 & ~s.lane103;
		s.lane70 = s.lane17 ^ s.lane70;
		s.lane70 = s.lane104 & ~s.lane70;
		// lane17 is reused as lane102 AND lane8, so lane65, lane8 AND NOT lane17, reduces to lane8
		// AND NOT lane102.
		s.lane17 = s.lane102 & s.lane8;
		s.lane65 = s.lane8 & ~s.lane17;

		s.lane13 = s.lane103 | s.lane65;
		s.lane13 = s.lane17 ^ s.lane13;
		s.lane17 = s.lane102 & ~s.lane8;
		s.lane78 = s.lane17 ^ s.lane78;
		s.lane78 = s.lane104 & ~s.lane78;

		s.lane62 = s.lane17 & ~s.lane103;
		s.lane62 = s.lane104 & ~s.lane62;
		s.lane17 = s.lane17 & ~s.lane103;
		s.lane17 = s.lane65 ^ s.lane17;
		s.lane78 = s.lane17 ^ s.lane78;
		s.lane62 = s.lane17 ^ s.lane62;

		s.lane17 = s.lane104 & s.lane102;
		// lane65 becomes lane102 XOR lane8 and is read by lane33, lane34 and later by its own AND
		// with lane104.
		s.lane65 = s.lane102 ^ s.lane8;
		s.lane33 = s.lane65 ^ s.lane33;
		s.lane17 = s.lane33 ^ s.lane17;
		s.lane33 = s.lane104 & s.lane65;

		s.lane33 = s.lane34 ^ s.lane33;
		s.lane33 = s.lane33 & s.lane105;
		s.lane34 = s.lane103 | s.lane65;
		s.lane34 = s.lane102 ^ s.lane34;
		s.lane70 = s.lane34 ^ s.lane70;

		s.lane33 = s.lane70 ^ s.lane33;
		// lane33 is split by lane6: lane70 gets lane6 AND NOT lane33, then lane33 keeps only bits
		// outside lane6; the first line must read lane33 before the second rewrites it.
		s.lane70 = s.lane6 & ~s.lane33;
		s.lane33 = s.lane33 & ~s.lane6;
		s.lane34 = s.lane103 | s.lane65;
		s.lane34 = s.lane8 ^ s.lane34;
		s.lane39 = s.lane104 & ~s.lane34;

		s.lane39 = s.lane81 ^ s.lane39;
		s.lane39 = s.lane105 & s.lane39;
		s.lane39 = s.lane78 ^ s.lane39;
		s.lane70 = s.lane39 ^ s.lane70;
		s.lane106 = s.lane70 ^ s.lane106;

		// lane106 selects in every pair here, by AND or AND NOT, before a partner is XORed in;
		// where a bit of lane106 is 0 both forms give 0, so the result is just the partner, e.g.
		// lane96 becomes lane40.
		s.lane96 = s.lane106 & s.lane96;
		s.lane96 = s.lane40 ^ s.lane96;
		s.lane69 = s.lane106 & s.lane69;
		s.lane69 = s.lane11 ^ s.lane69;
		s.lane97 = s.lane106 & ~s.lane97;

		s.lane97 = s.lane20 ^ s.lane97;
		s.lane14 = s.lane106 & ~s.lane14;
		s.lane14 = s.lane98 ^ s.lane14;
		s.lane27 = s.lane106 & ~s.lane27;
		s.lane27 = s.lane59 ^ s.lane27;

		s.lane95 = s.lane106 & s.lane95;
		s.lane95 = s.lane31 ^ s.lane95;
		s.lane94 = s.lane106 & ~s.lane94;
		s.lane94 = s.lane24 ^ s.lane94;
		s.lane18 = s.lane106 & s.lane18;

		s.lane18 = s.lane10 ^ s.lane18;
		s.lane33 = s.lane39 ^ s.lane33;
		s.lane107 = s.lane33 ^ s.lane107;
		s.lane34 = s.lane104 & ~s.lane34;
		s.lane34 = s.lane8 ^ s.lane34;

		s.lane34 = s.lane105 & ~s.lane34;
		s.lane34 = s.lane17 ^ s.lane34;
		s.lane65 = s.lane104 & s.lane65;
		s.lane65 = s.lane13 ^ s.lane65;
		s.lane65 = s.lane105 & s.lane65;

		s.lane65 = s.lane62 ^ s.lane65;
		s.lane62 = s.lane6 & ~s.lane65;
		s.lane62 = s.lane34 ^ s.lane62;
		s.lane108 = s.lane62 ^ s.lane108;
		// (lane108 AND NOT lane47) XOR lane47 equals lane108 OR lane47, while (lane108 AND lane47)
		// XOR lane47 gives lane47 AND NOT lane108 in lane17.
		s.lane62 = s.lane108 & ~s.lane47;

		s.lane62 = s.lane47 ^ s.lane62;
		s.lane13 = s.lane108 & s.lane47;
		s.lane17 = s.lane108 & s.lane47;
		s.lane17 = s.lane47 ^ s.lane17;
		s.lane33 = s.lane17 & ~s.lane90;

		s.lane33 = s.lane13 ^ s.lane33;
		s.lane17 = s.lane17 & ~s.lane90;
		s.lane13 = s.lane108 & ~s.lane47;
		s.lane65 = s.lane65 & ~s.lane6;
		s.lane65 = s.lane34 ^ s.lane65;

		s.lane65 = s.lane65 ^ s.lane84;
		// lane39, (lane65 AND NOT lane54) OR lane54, equals lane65 OR lane54, the same as lane10;
		// lane24 and lane31 both start as lane89 OR lane10.
		s.lane34 = s.lane65 & ~s.lane54;
		s.lane39 = s.lane34 | s.lane54;
		s.lane10 = s.lane65 | s.lane54;
		s.lane24 = s.lane89 | s.lane10;

		s.lane31 = s.lane89 | s.lane10;
		s.lane59 = s.lane65 ^ s.lane54;
		s.lane98 = s.lane54 & s.lane65;
		s.lane20 = s.lane54 & ~s.lane65;
		s.lane31 = s.lane20 ^ s.lane31;

		// lane20 is lane54 AND NOT lane65, so lane11, lane54 AND NOT lane20, reduces to lane54 AND
		// lane65, the same as lane98.
		s.lane11 = s.lane54 & ~s.lane20;
		s.lane40 = s.lane36 & s.lane83;
		s.lane40 = s.lane80 ^ s.lane40;
		s.lane109 = s.lane40 ^ s.lane109;
		s.lane109 = s.lane109 & ~s.lane38;

		s.lane109 = s.lane12 ^ s.lane109;
		s.lane109 = s.lane84 & s.lane109;
		s.lane109 = s.lane82 ^ s.lane109;
		// lane110 absorbs the result; lane109 is reused as lane111 XOR the new lane110, and
		// lane110 then selects or masks bits through the next block.
		s.lane110 = s.lane109 ^ s.lane110;
		s.lane109 = s.lane111 ^ s.lane110;

		s.lane82 = s.lane103 | s.lane110;
		s.lane12 = s.lane110 & ~s.lane112;
		s.lane12 = s.lane113 ^ s.lane12;
		s.lane12 = s.lane114 | s.lane12;
		s.lane40 = s.lane115 & ~s.lane110;

		s.lane40 = s.lane116 ^ s.lane40;
		s.lane40 = s.lane114 | s.lane40;
		s.lane117 = s.lane110 & ~s.lane117;
		s.lane117 = s.lane118 ^ s.lane117;
		s.lane12 = s.lane117 ^ s.lane12;

		s.lane117 = s.lane110 & s.lane119;
		s.lane117 = s.lane120 ^ s.lane117;
		s.lane117 = s.lane114 | s.lane117;
		s.lane117 = s.lane109 ^ s.lane117;
		s.lane113 = s.lane110 & ~s.lane113;

		s.lane113 = s.lane112 ^ s.lane113;
		s.lane113 = s.lane114 | s.lane113;
		s.lane112 = s.lane110 & s.lane115;
		s.lane112 = s.lane115 ^ s.lane112;
		// lane112 is lane115 AND NOT lane110 via the XOR above; lane112 XOR (lane112 AND NOT
		// lane114) then reduces to lane112 AND lane114 before the OR with lane48.
		s.lane109 = s.lane112 & ~s.lane114;

		s.lane109 = s.lane112 ^ s.lane109;
		s.lane109 = s.lane109 | s.lane48;
		s.lane112 = s.lane110 & ~s.lane43;
		s.lane120 = s.lane42 & s.lane112;
		s.lane118 = s.lane112 ^ s.lane42;

		s.lane118 = s.lane118 & s.lane103;
		s.lane118 = s.lane118 & ~s.lane116;
		s.lane80 = s.lane112 & s.lane103;
		s.lane121 = s.lane110 & ~s.lane121;
		s.lane121 = s.lane122 ^ s.lane121;

		s.lane123 = s.lane121 ^ s.lane123;
		s.lane109 = s.lane123 ^ s.lane109;
		// lane124 absorbs the result, then lane109 becomes lane47 XOR the new lane124 and lane123
		// that XOR lane108, so both depend on the update just made.
		s.lane124 = s.lane109 ^ s.lane124;
		s.lane109 = s.lane47 ^ s.lane124;
		s.lane123 = s.lane109 ^ s.lane108;

		s.lane123 = s.lane123 | s.lane90;
		s.lane121 = s.lane108 & ~s.lane109;
		s.lane122 = s.lane108 & ~s.lane109;
		// lane109 XOR (lane108 AND NOT lane109) equals lane108 OR lane109 before the OR with
		// lane90.
		s.lane122 = s.lane109 ^ s.lane122;
		s.lane122 = s.lane122 | s.lane90;

		s.lane70 = s.lane124 & ~s.lane47;
		s.lane13 = s.lane70 ^ s.lane13;
		s.lane13 = s.lane90 & s.lane13;
		s.lane13 = s.lane62 ^ s.lane13;
		s.lane78 = s.lane124 & ~s.lane70;

		s.lane78 = s.lane108 & ~s.lane78;
		s.lane78 = s.lane70 ^ s.lane78;
		s.lane78 = s.lane78 | s.lane90;
		s.lane81 = s.lane108 & s.lane70;
		s.lane81 = s.lane81 & ~s.lane90;

		s.lane64 = s.lane70 & ~s.lane90;
		s.lane64 = s.lane108 ^ s.lane64;
		s.lane75 = s.lane70 ^ s.lane108;
		s.lane25 = s.lane75 | s.lane90;
		s.lane25 = s.lane62 ^ s.lane25;

		s.lane62 = s.lane108 & ~s.lane70;
		s.lane62 = s.lane109 ^ s.lane62;
		// lane109 must read lane62 before lane62 takes lane90 by XOR.
		s.lane109 = s.lane62 | s.lane90;
		s.lane62 = s.lane62 ^ s.lane90;
		s.lane125 = s.lane47 & ~s.lane124;

		s.lane121 = s.lane125 ^ s.lane121;
		s.lane17 = s.lane121 ^ s.lane17;
		s.lane121 = s.lane124 | s.lane125;
		s.lane126 = s.lane108 & s.lane121;
		s.lane126 = s.lane125 ^ s.lane126;

		s.lane127 = s.lane90 & s.lane121;
		s.lane127 = s.lane75 ^ s.lane127;
		s.lane75 = s.lane108 & s.lane121;
		s.lane75 = s.lane70 ^ s.lane75;
		s.lane75 = s.lane75 ^ s.lane90;

		s.lane128 = s.lane108 & s.lane121;
		s.lane128 = s.lane124 ^ s.lane128;
		s.lane128 = s.lane128 | s.lane90;
		s.lane125 = s.lane108 & s.lane125;
		s.lane125 = s.lane70 ^ s.lane125;

		s.lane128 = s.lane125 ^ s.lane128;
		s.lane125 = s.lane108 & s.lane124;
		s.lane78 = s.lane125 ^ s.lane78;
		s.lane125 = s.lane108 & s.lane124;
		s.lane70 = s.lane47 & s.lane124;

		s.lane125 = s.lane70 ^ s.lane125;
		s.lane122 = s.lane125 ^ s.lane122;
		s.lane70 = s.lane70 ^ s.lane108;
		s.lane109 = s.lane70 ^ s.lane109;
		// lane70 becomes lane108 AND NOT (lane124 OR lane47), then takes lane121 by XOR, loses
		// bits in lane90 and takes lane126.
		s.lane70 = s.lane124 | s.lane47;

		s.lane70 = s.lane108 & ~s.lane70;
		s.lane70 = s.lane121 ^ s.lane70;
		s.lane70 = s.lane70 & ~s.lane90;
		s.lane70 = s.lane126 ^ s.lane70;
		s.lane129 = s.lane110 & ~s.lane129;

		s.lane129 = s.lane130 ^ s.lane129;
		s.lane129 = s.lane129 & ~s.lane114;
		s.lane130 = s.lane43 ^ s.lane110;
		s.lane80 = s.lane130 ^ s.lane80;
		s.lane80 = s.lane116 | s.lane80;

		s.lane126 = s.lane42 & s.lane110;
		s.lane121 = s.lane43 & s.lane110;
		s.lane126 = s.lane121 ^ s.lane126;
		s.lane126 = s.lane103 | s.lane126;
		s.lane125 = s.lane42 & ~s.lane121;

		s.lane125 = s.lane121 ^ s.lane125;
		s.lane125 = s.lane125 & ~s.lane116;
		s.lane131 = s.lane42 & ~s.lane121;
		s.lane131 = s.lane112 ^ s.lane131;
		s.lane131 = s.lane131 & ~s.lane103;

		s.lane132 = s.lane42 & ~s.lane121;
		s.lane132 = s.lane110 ^ s.lane132;
		s.lane131 = s.lane132 ^ s.lane131;
		s.lane118 = s.lane131 ^ s.lane118;
		s.lane118 = s.lane104 | s.lane118;

		s.lane131 = s.lane42 & s.lane121;
		s.lane131 = s.lane112 ^ s.lane131;
		s.lane131 = s.lane131 & ~s.lane103;
		s.lane132 = s.lane110 & ~s.lane121;
		s.lane132 = s.lane42 & ~s.lane132;

		s.lane133 = s.lane42 & s.lane121;
		s.lane133 = s.lane103 | s.lane133;
		s.lane133 = s.lane130 ^ s.lane133;
		s.lane125 = s.lane133 ^ s.lane125;
		s.lane118 = s.lane125 ^ s.lane118;

		// lane134 absorbs lane118; from here lane134 decides, bit by bit, which parts of many
		// partner lanes pass before they are XORed with others.
		s.lane134 = s.lane118 ^ s.lane134;
		s.lane39 = s.lane134 & s.lane39;
		s.lane39 = s.lane20 ^ s.lane39;
		s.lane39 = s.lane89 | s.lane39;
		s.lane118 = s.lane134 & ~s.lane20;

		s.lane118 = s.lane20 ^ s.lane118;
		s.lane125 = s.lane89 | s.lane118;
		s.lane133 = s.lane134 & ~s.lane20;
		s.lane130 = s.lane134 & s.lane20;
		s.lane130 = s.lane54 ^ s.lane130;

		s.lane78 = s.lane134 & s.lane78;
		s.lane78 = s.lane109 ^ s.lane78;
		s.lane109 = s.lane134 & s.lane65;
		s.lane109 = s.lane59 ^ s.lane109;
		s.lane135 = s.lane89 | s.lane109;

		s.lane136 = s.lane89 | s.lane109;
		s.lane137 = s.lane134 & s.lane59;
		s.lane24 = s.lane137 ^ s.lane24;
		s.lane137 = s.lane134 & s.lane34;
		s.lane138 = s.lane134 & s.lane65;

		s.lane138 = s.lane138 & ~s.lane89;
		s.lane138 = s.lane130 ^ s.lane138;
		s.lane123 = s.lane134 & ~s.lane123;
		s.lane123 = s.lane64 ^ s.lane123;
		s.lane123 = s.lane57 & s.lane123;

		// lane34 takes lane134 directly by XOR here instead of being selected by it.
		s.lane34 = s.lane34 ^ s.lane134;
		s.lane34 = s.lane89 | s.lane34;
		s.lane34 = s.lane118 ^ s.lane34;
		s.lane118 = s.lane134 & s.lane20;
		s.lane118 = s.lane20 ^ s.lane118;

		s.lane118 = s.lane118 & ~s.lane89;
		s.lane64 = s.lane89 & ~s.lane134;
		s.lane20 = s.lane134 & s.lane20;
		s.lane20 = s.lane65 ^ s.lane20;
		s.lane20 = s.lane89 | s.lane20;

		s.lane130 = s.lane134 & ~s.lane65;
		s.lane130 = s.lane54 ^ s.lane130;
		s.lane139 = s.lane130 & s.lane89;
		s.lane139 = s.lane109 ^ s.lane139;
		s.lane136 = s.lane130 ^ s.lane136;

		s.lane98 = s.lane134 & s.lane98;
		s.lane98 = s.lane10 ^ s.lane98;
		s.lane135 = s.lane98 ^ s.lane135;
		s.lane98 = s.lane134 & ~s.lane54;
		s.lane98 = s.lane65 ^ s.lane98;

		s.lane20 = s.lane98 ^ s.lane20;
		s.lane128 = s.lane134 & ~s.lane128;
		s.lane128 = s.lane70 ^ s.lane128;
		s.lane98 = s.lane134 & ~s.lane65;
		s.lane98 = s.lane10 ^ s.lane98;

		s.lane81 = s.lane134 & ~s.lane81;
		s.lane81 = s.lane62 ^ s.lane81;
		s.lane123 = s.lane81 ^ s.lane123;
		s.lane119 = s.lane123 ^ s.lane119;
		s.lane123 = s.lane134 & ~s.lane59;

		s.lane123 = s.lane11 ^ s.lane123;
		s.lane123 = s.lane89 | s.lane123;
		s.lane123 = s.lane98 ^ s.lane123;
		s.lane98 = s.lane134 & s.lane65;
		s.lane98 = s.lane65 ^ s.lane98;

		s.lane125 = s.lane98 ^ s.lane125;
		s.lane75 = s.lane75 | s.lane134;
		s.lane75 = s.lane70 ^ s.lane75;
		s.lane122 = s.lane134 & ~s.lane122;
		s.lane122 = s.lane13 ^ s.lane122;

		s.lane122 = s.lane122 & s.lane57;
		s.lane122 = s.lane78 ^ s.lane122;
		s.lane86 = s.lane122 ^ s.lane86;
		s.lane17 = s.lane134 & s.lane17;
		s.lane17 = s.lane33 ^ s.lane17;

		s.lane17 = s.lane57 & ~s.lane17;
		s.lane17 = s.lane128 ^ s.lane17;
		s.lane17 = s.lane17 ^ s.lane140;
		// The complement of lane17 goes into lane128, leaving lane17 itself uncomplemented; the
		// same pattern follows for lane25 and lane75, lane6 and lane14, lane18 and lane27, lane147
		// and lane96.
		s.lane128 = ~s.lane17;
		s.lane25 = s.lane134 & ~s.lane25;

		s.lane25 = s.lane127 ^ s.lane25;
		s.lane25 = s.lane57 & ~s.lane25;
		s.lane25 = s.lane75 ^ s.lane25;
		s.lane25 = s.lane25 ^ s.lane103;
		s.lane75 = ~s.lane25;

		s.lane59 = s.lane59 ^ s.lane134;
		s.lane39 = s.lane59 ^ s.lane39;
		s.lane141 = s.lane110 & s.lane141;
		s.lane141 = s.lane116 ^ s.lane141;
		s.lane113 = s.lane141 ^ s.lane113;

		s.lane113 = s.lane48 | s.lane113;
		s.lane141 = s.lane42 & s.lane110;
		s.lane141 = s.lane110 ^ s.lane141;
		s.lane141 = s.lane141 & ~s.lane103;
		s.lane141 = s.lane43 ^ s.lane141;
		s.lane141 = s.lane116 | s.lane141;

		s.lane59 = s.lane42 & ~s.lane110;
		s.lane59 = s.lane59 & ~s.lane103;
		s.lane111 = s.lane110 & ~s.lane111;
		s.lane111 = s.lane142 ^ s.lane111;
		s.lane40 = s.lane111 ^ s.lane40;

		s.lane113 = s.lane40 ^ s.lane113;
		s.lane38 = s.lane113 ^ s.lane38;
		s.lane113 = s.lane38 & ~s.lane72;
		s.lane40 = s.lane38 & ~s.lane72;
		s.lane143 = s.lane110 & ~s.lane143;

		s.lane143 = s.lane115 ^ s.lane143;
		s.lane143 = s.lane143 & ~s.lane114;
		s.lane144 = s.lane110 & ~s.lane144;
		s.lane144 = s.lane145 ^ s.lane144;
		s.lane129 = s.lane144 ^ s.lane129;

		s.lane129 = s.lane129 & ~s.lane48;
		s.lane129 = s.lane12 ^ s.lane129;
		s.lane146 = s.lane129 ^ s.lane146;
		s.lane14 = s.lane146 & ~s.lane14;
		s.lane14 = s.lane94 ^ s.lane14;

		// lane6 is updated only after all its reads as a mask above, and its complement goes to
		// lane14.
		s.lane6 = s.lane14 ^ s.lane6;
		s.lane14 = ~s.lane6;
		s.lane18 = s.lane146 & s.lane18;
		s.lane18 = s.lane27 ^ s.lane18;
		s.lane18 = s.lane18 ^ s.lane116;

		s.lane27 = ~s.lane18;
		s.lane96 = s.lane146 & ~s.lane96;
		s.lane96 = s.lane95 ^ s.lane96;
		s.lane147 = s.lane96 ^ s.lane147;
		s.lane96 = ~s.lane147;

		s.lane97 = s.lane146 & s.lane97;
		s.lane97 = s.lane69 ^ s.lane97;
		s.lane87 = s.lane97 ^ s.lane87;
		s.lane97 = s.lane110 ^ s.lane42;
		s.lane126 = s.lane97 ^ s.lane126;

		s.lane97 = s.lane43 | s.lane110;
		s.lane69 = s.lane42 & ~s.lane97;
		s.lane69 = s.lane121 ^ s.lane69;
		s.lane121 = s.lane42 & s.lane97;
		s.lane121 = s.lane97 ^ s.lane121;

		s.lane121 = s.lane103 | s.lane121;
		s.lane121 = s.lane69 ^ s.lane121;
		s.lane120 = s.lane97 ^ s.lane120;
		s.lane120 = s.lane120 & ~s.lane116;
		s.lane120 = s.lane121 ^ s.lane120;

		s.lane121 = s.lane42 & ~s.lane97;
		s.lane121 = s.lane43 ^ s.lane121;
		s.lane121 = s.lane121 & ~s.lane103;
		s.lane121 = s.lane19 ^ s.lane121;
		s.lane80 = s.lane121 ^ s.lane80;

		s.lane121 = s.lane42 & ~s.lane97;
		s.lane121 = s.lane112 ^ s.lane121;
		s.lane121 = s.lane121 & s.lane103;
		s.lane121 = s.lane43 ^ s.lane121;
		s.lane141 = s.lane121 ^ s.lane141;

		s.lane141 = s.lane141 | s.lane104;
		s.lane141 = s.lane120 ^ s.lane141;
		// lane28 absorbs the result; the block below derives many lanes from lane28 together with
		// lane29, lane38, lane41 and lane72.
		s.lane28 = s.lane141 ^ s.lane28;
		s.lane141 = s.lane28 & ~s.lane41;
		s.lane120 = s.lane28 & ~s.lane72;

		s.lane121 = s.lane28 & ~s.lane120;
		s.lane121 = s.lane38 & ~s.lane121;
		s.lane40 = s.lane120 ^ s.lane40;
		s.lane112 = s.lane120 ^ s.lane38;
		s.lane19 = s.lane38 & s.lane120;

		s.lane69 = s.lane38 & s.lane120;
		s.lane95 = s.lane28 & ~s.lane41;
		s.lane95 = s.lane29 ^ s.lane95;
		s.lane94 = s.lane28 & ~s.lane29;
		// lane129 is lane28 XOR lane29; lane12 and lane145 both take lane41 OR it, and lane144 and
		// lane115 both take it AND NOT lane41.
		s.lane129 = s.lane28 ^ s.lane29;

		s.lane12 = s.lane41 | s.lane129;
		s.lane144 = s.lane129 & ~s.lane41;
		s.lane145 = s.lane41 | s.lane129;
		s.lane115 = s.lane129 & ~s.lane41;
		s.lane111 = s.lane38 & s.lane28;

		s.lane127 = s.lane38 & ~s.lane28;
		s.lane33 = s.lane41 | s.lane28;
		s.lane33 = s.lane129 ^ s.lane33;
		// (lane29 OR lane28) AND NOT lane29 reduces to lane28 AND NOT lane29; the OR is first used
		// for lane122.
		s.lane129 = s.lane29 | s.lane28;
		s.lane122 = s.lane41 | s.lane129;

		s.lane129 = s.lane129 & ~s.lane29;
		s.lane78 = s.lane41 | s.lane129;
		s.lane122 = s.lane129 ^ s.lane122;
		s.lane129 = s.lane38 & s.lane28;
		s.lane13 = s.lane38 & ~s.lane28;

		s.lane70 = s.lane72 | s.lane28;
		s.lane98 = s.lane70 ^ s.lane38;
		s.lane11 = s.lane38 & ~s.lane70;
		s.lane11 = s.lane72 ^ s.lane11;
		s.lane81 = s.lane38 & ~s.lane70;

		s.lane113 = s.lane70 ^ s.lane113;
		s.lane113 = s.lane65 & ~s.lane113;
		s.lane70 = s.lane38 & ~s.lane28;
		s.lane70 = s.lane120 ^ s.lane70;
		// lane62 is lane28 AND lane29, so lane10, lane29 AND NOT lane62, reduces to lane29 AND NOT
		// lane28; lane29=1, lane28=1 gives 0.
		s.lane62 = s.lane28 & s.lane29;

		s.lane10 = s.lane29 & ~s.lane62;
		s.lane12 = s.lane10 ^ s.lane12;
		s.lane115 = s.lane10 ^ s.lane115;
		// (lane41 OR lane10) XOR lane10 equals lane41 AND NOT lane10.
		s.lane130 = s.lane41 | s.lane10;
		s.lane130 = s.lane10 ^ s.lane130;

		s.lane4 = s.lane62 ^ s.lane4;
		s.lane62 = s.lane72 & ~s.lane28;
		s.lane10 = s.lane38 & ~s.lane62;
		s.lane121 = s.lane62 ^ s.lane121;
		s.lane129 = s.lane62 ^ s.lane129;

		s.lane69 = s.lane62 ^ s.lane69;
		s.lane109 = s.lane62 | s.lane28;
		s.lane19 = s.lane109 ^ s.lane19;
		s.lane10 = s.lane109 ^ s.lane10;
		s.lane10 = s.lane65 & s.lane10;

		s.lane109 = s.lane38 & ~s.lane62;
		s.lane109 = s.lane62 ^ s.lane109;
		s.lane148 = s.lane38 & s.lane62;
		s.lane148 = s.lane120 ^ s.lane148;
		s.lane13 = s.lane62 ^ s.lane13;

		s.lane149 = s.lane62 ^ s.lane38;
		s.lane150 = s.lane38 & s.lane28;
		s.lane150 = s.lane72 ^ s.lane150;
		s.lane151 = s.lane72 ^ s.lane28;
		s.lane152 = s.lane38 & s.lane151;

		s.lane152 = s.lane72 ^ s.lane152;
		s.lane153 = s.lane151 ^ s.lane38;
		s.lane127 = s.lane151 ^ s.lane127;
		s.lane151 = s.lane29 & ~s.lane28;
		s.lane141 = s.lane151 ^ s.lane141;

		s.lane154 = s.lane28 ^ s.lane41;
		// lane103 is changed only now, after every earlier read of it as a mask; it absorbs lane97
		// and further terms before being XORed into lane155.
		s.lane97 = s.lane97 & ~s.lane110;
		s.lane103 = s.lane103 | s.lane97;
		s.lane103 = s.lane132 ^ s.lane103;
		s.lane103 = s.lane103 & ~s.lane116;

		s.lane132 = s.lane42 & ~s.lane110;
		s.lane132 = s.lane110 ^ s.lane132;
		s.lane131 = s.lane132 ^ s.lane131;
		s.lane103 = s.lane131 ^ s.lane103;
		s.lane103 = s.lane103 & ~s.lane104;

		s.lane103 = s.lane80 ^ s.lane103;
		s.lane155 = s.lane103 ^ s.lane155;
		// lane103 is reused: lane103, lane132, lane157 and lane158 all start as lane88 AND NOT
		// lane155, while lane131 and lane156 both hold lane155 OR lane88.
		s.lane103 = s.lane88 & ~s.lane155;
		s.lane80 = s.lane88 ^ s.lane155;
		s.lane131 = s.lane155 | s.lane88;

		s.lane132 = s.lane88 & ~s.lane155;
		s.lane156 = s.lane155 | s.lane88;
		s.lane157 = s.lane88 & ~s.lane155;
		s.lane158 = s.lane88 & ~s.lane155;
		// lane88 XOR (lane88 AND NOT lane155) equals lane88 AND lane155.
		s.lane158 = s.lane88 ^ s.lane158;

		s.lane158 = s.lane158 & s.lane124;
		s.lane158 = s.lane90 & ~s.lane158;
		s.lane159 = s.lane110 & ~s.lane159;
		s.lane159 = s.lane142 ^ s.lane159;
		s.lane143 = s.lane159 ^ s.lane143;

		s.lane143 = s.lane143 | s.lane48;
		s.lane143 = s.lane117 ^ s.lane143;
		// lane32 absorbs the result after all its earlier reads; the next block combines lane32
		// with lane30, lane58, lane101 and others, and many results are masked by lane107.
		s.lane32 = s.lane143 ^ s.lane32;
		s.lane143 = s.lane21 & ~s.lane32;
		s.lane143 = s.lane30 ^ s.lane143;

		s.lane143 = s.lane101 | s.lane143;
		// lane52 XOR (lane52 AND NOT lane32) reduces to lane52 AND lane32.
		s.lane117 = s.lane52 & ~s.lane32;
		s.lane117 = s.lane52 ^ s.lane117;
		s.lane159 = s.lane117 & ~s.lane101;
		s.lane94 = s.lane94 & s.lane32;

		s.lane94 = s.lane130 ^ s.lane94;
		s.lane94 = s.lane30 & s.lane94;
		s.lane142 = s.lane32 | s.lane21;
		s.lane142 = s.lane58 ^ s.lane142;
		s.lane142 = s.lane101 & ~s.lane142;

		s.lane144 = s.lane32 & ~s.lane144;
		s.lane144 = s.lane122 ^ s.lane144;
		s.lane122 = s.lane26 & ~s.lane32;
		// (lane32 OR lane30) XOR lane30 reduces to lane32 AND NOT lane30.
		s.lane160 = s.lane32 | s.lane30;
		s.lane160 = s.lane30 ^ s.lane160;

		s.lane159 = s.lane160 ^ s.lane159;
		s.lane16 = s.lane160 ^ s.lane16;
		s.lane16 = s.lane107 & ~s.lane16;
		s.lane16 = s.lane159 ^ s.lane16;
		s.lane160 = s.lane160 & ~s.lane101;

		s.lane159 = s.lane32 | s.lane58;
		// lane161, lane162 and lane159 all start as lane101 AND NOT (lane32 OR lane58), then each
		// takes a different partner.
		s.lane161 = s.lane101 & ~s.lane159;
		s.lane161 = s.lane26 ^ s.lane161;
		s.lane161 = s.lane107 & s.lane161;
		s.lane162 = s.lane101 & ~s.lane159;

		s.lane162 = s.lane122 ^ s.lane162;
		s.lane161 = s.lane162 ^ s.lane161;
		s.lane159 = s.lane101 & ~s.lane159;
		s.lane159 = s.lane30 ^ s.lane159;
		s.lane159 = s.lane107 & ~s.lane159;

		s.lane56 = s.lane32 | s.lane56;
		s.lane56 = s.lane21 ^ s.lane56;
		s.lane23 = s.lane56 ^ s.lane23;
		s.lane159 = s.lane23 ^ s.lane159;
		s.lane23 = s.lane68 ^ s.lane32;

		s.lane160 = s.lane23 ^ s.lane160;
		s.lane12 = s.lane12 & ~s.lane32;
		s.lane12 = s.lane130 ^ s.lane12;
		s.lane12 = s.lane30 & ~s.lane12;
		s.lane130 = s.lane71 & ~s.lane32;

		s.lane130 = s.lane52 ^ s.lane130;
		s.lane74 = s.lane130 ^ s.lane74;
		s.lane74 = s.lane107 & s.lane74;
		s.lane143 = s.lane130 ^ s.lane143;
		s.lane71 = s.lane71 & ~s.lane32;

		s.lane71 = s.lane101 & ~s.lane71;
		s.lane71 = s.lane23 ^ s.lane71;
		s.lane95 = s.lane32 & s.lane95;
		s.lane95 = s.lane154 ^ s.lane95;
		s.lane154 = s.lane101 | s.lane32;

		s.lane74 = s.lane154 ^ s.lane74;
		s.lane145 = s.lane32 | s.lane145;
		s.lane145 = s.lane151 ^ s.lane145;
		s.lane145 = s.lane30 & s.lane145;
		s.lane145 = s.lane95 ^ s.lane145;

		s.lane151 = s.lane32 & s.lane151;
		s.lane151 = s.lane78 ^ s.lane151;
		s.lane151 = s.lane30 & ~s.lane151;
		s.lane151 = s.lane144 ^ s.lane151;
		s.lane144 = s.lane52 & ~s.lane32;

		s.lane144 = s.lane68 ^ s.lane144;
		s.lane144 = s.lane144 & ~s.lane101;
		s.lane144 = s.lane117 ^ s.lane144;
		s.lane144 = s.lane107 & ~s.lane144;
		s.lane141 = s.lane32 & s.lane141;

		s.lane141 = s.lane33 ^ s.lane141;
		s.lane12 = s.lane141 ^ s.lane12;
		s.lane115 = s.lane32 & ~s.lane115;
		s.lane115 = s.lane4 ^ s.lane115;
		s.lane94 = s.lane115 ^ s.lane94;

		s.lane115 = s.lane21 & ~s.lane32;
		s.lane115 = s.lane26 ^ s.lane115;
		s.lane115 = s.lane115 & ~s.lane101;
		s.lane115 = s.lane23 ^ s.lane115;
		s.lane144 = s.lane115 ^ s.lane144;

		s.lane68 = s.lane32 | s.lane68;
		s.lane68 = s.lane21 ^ s.lane68;
		s.lane142 = s.lane68 ^ s.lane142;
		s.lane142 = s.lane107 & ~s.lane142;
		s.lane142 = s.lane160 ^ s.lane142;

		// lane58 XOR (lane58 AND NOT lane32) reduces to lane58 AND lane32 before the lane101 mask.
		s.lane160 = s.lane58 & ~s.lane32;
		s.lane160 = s.lane58 ^ s.lane160;
		s.lane160 = s.lane160 & ~s.lane101;
		s.lane160 = s.lane32 ^ s.lane160;
		s.lane160 = s.lane107 & s.lane160;

		s.lane160 = s.lane143 ^ s.lane160;
		s.lane52 = s.lane52 & ~s.lane32;
		s.lane52 = s.lane52 & s.lane101;
		s.lane52 = s.lane107 & ~s.lane52;
		s.lane52 = s.lane71 ^ s.lane52;

		// lane71 is reused as lane42 AND lane43 AND NOT lane110 and feeds both lane82 and lane59.
		s.lane71 = s.lane43 & ~s.lane110;
		s.lane71 = s.lane42 & s.lane71;
		s.lane82 = s.lane71 ^ s.lane82;
		s.lane82 = s.lane116 | s.lane82;
		s.lane82 = s.lane97 ^ s.lane82;

		s.lane82 = s.lane82 & ~s.lane104;
		s.lane59 = s.lane71 ^ s.lane59;
		s.lane59 = s.lane116 | s.lane59;
		s.lane59 = s.lane126 ^ s.lane59;
		s.lane82 = s.lane59 ^ s.lane82;

		// The closing steps fold lane82 into lane163 and replace lane83 with lane36 AND NOT
		// lane83; the new lane83 stays in the state when transform returns.
		s.lane163 = s.lane82 ^ s.lane163;
		s.lane83 = s.lane36 & ~s.lane83;
	}
}
