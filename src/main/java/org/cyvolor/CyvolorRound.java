/*
 * Advances a shared cipher state by one round. transform ignores its two byte arrays and rewrites
 * fields of the CipherState given to the constructor, using only AND, AND-NOT, OR and XOR between
 * whole fields. The body is one straight-line sequence with no branches or loops. Many fields act
 * as scratch slots that are overwritten several times, while others take in a freshly computed
 * value by XOR with their own contents. Each step reads values left by earlier steps, including
 * ones written earlier in the same call, so the statements cannot be reordered without changing
 * the result.
 */
package org.cyvolor;

/**
 * One bitsliced round that updates the shared cipher state in place.
 */
final class CyvolorRound
   implements BlockTransform
{
   /**
    * The only reference the round keeps. Every read and write in transform goes through it, so the
    * round changes the caller's object directly, and any other holder of the same CipherState sees
    * the new field values after each call.
    */
   private CipherState state;

   /**
    * Constructs the Cyvolor round to operate on the specified cipher state. 
    * 
    * @param s the current cipher state.
    */
   CyvolorRound( final CipherState s ) {
      // Stores the reference as given, without a copy or a null check. A null here is accepted,
      // but the first field access in transform then throws NullPointerException.
      state = s;
   }

   /**
    * Calculates the next internal state of the cipher by updating the fields of the cipher state.
    * 
    * @param in ignored.
    * @param out ignored.
    */
   @Override
   public final void transform( final byte[] in,
                                final byte[] out )
   {
      // Every step works on all bit positions of its operands at once, and each position is
      // independent of the others, so tracing one small bit pattern describes a whole step. Here
      // bo gets the positions set in D and clear in T: D = 1100 and T = 1010 give 0100.
      state.bo = ( state.D & ~state.T );
      // The D-AND-NOT-T mask is folded into bT before the next step overwrites bo, so this XOR has
      // to come first.
      state.bT = ( state.bo ^ state.bT );
      // bo is reused for aZ XOR (ab OR T). With ab = 0011, T = 1010 and aZ = 0110, the OR is 1011
      // and bo becomes 1101.
      state.bo = ( state.ab | state.T );
      state.bo = ( state.aZ ^ state.bo );
      // aK holds T XOR D, the positions where exactly one of the two is set. bL extends this with
      // ab into a three-input parity, and az keeps the aK positions where ab is clear.
      state.aK = ( state.T ^ state.D );
      state.bL = ( state.aK ^ state.ab );
      state.az = ( state.aK & ~state.ab );
      // bJ = T AND D. The next several masks are built from it.
      state.bJ = ( state.T & state.D );
      state.bK = ( state.bJ & ~state.ab );
      // The AND-NOT followed by XOR reduces to bJ AND ab. With bJ = 1100 and ab = 1010, bJ AND NOT
      // ab is 0100, and 1100 XOR 0100 = 1000.
      state.bK = ( state.bJ ^ state.bK );
      // cd and bi both start from ab OR bJ. The value is computed twice because cd is overwritten
      // at once by the XOR with aZ, while bi keeps the plain OR for later use.
      state.cd = ( state.ab | state.bJ );
      state.cd = ( state.aZ ^ state.cd );
      state.bi = ( state.ab | state.bJ );
      // Since bJ is T AND D, D AND NOT bJ equals D AND NOT T. That is the same mask bo held before
      // it was reused.
      state.ba = ( state.D & ~state.bJ );
      state.ap = ( state.ab | state.ba );
      state.ap = ( state.aZ ^ state.ap );
      // ci and bz both begin with bJ AND NOT ab. They then XOR in T and D respectively, giving two
      // related masks from one expression.
      state.ci = ( state.bJ & ~state.ab );
      state.ci = ( state.T ^ state.ci );
      state.bz = ( state.bJ & ~state.ab );
      state.bz = ( state.D ^ state.bz );
      state.aE = ( state.aE & ~state.I );
      state.aE = ( state.aV ^ state.aE );
      state.au = ( state.I | state.au );
      state.au = ( state.aW ^ state.au );
      state.au = ( state.Y & ~state.au );
      state.au = ( state.aE ^ state.au );
      // d takes in the mixed au value by XOR. Every later read of d in this call sees the updated
      // contents.
      state.d = ( state.au ^ state.d );
      // au is free for reuse here because its previous value has just been folded into d.
      state.au = ( state.A & state.I );
      state.au = ( state.t ^ state.au );
      // A chain of XOR updates carries one value through bD, av and aH and finally into p. Each
      // step needs the one before, so the four assignments must stay in this order.
      state.bD = ( state.au ^ state.bD );
      state.av = ( state.bD ^ state.av );
      state.aH = ( state.av ^ state.aH );
      state.p = ( state.aH ^ state.p );
      // From here on, p is read in its updated form, first as the mask that splits h into aH.
      state.aH = ( state.h & ~state.p );
      state.av = ( state.p | state.h );
      // (p OR h) XOR h keeps only positions set in p and clear in h. With p = 1100 and h = 1010:
      // 1110, then 0100.
      state.bD = ( state.p | state.h );
      state.bD = ( state.h ^ state.bD );
      state.bD = ( state.H & ~state.bD );
      state.bD = ( state.bD & ~state.f );
      state.bc = ( state.p | state.bc );
      state.bn = ( state.bn & ~state.I );
      state.bn = ( state.bZ ^ state.bn );
      state.bC = ( state.bn ^ state.bC );
      // af is updated by XOR. Together with P, H and y, it is the input to most of the block that
      // follows.
      state.af = ( state.bC ^ state.af );
      // bC = af AND P drives three results: bR through the y mask, bn through the H mask, and the
      // AND-NOT that follows.
      state.bC = ( state.af & state.P );
      state.bR = ( state.bC ^ state.bR );
      state.bR = ( state.bR | state.y );
      state.bR = ( state.af ^ state.bR );
      state.bn = ( state.H & state.bC );
      state.bn = ( state.bC ^ state.bn );
      state.aY = ( state.bn ^ state.aY );
      state.aY = ( state.p | state.aY );
      // bn is reassigned to P AND NOT bC. bZ and au both start from the same H AND NOT bn value,
      // and au is then narrowed by y.
      state.bn = ( state.P & ~state.bC );
      state.bZ = ( state.H & ~state.bn );
      state.au = ( state.H & ~state.bn );
      state.au = ( state.y & ~state.au );
      state.aE = ( state.bn ^ state.H );
      // These two steps leave aW as H AND P AND NOT af. aV then keeps the y positions outside that
      // mask.
      state.aW = ( state.P & ~state.af );
      state.aW = ( state.H & state.aW );
      state.aV = ( state.y & ~state.aW );
      state.bp = ( state.af ^ state.bp );
      state.aw = ( state.bp | state.y );
      state.aw = ( state.p | state.aw );
      state.aw = ( state.bp ^ state.aw );
      state.aw = ( state.X | state.aw );
      state.bp = ( state.H & state.af );
      // ae keeps the positions of H AND af that are clear in y.
      state.ae = ( state.bp & ~state.y );
      state.bu = ( state.af & ~state.P );
      state.bY = ( state.bu ^ state.bY );
      state.bu = ( state.y & state.bY );
      state.bu = ( state.p | state.bu );
      // bI = af OR P feeds both ao and aV.
      state.bI = ( state.af | state.P );
      state.ao = ( state.bI ^ state.ao );
      state.au = ( state.ao ^ state.au );
      state.aY = ( state.au ^ state.aY );
      state.aV = ( state.bI ^ state.aV );
      state.aV = ( state.aV & ~state.p );
      state.au = ( state.y & ~state.af );
      // ao is reassigned to af XOR P. Its earlier value has already been folded into au and from
      // there into aY.
      state.ao = ( state.af ^ state.P );
      // aD is built in eight steps, each taking the previous aD, and the result is XORed into bb.
      // The AND-NOT p and OR X steps in between decide which positions reach bb.
      state.aD = ( state.H & state.ao );
      state.aD = ( state.bn ^ state.aD );
      state.aD = ( state.y & ~state.aD );
      state.aD = ( state.bp ^ state.aD );
      state.aD = ( state.aD & ~state.p );
      state.aD = ( state.ae ^ state.aD );
      state.aD = ( state.X | state.aD );
      state.aD = ( state.aY ^ state.aD );
      state.bb = ( state.aD ^ state.bb );
      state.bN = ( state.ao ^ state.bN );
      state.bN = ( state.bN ^ state.y );
      // bZ is reused three times in this block. Each reuse starts from a fresh expression, and the
      // intermediate value is consumed by bc, aV or bu before the next reassignment.
      state.bZ = ( state.ao ^ state.bZ );
      state.bZ = ( state.bZ & ~state.y );
      state.bZ = ( state.aE ^ state.bZ );
      state.bc = ( state.bZ ^ state.bc );
      state.bZ = ( state.y & state.ao );
      state.bZ = ( state.aE ^ state.bZ );
      state.aV = ( state.bZ ^ state.aV );
      state.bZ = ( state.H & state.ao );
      state.bZ = ( state.bC ^ state.bZ );
      state.bZ = ( state.bZ | state.y );
      state.bZ = ( state.bY ^ state.bZ );
      state.bu = ( state.bZ ^ state.bu );
      state.bu = ( state.bu & ~state.X );
      state.bu = ( state.bc ^ state.bu );
      // o takes in the bu result by XOR. bu is then rebuilt from H and ao for the w update.
      state.o = ( state.bu ^ state.o );
      state.bu = ( state.H & ~state.ao );
      state.bu = ( state.bI ^ state.bu );
      state.bu = ( state.bu | state.y );
      state.bu = ( state.aW ^ state.bu );
      state.bu = ( state.bu & ~state.p );
      state.bu = ( state.bN ^ state.bu );
      state.aw = ( state.bu ^ state.aw );
      state.w = ( state.aw ^ state.w );
      state.bO = ( state.ao ^ state.bO );
      state.au = ( state.bO ^ state.au );
      state.au = ( state.p | state.au );
      state.au = ( state.bR ^ state.au );
      state.au = ( state.au | state.X );
      state.au = ( state.aV ^ state.au );
      // K is updated and read back at once: au becomes k OR the new K. That au is picked up again
      // by the ai-masked steps much later.
      state.K = ( state.au ^ state.K );
      state.au = ( state.k | state.K );
      // ah gathers bA and r. W then takes ah in by XOR, and the new W drives the masks that
      // follow.
      state.ah = ( state.bA | state.ah );
      state.ah = ( state.r ^ state.ah );
      state.W = ( state.ah ^ state.W );
      state.as = ( state.as & state.W );
      state.as = ( state.bt ^ state.as );
      // W AND NOT bU reads bU's old value before bU is overwritten. bB and aP follow the same
      // pattern.
      state.bU = ( state.W & ~state.bU );
      state.bU = ( state.bs ^ state.bU );
      state.bU = ( state.bU & ~state.aI );
      state.bB = ( state.W & ~state.bB );
      state.bB = ( state.bX ^ state.bB );
      state.aP = ( state.W & ~state.aP );
      state.aP = ( state.bk ^ state.aP );
      state.aP = ( state.aI | state.aP );
      state.aP = ( state.as ^ state.aP );
      // L is updated here and again much further down. Every read of L in between uses this first
      // update.
      state.L = ( state.aP ^ state.L );
      state.aP = ( state.L | state.aZ );
      state.aP = ( state.cb ^ state.aP );
      state.aP = ( state.d & ~state.aP );
      state.bL = ( state.bL ^ state.L );
      state.cb = ( state.L & ~state.bQ );
      state.cb = ( state.bK ^ state.cb );
      state.as = ( state.cb & state.d );
      state.as = ( state.cb ^ state.as );
      state.as = ( state.aj & ~state.as );
      state.bi = ( state.L | state.bi );
      state.bi = ( state.az ^ state.bi );
      state.bi = ( state.d & state.bi );
      // cd keeps only the positions clear in the new L, is XORed with aL, and is then limited to d
      // positions outside that value.
      state.cd = ( state.cd & ~state.L );
      state.cd = ( state.aL ^ state.cd );
      state.cd = ( state.d & ~state.cd );
      state.bo = ( state.L & ~state.bo );
      state.bo = ( state.bQ ^ state.bo );
      state.cd = ( state.bo ^ state.cd );
      state.cc = ( state.cc & ~state.L );
      state.cc = ( state.ab ^ state.cc );
      state.aP = ( state.cc ^ state.aP );
      state.aP = ( state.aj & state.aP );
      state.bK = ( state.bK & ~state.L );
      state.bK = ( state.bJ ^ state.bK );
      state.bK = ( state.d & ~state.bK );
      state.bK = ( state.bL ^ state.bK );
      state.aP = ( state.bK ^ state.aP );
      state.t = ( state.aP ^ state.t );
      // aP, bK and cc each receive their own copy of bF OR t, so each can be changed later without
      // affecting the others. bo starts from the same OR but becomes t AND NOT bF: with t = 1100
      // and bF = 1010, 1110 XOR 1010 = 0100.
      state.aP = ( state.bF | state.t );
      state.bK = ( state.bF | state.t );
      state.bL = ( state.bF & ~state.t );
      state.cc = ( state.bF | state.t );
      state.bo = ( state.t | state.bF );
      state.bo = ( state.bF ^ state.bo );
      // aZ and ap both take L OR their own value before XOR with bT and bQ. Both old values are
      // consumed here.
      state.aZ = ( state.L | state.aZ );
      state.aZ = ( state.bT ^ state.aZ );
      state.ap = ( state.L | state.ap );
      state.ap = ( state.bQ ^ state.ap );
      state.bi = ( state.ap ^ state.bi );
      state.ap = ( state.g & ~state.L );
      state.bQ = ( state.bQ & ~state.L );
      state.bQ = ( state.ci ^ state.bQ );
      // ci = L OR s. bT and aL both take g AND ci, and then ci drops the s positions, leaving L
      // AND NOT s.
      state.ci = ( state.L | state.s );
      state.bT = ( state.g & state.ci );
      state.aL = ( state.g & state.ci );
      state.ci = ( state.ci & ~state.s );
      state.bT = ( state.ci ^ state.bT );
      state.bT = ( state.D & ~state.bT );
      state.ci = ( state.g & ~state.L );
      state.cb = ( state.g & state.L );
      // bk starts as s AND NOT L. After the g mask and the XOR with s, it ends as s AND NOT (g AND
      // NOT L).
      state.bk = ( state.s & ~state.L );
      state.aL = ( state.bk ^ state.aL );
      state.aX = ( state.aL ^ state.aX );
      state.aX = ( state.aG & state.aX );
      state.bk = ( state.g & state.bk );
      state.bk = ( state.s ^ state.bk );
      // aL here is L AND s, so bX starts from g AND L AND s.
      state.aL = ( state.L & state.s );
      state.cb = ( state.aL ^ state.cb );
      state.cb = ( state.D & ~state.cb );
      state.cb = ( state.bk ^ state.cb );
      state.bX = ( state.g & state.aL );
      state.bX = ( state.D & ~state.bX );
      state.bX = ( state.bq ^ state.bX );
      state.aX = ( state.bX ^ state.aX );
      // bX and aX both read aX before it changes. bX gets aX OR br first, and only then is aX
      // narrowed to br AND aX; swapping these two lines would change bX.
      state.bX = ( state.aX | state.br );
      state.aX = ( state.br & state.aX );
      // bq and bs start from the same g AND NOT aL value and then diverge through D and L.
      state.bq = ( state.g & ~state.aL );
      state.bq = ( state.D & ~state.bq );
      state.bs = ( state.g & ~state.aL );
      state.bs = ( state.L ^ state.bs );
      state.aS = ( state.bs ^ state.aS );
      state.aS = ( state.aG & ~state.aS );
      state.ci = ( state.aL ^ state.ci );
      state.bs = ( state.D & state.ci );
      state.bs = ( state.bk ^ state.bs );
      state.bs = ( state.aG & ~state.bs );
      state.ci = ( state.D & state.ci );
      // aL is rebuilt from itself. L AND s becomes s AND NOT L, which is then masked by g and
      // XORed with L.
      state.aL = ( state.s & ~state.aL );
      state.ap = ( state.aL ^ state.ap );
      state.ci = ( state.ap ^ state.ci );
      state.ci = ( state.aG & ~state.ci );
      state.ci = ( state.cb ^ state.ci );
      state.aL = ( state.g & ~state.aL );
      state.aL = ( state.L ^ state.aL );
      state.bT = ( state.aL ^ state.bT );
      state.aS = ( state.bT ^ state.aS );
      state.bT = ( state.aS | state.br );
      state.bT = ( state.ci ^ state.bT );
      state.bT = ( state.bT ^ state.W );
      state.cc = ( state.bT & ~state.cc );
      state.aS = ( state.br & state.aS );
      state.aS = ( state.ci ^ state.aS );
      state.I = ( state.aS ^ state.I );
      state.aS = ( state.bo & ~state.I );
      state.bq = ( state.aL ^ state.bq );
      state.bs = ( state.bq ^ state.bs );
      state.aX = ( state.bs ^ state.aX );
      state.aa = ( state.aX ^ state.aa );
      state.bX = ( state.bs ^ state.bX );
      state.ak = ( state.bX ^ state.ak );
      // (ak AND NOT o) XOR o equals ak OR o. With ak = 1100 and o = 1010, 0100 XOR 1010 = 1110.
      state.bX = ( state.ak & ~state.o );
      state.bX = ( state.o ^ state.bX );
      state.bs = ( state.ak & state.o );
      state.aK = ( state.L | state.aK );
      state.aK = ( state.bz ^ state.aK );
      state.aK = ( state.d & ~state.aK );
      state.aK = ( state.bQ ^ state.aK );
      state.as = ( state.aK ^ state.as );
      state.l = ( state.as ^ state.l );
      state.aU = ( state.L | state.aU );
      state.aU = ( state.az ^ state.aU );
      state.aU = ( state.d & ~state.aU );
      state.aU = ( state.ba ^ state.aU );
      state.aU = ( state.aj & ~state.aU );
      state.aU = ( state.bi ^ state.aU );
      // After z is updated, a group of two-input masks of z and e follows. aU is z AND e, bi and
      // as are e AND NOT z, ba and aX are z AND NOT e, bQ is the XOR and bz the OR. az and aK add
      // the K mask.
      state.z = ( state.aU ^ state.z );
      state.aU = ( state.z & state.e );
      state.bi = ( state.e & ~state.aU );
      state.ba = ( state.z & ~state.e );
      state.az = ( state.ba & ~state.K );
      state.as = ( state.e & ~state.z );
      state.aK = ( state.K & state.as );
      state.bQ = ( state.z ^ state.e );
      state.bz = ( state.e | state.z );
      state.aX = ( state.bz & ~state.e );
      state.bJ = ( state.L | state.bJ );
      state.bJ = ( state.bj ^ state.bJ );
      state.bJ = ( state.bJ & state.d );
      state.bJ = ( state.aZ ^ state.bJ );
      state.bJ = ( state.bJ & state.aj );
      state.bJ = ( state.cd ^ state.bJ );
      // a takes in the bJ chain by XOR, and bd is rebuilt from W before b is updated.
      state.a = ( state.bJ ^ state.a );
      state.bd = ( state.W & ~state.bd );
      state.bd = ( state.j ^ state.bd );
      state.bd = ( state.aI | state.bd );
      state.bh = ( state.W & state.bh );
      state.bh = ( state.bg ^ state.bh );
      state.bU = ( state.bh ^ state.bU );
      // b is updated, and bU becomes b XOR N for the F-masked steps below.
      state.b = ( state.bU ^ state.b );
      state.bU = ( state.b ^ state.N );
      state.bh = ( state.bU & state.F );
      state.bh = ( state.bV ^ state.bh );
      state.at = ( state.bh ^ state.at );
      // bh = b AND NOT aj feeds bV, bg and j, and then bh itself is widened by N.
      state.bh = ( state.b & ~state.aj );
      state.bV = ( state.aj | state.bh );
      state.bV = ( state.bV & ~state.N );
      // (bh AND NOT N) XOR bh leaves bh AND N before the F mask is applied.
      state.bg = ( state.bh & ~state.N );
      state.bg = ( state.bh ^ state.bg );
      state.bg = ( state.bg & state.F );
      state.j = ( state.bh ^ state.N );
      state.j = ( state.F & state.j );
      state.bh = ( state.N | state.bh );
      state.bJ = ( state.b ^ state.aj );
      state.bG = ( state.bJ ^ state.bG );
      // cd is set to b AND NOT N here and set to the same value again below, because this first
      // copy is consumed into aq before cd is needed for the second chain.
      state.cd = ( state.b & ~state.N );
      state.aq = ( state.cd ^ state.aq );
      state.aq = ( state.aq & ~state.m );
      state.cd = ( state.b & ~state.N );
      state.cd = ( state.bJ ^ state.cd );
      state.cd = ( state.cd & state.F );
      state.cd = ( state.bV ^ state.cd );
      state.cd = ( state.m | state.cd );
      // bV = b OR aj. aZ then keeps the F positions outside it and XORs with bU, which is still b
      // XOR N.
      state.bV = ( state.b | state.aj );
      state.aZ = ( state.F & ~state.bV );
      state.aZ = ( state.bU ^ state.aZ );
      state.aB = ( state.aZ ^ state.aB );
      state.bV = ( state.N | state.bV );
      state.bV = ( state.b ^ state.bV );
      // aZ = aj AND NOT b, so the next step gives bU = aj AND b before N, F and bJ are mixed in.
      state.aZ = ( state.aj & ~state.b );
      state.bU = ( state.aj & ~state.aZ );
      state.bU = ( state.N | state.bU );
      state.bU = ( state.aZ ^ state.bU );
      state.bU = ( state.F & state.bU );
      state.bU = ( state.bJ ^ state.bU ) ;
      state.ce = ( state.bU ^ state.ce );
      state.ay = ( state.aZ ^ state.ay );
      state.ay = ( state.ay & ~state.m );
      state.ay = ( state.bg ^ state.ay );
      state.ay = ( state.d & ~state.ay );
      state.ay = ( state.aB ^ state.ay );
      // G takes in ay by XOR. The masks below combine the new G with a: ay = G AND NOT a, aB = G
      // AND a (bU gets the same), bq = a AND NOT G, and aL = bq OR G = a OR G. With a = 1100 and G
      // = 1010: ay 0010, aB 1000, bq 0100, aL 1110.
      state.G = ( state.ay ^ state.G );
      state.ay = ( state.G & ~state.a );
      state.aB = ( state.G & ~state.ay );
      state.bg = ( state.o | state.G );
      state.bU = ( state.G & state.a );
      state.bJ = ( state.bU & state.o );
      state.bj = ( state.a | state.G );
      state.bq = ( state.a & ~state.G );
      state.aL = ( state.bq | state.G );
      state.ci = ( state.a ^ state.G );
      state.cb = ( state.o | state.ci );
      // aZ becomes N OR (aj AND NOT b). j then takes it in, and so do bM and finally Y.
      state.aZ = ( state.N | state.aZ );
      state.j = ( state.aZ ^ state.j );
      state.bM = ( state.j ^ state.bM );
      state.bM = ( state.d & state.bM );
      state.bM = ( state.ce ^ state.bM );
      state.Y = ( state.bM ^ state.Y );
      // bM = b AND aj, reused first for bh and later, after clearing N, for aZ and bV.
      state.bM = ( state.b & state.aj );
      state.bh = ( state.bM ^ state.bh );
      state.bh = ( state.F | state.bh );
      state.bh = ( state.by ^ state.bh );
      state.aQ = ( state.bh ^ state.aQ );
      state.aQ = ( state.aQ & state.d );
      state.aQ = ( state.at ^ state.aQ );
      // C is updated. The following masks pair it with k and K; by and ce both end as k AND NOT C
      // AND NOT K.
      state.C = ( state.aQ ^ state.C );
      state.aQ = ( state.C | state.k );
      state.aQ = ( state.K & ~state.aQ );
      state.at = ( state.C | state.K );
      state.bh = ( state.C | state.k );
      state.by = ( state.k & ~state.C );
      state.ce = ( state.by & ~state.K );
      state.by = ( state.by & ~state.K );
      state.j = ( state.k & ~state.C );
      state.bM = ( state.bM & ~state.N );
      state.aZ = ( state.bM & state.F );
      state.aZ = ( state.bG ^ state.aZ );
      state.aq = ( state.aZ ^ state.aq );
      state.aq = ( state.d & ~state.aq );
      state.bM = ( state.F & ~state.bM );
      state.bM = ( state.bV ^ state.bM );
      state.cd = ( state.bM ^ state.cd );
      state.aq = ( state.cd ^ state.aq );
      // ac takes in aq by XOR. aq is then reused as ac AND NOT o.
      state.ac = ( state.aq ^ state.ac );
      state.aq = ( state.ac & ~state.o );
      state.bl = ( state.W & ~state.bl );
      state.bl = ( state.aR ^ state.bl );
      state.bd = ( state.bl ^ state.bd );
      // c is updated. In most of the block that follows, c is combined with i, J, aN, aO, bm, bE
      // or y, and the results are then masked by af and B.
      state.c = ( state.bd ^ state.c );
      state.bd = ( state.y & ~state.c );
      state.bd = ( state.bE ^ state.bd );
      state.bd = ( state.bd & ~state.i );
      state.cg = ( state.c | state.cg );
      state.cg = ( state.aN ^ state.cg );
      state.cg = ( state.cg ^ state.i );
      state.bl = ( state.aO & ~state.c );
      state.bl = ( state.bm ^ state.bl );
      state.aR = ( state.c | state.aN );
      state.aR = ( state.y ^ state.aR );
      state.be = ( state.aR ^ state.be );
      state.aR = ( state.J & ~state.c );
      state.aR = ( state.aO ^ state.aR );
      state.aR = ( state.aR & state.i );
      state.cd = ( state.c | state.J );
      state.cd = ( state.aN ^ state.cd );
      state.cd = ( state.i | state.cd );
      state.bM = ( state.c | state.J );
      state.bV = ( state.bm ^ state.c );
      state.bV = ( state.i & ~state.bV );
      state.bV = ( state.bM ^ state.bV );
      state.bV = ( state.af | state.bV );
      state.bM = ( state.y & ~state.c );
      state.bM = ( state.i | state.bM );
      // (bE AND NOT c) XOR bE leaves bE AND c.
      state.aZ = ( state.bE & ~state.c );
      state.aZ = ( state.bE ^ state.aZ );
      state.bw = ( state.aZ ^ state.bw );
      state.bw = ( state.af | state.bw );
      state.bd = ( state.aZ ^ state.bd );
      state.bd = ( state.af | state.bd );
      state.aR = ( state.aZ ^ state.aR );
      state.aR = ( state.aR & ~state.af );
      state.aR = ( state.c ^ state.aR );
      state.aR = ( state.B & ~state.aR );
      state.cf = ( state.aZ ^ state.cf );
      state.aZ = ( state.i | state.c );
      state.bV = ( state.aZ ^ state.bV );
      state.bV = ( state.B & ~state.bV );
      // J XOR (i AND (J XOR X)) picks, for each position, X where i is set and J where it is
      // clear, with X = bm AND NOT c. With i = 1100, J = 1010 and X = 0110, the result is 0110.
      state.aZ = ( state.bm & ~state.c );
      state.aZ = ( state.J ^ state.aZ );
      state.aZ = ( state.aZ & state.i );
      state.aZ = ( state.J ^ state.aZ );
      state.aZ = ( state.af | state.aZ );
      state.bG = ( state.c | state.aN );
      // bE is rewritten in place to (bE AND NOT c) XOR aO. Its earlier value has already been read
      // by bd and aZ.
      state.bE = ( state.bE & ~state.c );
      state.bE = ( state.aO ^ state.bE );
      state.ax = ( state.bE ^ state.ax );
      state.ax = ( state.ax & ~state.af );
      state.ax = ( state.cg ^ state.ax );
      // cg is rebuilt from bv, y, i and bG, after its old value was used for ax.
      state.cg = ( state.bv & ~state.c );
      state.cg = ( state.y ^ state.cg );
      state.cg = ( state.cg & state.i );
      state.cg = ( state.bG ^ state.cg );
      state.bw = ( state.cg ^ state.bw );
      state.bm = ( state.bm & ~state.c );
      state.bm = ( state.aN ^ state.bm );
      state.aN = ( state.i & ~state.bm );
      state.aN = ( state.bl ^ state.aN );
      state.aZ = ( state.aN ^ state.aZ );
      state.bV = ( state.aZ ^ state.bV );
      // Q and then M take in their accumulated values by XOR.
      state.Q = ( state.bV ^ state.Q );
      state.bM = ( state.bm ^ state.bM );
      state.bd = ( state.bM ^ state.bd );
      state.aR = ( state.bd ^ state.aR );
      state.M = ( state.aR ^ state.M );
      state.ch = ( state.c | state.ch );
      state.ch = ( state.bv ^ state.ch );
      state.cd = ( state.ch ^ state.cd );
      state.cd = ( state.cd & ~state.af );
      state.cd = ( state.cf ^ state.cd );
      state.cd = ( state.B & ~state.cd );
      state.cd = ( state.bw ^ state.cd );
      // n is updated. Much of what follows combines n with t, bF, bT and G.
      state.n = ( state.cd ^ state.n );
      state.cd = ( state.t | state.n );
      state.aP = ( state.cd ^ state.aP );
      state.cc = ( state.aP ^ state.cc );
      state.cc = ( state.G & ~state.cc );
      state.cd = ( state.bF | state.cd );
      state.cd = ( state.bT | state.cd );
      // aL still holds a OR G, so this gives (n AND (a OR G)) XOR G.
      state.aL = ( state.n & state.aL );
      state.aL = ( state.G ^ state.aL );
      state.bw = ( state.bF | state.n );
      state.cf = ( state.n & state.bq );
      // bv = t XOR n, and aR, bd, bM and bm are all derived from it.
      state.bv = ( state.t ^ state.n );
      state.aR = ( state.bT | state.bv );
      state.bd = ( state.bv & ~state.bF );
      state.bd = ( state.t ^ state.bd );
      state.bM = ( state.bv ^ state.bF );
      state.bm = ( state.bv & ~state.bF );
      state.bV = ( state.n & state.G );
      state.bV = ( state.o | state.bV );
      state.bV = ( state.aL ^ state.bV );
      // aL is reused as t AND NOT n. The older aL value has just been folded into bV.
      state.aL = ( state.t & ~state.n );
      state.aZ = ( state.aL & ~state.bF );
      state.aZ = ( state.aZ & ~state.bT );
      state.cd = ( state.aL ^ state.cd );
      state.cd = ( state.G & ~state.cd );
      state.aN = ( state.aL | state.n );
      state.bl = ( state.aN ^ state.bF );
      state.aZ = ( state.bl ^ state.aZ );
      state.aL = ( state.aL & ~state.bT );
      state.aL = ( state.aP ^ state.aL );
      state.aL = ( state.G & state.aL );
      state.aL = ( state.aZ ^ state.aL );
      // aZ = n AND t.
      state.aZ = ( state.n & state.t );
      state.aP = ( state.aZ & ~state.bT );
      state.aP = ( state.bd ^ state.aP );
      state.aP = ( state.G & ~state.aP );
      state.bl = ( state.aZ & ~state.bF );
      state.bl = ( state.aZ ^ state.bl );
      state.aR = ( state.bl ^ state.aR );
      state.aR = ( state.G & ~state.aR );
      state.bl = ( state.bl & ~state.bT );
      state.bl = ( state.bw ^ state.bl );
      state.aP = ( state.bl ^ state.aP );
      state.aZ = ( state.bT | state.aZ );
      state.aZ = ( state.bM ^ state.aZ );
      state.cd = ( state.aZ ^ state.cd );
      // ci still holds a XOR G, so aZ becomes a XOR G XOR n.
      state.aZ = ( state.ci ^ state.n );
      state.bM = ( state.n & ~state.bq );
      state.bM = ( state.bU ^ state.bM );
      state.bl = ( state.n & state.bU );
      state.cb = ( state.bl ^ state.cb );
      state.bl = ( state.n & ~state.bF );
      // bK held bF OR t, so it becomes n XOR (bF OR t).
      state.bK = ( state.n ^ state.bK );
      state.bw = ( state.bT & ~state.bK );
      state.bw = ( state.bd ^ state.bw );
      state.aR = ( state.bw ^ state.aR );
      state.bw = ( state.n & ~state.ci );
      state.bw = ( state.ci ^ state.bw );
      state.bj = ( state.n & ~state.bj );
      state.bj = ( state.bq ^ state.bj );
      // bd = n AND NOT t, and cg = n AND NOT bd, which equals n AND t.
      state.bd = ( state.n & ~state.t );
      state.cg = ( state.n & ~state.bd );
      state.bG = ( state.bF | state.cg );
      state.bG = ( state.bv ^ state.bG );
      state.bG = ( state.bG & ~state.bT );
      state.bG = ( state.bK ^ state.bG );
      state.cc = ( state.bG ^ state.cc );
      state.bm = ( state.cg ^ state.bm );
      state.bl = ( state.cg ^ state.bl );
      // (bd AND NOT bF) XOR bd leaves bd AND bF.
      state.cg = ( state.bd & ~state.bF );
      state.cg = ( state.bd ^ state.cg );
      state.bG = ( state.G & ~state.cg );
      // (bF OR bd) XOR bd leaves bF AND NOT bd.
      state.bK = ( state.bF | state.bd );
      state.bK = ( state.bd ^ state.bK );
      state.bK = ( state.bT & ~state.bK );
      state.bK = ( state.bv ^ state.bK );
      state.bG = ( state.bK ^ state.bG );
      state.bK = ( state.bT | state.bd );
      state.bK = ( state.bl ^ state.bK );
      state.bK = ( state.G & state.bK );
      state.bK = ( state.cg ^ state.bK );
      state.bd = ( state.bF | state.bd );
      state.bd = ( state.aN ^ state.bd );
      state.bd = ( state.bT | state.bd );
      state.bd = ( state.bm ^ state.bd );
      state.bd = ( state.bd ^ state.G );
      // ay still holds G AND NOT a, so bm starts as n AND G AND NOT a.
      state.bm = ( state.n & ~state.ay );
      state.bm = ( state.aB ^ state.bm );
      state.aN = ( state.o | state.bm );
      state.aN = ( state.bj ^ state.aN );
      state.bm = ( state.o | state.bm );
      state.bm = ( state.ay ^ state.bm );
      state.bj = ( state.n & ~state.G );
      state.bj = ( state.bq ^ state.bj );
      state.bj = ( state.o | state.bj );
      state.bj = ( state.bM ^ state.bj );
      // aB holds G AND a here, so this step keeps n AND NOT (G AND a).
      state.aB = ( state.n & ~state.aB );
      state.aB = ( state.ci ^ state.aB );
      state.aB = ( state.o | state.aB );
      state.aB = ( state.cf ^ state.aB );
      // (n AND NOT G) XOR G equals n OR G.
      state.cf = ( state.n & ~state.G );
      state.cf = ( state.G ^ state.cf );
      state.ci = ( state.cf & ~state.o );
      state.ci = ( state.n ^ state.ci );
      state.cf = ( state.o | state.cf );
      // ay is narrowed by n and XORed with G. cf and bM then read the new ay.
      state.ay = ( state.n & state.ay );
      state.ay = ( state.G ^ state.ay );
      state.cf = ( state.ay ^ state.cf );
      state.bM = ( state.o | state.ay );
      state.bM = ( state.aZ ^ state.bM );
      state.bq = ( state.n & ~state.G );
      state.bq = ( state.o | state.bq );
      state.bq = ( state.bw ^ state.bq );
      state.bU = ( state.n & state.bU );
      state.bU = ( state.a ^ state.bU );
      state.bU = ( state.o & state.bU );
      state.bU = ( state.aZ ^ state.bU );
      state.aJ = ( state.ch ^ state.aJ );
      state.aJ = ( state.af | state.aJ );
      state.aJ = ( state.be ^ state.aJ );
      state.aJ = ( state.aJ & state.B );
      state.aJ = ( state.ax ^ state.aJ );
      // S takes in aJ by XOR. aJ = S AND NOT k and ax = k AND NOT S follow.
      state.S = ( state.aJ ^ state.S );
      state.aJ = ( state.S & ~state.k );
      state.ax = ( state.k & ~state.S );
      state.be = ( state.ax & ~state.C );
      state.be = ( state.ax ^ state.be );
      state.be = ( state.be & ~state.K );
      state.ax = ( state.ax & ~state.C );
      state.ax = ( state.aJ ^ state.ax );
      state.ch = ( state.ax & ~state.K );
      state.ax = ( state.ax & ~state.K );
      state.aZ = ( state.S ^ state.k );
      state.bw = ( state.aZ & ~state.C );
      // cg = S AND k, so bl = k AND NOT cg reduces to k AND NOT S.
      state.cg = ( state.S & state.k );
      state.bl = ( state.k & ~state.cg );
      state.at = ( state.bl ^ state.at );
      state.bv = ( state.C | state.bl );
      state.bv = ( state.aJ ^ state.bv );
      state.bv = ( state.bv ^ state.K );
      state.bh = ( state.bl ^ state.bh );
      state.bE = ( state.bh & ~state.K );
      state.ax = ( state.bh ^ state.ax );
      state.j = ( state.cg ^ state.j );
      state.ce = ( state.j ^ state.ce );
      state.aO = ( state.cg & ~state.C );
      state.aO = ( state.aO & ~state.K );
      state.aO = ( state.bl ^ state.aO );
      state.bl = ( state.C | state.cg );
      // ap = k OR S. The bt pair then gives C AND NOT ap before the K XOR: with C = 1100 and ap =
      // 1010, 1110 XOR 1010 = 0100.
      state.ap = ( state.k | state.S );
      state.bk = ( state.ap & ~state.C );
      state.bt = ( state.C | state.ap );
      state.bt = ( state.ap ^ state.bt );
      state.bt = ( state.bt ^ state.K );
      state.ah = ( state.C | state.ap );
      state.ah = ( state.aJ ^ state.ah );
      state.au = ( state.ah ^ state.au );
      state.ah = ( state.ap & ~state.C );
      state.ah = ( state.cg ^ state.ah );
      state.ah = ( state.ah & ~state.K );
      state.aJ = ( state.ap & ~state.k );
      state.ch = ( state.aJ ^ state.ch );
      state.bw = ( state.aJ ^ state.bw );
      state.by = ( state.bw ^ state.by );
      state.bw = ( state.K & ~state.bw );
      state.bw = ( state.bh ^ state.bw );
      state.bh = ( state.C | state.aJ );
      state.bh = ( state.cg ^ state.bh );
      state.bE = ( state.bh ^ state.bE );
      state.bk = ( state.aJ ^ state.bk );
      state.bk = ( state.K | state.bk );
      state.bk = ( state.j ^ state.bk );
      state.ap = ( state.C | state.ap );
      state.ap = ( state.aZ ^ state.ap );
      state.ah = ( state.ap ^ state.ah );
      // W is replaced by ar XOR (aA AND W), and this feeds aI and then x.
      state.W = ( state.aA & state.W );
      state.W = ( state.ar ^ state.W );
      state.aI = ( state.W | state.aI );
      state.aI = ( state.bB ^ state.aI );
      state.x = ( state.aI ^ state.x );
      // aI = h AND x, so bB = h AND NOT aI reduces to h AND NOT x.
      state.aI = ( state.h & state.x );
      state.bB = ( state.h & ~state.aI );
      state.bB = ( state.p | state.bB );
      state.bB = ( state.H & state.bB );
      // av still holds p OR h.
      state.av = ( state.aI ^ state.av );
      state.av = ( state.H & ~state.av );
      state.bD = ( state.av ^ state.bD );
      state.bD = ( state.al | state.bD );
      // (aI AND NOT p) XOR aI leaves aI AND p, which is h AND x AND p.
      state.av = ( state.aI & ~state.p );
      state.av = ( state.aI ^ state.av );
      state.aI = ( state.H & state.av );
      state.av = ( state.H & ~state.av );
      // W becomes x XOR h. ar = p OR W, and the next pair gives aA = p AND NOT W.
      state.W = ( state.x ^ state.h );
      state.ar = ( state.p | state.W );
      state.aA = ( state.p | state.W );
      state.aA = ( state.W ^ state.aA );
      state.aA = ( state.H & ~state.aA );
      // (W AND NOT p) XOR W leaves W AND p.
      state.ap = ( state.W & ~state.p );
      state.ap = ( state.W ^ state.ap );
      state.aI = ( state.ap ^ state.aI );
      state.bB = ( state.ap ^ state.bB );
      state.aH = ( state.W ^ state.aH );
      state.aA = ( state.aH ^ state.aA );
      state.aA = ( state.f | state.aA );
      state.aA = ( state.bB ^ state.aA );
      state.aA = ( state.al | state.aA );
      state.bB = ( state.H & state.aH );
      state.aH = ( state.aH & ~state.H );
      state.W = ( state.p | state.W );
      state.W = ( state.x ^ state.W );
      state.ap = ( state.x & ~state.h );
      state.ap = ( state.ap ^ state.p );
      state.aH = ( state.ap ^ state.aH );
      state.aZ = ( state.p | state.x );
      state.aZ = ( state.H & ~state.aZ );
      state.aZ = ( state.W ^ state.aZ );
      state.aZ = ( state.aZ & ~state.f );
      // W becomes x OR h, and the later AND NOT h turns it into x AND NOT h.
      state.W = ( state.x | state.h );
      state.j = ( state.H & state.W );
      state.j = ( state.ap ^ state.j );
      state.aZ = ( state.j ^ state.aZ );
      state.W = ( state.W & ~state.h );
      state.bB = ( state.W ^ state.bB );
      state.bB = ( state.f | state.bB );
      state.bB = ( state.aI ^ state.bB );
      state.bB = ( state.al & state.bB );
      state.an = ( state.x | state.an );
      state.an = ( state.aT ^ state.an );
      // ai takes in an by XOR. an then becomes M OR ai.
      state.ai = ( state.an ^ state.ai );
      state.an = ( state.M | state.ai );
      state.by = ( state.ai & ~state.by );
      state.by = ( state.ax ^ state.by );
      state.at = ( state.ai & state.at );
      state.at = ( state.be ^ state.at );
      state.at = ( state.at | state.aa );
      // be = ai AND NOT l, so ax = l OR be reduces to l OR ai, the same value ch receives below.
      state.be = ( state.ai & ~state.l );
      state.ax = ( state.l | state.be );
      state.aQ = ( state.ai & ~state.aQ );
      state.aQ = ( state.bE ^ state.aQ );
      state.bl = ( state.ai & ~state.bl );
      state.bl = ( state.ch ^ state.bl );
      state.bl = ( state.aa | state.bl );
      state.ch = ( state.l | state.ai );
      state.aO = ( state.ai & state.aO );
      state.aO = ( state.bv ^ state.aO );
      state.at = ( state.aO ^ state.at );
      // y takes in at by XOR, and at is then reused for other masks.
      state.y = ( state.at ^ state.y );
      state.ah = ( state.ai & ~state.ah );
      state.ah = ( state.bw ^ state.ah );
      state.bl = ( state.ah ^ state.bl );
      state.bl = ( state.bl ^ state.h );
      // ah = ai AND l and bw = l AND NOT ai, so aO = l AND NOT bw reduces to l AND ai.
      state.ah = ( state.ai & state.l );
      state.bw = ( state.l & ~state.ai );
      state.at = ( state.M & ~state.bw );
      state.aO = ( state.l & ~state.bw );
      state.au = ( state.ai & state.au );
      state.au = ( state.bt ^ state.au );
      state.au = ( state.aa | state.au );
      state.au = ( state.aQ ^ state.au );
      // m and then s take in the au and ce results by XOR.
      state.m = ( state.au ^ state.m );
      state.ce = ( state.ai & state.ce );
      state.ce = ( state.bk ^ state.ce );
      state.ce = ( state.ce & ~state.aa );
      state.ce = ( state.by ^ state.ce );
      state.s = ( state.ce ^ state.s );
      state.ce = ( state.ai ^ state.l );
      // u takes in bx by XOR. bx is then rebuilt from x, p and h.
      state.bx = ( state.x | state.bx );
      state.bx = ( state.aC ^ state.bx );
      state.u = ( state.bx ^ state.u );
      state.bx = ( state.x & ~state.p );
      state.bx = ( state.h ^ state.bx );
      state.av = ( state.bx ^ state.av );
      // (p OR x) XOR x leaves p AND NOT x.
      state.bx = ( state.p | state.x );
      state.bx = ( state.x ^ state.bx );
      state.aC = ( state.H & ~state.bx );
      state.aC = ( state.ar ^ state.aC );
      state.aC = ( state.f | state.aC );
      state.bH = ( state.x | state.bH );
      state.bH = ( state.bW ^ state.bH );
      // v is updated. The new v then masks bV, cb, ay, bq, cf, ci and bg, each of which was
      // computed before v changed, and ak controls how each result enters.
      state.v = ( state.bH ^ state.v );
      state.bV = ( state.v & state.bV );
      state.bV = ( state.bm ^ state.bV );
      state.bV = ( state.ak & state.bV );
      state.cb = ( state.v & state.cb );
      state.cb = ( state.aB ^ state.cb );
      state.cb = ( state.cb | state.ak );
      state.ay = ( state.v & state.ay );
      state.ay = ( state.bJ ^ state.ay );
      state.ay = ( state.ak | state.ay );
      state.bq = ( state.v & state.bq );
      state.bq = ( state.aN ^ state.bq );
      state.bq = ( state.bq & ~state.ak );
      state.cf = ( state.v & state.cf );
      state.cf = ( state.bj ^ state.cf );
      state.ay = ( state.cf ^ state.ay );
      // P and then B take in their results by XOR.
      state.P = ( state.ay ^ state.P );
      state.ci = ( state.v & ~state.ci );
      state.ci = ( state.bM ^ state.ci );
      state.cb = ( state.ci ^ state.cb );
      state.B = ( state.cb ^ state.B );
      // (s AND NOT B) XOR s leaves s AND B. The next three steps give B OR s, s XOR B and s AND
      // NOT B.
      state.cb = ( state.s & ~state.B );
      state.cb = ( state.s ^ state.cb );
      state.bM = ( state.B | state.s );
      state.ay = ( state.s ^ state.B );
      state.cf = ( state.s & ~state.B );
      state.bV = ( state.ci ^ state.bV );
      // F and then aG take in their results by XOR. bq and bg are then rebuilt from s and aG.
      state.F = ( state.bV ^ state.F );
      state.bg = ( state.v & state.bg );
      state.bg = ( state.bU ^ state.bg );
      state.bq = ( state.bg ^ state.bq );
      state.aG = ( state.bq ^ state.aG );
      state.bq = ( state.s | state.aG );
      state.bg = ( state.s & ~state.aG );
      state.am = ( state.am & ~state.x );
      state.am = ( state.bP ^ state.am );
      // ag is updated. The masks below pair it with I: bP = I XOR ag, bV = I AND NOT ag, ci and bj
      // = ag OR I, aN = ag AND NOT I, and bJ = ag AND NOT aN, which is ag AND I.
      state.ag = ( state.am ^ state.ag );
      state.am = ( state.Q & state.ag );
      state.bP = ( state.I ^ state.ag );
      state.bU = ( state.Q & state.bP );
      state.bV = ( state.I & ~state.ag );
      state.ci = ( state.ag | state.bV );
      state.bj = ( state.I | state.ag );
      state.aN = ( state.ag & ~state.I );
      state.bJ = ( state.ag & ~state.aN );
      state.aB = ( state.Y & ~state.aN );
      state.bm = ( state.x & ~state.p );
      state.bH = ( state.bm & ~state.H );
      state.bH = ( state.f | state.bH );
      state.bH = ( state.aH ^ state.bH );
      state.bD = ( state.bH ^ state.bD );
      // O takes in bD by XOR, and then masks the pending bK, aL, aR and aP values.
      state.O = ( state.bD ^ state.O );
      state.bK = ( state.O & ~state.bK );
      state.bK = ( state.bG ^ state.bK );
      // b is updated for the second time in this call.
      state.b = ( state.bK ^ state.b );
      state.bK = ( state.b & ~state.m );
      state.bG = ( state.F | state.b );
      state.bD = ( state.b & state.m );
      state.aL = ( state.O & ~state.aL );
      state.aL = ( state.cc ^ state.aL );
      state.aL = ( state.aL ^ state.x );
      state.cc = ( state.aL & state.bl );
      state.aR = ( state.O & ~state.aR );
      state.aR = ( state.bd ^ state.aR );
      // L receives its second update. Reads of L from here on see this value.
      state.L = ( state.aR ^ state.L );
      state.aR = ( state.L & ~state.s );
      state.bd = ( state.s | state.L );
      state.aP = ( state.O & state.aP );
      state.aP = ( state.cd ^ state.aP );
      // c receives its second update.
      state.c = ( state.aP ^ state.c );
      state.aP = ( state.c & ~state.B );
      state.cd = ( state.B | state.c );
      state.bm = ( state.H & state.bm );
      state.bm = ( state.bx ^ state.bm );
      state.bm = ( state.f | state.bm );
      state.bm = ( state.av ^ state.bm );
      state.bB = ( state.bm ^ state.bB );
      // A takes in bB by XOR. A is then combined with bj, ag, Q, I, aN and bF.
      state.A = ( state.bB ^ state.A );
      state.bB = ( state.A & ~state.bj );
      state.bB = ( state.Q & state.bB );
      state.av = ( state.A & ~state.ag );
      state.av = ( state.Q | state.av );
      state.bj = ( state.bj ^ state.A );
      state.bB = ( state.bj ^ state.bB );
      state.bx = ( state.A & state.I );
      state.bx = ( state.ag ^ state.bx );
      state.bx = ( state.Q & state.bx );
      state.bH = ( state.A & ~state.aN );
      state.bH = ( state.bV ^ state.bH );
      state.aH = ( state.Q & state.bH );
      state.aH = ( state.bJ ^ state.aH );
      state.bW = ( state.A & state.ci );
      state.bW = ( state.I ^ state.bW );
      state.am = ( state.bW ^ state.am );
      state.am = ( state.Y & state.am );
      // bW starts as bF OR A. ar and bW both widen it by t, and the XOR with A leaves bW = (t OR
      // bF) AND NOT A.
      state.bW = ( state.bF | state.A );
      state.ar = ( state.t | state.bW );
      state.bW = ( state.t | state.bW );
      state.bW = ( state.A ^ state.bW );
      state.by = ( state.A & ~state.I );
      state.by = ( state.bP ^ state.by );
      state.bk = ( state.Q & state.by );
      state.by = ( state.by & ~state.Q );
      state.au = ( state.A & ~state.bJ );
      state.au = ( state.ag ^ state.au );
      // aQ = A AND bF.
      state.aQ = ( state.A & state.bF );
      state.bt = ( state.aQ & ~state.I );
      state.bt = ( state.bo ^ state.bt );
      state.bt = ( state.bt & ~state.bb );
      state.bv = ( state.aQ & ~state.t );
      state.bE = ( state.aQ ^ state.t );
      state.bE = ( state.bE | state.I );
      state.bE = ( state.aQ ^ state.bE );
      state.bE = ( state.bb | state.bE );
      state.aT = ( state.A & ~state.aN );
      state.aT = ( state.aN ^ state.aT );
      state.aT = ( state.aT & ~state.Q );
      state.aT = ( state.bH ^ state.aT );
      state.aB = ( state.aT ^ state.aB );
      state.aT = ( state.bF ^ state.A );
      state.ar = ( state.aT ^ state.ar );
      state.bH = ( state.I & state.ar );
      state.bH = ( state.bb | state.bH );
      state.ar = ( state.I & ~state.ar );
      state.aI = ( state.t | state.aT );
      state.W = ( state.aI | state.I );
      state.W = ( state.bW ^ state.W );
      state.bE = ( state.W ^ state.bE );
      state.bE = ( state.u & state.bE );
      state.aI = ( state.aI & ~state.I );
      // W = A AND NOT bF. bW reads it before A AND NOT W turns W into A AND bF.
      state.W = ( state.A & ~state.bF );
      state.aS = ( state.W ^ state.aS );
      state.aS = ( state.aS & ~state.bb );
      state.bW = ( state.W ^ state.t );
      state.W = ( state.A & ~state.W );
      state.W = ( state.t | state.W );
      state.W = ( state.aQ ^ state.W );
      state.W = ( state.I & ~state.W );
      state.W = ( state.aT ^ state.W );
      state.j = ( state.A & state.aN );
      state.j = ( state.aN ^ state.j );
      state.j = ( state.Q & ~state.j );
      state.j = ( state.bj ^ state.j );
      state.am = ( state.j ^ state.am );
      state.j = ( state.A & ~state.I );
      state.j = ( state.ag ^ state.j );
      state.by = ( state.j ^ state.by );
      state.by = ( state.Y & ~state.by );
      state.bj = ( state.Q & ~state.j );
      state.bj = ( state.au ^ state.bj );
      state.bj = ( state.Y & state.bj );
      // (A AND NOT bP) XOR bP equals A OR bP.
      state.au = ( state.A & ~state.bP );
      state.au = ( state.bP ^ state.au );
      state.bU = ( state.au ^ state.bU );
      state.bU = ( state.Y & ~state.bU );
      state.bU = ( state.aH ^ state.bU );
      state.bU = ( state.z | state.bU );
      state.au = ( state.Q & ~state.au );
      state.aH = ( state.A & ~state.bV );
      state.aH = ( state.bP ^ state.aH );
      state.aH = ( state.Q | state.aH );
      state.aH = ( state.j ^ state.aH );
      state.bj = ( state.aH ^ state.bj );
      state.bU = ( state.bj ^ state.bU );
      // d receives its second update. bG then keeps only the d positions.
      state.d = ( state.bU ^ state.d );
      state.bG = ( state.d & state.bG );
      state.bU = ( state.A & ~state.I );
      state.bU = ( state.bJ ^ state.bU );
      state.bJ = ( state.Q & ~state.bU );
      state.bJ = ( state.bU ^ state.bJ );
      state.bU = ( state.A & state.ag );
      state.bU = ( state.bP ^ state.bU );
      state.bP = ( state.Q & state.bU );
      state.bP = ( state.I ^ state.bP );
      state.bP = ( state.Y & state.bP );
      state.bP = ( state.bx ^ state.bP );
      state.bP = ( state.z | state.bP );
      state.av = ( state.bU ^ state.av );
      state.by = ( state.av ^ state.by );
      state.bP = ( state.by ^ state.bP );
      // g is updated. bP = L AND NOT g, and by = L AND NOT bP reduces to L AND g.
      state.g = ( state.bP ^ state.g );
      state.bP = ( state.L & ~state.g );
      state.by = ( state.L & ~state.bP );
      state.bd = ( state.bP ^ state.bd );
      state.bd = ( state.bd & ~state.aG );
      state.bd = ( state.g ^ state.bd );
      state.av = ( state.s | state.bP );
      state.av = ( state.L ^ state.av );
      state.av = ( state.aG | state.av );
      state.bU = ( state.s | state.bP );
      state.bx = ( state.bP & ~state.s );
      state.bj = ( state.g & ~state.L );
      state.aH = ( state.s | state.bj );
      state.j = ( state.s | state.bj );
      state.j = ( state.by ^ state.j );
      state.by = ( state.L | state.bj );
      state.aH = ( state.by ^ state.aH );
      state.aH = ( state.aG | state.aH );
      state.by = ( state.by & ~state.s );
      state.by = ( state.g ^ state.by );
      state.aH = ( state.by ^ state.aH );
      state.bj = ( state.bj & ~state.s );
      state.bj = ( state.bP ^ state.bj );
      state.bg = ( state.bj ^ state.bg );
      // bj is reused as L OR g and folded into aR.
      state.bj = ( state.L | state.g );
      state.aR = ( state.bj ^ state.aR );
      state.bj = ( state.aG & ~state.aR );
      state.bj = ( state.g ^ state.bj );
      state.av = ( state.aR ^ state.av );
      state.aR = ( state.g ^ state.s );
      state.bP = ( state.aR | state.aG );
      state.bP = ( state.bx ^ state.bP );
      state.aR = ( state.aR | state.aG );
      state.aR = ( state.j ^ state.aR );
      state.j = ( state.g ^ state.L );
      state.bU = ( state.j ^ state.bU );
      state.bq = ( state.bU ^ state.bq );
      state.bU = ( state.A & state.ci );
      state.au = ( state.bU ^ state.au );
      state.au = ( state.Y & state.au );
      state.au = ( state.bB ^ state.au );
      state.au = ( state.au & ~state.z );
      state.au = ( state.aB ^ state.au );
      // af receives its second update. au and aB both get af AND NOT P, while bB, bU and by all
      // get af AND P.
      state.af = ( state.au ^ state.af );
      state.au = ( state.af & ~state.P );
      state.aB = ( state.af & ~state.P );
      state.bB = ( state.af & state.P );
      state.bU = ( state.af & state.P );
      state.j = ( state.af & state.y );
      // bx = y AND (P XOR af).
      state.bx = ( state.P ^ state.af );
      state.bx = ( state.y & state.bx );
      state.by = ( state.af & state.P );
      state.ci = ( state.A & state.ci );
      state.ci = ( state.bV ^ state.ci );
      state.bk = ( state.ci ^ state.bk );
      state.bk = ( state.Y & ~state.bk );
      state.bk = ( state.bJ ^ state.bk );
      state.bk = ( state.bk & ~state.z );
      state.bk = ( state.am ^ state.bk );
      // V takes in bk by XOR, and bk is then reused for bF AND NOT A.
      state.V = ( state.bk ^ state.V );
      // bk OR A, with bk = bF AND NOT A, equals bF OR A.
      state.bk = ( state.bF & ~state.A );
      state.am = ( state.bk | state.A );
      state.bJ = ( state.am & ~state.t );
      state.bJ = ( state.bF ^ state.bJ );
      state.aI = ( state.bJ ^ state.aI );
      state.bH = ( state.aI ^ state.bH );
      state.bE = ( state.bH ^ state.bE );
      // bE is XORed with p. The four masks that follow pair it with bl: bH and ci get the OR, and
      // aI and bV get bE AND NOT bl.
      state.bE = ( state.bE ^ state.p );
      state.bH = ( state.bl | state.bE );
      state.aI = ( state.bE & ~state.bl );
      state.ci = ( state.bl | state.bE );
      state.bV = ( state.bE & ~state.bl );
      state.ar = ( state.bJ ^ state.ar );
      state.am = ( state.am & ~state.t );
      state.am = ( state.am & ~state.I );
      state.am = ( state.bv ^ state.am );
      state.am = ( state.u & ~state.am );
      state.bL = ( state.bk ^ state.bL );
      state.bL = ( state.bL | state.I );
      state.bL = ( state.t ^ state.bL );
      state.bL = ( state.bb | state.bL );
      state.bv = ( state.t | state.bk );
      state.bv = ( state.bF ^ state.bv );
      state.aN = ( state.I & state.bv );
      state.aN = ( state.bW ^ state.aN );
      state.aN = ( state.aN & ~state.bb );
      state.aN = ( state.W ^ state.aN );
      state.bv = ( state.bv & ~state.I );
      state.bv = ( state.aT ^ state.bv );
      state.bL = ( state.bv ^ state.bL );
      // (bk AND NOT t) XOR bk leaves bk AND t.
      state.bv = ( state.bk & ~state.t );
      state.bv = ( state.bk ^ state.bv );
      state.bv = ( state.I & state.bv );
      state.bv = ( state.bo ^ state.bv );
      state.bt = ( state.bv ^ state.bt );
      state.bt = ( state.u & ~state.bt );
      state.bt = ( state.aN ^ state.bt );
      // N takes in bt by XOR. The masks of N and F follow: bt and bv = N AND NOT F, aN = F XOR N,
      // and bo and W = N AND F.
      state.N = ( state.bt ^ state.N );
      state.bt = ( state.N & ~state.F );
      state.aN = ( state.F ^ state.N );
      state.bv = ( state.N & ~state.F );
      state.bo = ( state.N & state.F );
      state.W = ( state.N & state.F );
      // ap becomes (t OR bk) XOR aT. Like every field written in this round, it stays in the
      // shared state when the method returns.
      state.ap = ( state.t | state.bk );
      state.ap = ( state.aT ^ state.ap );
   }
}
