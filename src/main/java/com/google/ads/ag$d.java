/*
 * Runs one fixed, branch-free sequence of bitwise AND, OR, XOR and NOT assignments over the fields
 * of the owning ag instance. Because only bitwise operators appear, each bit position is computed
 * independently: bit k of every result depends only on bit k of the fields read. Many fields are
 * reused as temporaries and overwritten several times. Others are updated by XOR, and sometimes
 * then complemented, so their previous contents carry into the new value. All state lives in the
 * owner's fields, and each statement reads values written by earlier ones, so reordering any two
 * dependent statements changes the output.
 */
package com.google.ads;

/**
 * Implements ag.a by holding a reference to one ag instance and rewriting that instance's fields
 * whenever a is called. It keeps no state of its own beyond that reference.
 */
final class ag$d implements ag.a {
  /**
   * The instance whose fields every call reads and writes. It is set once in the constructor and
   * never replaced, so all calls on this object act on the same shared state.
   */
  final ag a;

  /**
   * Stores the owner without checking it. A null owner is accepted here and only fails, with
   * NullPointerException, at the first field access inside a.
   */
  ag$d(final ag owner) {
    this.a = owner;
  }

  /**
   * Every statement runs on every call, with no early exit, so the set of fields written is always
   * the same. Calling it twice is not the same as calling it once, because XOR-updated fields feed
   * their new values into the next call.
   */
  @Override
  public final void a(final byte[] nextInput, final byte[] prevOutput) {
    // Mixes the state words of the outer object in place; the arguments are not used.

    a.aN ^= a.aR;
        // aN already holds its old value XORed with aR from the statement above. Masking with ~br
        // clears each bit where br is set; for example, a lane with aN=1 and br=1 becomes 0.
        a.aN &= ~a.br;
        a.aN ^= a.C;
        a.ao ^= a.aN;
        // ao is read on the right before it is overwritten, so the new ao is bt with the old ao's
        // bits removed. In a lane with bt=1, ao=0 gives 1, while ao=1 gives 0.
        a.ao = a.bt & ~a.ao;
        a.ao ^= a.cv;
        // U is XOR-updated rather than overwritten, so its previous bits survive into the result.
        // The statements that follow read this new U; moving this line would make them read the
        // stale one.
        a.U ^= a.ao;
        a.ao = a.U & ~a.ci;
        a.cv = a.M & a.ao;
        a.bt = a.M & ~a.U;
        a.aN = a.M & a.U;
        a.C = a.U & a.ci;
        a.aR = a.ci & ~a.C;
        a.bB ^= a.C;
        a.aN ^= a.C;
        // H must be taken before the next statement widens aN with OR. Swapping the two would make
        // H equal ay, since ay & (aN | ay) is always ay.
        a.H = a.ay & a.aN;
        a.aN |= a.ay;
        a.cD = a.M & a.C;
        a.cD = a.U ^ a.cD;
        a.cD |= a.ay;
        a.cr ^= a.C;
        a.aw = a.ay & a.cr;
        a.aw = a.bB ^ a.aw;
        a.aH = a.cr | a.ay;
        a.aH = a.bB ^ a.aH;
        a.ag ^= a.U;
        a.ag = a.ay & a.ag;
        a.ag = a.cr ^ a.ag;
        a.ag &= ~a.E;
        // cr is reused here for U | ci. Its earlier value, already consumed by aw, aH and ag
        // above, is discarded.
        a.cr = a.U | a.ci;
        a.bB = a.M & ~a.cr;
        a.bB = a.ci ^ a.bB;
        a.bB = a.ay & a.bB;
        a.cF = a.M & a.cr;
        a.cF = a.aR ^ a.cF;
        a.aQ = a.ay | a.cF;
        a.aQ = a.bp ^ a.aQ;
        a.bB = a.cF ^ a.bB;
        a.bB &= ~a.E;
        a.cF = a.M & a.cr;
        // cr is narrowed to U & ~ci only after cF has read the wider U | ci, so these two
        // statements cannot be swapped.
        a.cr &= ~a.ci;
        a.cF = a.cr ^ a.cF;
        a.cF = a.ay | a.cF;
        a.bp = a.M & ~a.cr;
        a.bp = a.ao ^ a.bp;
        a.bp &= ~a.ay;
        a.aV = a.ci & ~a.U;
        a.g ^= a.aV;
        a.av = a.g & ~a.ay;
        a.av = a.bt ^ a.av;
        a.av = a.E | a.av;
        a.av = a.aQ ^ a.av;
        a.aQ = a.g & ~a.ay;
        a.aQ = a.U ^ a.aQ;
        a.aQ = a.E | a.aQ;
        a.bt = a.M & a.aV;
        a.bt = a.cr ^ a.bt;
        a.bp = a.bt ^ a.bp;
        a.bp = a.E | a.bp;
        a.cr = a.U ^ a.ci;
        a.cv = a.cr ^ a.cv;
        a.cD = a.cv ^ a.cD;
        a.ag = a.cD ^ a.ag;
        a.cD = a.M & ~a.cr;
        a.cD = a.aR ^ a.cD;
        a.cF = a.cD ^ a.cF;
        a.bp = a.cF ^ a.bp;
        a.cF = a.M & ~a.cr;
        a.cF = a.ao ^ a.cF;
        a.cF = a.ay & a.cF;
        a.cF = a.g ^ a.cF;
        a.cF = a.cF & ~a.E;
        a.cF = a.aw ^ a.cF;
        a.cF = a.ac & ~a.cF;
        a.aw = a.M & a.cr;
        a.aw = a.ao ^ a.aw;
        a.aw = a.aw & ~a.ay;
        a.aw = a.C ^ a.aw;
        a.aw = a.aw & ~a.E;
        a.aw = a.aH ^ a.aw;
        a.aw &= a.ac;
        a.aw = a.bp ^ a.aw;
        // aw carries the first stage's combined result. XORing it into bz passes that result into
        // a field that keeps its old bits, and every later use of bz depends on it.
        a.bz ^= a.aw;
        a.bN &= a.bz;
        a.bN = a.aa ^ a.bN;
        a.aa = a.bz & a.bw;
        a.aa = a.aM ^ a.aa;
        a.X &= a.bz;
        a.X = a.i ^ a.X;
        a.X &= a.cf;
        a.ai |= a.bz;
        a.ai = a.bw ^ a.ai;
        a.X = a.ai ^ a.X;
        // M still holds its incoming value here, because M is only overwritten much later. X
        // therefore mixes in the original M.
        a.X ^= a.M;
        // The values built from the finished X and am serve as operands for the bC block further
        // down. In a lane with X=1 and am=0 they give ai=0, bw=0, i=1, aw=1, bp=1 and aH=0.
        a.ai = a.X & a.am;
        a.bw = a.am & ~a.ai;
        a.i = a.X & ~a.am;
        a.aM = a.o & a.X;
        a.aw = a.X ^ a.am;
        a.bp = a.am | a.X;
        a.aH = a.am & ~a.X;
        a.by = a.bz & ~a.by;
        a.by = a.d ^ a.by;
        a.by = a.cf & ~a.by;
        a.by = a.bN ^ a.by;
        a.y = a.by ^ a.y;
        a.by = a.y | a.aI;
        a.by = a.aI ^ a.by;
        a.by &= ~a.S;
        // bN becomes the complement of y, flipping every lane. Its old value was already folded
        // into y through by above, so overwriting it loses nothing this method still needs.
        a.bN = ~a.y;
        a.d = a.aI & ~a.y;
        a.d |= a.S;
        a.ao = a.aI ^ a.y;
        a.g = a.ao & a.S;
        a.cD = a.y | a.aI;
        a.bU &= a.bz;
        a.bU = a.cm ^ a.bU;
        a.bU = a.cf & ~a.bU;
        a.an = a.bz & ~a.an;
        a.an = a.r ^ a.an;
        a.bU = a.an ^ a.bU;
        // aP is XOR-updated with the value bU built from bz, cm, cf, an and r. The next two
        // statements then mask the new aP with ~bs.
        a.aP = a.bU ^ a.aP;
        a.bU = a.aP & ~a.bs;
        a.an = a.aP & ~a.bs;
        a.bQ &= a.bz;
        a.bQ = a.cj ^ a.bQ;
        a.bQ = a.cf & ~a.bQ;
        a.bQ = a.aa ^ a.bQ;
        a.Q = a.bQ ^ a.Q;
        a.bQ = a.bu & ~a.Q;
        a.aa = ~a.Q;
        a.cj = a.M & ~a.cr;
        a.cj = a.ci ^ a.cj;
        a.cj |= a.ay;
        a.cj = a.bt ^ a.cj;
        a.bB = a.cj ^ a.bB;
        a.cF = a.bB ^ a.cF;
        // br is XOR-updated with the second-stage result cF. The many statements after it that use
        // br in AND, OR and AND-NOT forms need this new br, and br is updated once more near the
        // end.
        a.br = a.cF ^ a.br;
        a.cB &= ~a.br;
        a.cB = a.cx ^ a.cB;
        a.cx = a.br | a.aK;
        a.cx = a.bv ^ a.cx;
        a.cx = a.aT & ~a.cx;
        a.cx = a.a ^ a.cx;
        a.cx |= a.aF;
        a.aS &= ~a.br;
        a.aS = a.bI ^ a.aS;
        a.aS = a.aT & ~a.aS;
        a.bM = a.br & ~a.bM;
        a.bM = a.ch ^ a.bM;
        a.bI = a.aK & ~a.br;
        a.bI = a.ch ^ a.bI;
        a.aO = a.br | a.aO;
        a.aO = a.cy ^ a.aO;
        a.aO = a.aT & ~a.aO;
        a.aO = a.bM ^ a.aO;
        a.W = a.br | a.W;
        a.W = a.R ^ a.W;
        a.W &= a.aT;
        a.W = a.bI ^ a.W;
        a.W |= a.aF;
        a.W = a.aO ^ a.W;
        // bC is XOR-updated with W. The block that follows derives about twenty values from bC
        // combined with X, am, ai, bp, i and o.
        a.bC ^= a.W;
        a.W = a.bC & ~a.X;
        a.W = a.aH ^ a.W;
        a.W &= a.o;
        a.aO = a.bC & ~a.X;
        a.aO = a.X ^ a.aO;
        a.W = a.aO ^ a.W;
        a.bI = a.bC & a.ai;
        a.bI = a.aw ^ a.bI;
        a.aM = a.bI ^ a.aM;
        a.R = a.bC & ~a.ai;
        a.bM = a.R & ~a.o;
        a.bM = a.bI ^ a.bM;
        a.R = a.o | a.R;
        a.R = a.aO ^ a.R;
        a.aO = a.bC & ~a.bp;
        a.aO = a.bp ^ a.aO;
        a.aO |= a.o;
        a.bI = a.bC & a.bp;
        a.bI = a.i ^ a.bI;
        a.cy = a.bC & a.X;
        a.cy = a.aw ^ a.cy;
        a.aw = a.bC & ~a.am;
        a.aw = a.am ^ a.aw;
        a.ch = a.bC & ~a.am;
        a.ch &= ~a.o;
        a.ch = a.aw ^ a.ch;
        a.aw = a.bC & a.ai;
        a.a = a.bC & a.aH;
        a.a = a.am ^ a.a;
        a.bv = a.bC & ~a.ai;
        a.bv = a.aH ^ a.bv;
        a.cF = a.bC & a.i;
        a.bB = a.bC & a.am;
        a.bB = a.i ^ a.bB;
        a.bB &= ~a.o;
        a.bB = a.cy ^ a.bB;
        // cy is overwritten with X ^ bC ^ o only after its earlier value has been consumed by bB.
        // This starts a fresh value rather than adding to the old one.
        a.cy = a.X ^ a.bC;
        a.cy ^= a.o;
        a.bw ^= a.bC;
        a.bw = a.o & ~a.bw;
        a.bw = a.aw ^ a.bw;
        a.bp = a.bC & ~a.bp;
        a.bp = a.o | a.bp;
        a.bp = a.a ^ a.bp;
        a.ai = a.bC & a.ai;
        a.ai = a.am ^ a.ai;
        a.ai &= a.o;
        a.ai = a.aw ^ a.ai;
        // aK is XOR-updated before aS reads it, and only then is aK reused for br | cz. aS
        // therefore gets the mixed aK, not the reused value.
        a.aK ^= a.br;
        a.aS = a.aK ^ a.aS;
        a.aK = a.br | a.cz;
        a.aK = a.s ^ a.aK;
        a.bL = a.aK ^ a.bL;
        a.bL &= ~a.aF;
        a.aK = a.cA & ~a.br;
        a.aK = a.cC ^ a.aK;
        // ci is XOR-updated with the value just built in aK, and aK is then set to ~ci. aK now
        // holds the complement of the new ci; for example, a lane with ci=1 gives aK=0.
        a.ci = a.aK ^ a.ci;
        a.aK = ~a.ci;
        a.s = a.aJ & a.br;
        a.s = a.af ^ a.s;
        a.I = a.s ^ a.I;
        a.s = a.I & ~a.bu;
        a.a = a.bu & ~a.I;
        a.i = a.I & a.bu;
        a.cj = a.bu & ~a.i;
        a.bt = a.I ^ a.bu;
        a.r = a.bt & a.Q;
        a.cm = ~a.I;
        a.aR = a.I | a.bu;
        a.cv = a.aR & ~a.bu;
        a.cb = a.br | a.cb;
        a.cb = a.bk ^ a.cb;
        a.cb &= a.aT;
        a.cA = a.br & ~a.cA;
        a.cA = a.cC ^ a.cA;
        // be is XOR-updated with cA. be is then masked with bs and ~aP here, and reused with bK in
        // the final block.
        a.be = a.cA ^ a.be;
        a.cA = a.be & a.bs;
        a.cC = a.be & ~a.aP;
        a.ck = a.br | a.ck;
        a.ck = a.cg ^ a.ck;
        a.bO = a.ck ^ a.bO;
        a.bL = a.bO ^ a.bL;
        a.u = a.bL ^ a.u;
        a.t &= a.br;
        a.t = a.cz ^ a.t;
        a.t = a.aT & ~a.t;
        a.t = a.cB ^ a.t;
        a.t &= ~a.aF;
        a.t = a.aS ^ a.t;
        // bF is XOR-updated with t, and t is immediately reused for bF & y. Any later read of t
        // sees that product until t is rebuilt.
        a.bF = a.t ^ a.bF;
        a.t = a.bF & a.y;
        a.cg &= ~a.br;
        a.cg = a.as ^ a.cg;
        a.cb = a.cg ^ a.cb;
        a.cx = a.cb ^ a.cx;
        // cx is XOR-updated twice in a row, first with cb and then with the U of the first stage.
        // The statements after it read cx in OR, AND and NOT forms with S.
        a.cx ^= a.U;
        a.cb = a.cx | a.S;
        a.cg = a.cx & a.S;
        a.as = ~a.cx;
        a.aJ = a.br | a.aJ;
        a.aJ = a.af ^ a.aJ;
        a.bT = a.aJ ^ a.bT;
        // aJ is set to the complement of the freshly XOR-updated bT. aJ's previous value was
        // consumed in building bT.
        a.aJ = ~a.bT;
        // This reads M and cr as the first stage left them. It must come before M is overwritten a
        // few statements below.
        a.cr = a.M & a.cr;
        a.cr = a.aV ^ a.cr;
        a.cr = a.ay & a.cr;
        // U is rebuilt from the M and C of the first stage, discarding its XOR-updated value. The
        // new U is used here and again where aN is finished.
        a.U = a.M & ~a.U;
        a.U = a.C ^ a.U;
        a.cr = a.U ^ a.cr;
        a.cr = a.E | a.cr;
        a.H = a.U ^ a.H;
        a.cr = a.H ^ a.cr;
        a.cr = a.ac & ~a.cr;
        a.cr = a.ag ^ a.cr;
        // j is XOR-updated for the first time. The block after it combines j with aL, bl, bi and
        // bE, and j is updated once more near the end.
        a.j = a.cr ^ a.j;
        a.cr = a.j | a.aL;
        a.ag = a.bl | a.cr;
        a.ag = a.j ^ a.ag;
        a.H = a.cr & a.bi;
        a.cr = a.bi & ~a.cr;
        a.cr = a.ag ^ a.cr;
        a.ag = a.aL & ~a.j;
        a.C = a.aL & ~a.ag;
        a.bD = a.ag ^ a.bD;
        a.bD &= ~a.bi;
        a.bD = a.cc ^ a.bD;
        a.bo = a.ag ^ a.bo;
        // From here on M no longer holds its incoming value. Every earlier read of M had to come
        // before this statement.
        a.M = a.j & ~a.aL;
        a.ay = a.bi & ~a.M;
        a.ay = a.bo ^ a.ay;
        a.J = a.ay ^ a.J;
        a.bX = a.M ^ a.bX;
        a.bX = a.bi & ~a.bX;
        a.bX = a.C ^ a.bX;
        a.bX = a.bE & ~a.bX;
        a.C = a.aL | a.M;
        a.ay = a.j ^ a.aL;
        a.bo = a.ay & ~a.bl;
        a.bo = a.ay ^ a.bo;
        a.bo &= a.bi;
        a.bo = a.cc ^ a.bo;
        a.bo = a.bE & ~a.bo;
        a.bo = a.cr ^ a.bo;
        a.bo = a.al | a.bo;
        a.bf = a.ay ^ a.bf;
        a.cr = a.bf & ~a.bi;
        a.cr = a.bf ^ a.cr;
        a.cc = a.bf & a.bi;
        a.bf = a.bi & ~a.bf;
        a.bf = a.ag ^ a.bf;
        a.ag = a.bl | a.ay;
        a.ag = a.M ^ a.ag;
        a.ag = a.bi & ~a.ag;
        a.M = a.ay ^ a.bl;
        a.H = a.M ^ a.H;
        a.bX = a.H ^ a.bX;
        a.bo = a.bX ^ a.bo;
        // A is XOR-updated with bo. The subsequent block derives many operands from A combined
        // with I, bu, s, cj, aR, Q and bF.
        a.A = a.bo ^ a.A;
        a.bo = a.bF & ~a.A;
        a.H = a.A & a.aR;
        a.M = a.A & a.s;
        a.M = a.cv ^ a.M;
        a.aV = a.A & a.I;
        a.aV = a.bt ^ a.aV;
        a.aV &= a.Q;
        a.af = a.A ^ a.bF;
        a.aS = a.A & a.bu;
        a.aS = a.I ^ a.aS;
        a.cB = a.aS & ~a.Q;
        a.cz = a.A & ~a.I;
        a.cz = a.s ^ a.cz;
        a.cz &= ~a.Q;
        a.cv = a.A & ~a.cv;
        a.cv = a.a ^ a.cv;
        a.cv &= ~a.Q;
        a.s = a.A & ~a.i;
        a.s = a.aR ^ a.s;
        a.bL = a.A & a.bu;
        a.cB = a.bL ^ a.cB;
        a.bL = a.A & ~a.cj;
        a.bL = a.bt ^ a.bL;
        a.bO = a.Q | a.bL;
        a.ck = a.A & ~a.I;
        a.ck = a.bu ^ a.ck;
        // bk and ck both become Q | ck, computed from the same ck. ck is written second so that bk
        // still reads the unchanged ck, and the two stay equal until each is changed again.
        a.bk = a.Q | a.ck;
        a.ck = a.Q | a.ck;
        a.a = a.A & a.a;
        a.a = a.Q | a.a;
        a.ct = a.A & a.bF;
        a.at = a.bF & ~a.ct;
        a.ba = a.bb & a.ct;
        a.bx = a.A | a.bF;
        a.aX = a.bx & ~a.bF;
        a.bJ = a.A & ~a.bF;
        // bR and bY start from the same value, bb & bJ. They then diverge: bR is later combined
        // with bx and I, and bY with bo and bP.
        a.bR = a.bb & a.bJ;
        a.bY = a.bb & a.bJ;
        a.ca = a.A & ~a.cj;
        a.ca = a.aR ^ a.ca;
        a.a = a.ca ^ a.a;
        a.bO = a.ca ^ a.bO;
        a.ca = a.A & ~a.aR;
        a.ca = a.aR ^ a.ca;
        a.ca = a.Q | a.ca;
        a.ca = a.H ^ a.ca;
        a.H = a.A & ~a.cj;
        a.au = a.Q | a.H;
        a.au = a.bL ^ a.au;
        a.bk = a.H ^ a.bk;
        a.H = a.A & ~a.bt;
        a.bL = a.H & ~a.Q;
        a.bL = a.s ^ a.bL;
        a.r = a.H ^ a.r;
        a.H = a.A & ~a.bu;
        a.H = a.bu ^ a.H;
        a.H &= ~a.Q;
        a.H = a.aS ^ a.H;
        a.aS = a.A & ~a.I;
        a.aS = a.bt ^ a.aS;
        a.ck = a.aS ^ a.ck;
        // Q is overwritten only after the whole A block has read it. From here on Q holds M ^ (aS
        // & ~Q), built from the old Q.
        a.Q = a.aS & ~a.Q;
        a.Q = a.M ^ a.Q;
        a.cv = a.aS ^ a.cv;
        a.aR = a.A & a.aR;
        a.aR = a.i ^ a.aR;
        a.bQ = a.aR ^ a.bQ;
        a.aR = a.j & ~a.bl;
        a.i = a.aR & a.bi;
        a.i = a.bE & a.i;
        a.i = a.cr ^ a.i;
        a.i |= a.al;
        a.cr = a.j & a.aL;
        a.K = a.cr ^ a.K;
        a.K &= a.bi;
        a.cr = a.j & ~a.bl;
        a.cr = a.ay ^ a.cr;
        a.ag = a.cr ^ a.ag;
        a.ag = a.bE & ~a.ag;
        a.ag = a.bf ^ a.ag;
        a.ag &= a.al;
        a.ag = a.bX ^ a.ag;
        // E is XOR-updated. It was read as a mask throughout the first stage with its incoming
        // value, and those reads had to come first.
        a.E = a.ag ^ a.E;
        // The combinations of S and the new E built here are used by the ac block. In a lane with
        // S=1 and E=0 they give ag=1, bX=0, bf=1, ay=0, aS=0, s=1 and bh=1.
        a.ag = a.S ^ a.E;
        a.bX = a.S & a.E;
        a.bf = a.S & ~a.E;
        a.cr = a.E | a.bf;
        a.cr &= ~a.cx;
        a.ay = a.E & ~a.S;
        a.aS = a.E & ~a.ay;
        a.M = a.aS & ~a.cx;
        a.bt = a.cx | a.aS;
        a.s = a.S | a.E;
        a.bh = ~a.E;
        a.ar = a.bl | a.j;
        a.ar = a.C ^ a.ar;
        a.C = a.bi | a.ar;
        a.C = a.aR ^ a.C;
        a.C = a.bE & a.C;
        a.C = a.bD ^ a.C;
        a.i = a.C ^ a.i;
        a.O = a.i ^ a.O;
        // i is reused as the complement of the freshly XOR-updated O.
        a.i = ~a.O;
        a.K = a.ar ^ a.K;
        a.K = a.bE & a.K;
        a.cc = a.ar ^ a.cc;
        a.K = a.cc ^ a.K;
        a.K &= ~a.al;
        a.K = a.J ^ a.K;
        // m is XOR-updated with K. The statements after it build the pairwise combinations of m
        // and u that the bK block reads.
        a.m = a.K ^ a.m;
        a.K = a.u & ~a.m;
        a.J = a.K & ~a.bs;
        a.cc = a.m ^ a.u;
        a.ar = a.m & ~a.u;
        a.C = a.ar | a.u;
        a.bD = ~a.m;
        a.aR = a.u & a.m;
        a.aN = a.U ^ a.aN;
        a.aQ = a.aN ^ a.aQ;
        a.aQ &= a.ac;
        a.aQ = a.av ^ a.aQ;
        // aj is XOR-updated with aQ. Many values after this mask aj with fields such as aW, N, bG,
        // cp and cE.
        a.aj = a.aQ ^ a.aj;
        a.aQ = a.aj & ~a.aW;
        a.aQ = a.bG ^ a.aQ;
        a.av = a.aj & ~a.N;
        a.av = a.b ^ a.av;
        a.av &= ~a.p;
        a.av = a.aD ^ a.av;
        a.aN = a.aj & ~a.N;
        a.aN = a.N ^ a.aN;
        a.aN = a.F | a.aN;
        a.U = a.aj & a.bG;
        a.U = a.N ^ a.U;
        a.aU = a.aj & a.cp;
        a.aU = a.bZ ^ a.aU;
        a.bj = a.aU ^ a.bj;
        a.aU = a.aj & ~a.bG;
        a.aU = a.b ^ a.aU;
        a.aq = a.aj & a.cp;
        a.aN = a.aq ^ a.aN;
        a.aN = a.x & a.aN;
        a.aq = a.aj & ~a.cE;
        a.aq = a.p | a.aq;
        a.aq = a.U ^ a.aq;
        a.U = a.aj & ~a.aW;
        a.U = a.bZ ^ a.U;
        a.n = a.aj & a.cp;
        a.n = a.aW ^ a.n;
        a.n = a.F | a.n;
        a.bV = a.aj & ~a.bV;
        a.bV = a.bA ^ a.bV;
        // cd is XOR-updated with bV. It is then combined with aI, y and S to rebuild several
        // values that G reads later.
        a.cd = a.bV ^ a.cd;
        a.bV = a.cd & a.aI;
        a.bV &= ~a.y;
        a.bV = a.aI ^ a.bV;
        a.g = a.bV ^ a.g;
        a.bA = a.aI & ~a.cd;
        a.bA &= ~a.y;
        a.bA = a.aI ^ a.bA;
        a.bH = a.cd & ~a.aI;
        a.bm = a.bH & ~a.y;
        a.bm = a.bH ^ a.bm;
        a.by = a.bm ^ a.by;
        a.bm = a.y | a.bH;
        a.bm = a.aI ^ a.bm;
        a.bH = a.y | a.bH;
        a.aB = a.cd | a.aI;
        a.aB ^= a.y;
        a.aB &= a.S;
        a.bc = a.cd & ~a.y;
        a.bc = a.aI ^ a.bc;
        a.bW = a.S | a.bc;
        a.bW = a.bV ^ a.bW;
        a.bV = a.bc & ~a.S;
        a.bV = a.aI ^ a.bV;
        a.aB = a.bc ^ a.aB;
        a.bc = ~a.cd;
        a.aC = a.cd ^ a.aI;
        a.cD = a.aC ^ a.cD;
        a.ah = a.S | a.cD;
        a.ah = a.bH ^ a.ah;
        a.cD &= ~a.S;
        a.bH = a.y | a.aC;
        a.bH = a.cd ^ a.bH;
        a.q = a.S | a.bH;
        a.q = a.aI ^ a.q;
        a.bH = a.S | a.bH;
        a.bH = a.bm ^ a.bH;
        a.bm = a.y | a.aC;
        a.bm = a.aI ^ a.bm;
        a.aI = a.bm & ~a.S;
        a.aI = a.bm ^ a.aI;
        a.bm = a.aC ^ a.y;
        a.d = a.bm ^ a.d;
        a.bm = a.aC & ~a.y;
        a.bm = a.cd ^ a.bm;
        a.cD = a.bm ^ a.cD;
        a.aC &= a.S;
        a.aC = a.ao ^ a.aC;
        a.cd &= ~a.S;
        a.cd = a.bA ^ a.cd;
        a.bS = a.aj & ~a.bS;
        a.bS = a.cq ^ a.bS;
        // c is XOR-updated with bS. The following block combines c with bF, y, bb, bT, k and O,
        // and c itself is reused as a temporary further down.
        a.c = a.bS ^ a.c;
        a.bS = a.bb & a.c;
        a.bS = a.af ^ a.bS;
        a.cq = a.bF & a.c;
        a.aX = a.c | a.aX;
        a.aX = a.bo ^ a.aX;
        a.bA = a.c & ~a.y;
        a.ao = a.bA ^ a.bF;
        a.bm = a.bF & a.bA;
        a.bm = a.bA ^ a.bm;
        a.bm &= a.bT;
        a.bA = a.bx & ~a.c;
        a.bA = a.bJ ^ a.bA;
        a.ax = a.c | a.at;
        a.ax = a.k & ~a.ax;
        // ct currently holds A & bF from the A block. XORing with the new c gives the value that
        // ba reads next.
        a.ct = a.ct ^ a.c;
        a.ba = a.ct ^ a.ba;
        a.ba = a.k & ~a.ba;
        a.ba = a.bS ^ a.ba;
        a.bS = a.c | a.bx;
        a.bS = a.bx ^ a.bS;
        a.bR = a.bS ^ a.bR;
        a.bR = a.k & a.bR;
        a.ct = a.c | a.y;
        a.cn = a.bF & ~a.ct;
        a.cn = a.ct ^ a.cn;
        a.cn = a.bT | a.cn;
        a.bm = a.ct ^ a.bm;
        a.bq = a.bF & a.ct;
        a.aZ = a.bT | a.ct;
        a.z = a.bF & a.ct;
        a.z = a.y ^ a.z;
        a.cn = a.z ^ a.cn;
        a.cn = a.cn & ~a.O;
        a.ct = a.ct & ~a.y;
        a.z = a.bo & ~a.c;
        a.z = a.af ^ a.z;
        a.bP = a.bb & ~a.z;
        a.az = a.bb & a.z;
        a.bd = ~a.c;
        a.cG = a.c | a.bx;
        a.cG = a.at ^ a.cG;
        a.cG = a.bb & a.cG;
        a.cG = a.aX ^ a.cG;
        a.aX = a.c | a.bF;
        a.aX = a.bx ^ a.aX;
        a.co = a.bb & ~a.aX;
        a.ak = a.y & ~a.c;
        a.cH = a.bF & a.ak;
        a.cH = a.cH & ~a.bT;
        a.cI = a.bT | a.ak;
        a.cI = a.ao ^ a.cI;
        a.ao = a.bF & a.ak;
        a.ak = a.ak & a.bT;
        a.cJ = a.bJ & ~a.c;
        a.cJ = a.k & ~a.cJ;
        a.cK = a.c ^ a.y;
        a.cL = a.cK & ~a.bT;
        a.cM = a.bF & ~a.cK;
        a.cM = a.y ^ a.cM;
        a.ak = a.cM ^ a.ak;
        a.ak = a.O | a.ak;
        a.ak = a.bm ^ a.ak;
        a.ao = a.cK ^ a.ao;
        a.cL = a.ao ^ a.cL;
        a.cL = a.cL & ~a.O;
        a.ao = a.bx & ~a.c;
        a.ao = a.af ^ a.ao;
        a.ao = a.bb & a.ao;
        a.ao = a.z ^ a.ao;
        a.ax = a.ao ^ a.ax;
        a.ax = a.I | a.ax;
        a.af &= ~a.c;
        a.az = a.af ^ a.az;
        a.at = a.c | a.at;
        a.at = a.bF ^ a.at;
        a.ao = a.at | a.bb;
        a.ao = a.z ^ a.ao;
        a.cJ = a.ao ^ a.cJ;
        a.ax = a.cJ ^ a.ax;
        a.T = a.ax ^ a.T;
        a.bP = a.at ^ a.bP;
        a.bx = a.bx & ~a.c;
        a.bx = a.bF ^ a.bx;
        a.co = a.bx ^ a.co;
        a.bx = a.bx & ~a.bb;
        a.bx = a.aX ^ a.bx;
        a.bR = a.bx ^ a.bR;
        a.bR |= a.I;
        a.bx = a.c & a.y;
        a.aX = a.bT | a.bx;
        a.aX = a.t ^ a.aX;
        a.aX |= a.O;
        a.bq = a.bx ^ a.bq;
        a.t = a.bF & a.bx;
        a.at = a.O | a.t;
        a.aX = a.t ^ a.aX;
        a.t = a.bF & ~a.bx;
        a.t = a.c ^ a.t;
        a.t &= ~a.bT;
        a.t = a.bq ^ a.t;
        a.bq = a.bF & ~a.bx;
        a.bq = a.bT | a.bq;
        a.bq = a.cK ^ a.bq;
        a.at = a.bq ^ a.at;
        a.cq = a.bx ^ a.cq;
        a.bq = a.bF & ~a.bx;
        a.bq = a.y ^ a.bq;
        a.cH = a.bq ^ a.cH;
        a.cH &= ~a.O;
        a.cH = a.cI ^ a.cH;
        a.bx = a.y & ~a.bx;
        a.bx = a.bF & ~a.bx;
        a.bx = a.ct ^ a.bx;
        a.bx = a.bT & ~a.bx;
        a.ct = a.bF & a.c;
        a.ct = a.c ^ a.ct;
        a.ct &= ~a.bT;
        a.ct = a.cq ^ a.ct;
        a.cq = a.bF & ~a.c;
        a.cq = a.bF ^ a.cq;
        a.y = a.cq & ~a.bb;
        a.y = a.bS ^ a.y;
        a.y = a.k & ~a.y;
        a.y = a.cG ^ a.y;
        a.bR = a.y ^ a.bR;
        a.bR ^= a.N;
        a.cq = a.bb & a.cq;
        a.cq = a.bA ^ a.cq;
        a.cq &= a.k;
        a.cq = a.co ^ a.cq;
        a.cq &= ~a.I;
        a.cq = a.ba ^ a.cq;
        a.ae ^= a.cq;
        // Together with the XOR above, this leaves ae as the bitwise XNOR of its old value and cq.
        // For example, a lane with ae=1 and cq=0 gives 1 after the XOR and 0 after the NOT.
        a.ae = ~a.ae;
        a.bo = a.bo & ~a.c;
        a.bo = a.A ^ a.bo;
        a.bY = a.bo ^ a.bY;
        a.bY = a.k & ~a.bY;
        a.bY = a.bP ^ a.bY;
        a.bP = a.bF & a.c;
        a.bP = a.cK ^ a.bP;
        a.bx = a.bP ^ a.bx;
        a.cn = a.bx ^ a.cn;
        a.aZ = a.bP ^ a.aZ;
        a.aZ = a.aZ & ~a.O;
        a.aZ = a.ct ^ a.aZ;
        a.bT = a.bP & ~a.bT;
        a.bT = a.cM ^ a.bT;
        a.bT = a.O | a.bT;
        a.bT = a.t ^ a.bT;
        a.c = a.bJ ^ a.c;
        a.c = a.bb & ~a.c;
        a.c = a.af ^ a.c;
        a.c = a.k & a.c;
        a.c = a.az ^ a.c;
        a.c |= a.I;
        a.c = a.bY ^ a.c;
        // bE is XOR-updated with the c built just above, which has been reused from the
        // XOR-updated c. bE's old value was read earlier as a mask in the j block.
        a.bE = a.c ^ a.bE;
        a.bG = a.aj & ~a.bG;
        a.aD = a.aj & ~a.aD;
        a.aD = a.h ^ a.aD;
        a.aD = a.F | a.aD;
        a.aD = a.aU ^ a.aD;
        a.aD = a.x & ~a.aD;
        a.aU = a.aj & ~a.h;
        a.c = a.aU & ~a.p;
        a.c = a.aj ^ a.c;
        a.n = a.c ^ a.n;
        a.n = a.x & ~a.n;
        a.aU = a.p | a.aU;
        a.b = a.aj & a.b;
        a.b = a.N ^ a.b;
        a.b &= a.p;
        a.N = a.aj & ~a.bZ;
        a.N = a.h ^ a.N;
        a.N = a.p | a.N;
        a.N = a.aQ ^ a.N;
        a.N = a.F | a.N;
        a.N = a.aq ^ a.N;
        a.aD = a.N ^ a.aD;
        a.Y = a.aD ^ a.Y;
        // aD is reused as the complement of the freshly XOR-updated Y.
        a.aD = ~a.Y;
        a.bZ ^= a.aj;
        a.aU = a.bZ ^ a.aU;
        a.bg = a.aj & ~a.bg;
        a.bg = a.aA ^ a.bg;
        // w is XOR-updated with bg. The new w then masks the values from the bC block to produce
        // ad, D, bi and Z.
        a.w = a.bg ^ a.w;
        a.cF = a.w & ~a.cF;
        a.cF = a.bM ^ a.cF;
        a.aM = a.w & ~a.aM;
        a.aM = a.aO ^ a.aM;
        a.aM &= a.E;
        a.W = a.w & a.W;
        a.W = a.bw ^ a.W;
        a.aM = a.W ^ a.aM;
        a.ad = a.aM ^ a.ad;
        // ad ends as the XNOR of its old value and aM, following the same XOR-then-NOT pattern
        // used for ae.
        a.ad = ~a.ad;
        a.bv = a.w & a.bv;
        a.bv = a.bp ^ a.bv;
        a.aH = a.w & a.aH;
        a.aH = a.R ^ a.aH;
        a.aH = a.E & ~a.aH;
        a.aH = a.cF ^ a.aH;
        a.D = a.aH ^ a.D;
        a.ch = a.w & ~a.ch;
        a.ch = a.cy ^ a.ch;
        a.aw = a.w & ~a.aw;
        a.aw = a.ai ^ a.aw;
        a.aw &= a.E;
        a.aw = a.ch ^ a.aw;
        a.bi = a.aw ^ a.bi;
        a.bI = a.w & a.bI;
        a.bI = a.bB ^ a.bI;
        a.bI = a.E & ~a.bI;
        a.bI = a.bv ^ a.bI;
        a.Z = a.bI ^ a.Z;
        a.Z = ~a.Z;
        a.aY = a.aj & a.aY;
        a.aY = a.B ^ a.aY;
        // e is XOR-updated with aY. The new e masks the values from the A block to produce h, cf,
        // V and v.
        a.e = a.aY ^ a.e;
        a.ca = a.e & ~a.ca;
        a.ca = a.au ^ a.ca;
        a.r = a.e & a.r;
        a.r = a.Q ^ a.r;
        a.r = a.Y | a.r;
        a.bk = a.e & ~a.bk;
        a.bk = a.bQ ^ a.bk;
        a.bk &= ~a.Y;
        a.bO = a.e & ~a.bO;
        a.bO = a.cv ^ a.bO;
        a.r = a.bO ^ a.r;
        a.h = a.r ^ a.h;
        a.h = ~a.h;
        a.aV = a.e & ~a.aV;
        a.aV = a.H ^ a.aV;
        a.bL = a.e & a.bL;
        a.bL = a.cj ^ a.bL;
        a.bL = a.Y | a.bL;
        a.bL = a.ca ^ a.bL;
        a.cf = a.bL ^ a.cf;
        a.cf = ~a.cf;
        a.cz = a.e & ~a.cz;
        a.cz = a.a ^ a.cz;
        a.bk = a.cz ^ a.bk;
        a.V = a.bk ^ a.V;
        a.cB = a.e & a.cB;
        a.cB = a.ck ^ a.cB;
        a.cB = a.Y | a.cB;
        a.cB = a.aV ^ a.cB;
        a.v = a.cB ^ a.v;
        a.cB = a.aj & ~a.aW;
        a.cB = a.aW ^ a.cB;
        a.cu = a.cB ^ a.cu;
        a.cu &= ~a.F;
        a.cu = a.av ^ a.cu;
        a.cu = a.x & ~a.cu;
        a.b = a.cB ^ a.b;
        a.b = a.F | a.b;
        a.b = a.bj ^ a.b;
        a.cu = a.b ^ a.cu;
        // This is ac's only update; earlier it was read as a mask in the first stage and when
        // forming aQ. The block after it derives about thirty values from ac together with S, E,
        // ay, s, bf and cx.
        a.ac = a.cu ^ a.ac;
        a.cu = a.S ^ a.ac;
        a.b = a.ac | a.s;
        a.b = a.ag ^ a.b;
        a.b = a.cx | a.b;
        a.bj = a.ac | a.E;
        a.bj = a.ag ^ a.bj;
        a.M = a.bj ^ a.M;
        a.bj = a.ay & ~a.ac;
        a.cr = a.bj ^ a.cr;
        a.cr = a.ci | a.cr;
        a.av = a.ac | a.ay;
        a.av = a.E ^ a.av;
        a.aW = a.ag & ~a.ac;
        a.s = a.ac | a.s;
        a.s = a.S ^ a.s;
        a.aV = a.cx | a.s;
        a.cb = a.s ^ a.cb;
        a.cb = a.ci | a.cb;
        // Y's XOR-updated value is overwritten here. All its reads, through r, bk, bL and cB, had
        // to happen above, and aD still holds its complement.
        a.Y = a.bX & ~a.ac;
        a.Y = a.Y & ~a.cx;
        a.Y = a.ci | a.Y;
        a.ck = a.ac | a.E;
        a.ck = a.aS ^ a.ck;
        a.aS = a.ay & ~a.ac;
        a.aS = a.ay ^ a.aS;
        a.aS = a.cx | a.aS;
        a.bk = a.E & ~a.ac;
        a.aS = a.bk ^ a.aS;
        a.bk = a.ac | a.E;
        a.bk = a.E ^ a.bk;
        a.bk = a.bk & ~a.cx;
        a.bk = a.aW ^ a.bk;
        a.aW = a.bf & ~a.ac;
        a.aW = a.bf ^ a.aW;
        a.cz = a.cx | a.aW;
        a.cz = a.cu ^ a.cz;
        a.cu = a.S & ~a.ac;
        a.cu = a.E ^ a.cu;
        a.b = a.cu ^ a.b;
        a.Y = a.b ^ a.Y;
        a.cu = a.cx & a.cu;
        a.cu = a.bj ^ a.cu;
        a.cb = a.cu ^ a.cb;
        a.cb = a.cb & ~a.X;
        a.S = a.ac | a.S;
        a.S = a.ay ^ a.S;
        a.aV = a.S ^ a.aV;
        a.S = a.ac | a.ay;
        a.S = a.S & ~a.cx;
        a.S = a.s ^ a.S;
        a.S = a.ci | a.S;
        a.S = a.bk ^ a.S;
        a.cb = a.S ^ a.cb;
        a.cb ^= a.aj;
        a.cb = ~a.cb;
        // S is reused as the complement of the new ac. It must not be overwritten before the reads
        // of S above.
        a.S = ~a.ac;
        a.bk = a.ay & ~a.ac;
        a.bk = a.bX ^ a.bk;
        a.bX = a.cx | a.bk;
        a.bX = a.aW ^ a.bX;
        a.bX = a.bX & ~a.ci;
        a.bX = a.M ^ a.bX;
        a.bk = a.bk & ~a.cx;
        a.bk = a.ck ^ a.bk;
        a.bk = a.bk & ~a.ci;
        a.bk = a.cz ^ a.bk;
        a.cz = a.bf & ~a.ac;
        a.cz = a.ag ^ a.cz;
        a.cg = a.cz ^ a.cg;
        a.cg = a.ci | a.cg;
        a.cg = a.aS ^ a.cg;
        a.cg = a.X | a.cg;
        a.cg = a.bX ^ a.cg;
        // This is j's second XOR update, taking cg, which was built from the ac block.
        a.j = a.cg ^ a.j;
        a.cx = a.cz & ~a.cx;
        a.cx = a.av ^ a.cx;
        a.cr = a.cx ^ a.cr;
        a.cr = a.cr & ~a.X;
        a.cr = a.bk ^ a.cr;
        // This is br's second XOR update, taking cr. Statements before this point all saw the br
        // from the earlier update.
        a.br = a.cr ^ a.br;
        a.ay = a.ac | a.ay;
        a.ay = a.bf ^ a.ay;
        a.bt = a.ay ^ a.bt;
        a.bt &= ~a.ci;
        a.bt = a.aV ^ a.bt;
        a.bt = a.X | a.bt;
        a.bt = a.Y ^ a.bt;
        a.bz = a.bt ^ a.bz;
        // bz is XOR-updated a second time, now with bt, and then complemented. Its net change in
        // this pass is the XNOR of the earlier-updated bz and bt.
        a.bz = ~a.bz;
        a.cB = a.p | a.cB;
        a.cB = a.cB & ~a.F;
        a.cB = a.aU ^ a.cB;
        a.n = a.cB ^ a.n;
        // G is XOR-updated with n. The new G is then combined with the values from the cd block to
        // update L, aL, aF, bH, P, ap, aG and aX.
        a.G = a.n ^ a.G;
        a.cL = a.G | a.cL;
        a.cL = a.bT ^ a.cL;
        a.L = a.cL ^ a.L;
        a.bH = a.G & ~a.bH;
        a.bH = a.g ^ a.bH;
        a.bH = a.ci & ~a.bH;
        a.bW = a.G & a.bW;
        a.bW = a.aB ^ a.bW;
        a.bW &= ~a.ci;
        a.cd = a.G & a.cd;
        a.cd |= a.ci;
        a.aZ = a.aZ | a.G;
        a.aZ = a.cn ^ a.aZ;
        a.aL = a.aZ ^ a.aL;
        a.aI = a.G & ~a.aI;
        a.aI = a.d ^ a.aI;
        a.bW = a.aI ^ a.bW;
        a.aF = a.bW ^ a.aF;
        a.aF = ~a.aF;
        a.bH = a.aI ^ a.bH;
        a.bH ^= a.F;
        // bH ends as the complement of aI ^ bH ^ F. Its value as a temporary from the cd block is
        // consumed here.
        a.bH = ~a.bH;
        a.ah = a.G & a.ah;
        a.ah = a.cD ^ a.ah;
        a.cd = a.ah ^ a.cd;
        a.P = a.cd ^ a.P;
        a.ak = a.ak & ~a.G;
        a.ak = a.cH ^ a.ak;
        a.ap = a.ak ^ a.ap;
        a.q = a.G & ~a.q;
        a.q = a.by ^ a.q;
        a.ci = a.q & ~a.ci;
        a.bV = a.G & ~a.bV;
        a.bV = a.aC ^ a.bV;
        a.ci = a.bV ^ a.ci;
        a.aG = a.ci ^ a.aG;
        a.aX = a.aX & ~a.G;
        a.aX = a.at ^ a.aX;
        a.aX = a.aX ^ a.p;
        a.aX = ~a.aX;
        a.cp = a.aj & a.cp;
        a.cp = a.cE ^ a.cp;
        a.cE = a.cp & ~a.p;
        a.cE = a.bG ^ a.cE;
        a.F = a.cE & ~a.F;
        a.cp = a.p | a.cp;
        a.cp = a.U ^ a.cp;
        a.F = a.cp ^ a.F;
        a.aN = a.F ^ a.aN;
        // bK is XOR-updated with aN. The final block builds its values from bK together with u, m,
        // aP, be, bs, cc and e.
        a.bK = a.aN ^ a.bK;
        a.aN = a.be & ~a.bK;
        a.aR &= ~a.bK;
        a.aR = a.u ^ a.aR;
        a.aR &= a.bs;
        a.F = a.aP & a.bK;
        a.cp = a.F & ~a.bs;
        a.cp = a.be & a.cp;
        a.cp = a.bC & ~a.cp;
        a.U = a.C & ~a.bK;
        a.U = a.u ^ a.U;
        a.p = a.bs | a.bK;
        a.cE = a.p & ~a.be;
        a.p |= a.be;
        a.bG = a.u & ~a.bK;
        a.bG = a.ar ^ a.bG;
        a.bG = a.bs & ~a.bG;
        a.aj = a.m & ~a.bK;
        a.aj = a.u ^ a.aj;
        a.aj = a.bs | a.aj;
        a.aj = a.cc ^ a.aj;
        a.aj = a.e & ~a.aj;
        a.at = a.bK | a.u;
        a.at = a.cc ^ a.at;
        a.ci = a.at & ~a.bs;
        a.ci = a.U ^ a.ci;
        a.aR = a.at ^ a.aR;
        a.aj = a.aR ^ a.aj;
        a.aR = a.aP & ~a.bK;
        a.at = a.aR & ~a.bs;
        a.at = a.F ^ a.at;
        a.aN = a.at ^ a.aN;
        a.at = a.be & a.aR;
        a.U = a.aR & ~a.bs;
        a.cC = a.U ^ a.cC;
        a.cC = a.bC & a.cC;
        a.cC = a.cE ^ a.cC;
        a.cC = a.cC & ~a.am;
        a.aR ^= a.bs;
        // aR ends as (aP & ~bK) ^ bs ^ be. For example, a lane with aP=1, bK=0, bs=1 and be=0
        // gives 1, then 0, then 0.
        a.aR ^= a.be;
        a.cE = a.bK | a.cc;
        a.cE = a.u ^ a.cE;
        a.U = a.bK | a.u;
        a.U = a.K ^ a.U;
        a.U &= ~a.bs;
        a.bV = a.bK | a.m;
        a.bV = a.u ^ a.bV;
        a.bV = a.bs & ~a.bV;
        a.bV = a.cc ^ a.bV;
        a.bV = a.e & a.bV;
        a.aC = a.bK & ~a.bs;
        a.aC = a.F ^ a.aC;
        a.K &= ~a.bK;
        a.K = a.bs | a.K;
        a.K = a.cE ^ a.K;
        a.bV = a.K ^ a.bV;
        a.cc = a.bK | a.cc;
        a.cc = a.m ^ a.cc;
        a.U = a.cc ^ a.U;
        a.U = a.e & a.U;
        a.U = a.ci ^ a.U;
        // ci must read U before U is replaced by bu | U on the following lines. With bu=1, U=0 and
        // aj=1, the lane gives ci=1 and a new U of 0.
        a.ci = a.U & a.bu;
        a.ci = a.aj ^ a.ci;
        a.l = a.ci ^ a.l;
        a.U = a.bu | a.U;
        a.U = a.aj ^ a.U;
        // aT is XOR-updated with the final U. aT was read earlier as a mask in the br block.
        a.aT = a.U ^ a.aT;
        a.bG = a.cc ^ a.bG;
        a.bG = a.e & ~a.bG;
        // The method ends by leaving cc = bs | bK and U = ~bK in the owner. These overwrite the
        // temporaries above and are what the next reader of cc and U sees.
        a.cc = a.bs | a.bK;
        a.U = ~a.bK;
  }
}
