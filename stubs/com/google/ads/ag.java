/*
 * Stand-in for the ad SDK's round state class: the int words that the round classes in
 * com.google.ads read and write, and the round interface they implement. Not the SDK itself.
 */
package com.google.ads;

public class ag {
  public int a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p;
  public int q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F;
  public int G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V;
  public int W, X, Y, Z, aA, aB, aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL;
  public int aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab;
  public int ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar;
  public int as, at, au, av, aw, ax, ay, az, bA, bB, bC, bD, bE, bF, bG, bH;
  public int bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX;
  public int bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn;
  public int bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, cA, cB, cC, cD;
  public int cE, cF, cG, cH, cI, cJ, cK, cL, cM, ca, cb, cc, cd, ce, cf, cg;
  public int ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw;
  public int cx, cy, cz;

  /** One round over an ag's words; the two byte arrays are not read by the rounds. */
  public interface a {
    void a(byte[] input, byte[] output);
  }
}
