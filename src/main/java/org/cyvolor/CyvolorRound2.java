/*
 * Runs one fixed, branch-free network of AND, OR, XOR and AND-NOT steps over the fields of a
 * shared CipherState, rewriting them in place. The constructor binds the state object, and each
 * transform call runs the same straight-line sequence on it. Because every operator is bitwise,
 * each bit position of the fields is computed independently of all the others. Many fields are
 * first read as inputs, then reused as scratch, and finally left holding new values, so the steps
 * give their result only in exactly this order. Calls that share one CipherState must not overlap,
 * since every step writes back into it.
 */
package org.cyvolor;

/**
 * Internal class -- part of Cipher engine algorithmic core.
 */

final class CyvolorRound2 implements BlockTransform
    {
    // Algorithmic state.
    private CipherState state;

    ////////////////////
    ///Construction ///
    ////////////////////
    CyvolorRound2(CipherState state)
       {
       // Keeps the reference rather than a copy of the fields, so transform writes straight into
       // this object and any other holder of the same CipherState sees the rewritten fields after
       // each call.
       this.state = state;
       }

    ///////////////////////////////////
    ///BlockTransform implementation///
    ///////////////////////////////////
    @Override
    public final void transform(byte[] plainText, byte[] cipherText)
       {
      // cg first takes W ^ cg, and that value is folded into E before cg is overwritten with E &
      // U, so the incoming cg reaches later steps only through E. For one bit with W=1, cg=0, E=0,
      // U=1: cg becomes 1, E becomes 1, then cg becomes 1 & 1 = 1.
      state.cg=state.W ^ state.cg;          state.E=state.cg^ state.E;            state.cg=state.E &  state.U;
      // ap now equals cg (E & U), and aX and bB both hold E with U's bits cleared. Each copy is
      // rewritten separately further down, so they only look interchangeable here. For one bit
      // with E=1, U=0: ap=0, aX=1, bB=1.
      state.ap=state.E & state.U;           state.aX= state.E &~ state.U;         state.bB= state.E &~ state.U;
      // bh keeps aS & bl for later steps, while ba becomes a chain of temporaries: AND with bE,
      // XOR with aY, clear f, XOR bm, OR al, XOR W. The chain ends when it is XORed into A.
      state.bh= state.aS & state.bl;         state.ba=state.bh & state.bE;            state.ba=state.aY^ state.ba;
      state.ba= state.ba &~ state.f;           state.ba=state.bm ^ state.ba;           state.ba= state.al | state.ba;
      // A is updated by XOR, so its incoming value survives in the result. ba is immediately
      // reused for A & z, which ends its role as the chain above.
      state.ba=state.W ^ state.ba;            state.A=state.ba ^ state.A;           state.ba= state.A& state.z;
      // W's previous value has already been read into cg and into the ba chain above; this line
      // replaces it with A ^ z, so moving either of those reads below here would change their
      // results.
      state.W=state.A ^ state.z;          state.bm=state.I | state.W;           state.aY= state.z | state.A;
      state.bv=state.A&~ state.z;          state.bN=state.z | state.bv;          state.aC= state.z&~state.A;
      // ag ends up equal to z & A in every bit: aC is z & ~A, and clearing those bits from z
      // leaves only the bits where both are set. With A=1, z=1: aC=0 and ag=1; with A=0, z=1: aC=1
      // and ag=0.
      state.cf=state.I | state.aC;          state.ag=state.z&~ state.aC;          state.bw=state.I | state.ag;
      // A cascade: the new bh is folded into bQ, that result into bS, and that into bc, so bc ends
      // as old bc ^ old bS ^ old bQ ^ bh, and each intermediate field keeps its own partial sum.
      state.bQ=state.bh ^ state.bQ;            state.bS=state.bQ^ state.bS;            state.bc=state.bS ^ state.bc;
      // bh must be folded into bQ above before this line clears its aL bits and XORs in i. i is
      // then overwritten with bE & ~bh, which reads the new bh.
      state.bh= state.bh &~ state.aL;           state.bh=state.i^ state.bh;           state.i= state.bE &~ state.bh;
      // A second cascade: the new i goes into aT, aT into am, and am into q on the next line, so q
      // picks up the XOR of all the old values along the chain.
      state.i=state.cb^ state.i;          state.aT=state.i ^ state.aT;         state.am= state.aT^ state.am;
      state.q=state.am^ state.q;          state.bV=state.bh^ state.bV;           state.bV= state.al | state.bV;
      // O is XOR-updated from bV, and bV itself is then reused. The next line splits bF by O: bV
      // and bc both get bF & O, while bh and am both get bF & ~O, and each copy is changed
      // separately later.
      state.bV= state.bc ^ state.bV;          state.O=state.bV^ state.O;          state.bV=state.bF&state.O;
      state.bc=state.bF&state.O;          state.bh=state.bF& ~state.O;          state.am=state.bF& ~state.O;
      // The pair k = k | S then k = S ^ k reduces to k & ~S: the OR sets every bit of S, and the
      // XOR with S clears exactly those bits again. k=1, S=1 gives 1 then 0; k=1, S=0 gives 1 then
      // 1; k=0, S=1 gives 1 then 0.
      state.bX=state.av^ state.bX;          state.B=state.bX^ state.B;            state.k=state.k | state.S;
      state.k=state.S ^ state.k;          state.aK=state.k^ state.aK;         state.bW= state.aK^ state.bW;
      // m is XOR-updated at the end of this line and is then the shared left operand of most lines
      // that follow, so this update has to come before all of them.
      state.bW= state.bW &~ state.K;           state.bW=state.B ^ state.bW;           state.m=state.bW^ state.m;
      // B = m & aj followed by B = aj ^ B reduces to aj & ~m: XORing aj with its own masked part
      // keeps only the bits of aj outside m. With aj=1, m=1: 1 then 0.
      state.bW=state.m & state.bk;         state.bW=  state.F ^ state.bW;         state.B=  state.m & state.aj;
      state.B=  state.aj^ state.B;         state.B= state.B &~ state.d;           state.B=  state.aZ^ state.B;
      // The OR with b forces every bit where b is set to 1, whatever the chain before it produced.
      // aK is started from m & aZ here and finished further down.
      state.B=  state.b | state.B;            state.aK=  state.m & state.aZ;         state.aK= state.ci^ state.aK;
      // The first two steps reduce to bf & ~m, using the same masked-XOR pattern as B above,
      // before d is XORed in. bf=1, m=0 gives 0 then 1.
      state.bX=  state.m & state.bf;         state.bX= state.bf ^ state.bX;         state.bX=  state.bX ^ state.d;
      state.B= state.bX^ state.B;            state.bX= state.m &~ state.aZ;           state.bX=  state.au^ state.bX;
      state.bX= state.bX ^ state.d;          state.bJ=state.bX ^ state.bJ;           state.bX= state.m &~ state.F;
      state.bX= state.aZ^ state.bX;           state.av=  state.m &~ state.aj;         state.av= state.ci^ state.av;
      state.aT=  state.m &~ state.au;         state.aT=  state.C^ state.aT;         state.aT= state.d & state.aT;
      // bH takes aT by XOR and is then ORed with N, so any bit set in N is set in bH regardless of
      // aT.
      state.aT=state.bk ^ state.aT;           state.bH=state.aT^ state.bH;           state.bH= state.bH | state.N;
      state.aT=  state.m & state.aj;         state.aT=  state.au ^ state.aT;         state.aT=  state.aT &~ state.d;
      state.aT=state.aK ^ state.aT;            state.aD=state.aT ^ state.aD;            state.aD= state.aD &~ state.N;
      // bs is XOR-updated here, and the block that follows derives many masks of bs with ae, be
      // and r. Every one of them reads the new bs, so this update must stay ahead of them.
      state.aD=  state.bJ ^ state.aD;          state.bs= state.aD ^ state.bs;              state.aD= state.ae&~state.bs;
      // aT and aK both start as ae & be & ~bs; they are finished along different paths further on.
      state.bJ= state.be&~state.bs;          state.aT= state.ae & state.bJ;               state.aK= state.ae & state.bJ;
              state.au= state.r&~ state.bs;             state.bk= state.bs&~state.be;         state.bq=state.bk ^state.bq;
              state.bk= state.ae & state.bk;
              // i is reused as scratch here; its earlier value has already been folded into aT
              // above. From now on it holds bs ^ be, and cb adds ae to that.
              state.bk=state.be ^ state.bk;          state.C= state.bs & state.e;                  state.i= state.bs ^ state.be;
              state.cb= state.i ^ state.ae;         state.bS= state.ae & state.i;               state.bS= state.bs ^ state.bS;
              // bQ = ae & i followed by bQ = i ^ bQ gives i & ~ae. For bs=1, be=0, ae=1: i=1, then
              // bQ = 1 then 0.
              state.aK= state.i ^ state.aK;         state.bQ= state.ae & state.i;            state.bQ= state.i ^ state.bQ;
              state.bo= state.ae&~ state.i;          state.bn= state.ae& state.bs;         state.bn= state.bJ^ state.bn;
              state.bJ= state.ae& state.bs;          state.bJ= state.i ^ state.bJ;          state.aW= state.be | state.bs;
              state.bo= state.aW^ state.bo;           state.aT=state.aW^ state.aT;          state.aw= state.aW&~state.be;
              // aw first becomes bs & ~be, since aW is be | bs with be cleared. For bs=1, be=0,
              // ae=1: aw=1, then ae & ~1 = 0, then XOR with i=1 gives 1. i is then reused as bs &
              // r.
              state.aw= state.ae&~ state.aw;           state.aw= state.i ^ state.aw;           state.i= state.bs & state.r;
               state.aQ= state.ae & state.bs;          state.ao= state.bs & state.be;      state.aJ= state.ae&~state.ao;
              state.aJ=state.ao ^ state.aJ;          state.by= state.be&~state.ao;           state.aD=state.by ^ state.aD;
              state.aR= state.ae & state.ao;          state.p=state.ae & state.ao;           state.p= state.bs ^ state.p;
              // ci takes m by XOR. On the next line ar reads ci (OR d) before ci has its d bits
              // cleared, so ar and the cleared ci come from the same value along two branches.
              state.ay= state.m &~ state.bf;          state.ay= state.aZ^ state.ay;      state.ci= state.ci ^ state.m;
              state.ar= state.ci | state.d;        state.ar=state.bW ^ state.ar;       state.bW= state.ci|state.d;
              state.bW= state.ay ^ state.bW;       state.bW= state.b | state.bW;            state.ci= state.ci &~ state.d;
              state.ci=  state.av  ^ state.ci;          state.ci= state.b | state.ci;           state.ci=state.ar ^ state.ci;
              state.ar= state.m &~ state.aZ;        state.ar=state.bf ^ state.ar;       state.ar= state.ar &~ state.d;
              state.ar= state.bX ^ state.ar;        state.bW=state.ar ^ state.bW;       state.bW= state.bW&~state.N;
              // ac is XOR-updated from bW, and bW is then reused as ac | E. ci is reused as ac
              // with U's bits cleared.
              state.bW=state.ci^ state.bW;       state.ac=state.bW ^ state.ac;          state.bW= state.ac | state.E;
              // The two ar steps give m & ~aZ & ~d, which then takes av by XOR and is folded into
              // bL.
              state.ci= state.ac & ~state.U;   state.ar= state.m &~ state.aZ;     state.ar= state.ar &~ state.d;
              state.ar=  state.av ^ state.ar;    state.bL=state.ar ^ state.bL;          state.bH=state.bL^ state.bH;
              // Y is XOR-updated, and the lines that follow derive masks of Y with A, z, I, W and
              // their combinations. bH is rebuilt from Y | A XOR bN.
              state.Y=state.bH ^ state.Y;            state.bH=state.Y | state.A;           state.bH= state.bN  ^ state.bH;
              state.bL= state.I & ~state.bH;   state.bH= state.bH &~ state.I;        state.ar= state.bv & ~state.Y;
              state.ar= state.ba  ^ state.ar;      state.ar= state.ar &~ state.I;         state.ar= state.Y ^ state.ar;
              state.av= state.Y | state.aY;        state.av= state.ag ^ state.av;      state.av= state.I & state.av;
              state.bX= state.z &~ state.Y;          state.bX= state.z ^ state.bX;       state.bm=state.bX ^ state.bm;
              state.bX= state.z &~ state.Y;          state.bX=state.W ^ state.bX;         state.bw=state.bX ^ state.bw;
               state.av=  state.bX ^ state.av;          state.bX=state.Y | state.W;           state.bX=  state.aY ^ state.bX;
              state.bX= state.bX &~ state.I;           state.bf= state.Y | state.ag;            state.bf= state.W ^ state.bf;
               state.ay= state.Y | state.bv;        state.ay= state.W^ state.ay;         state.az= state.bv & ~state.Y;
              // az becomes (A ^ (bv & ~Y)) & I, and ch starts as bN & ~Y. Both are finished later,
              // once Q is known.
              state.az=state.A ^ state.az;        state.az= state.az & state.I;        state.ch= state.bN & ~state.Y;
               state.ch=  state.ba ^ state.ch;          state.ch= state.ch &~ state.I;        state.ag=state.Y | state.ag;
              state.ag=state.A ^ state.ag;       state.bL=state.ag ^ state.bL;          state.ag=state.ag &~ state.I;
               state.ag= state.Y ^ state.ag;        state.ba= state.Y | state.bv;         state.ba= state.A ^ state.ba;
              state.bi= state.I & state.ba;         state.ba= state.I | state.ba;        state.ba= state.bf ^ state.ba;
               state.aY= state.Y | state.aY;        state.aY= state.bv ^ state.aY;      state.bX=state.aY ^ state.bX;
              state.bi=  state.aY ^ state.bi;          state.bv=state.bv &~ state.Y;          state.ch=  state.bv  ^ state.ch;
               // W is rewritten a third time. Every earlier read of its A ^ z value (bm, bX, bf,
               // ay) comes before this line.
               state.cf= state.bv  ^ state.cf;          state.W= state.W &~ state.Y;         state.W=state.bN  ^ state.W;
               state.W=  state.W &~ state.I;          state.W= state.aC ^ state.W;         state.aC= state.aC &~ state.Y;
               // aZ becomes m & aZ & ~d and is then folded into bO, whose N-OR and B-XOR follow
               // before bO is XORed into G.
               state.bH= state.aC ^ state.bH;        state.aZ= state.m & state.aZ;          state.aZ= state.aZ &~ state.d;
               state.bO= state.aZ  ^ state.bO;       state.bO= state.N | state.bO;        state.bO= state.B ^ state.bO;
                // G is XOR-updated from bO, and the lines that follow build masks of G, O, bF, bT,
                // a and v. B is reused as G & ~O.
                state.G= state.bO ^ state.G;           state.bO= state.a & state.G;        state.B= state.G &~ state.O;
              // aZ and the later B = bF & B both give bF & G & ~O. bv = bT & ~bV, then XOR with bV
              // gives bV | bT, since the two parts never share a bit.
              state.aZ= state.bF & state.B;        state.bV=  state.B ^ state.bV;      state.aC= state.bT & state.bV;
               state.bN= state.bT & state.bV;         state.bv= state.bT & ~state.bV;    state.bv= state.bV ^ state.bv;
                state.B= state.bF & state.B;        state.aY= state.a & ~state.G;       state.aY= state.aY & state.v;
               // bh takes (G | O) by XOR and is then split by bT: aP gets the bits inside bT, aM
               // the bits outside, and bh keeps only the outside part.
               state.bf=  state.G | state.O;         state.bh=  state.bf  ^ state.bh;     state.aP= state.bT & state.bh;
               state.aM=  state.bT & ~state.bh;  state.aM= state.bV ^ state.aM;       state.bh= state.bh &~ state.bT;
               state.bV= state.bT&~ state.bf;   state.bU= state.bF & state.bf;     state.bV=state.bU ^ state.bV;
               // bU becomes (bf ^ bF) with bT's bits cleared. aO starts as bF & ~bf and then takes
               // O by XOR.
               state.bU=  state.bf ^ state.bF;      state.bU=  state.bU &~ state.bT;        state.aO= state.bF &~ state.bf;
              state.aO= state.O  ^ state.aO;         state.bN=  state.aO ^ state.bN;       state.aO= state.bf &~ state.O;
                // x is split by bT: aA reads the part outside bT before x is overwritten with the
                // part inside, so these two steps cannot be swapped.
                state.x= state.aO  ^ state.bF;         state.aA= state.bT&~ state.x;     state.x= state.bT & state.x;
                state.aZ=  state.aO ^ state.aZ;       state.bh=state.aZ  ^ state.bh;         state.j=state.aZ ^ state.j;
               state.aO= state.a &~ state.G;        state.aO=  state.G  ^ state.aO;       state.aO= state.v &~ state.aO;
              // ck becomes O & G & bF. cl = G ^ O is then used to mask bF (cm) and to update am
              // and bc.
              state.aI= state.a & state.G;        state.ck= state.O & state.G;      state.ck= state.bF  & state.ck;
              state.cl= state.G ^ state.O;          state.cm= state.bF & ~state.cl;   state.am= state.cl ^ state.am;
              state.am= state.am ^ state.bT;        state.bc= state.cl ^ state.bc;          state.aC=state.bc ^ state.aC;
              state.bc= state.bF & ~state.cl;    state.bc=  state.bf ^ state.bc;       state.bc= state.bT & state.bc;
               state.bf= state.bF & ~state.cl;     state.bf=state.cl  ^ state.bf;       state.aA=  state.bf  ^ state.aA;
               state.bf= state.O  &~ state.G;         state.cm=  state.bf ^ state.cm;    state.bc= state.cm ^ state.bc;
               state.B=state.bf ^ state.B;              state.bU= state.B ^ state.bU;         state.x= state.B  ^ state.x;
               state.aP=  state.B  ^ state.aP;           state.B=  state.bF &~state.G;       state.B=  state.bT &~ state.B;
              // ai and k are consumed here: bf starts as aa & ~(ai & ~k), and ai becomes aF ^ (k &
              // ai), before both are combined and folded through aU into y.
              state.B=  state.ck ^ state.B;     state.ck=  state.v &~state.G;       state.bf=  state.ai &~state.k;
              state.bf= state.aa &~ state.bf;         state.ai= state.k & state.ai;   state.ai=  state.aF  ^ state.ai;
               // y is XOR-updated through aU, and the block that follows derives masks of y with
               // X, bE, aS, P and bY.
               state.bf=  state.ai ^ state.bf;           state.aU=state.bf  ^ state.aU;         state.y=state.aU  ^ state.y;
              // bR clears y's bits, takes J by XOR, and is then inverted and masked into bY with
              // AND-NOT.
              state.bR= state.bR &~ state.y;         state.bR=  state.J  ^ state.bR;     state.bR= state.bY &~ state.bR;
               state.J= state.bM &~ state.y;           state.J= state.c ^ state.J;        state.J= state.J & state.bY;
              state.aU=  state.X & state.y;            state.aU= state.aU &~ state.aS;      state.bf= state.bE & state.y;
               state.ai= state.X & state.bf;       state.ai= state.ai &~ state.aS;      state.bf= state.X & state.bf;
               state.bG=  state.y | state.bG;      state.bG= state.bt ^ state.bG;      state.h= state.y | state.h;
              state.h=state.bD ^ state.h;        state.aE= state.aE &~ state.y;        state.aE= state.aq ^ state.aE;
               state.aE= state.bY &~ state.aE;       state.aE=  state.bG ^ state.aE;        state.bG= state.bE &~ state.y;
              state.aq= state.X & state.bG;        state.bD= state.X & state.bG;      state.bf= state.bG ^ state.bf;
              // bt and bG both take X & bG here; bt keeps it, and bG then takes y by XOR.
              state.bf= state.bf &~ state.aS;      state.bG= state.y | state.bG;      state.bt= state.X & state.bG;
                state.bG= state.X & state.bG;      state.bG=state.y ^ state.bG;      state.aU=  state.bG ^ state.aU;
              state.bG=state.y &~ state.bE;      state.aq=  state.bG ^ state.aq;      state.aq= state.aS&state.aq;
               state.aq=  state.y ^ state.aq;      state.aq= state.P &  state.aq;       state.aF= state.X &~state.bG;
              state.k= state.bG&~state.aS;     state.aa= state.y &~ state.bG;        state.cm= state.X&~ state.aa;
               state.cl=  state.X &~state.bG;       state.cl= state.bG  ^ state.cl;       state.cn= state.aS&~ state.cl;
              state.cn= state.cl  ^ state.cn;     state.cn= state.P &  state.cn;       state.k= state.cl  ^state.k;
               state.an=  state.bG  ^  state.an;      state.an= state.P & ~state.an;      state.an= state.k ^ state.an;
                // k is rebuilt as bE | y. bG reads it (OR aS) before k becomes bE ^ (X & ~k).
                state.an= state.af&~ state.an;      state.k= state.bE | state.y;      state.bG= state.k | state.aS;
                state.k=state.X& ~state.k;         state.k= state.bE ^ state.k;        state.cl= state.k & ~state.aS;
                state.cl= state.bE  ^ state.cl;       state.cl= state.P &  ~state.cl;       state.co= state.X & state.y;
              // aa reads co (XOR aS) before co is ORed with aS, so the two results come from the
              // same co.
              state.co= state.aa  ^ state.co;       state.aa= state.co^ state.aS;        state.co= state.co | state.aS;
               state.cp= state.X & state.y;           state.cp= state.bE^ state.cp;        state.bG= state.cp ^ state.bG;
                state.bG= state.P & ~state.bG;      state.ah=state.ah&~ state.y;        state.ah= state.bP  ^ state.ah;
                // bP is set to bE ^ y. This value is read much later, when X is rebuilt, so
                // nothing may overwrite bP in between.
                state.bP= state.bE  ^ state.y;        state.cp=state.X &~ state.bP;       state.cp= state.aS & state.cp;
              state.cp= state.y ^ state.cp;       state.cp= state.P & ~state.cp;       state.cp= state.aa ^ state.cp;
                state.aa= state.bP & ~state.aS;     state.aa= state.k ^ state.aa;       state.aa= state.P & state.aa;
                state.aa= state.ai ^ state.aa;       state.aa= state.af &~ state.aa;       state.cm= state.bP  ^  state.cm;
                state.co=state.cm ^ state.co;       state.aq= state.co^ state.aq;        state.aF=state.bP ^ state.aF;
              state.bG= state.aF ^ state.bG;     state.bG= state.bG &  state.af;        state.bG=state.cp ^ state.bG;
                // K is XOR-updated from bG, and the block that follows derives many K-masked
                // combinations. bk is first ORed with K and then XORed with bq.
                state.K=state.bG ^ state.K;         state.bk= state.K | state.bk;        state.bk=state.bq  ^ state.bk;
              state.bk= state.bC &  state.bk;       state.aR= state.K | state.aR;        state.aR= state.aK ^ state.aR;
               state.aK= state.K | state.cb;       state.aK= state.p ^ state.aK;        state.aK= state.bC &~ state.aK;
                state.by= state.K|state.by;     state.by= state.aD ^ state.by;      state.aW=  state.K | state.aW;
               state.aW= state.bq ^ state.aW;        state.aW= state.bC &~ state.aW;       state.aW= state.by^ state.aW;
               state.by= state.bJ &  ~state.K;      state.by= state.aw ^ state.by;  state.aK= state.by ^ state.aK;
               // bx clears K's bits, takes r by XOR and is then ORed with bs.
               state.bx= state.bx &~ state.K;         state.bx= state.r^ state.bx;         state.bx= state.bs | state.bx;
              state.by=  state.K | state.r;        state.by= state.e ^ state.by;        state.by= state.bs &state.by;
                state.aD= state.K|state.aD;      state.aD= state.aJ ^ state.aD;      state.aD= state.bC &state.aD;
               state.aJ= state.bj&~ state.K;        state.aJ= state.r ^ state.aJ;        state.bQ= state.K| state.bQ;
               state.bQ= state.cb  ^ state.bQ;        state.bp= state.K| state.bp;         state.bp=state.e^ state.bp;
              state.i= state.bp ^ state.i;           state.i= state.q &~ state.i;        state.cb= state.K | state.bK;
              state.cb= state.bZ ^ state.cb;        state.au= state.cb ^ state.au;      state.au= state.q &~ state.au;
               // cb becomes aT ^ ((aT ^ K) & ~bC), and it is read before aT is reused as z ^ (K |
               // r).
               state.C=  state.cb^ state.C;         state.cb=state.aT ^ state.K;      state.cb= state.bC &~ state.cb;
              state.cb=  state.aT ^ state.cb;        state.aT= state.K | state.r;         state.aT=  state.z ^ state.aT;
              state.bZ=state.aT&~ state.bs;       state.bZ= state.z ^ state.bZ;        state.bZ= state.q &  state.bZ;
               // bx reads au (AND bu) before au is ORed with bu, so both come from the same au.
               state.bx=state.aT^ state.bx;           state.au=state.bx ^  state.au;       state.bx=  state.au&state.bu;
               state.au=  state.bu | state.au;      state.aQ= state.aQ & state.K;        state.aQ= state.bC &~ state.aQ;
               state.aQ= state.aR ^ state.aQ;        state.bj= state.bj &~ state.K;          state.bj= state.bK ^ state.bj;
                state.bj= state.bs | state.bj;      state.bj=  state.aJ  ^ state.bj;      state.i= state.bj ^ state.i;
               // bj reads i (OR bu) before i is narrowed to i & bu.
               state.bj=  state.bu | state.i;         state.i= state.i&  state.bu;      state.aJ=  state.K | state.r;
               state.aJ= state.r ^ state.aJ;          state.r=state.aJ  | state.bs;        state.r= state.bp  ^ state.r;
               state.bZ=   state.r ^ state.bZ;       state.bx=state.bZ ^ state.bx;        state.ab=   state.bx  ^  state.ab;
                state.au= state.bZ ^ state.au;        state.al=state.au^ state.al;         state.by= state.aJ^ state.by;
               state.by=state.q &~ state.by;     state.by= state.C ^ state.by;       state.bj= state.by  ^ state.bj;
                // X's value is folded into i here, before X is rebuilt from bP further down.
                state.ax= state.bj  ^  state.ax;        state.i=state.by  ^  state.i;          state.i=  state.i ^ state.X;
                state.ao= state.K &~ state.ao;         state.ao=state.bJ  ^  state.ao;      state.bk= state.ao ^ state.bk;
              state.bn= state.bn &~ state.K;      state.bn= state.bo ^ state.bn;        state.bn=   state.bC &~ state.bn;
               state.bJ=   state.K | state.bJ;         state.bJ=state.ae  ^   state.bJ;        state.aD= state.bJ ^state.aD;
                state.bS=   state.bS &~ state.K;         state.bS=  state.bC &~ state.bS;           state.bS=   state.bQ^ state.bS;
                state.bt=  state.bP  ^ state.bt;        state.bf= state.bt ^  state.bf;      state.cl=  state.bf ^  state.cl;
                // bb is XOR-updated, at takes bb by XOR, and the lines that follow build masks of
                // bb with u, I, A and t.
                state.aa=   state.cl^ state.aa;        state.bb= state.aa ^  state.bb;      state.at=  state.bb  ^   state.at;
               state.at=    state.at &~ state.t;        state.aa= state.u &~   state.bb;       state.aa=  state.bb  ^   state.aa;
                state.aa=    state.A &  state.aa;      state.cl=   state.u&~   state.bb;       state.bf=   state.I^ state.bb;
                state.bt= state.u &~ state.bf;       state.bQ= state.u &  state.bb;      state.bJ= state.A&~ state.bb;
                state.bo=  state.I | state.bb;      state.at= state.bo ^ state.at;        state.at= state.A & state.at;
               state.ao= state.bo & ~state.t;      state.by=  state.bo  ^state.u;          state.bj=  state.u & state.bo;
              state.bt= state.bo ^ state.bt;      state.bt= state.t &~ state.bt;        state.C= state.u & state.bo;
               state.C= state.bb ^ state.C;        state.C=  state.t | state.C;          state.C=  state.by  ^ state.C;
               state.by= state.u&~ state.bo;    state.by=  state.by  &~ state.t;       state.bo= state.bo &~ state.bb;
                state.cl=    state.bo ^ state.cl;       state.aJ= state.t | state.cl;        state.R=state.cl ^  state.R;
                state.R=   state.A & state.R;        state.cl=  state.bb & state.I;       state.cc=   state.cl ^ state.cc;
               state.cc=  state.cc &~  state.t;    state.cc= state.bo^ state.cc;        state.bj= state.cl ^ state.bj;
               // au and cc (two lines below) both get as & ~t, and as itself is then cut to the
               // same value, so the three copies split only after this point.
               state.bo=  state.t | state.bj;      state.as= state.cl ^ state.as;        state.au= state.as &~ state.t;
              state.bZ= state.t | state.as;        state.bZ= state.A  &~ state.bZ;       state.bZ= state.cc ^ state.bZ;
                state.bZ= state.bF &~ state.bZ;     state.cc= state.as &~ state.t;        state.cc= state.cl  ^ state.cc;
                state.as= state.as &~ state.t;     state.as= state.bj ^ state.as;       state.as= state.A& state.as;
                state.as= state.bt ^ state.as;       state.as= state.bF & ~state.as;      state.bt=  state.u  & state.cl;
              state.bt= state.cl  ^ state.bt;      state.bQ=   state.cl  ^ state.bQ;       state.aJ=  state.bQ ^  state.aJ;
               // N takes as by XOR. From here on the new N is the one read by d, V and b.
               state.bJ= state.aJ  ^  state.bJ;       state.as=   state.bJ ^ state.as;      state.N= state.as  ^ state.N;
              state.cl=  state.cl ^ state.u;           state.au=   state.cl  ^ state.au;        state.au=   state.A&~   state.au;
              state.au=    state.C  ^   state.au;        state.C=  state.cl &~ state.t;       state.C= state.bt ^ state.C;
               state.C=     state.A &   state.C;        state.C= state.cc  ^ state.C;         state.C= state.bF &~ state.C;
              // bE is XOR-updated from C, and T then takes bZ after bZ absorbs at.
              state.C= state.au ^ state.C;           state.bE=  state.C  ^   state.bE;        state.ao= state.cl ^ state.ao;
          state.at= state.ao  ^ state.at;         state.bZ=  state.at  ^ state.bZ;         state.T= state.bZ  ^ state.T;
             state.bZ= state.bb &~ state.I;         state.at=  state.u &  state.bZ;       state.at= state.I ^  state.at;
               state.by=  state.at  ^  state.by;          state.R= state.by  ^ state.R;         state.R=  state.bF & state.R;
               state.bZ=  state.u & state.bZ;       state.bZ=  state.bf ^ state.bZ;         state.bo=  state.bZ  ^  state.bo;
               // H takes R by XOR.
               state.aa=  state.bo   ^ state.aa;         state.R=state.aa  ^  state.R;         state.H= state.R  ^  state.H;
               // X is rebuilt as bP ^ X ^ aS, after its older value was consumed by i above.
               state.X=  state.bP ^ state.X;           state.X= state.X  ^ state.aS;         state.cn= state.X  ^ state.cn;
               state.an= state.cn  ^ state.an;       state.w= state.an ^  state.w;        state.bd= state.bd &~ state.w;
               // an reads aB (y | aB) before aB is rewritten as y & ~aB.
               state.bd= state.ae  ^  state.bd;       state.an= state.y  | state.aB;      state.an=  state.bA ^ state.an;
               state.an= state.bY &~ state.an;      state.an= state.h  ^  state.an;    state.an= state.an &~  state.bz;
               state.aB= state.y  &~ state.aB;      state.ce= state.ce  & ~state.y;       state.ce=  state.bY&~  state.ce;
                state.ce=   state.ah  ^ state.ce;      state.ah=    state.y  &~  state.ca;         state.ah=  state.bM  ^ state.ah;
               state.ah= state.bY & ~state.ah;      state.cj= state.cj  &~  state.y;      state.bR= state.cj  ^  state.bR;
               state.bR= state.bz  | state.bR;  state.bg=  state.y  | state.bg;      state.bg= state.aN   ^  state.bg;
                // Q is XOR-updated, and the lines that follow use Q to finish bw, bX, W, bg, bm,
                // az, cf and ar.
                state.bI=  state.bg  ^  state.bI;       state.an= state.bI^  state.an;      state.Q= state.an  ^  state.Q;
                state.bw= state.bw  & ~ state.Q;        state.bw= state.bH  ^  state.bw;        state.bw= state.bu  |  state.bw;
                state.bX= state.bX  &   ~state.Q;       state.bX=  state.bL   ^  state.bX;       state.W=  state.Q  |  state.W;
             // d is XOR-updated, then split against N. With d=1, N=0: bw=1, W=1, av=1, bL=0, bH=0,
             // an=0, bI=1. W and av are always equal (d & ~N), as are bH and an (N & ~d).
             state.W=   state.av   ^  state.W;             state.bw=   state.W  ^ state.bw;        state.d=  state.bw   ^ state.d;
                state.bw=     state.d  |  state.N;      state.W= state.bw & ~ state.N;      state.av= state.d &~  state.N;
                state.bL= state.d   & state.N;        state.bH= state.N &~   state.bL;          state.an=state.N &~  state.d;
                state.bI= state.d  ^  state.N;        state.bg=    state.Q  | state.ay;        state.bg=  state.ay   ^  state.bg;
              // g takes bg by XOR.
              state.bg= state.bu |   state.bg;  state.bg= state.bX  ^  state.bg;         state.g= state.bg   ^  state.g;
                state.bm= state.bm   &   ~state.Q;        state.bm=  state.ag   ^  state.bm;        state.bm=  state.bu   | state.bm;
                state.az= state.Q  |   state.az;        state.az=  state.bi  ^   state.az;        state.cf=  state.Q   | state.cf;
               state.cf= state.ch ^  state.cf;        state.cf= state.cf  &~  state.bu;      state.cf= state.az  ^ state.cf;
              // af is folded into cf, and ch then holds bE with (i ^ cf)'s bits cleared.
              state.cf= state.cf   ^  state.af;       state.az= state.cf &  state.i;        state.ch=  state.i  ^  state.cf;
            state.ch= state.bE &~ state.ch;
              state.ar= state.ar &~  state.Q;    state.ar=  state.ba  ^ state.ar;    state.bm=  state.ar  ^ state.bm;
             // V is XOR-updated. ar = N ^ (V & ~N) equals V | N because the two parts never
             // overlap; for V=1, N=0 it gives 1.
             state.V=   state.bm  ^state.V;         state.bm= state.V &~  state.N;    state.ar= state.V &~  state.N;
             state.ar=  state.N  ^ state.ar;      state.ba= state.V &  state.N;      state.cd= state.y  | state.cd;
             state.cd=  state.ca  ^ state.cd;      state.J= state.cd  ^  state.J;       state.bR= state.J  ^ state.bR;
             // M is XOR-updated, and most of the lines that follow build masks of M with E, U, ac,
             // bC, ae, w and l.
             state.M= state.bR  ^  state.M;      state.bR= state.E &~  state.M;     state.bR= state.ac |  state.bR;
            state.J= state.E &  state.M;     state.bB=  state.M  ^ state.bB;    state.bB= state.ac &  state.bB;
              state.cd= state.M  ^ state.bC;    state.cd= state.cd  ^  state.w;    state.ca= state.ae ^ state.M;
              // ca first holds ae ^ M, is used to mask bC into bi, and then takes bC by XOR.
              state.bi= state.bC &~ state.ca;    state.ca= state.ca  ^  state.bC;    state.ag= state.bC &~  state.M;
              state.ag= state.M  ^   state.ag;    state.bg= state.w  &  state.M;    state.bX= state.U  |   state.M;
            state.ay= state.E &~ state.bX;    state.cj= state.E &~  state.bX;   state.bM= state.bC &~ state.M;
              state.h= state.ae &~ state.M;    state.bA= state.bC &  state.h;    state.bA= state.w  |   state.bA;
             // X = bC & h followed by X = h ^ X gives h & ~bC.
             state.cn= state.bC &~ state.h;   state.X= state.bC &   state.h;     state.X= state.h  ^  state.X;
               state.X= state.w &  state.X;   state.X= state.E  |  state.X;    state.h= state.M  |  state.h;
             state.bP=  state.h  ^  state.bC;   state.bP= state.w &  state.bP;   state.bi=  state.h  ^   state.bi;
                // R becomes M ^ (U & M & E), which equals M & ~(U & E); for M=1, U=1, E=1 it gives
                // 0.
                state.h=   state.E &  state.M;      state.h=  state.bX  ^ state.h;    state.R= state.U  &  state.M;
              state.R= state.E &   state.R;    state.R= state.M  ^   state.R;    state.aa= state.U  ^ state.M;
              state.bo= state.E &   state.aa;   state.bo= state.M  ^   state.bo;   state.bZ= state.ac &~  state.bo;
             state.bo= state.ac |   state.bo;     state.bf= state.E &~   state.aa;   state.by= state.bf &~ state.ac;
               // by and the cut bf both hold (E & ~aa) & ~ac before bf takes R.
               state.bf=  state.bf &~  state.ac;     state.bf= state.R  ^  state.bf;    state.R= state.U &~  state.M;
            // at = M | (U & ~M) equals M | U; for M=0, U=1: R=1 and at=1.
            state.at= state.M |   state.R;  state.ao= state.E &  state.at;      state.aX= state.at  ^ state.aX;
             state.at= state.E &~ state.R;    state.at= state.aa  ^ state.at;    state.ap= state.R  ^  state.ap;
            state.aa= state.ap &~ state.ac;  state.aa= state.at ^ state.aa;    state.ap= state.ap  ^  state.ac;
             state.cj=   state.R  ^ state.cj;   state.at= state.cj &~  state.ac;  state.at= state.h  ^ state.at;
              // h and R both take E & ~R here; R then takes bX, is ORed with ac and takes aX.
              state.cj=   state.cj &~  state.ac;   state.h= state.E &~   state.R;    state.R= state.E &~  state.R;
              state.R= state.bX   ^ state.R;  state.R= state.ac   |    state.R;  state.R= state.aX   ^ state.R;
              // cl = M & ~(M & ~U) equals M & U. With M=1, U=1: bX=0 and cl=1; with M=1, U=0: bX=1
              // and cl=0.
              state.bX= state.M  &~  state.U;   state.cl= state.M  & ~state.bX;   state.cg=    state.cl   ^ state.cg;
               state.bW=   state.cg  ^ state.bW;   state.bR= state.cg  ^  state.bR;   state.bo= state.cl ^ state.bo;
            state.J= state.cl  ^  state.J;  state.J=   state.ac  | state.J;  state.bZ=  state.J  ^  state.bZ;
              state.ao= state.bX  ^ state.ao;   state.by=  state.ao  ^   state.by;   state.ao= state.E &   state.bX;
               state.ao= state.ao &~ state.ac;     state.ao= state.ay  ^ state.ao;     state.h= state.bX  ^  state.h;
               state.cj=  state.h   ^ state.cj;    state.bB= state.h  ^ state.bB;     state.h= state.E &~  state.M;
                state.h=    state.M  ^ state.h;       state.h=  state.ac  & ~state.h;    state.h=  state.aX   ^ state.h;
               state.aX=  state.ae   &    state.M;    state.bX=  state.bC & state.aX;    state.aV= state.aX  ^ state.aV;
               state.aV= state.aV  & ~ state.w;    state.aV= state.bi  ^   state.aV;   state.aV= state.aV &~  state.E;
               // aX is reused as M | ae, after its ae & M value was folded into bX, aV and cn.
               state.cn=  state.aX   ^  state.cn;     state.cn=  state.cn &~  state.E;   state.aX=     state.M |  state.ae;
              state.bM=   state.aX  ^  state.bM;   state.bM= state.bM   | state.w;   state.bM= state.ag  ^  state.bM;
               state.bi=    state.aX  |  state.E;   state.bi=   state.bX  ^  state.bi;  state.bi= state.bi  & ~ state.l;
             state.bX=    state.M  &~  state.ae;    state.ay= state.bC  &~   state.bX;  state.ay=  state.aX  ^  state.ay;
                state.cn= state.ay   ^ state.cn;       state.cn=state.cn  |   state.l;   state.bP=state.ay ^ state.bP;
              state.X=    state.bP  ^ state.X;    state.bP= state.bC  &~  state.bX;   state.ay= state.w &~  state.bP;
               state.ay=   state.ag  ^ state.ay;     state.ay= state.ay &~  state.E;    state.bP= state.bP &~  state.w;
         state.bP= state.ca  ^ state.bP;         state.ay=   state.bP   ^  state.ay;      state.bi= state.ay  ^  state.bi;
                // D takes bi by XOR, and bi is then rebuilt from bC & bX.
                state.D=  state.bi   ^ state.D;        state.bi= state.bC  &   state.bX;    state.bi= state.E |    state.bi;
                state.bi= state.bd   ^state.bi;        state.bi= state.l |   state.bi;      state.bX= state.bC &  state.bX;
               state.bX= state.ae    ^  state.bX;     state.bd= state.w&~   state.bX;    state.bd= state.ae   ^  state.bd;
               state.bd= state.E |    state.bd;    state.bd= state.cd  ^  state.bd;     state.bi=  state.bd   ^  state.bi;
                state.bi=  state.bi   ^ state.aS;      state.bg= state.bX  ^   state.bg;      state.bg=  state.bg &   ~ state.E;
             state.bg=   state.bM  ^ state.bg;      state.bg=  state.l   |  state.bg;      state.bg=  state.X  ^ state.bg;
               // ad takes bg by XOR. bg is then reused as al | (V & ~ad).
               state.ad=  state.bg   ^  state.ad;       state.bg=   state.V&~  state.ad;     state.bg=   state.al   | state.bg;
             state.X=     state.bC &~   state.M;     state.X=  state.ae  ^ state.X;      state.bA= state.X  ^   state.bA;
               // Z takes cn by XOR.
               state.aV=    state.bA ^ state.aV;    state.cn=  state.aV  ^   state.cn;    state.Z=  state.cn ^  state.Z;
                state.cn=    state.H  |   state.Z;      state.aN= state.y  &~   state.aN;   state.ah=   state.aN  ^ state.ah;
             // n is XOR-updated, and the lines that follow mask aZ, bv, aC, j, bc, bh, aO, aP and
             // bV with n.
             state.ah=     state.bz   |   state.ah;        state.ah= state.ce   ^ state.ah;    state.n=  state.ah  ^  state.n;
               state.aZ=   state.n   &~   state.aZ;     state.aZ= state.x   ^ state.aZ;    state.bv=   state.n   &  state.bv;
              state.bv=   state.am  ^  state.bv;     state.aC= state.n   &~   state.aC;    state.aC= state.B    ^ state.aC;
              state.aC=    state.t   |   state.aC;         state.aC=    state.bv   ^   state.aC;        state.aL=   state.aC  ^ state.aL;
               state.j=   state.n   &  state.j;      state.j= state.bN ^   state.j;     state.j= state.j &~ state.t;
               state.bc= state.n   &    state.bc;       state.bc= state.bh   ^ state.bc;    state.bc= state.t   | state.bc;
              state.bh= state.n&~ state.aA;     state.bh=  state.aA ^    state.bh;      state.bh= state.bh&~  state.t;
               // b takes bh by XOR. aZ is then rebuilt as bI ^ b.
               state.bh= state.aZ ^ state.bh;   state.b= state.bh    ^ state.b;     state.bh=   state.b  &~  state.N;
               state.aZ= state.bI    ^state.b;  state.aO= state.n   &  state.aO;     state.aP=  state.n   &~ state.aP;
               state.aP= state.aM   ^ state.aP;   state.bc= state.aP ^state.bc;     state.c= state.bc   ^   state.c;
                state.bV=   state.n   & ~state.bV;      state.bV= state.bU   ^ state.bV;    state.j= state.bV   ^   state.j;
               // L is XOR-updated, and j is reused as D ^ L. The following lines combine L with g,
               // D and ab.
               state.L=   state.j    ^state.L;       state.j= state.D    ^state.L;      state.bV=   state.g   |  state.L;
              state.bU=   state.L  &~   state.g;    state.bc=  state.D    & state.L;    state.aP= state.ab& state.bc;
                state.aM=   state.g   |  state.L;      state.aA=  state.L   &  ~state.D;    state.bN=   state.L &~  state.aA;
             state.aC= state.ab   & state.L;     state.bv= state.g   |state.L;     state.B=  state.D  | state.L;
                // x = L | (D & ~L) equals L | D; for L=0, D=1: am=1 and x=1.
                state.am= state.D  &  ~state.L;    state.x= state.L   | state.am;      state.aH=  state.y &~   state.aH;
             state.aH=   state.aH & state.bY;  state.aH=  state.aB   ^   state.aH;    state.aH=    state.bz   |  state.aH;
              // S takes aH by XOR, and bn is built from S, aQ and y. aQ is then reused as bn | i.
              state.aH=   state.aE   ^  state.aH;    state.S=   state.aH ^   state.S;     state.bn=  state.S   &~ state.bn;
              state.bn= state.aQ   ^  state.bn;   state.bn=  state.bn   ^ state.y;    state.aQ=  state.bn   |   state.i;
              state.aH=  state.cf &~  state.aQ;   state.aE=  state.aQ &~  state.bE;    state.aB= state.aQ ^  state.cf;
               state.aB=  state.aB & state.bE;   state.ah= state.cf   &  state.aQ;         state.ah=  state.bE &~  state.ah;
               state.ah=   state.cf  ^ state.ah;   state.ce= state.aQ   & ~ state.i;  state.aN= state.cf   & ~ state.ce;
             state.aN= state.bn   ^ state.aN;    state.aN=  state.aN &  state.bE;   state.aV= state.cf  & ~ state.ce;
               state.aH=   state.ce  ^ state.aH; state.aH=   state.bE  &~ state.aH;  state.ce=   state.cf &~ state.aQ;
               // bA reads aQ before aQ is reused as i & ~bn.
               state.bA=    state.cf & state.bn;  state.bA= state.aQ   ^ state.bA;   state.aQ=   state.i &~   state.bn;
               state.X= state.cf    &~    state.bn;    state.X=    state.i   ^ state.X;       state.X=   state.bE  &~ state.X;
              // bX and bd start the next group; bd ends as bE with (cf & bn & i)'s bits cleared.
              state.bM=   state.bn   & state.bE;   state.bX=   state.bn  & state.i;     state.bd=  state.cf   & state.bX;
              state.bd= state.bE &~ state.bd;    state.cd=   state.i  &~   state.bX;    state.ay=  state.bE  &~ state.cd;
             state.ay=   state.bA  ^  state.ay;    state.ay= state.bi    &~ state.ay;     state.ce=   state.cd  ^ state.ce;
                state.ce=  state.bE   |  state.ce;    state.ce=  state.cf  ^ state.ce;   state.ay= state.ce  ^ state.ay;
                state.ce=   state.bX   ^   state.cf;     state.cd=    state.ce   & state.bE;   state.cd=    state.i^   state.cd;
                state.cd= state.bi  &   state.cd;      state.aE=   state.ce  ^ state.aE;   state.aV=    state.bX   ^  state.aV;
             state.ch=  state.aV   ^  state.ch;     state.aV= state.cf  &~   state.bn;    state.aB= state.aV ^ state.aB;
                state.aB=   state.bi  &~ state.aB;      state.aB=  state.ah    ^ state.aB;    state.ah= state.cf  &   state.bn;
             state.ah=    state.ah   & state.bE;   state.cd=    state.ah   ^  state.cd;        state.ah= state.bi  &~   state.ah;
             state.aV=    state.bn&~ state.i;         state.X=  state.aV  ^ state.X;          state.X=  state.bi    & state.X;
               state.X=   state.ch   ^ state.X;        state.aV=  state.cf & state.aV;   state.aV=  state.bX  ^ state.aV;
             state.ch=     state.bE   |  state.aV;   state.ch=     state.bi  & ~state.ch;   state.ch= state.aE  ^  state.ch;
                // aV is reused as bn ^ i and folded into az.
                state.bM=   state.aV  ^  state.bM;     state.bM= state.bi &~  state.bM;    state.aV= state.bn ^ state.i;
                state.az=    state.aV ^ state.az;  state.bd=   state.az   ^  state.bd;       state.ah= state.bd ^  state.ah;
            state.bd= state.cf  & state.aV;    state.bd= state.bX   ^   state.bd;     state.aN= state.bd   ^  state.aN;
            state.aN= state.aN  ^ state.bi;     state.aV= state.cf &~  state.aV;      state.aV= state.aQ    ^ state.aV;
                // aW is narrowed to aW & S, takes bk by XOR, and then feeds s.
                state.aH=  state.aV ^ state.aH;    state.bM= state.aH  ^  state.bM;     state.aW= state.aW &  state.S;
                state.aW=   state.bk   ^  state.aW;    state.s=  state.aW  ^   state.s;      state.aW= state.s &~  state.H;
              // aH = s ^ Z. aQ = (H | aH) ^ aH then equals H & ~aH.
              state.bk=     state.H  |   state.s;   state.aH= state.s  ^ state.Z;    state.aV=  state.H  | state.aH;
               state.aQ=    state.H  |  state.aH;  state.aQ= state.aH  ^  state.aQ;        state.bd= state.aH ^ state.H;

               state.aW= state.aH ^ state.aW;    state.aH= state.Z &~   state.s;   state.bX= state.aH &~ state.H;
              state.bX=    state.aH ^ state.bX;     state.az= state.s  &~  state.Z;   state.aE= state.az&~  state.H;
                // ce = s & Z; bA = Z & ~ce equals Z & ~s, so for Z=1, s=1: ce=1 and bA=0.
                state.ce= state.s  &   state.Z;    state.bA= state.Z &~  state.ce;   state.bP= state.H     | state.bA;
                state.bP= state.ce ^ state.bP;   state.ca=  state.H  |  state.bA;      state.ca= state.bA ^  state.ca;
              state.ag=    state.H  | state.bA;     state.ag= state.s  ^  state.ag;   state.aX= state.ce ^   state.H;
               state.cl= state.ce&~  state.H;    state.cg=  state.Z  | state.s;     state.C=   state.cg &~  state.H;
              // bA = (H | cg) ^ cg equals H & ~cg.
              state.C=    state.bA ^ state.C;    state.bA=  state.H  | state.cg;     state.bA=  state.cg   ^ state.bA;
              state.au=    state.cg  &~   state.H;     state.au=    state.ce ^   state.au;    state.cn=  state.cg  ^  state.cn;
              state.cc=    state.cg  &~ state.Z;   state.bt=  state.H  |  state.cc;     state.bt=  state.Z^    state.bt;
         state.cc=    state.H   | state.cc;      state.cc=  state.az  ^  state.cc;     state.aV= state.cg  ^  state.aV;
              state.az=     state.s  &~ state.H;    state.az=     state.cg  ^ state.az;   state.cg=     state.s &~   state.H;
                // cb is masked with S and takes bS by XOR, and m then takes cb by XOR.
                state.cg=     state.aH  ^  state.cg;     state.cb= state.S  &   state.cb;      state.cb=  state.bS  ^ state.cb;
                state.m=     state.cb   ^state.m;       state.aD=  state.S &~   state.aD;     state.aD=  state.aK   ^  state.aD;
                // bl is XOR-updated. aK = bl & ~(bl & ~bE) equals bl & bE.
                state.bl=      state.aD  ^  state.bl;    state.aD= state.bl &~ state.bE;   state.aK= state.bl  & ~state.aD;
              state.cb= state.bl    & state.bE;   state.bS= state.bE &~  state.bl;     state.aH= state.bS   |   state.bl;
               state.as=  state.bE  | state.bl;    state.bJ= state.aL   & state.bl;        state.aS=  state.y  &  ~ state.aS;
               state.aS= state.bD ^ state.aS;   state.aS= state.P  &~  state.aS;        state.aS=  state.aU  ^ state.aS;
               // o takes aS by XOR, and most of the remaining lines mask at, ao, by, R and other
               // fields with o.
               state.aS=  state.af   & state.aS;   state.aS= state.aq    ^  state.aS;          state.o=  state.aS   ^  state.o;
              state.at= state.o  |  state.at;  state.at= state.ap   ^  state.at;        state.ao=    state.o   | state.ao;
             state.ao=    state.bR  ^   state.ao;   state.by=  state.by &~  state.o;      state.by=  state.bW   ^  state.by;
                state.by= state.by & state.ak;    state.R=  state.o  |   state.R;        state.R=  state.cj    ^ state.R;
             state.by=    state.R  ^   state.by;    state.br= state.by  ^   state.br;       state.by= state.o  &~   state.G;
                // R = G | (o & ~G) equals G | o; it is then masked by a and takes o by XOR.
                state.R=    state.G   | state.by;    state.R=    state.a& state.R;      state.R=    state.o^ state.R;
               state.aY=   state.R^ state.aY;   state.aY= state.n  &state.aY;       state.cj=   state.a & state.by;
              // bR = by ^ (a & by) equals by & ~a.
              state.bW= state.v&~  state.by;   state.bR= state.a &  state.by;       state.bR= state.by  ^ state.bR;
              state.bo= state.bo &~  state.o;   state.bo= state.ci ^  state.bo;       state.bo= state.ak &~  state.bo;
              state.ci=     state.o   | state.G;   state.by= state.a &~  state.ci;    state.ck= state.by ^ state.ck;
               state.aO= state.ck ^state.aO;   state.aO= state.ak&~  state.aO;       state.bO= state.ci  ^  state.bO;
          state.bO=     state.v   &~ state.bO;   state.ci=     state.ci  ^ state.a;        state.ci=  state.v &~  state.ci;
              // ap = G & ~(G & ~o) equals G & o; for G=1, o=1 it gives 1.
              state.ck=    state.G  &~   state.o;     state.ap=  state.G &~   state.ck;   state.aI=   state.ap  ^ state.aI;
                state.aS=     state.a & state.ck;    state.ck=   state.ck  ^  state.a;   state.aq=    state.ck    & ~state.v;
                state.aq=     state.n &~  state.aq;      state.bW=   state.ck   ^  state.bW;   state.ck= state.ck &~  state.v;
              state.ck=    state.by   ^state.ck;   state.ck=   state.n   &  state.ck;   state.af=  state.a   &  state.o;
              // aU = o ^ G, and bD becomes a ^ aU, masked by v and XORed with R on the next line
              // as the final step.
              state.af= state.o    ^  state.af;     state.aU= state.o   ^    state.G;     state.bD= state.aU    ^  state.a;
                state.bD= state.bD  &  state.v;    state.bD= state.R   ^  state.bD;
      }
    }
