/*
 * Defines a fixed table of int identifiers, split by category into nested holder classes under an
 * outer class that is never instantiated; nothing here computes or checks a value, and every
 * number is set when its holder class initializes. The int fields of each holder other than
 * StyleableIds sit in a numeric band that no other holder's fields enter. StyleableIds pairs int
 * arrays, whose large entries all fall inside the IdIds band, with small int fields that count off
 * positions in those arrays. All fields are public, static and not final, so readers fetch them at
 * run time and any reassignment or array write is seen by every reader.
 */
package expo.modules.av;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, and callers reach every
 * value through a nested holder. For example, ResourceIds.IdIds.a reads 2130968578 and
 * ResourceIds.StyleableIds.h1 yields a 127-entry array.
 */
public final class ResourceIds {
  /**
   * Private, so the outer class cannot be created from outside. Every nested holder repeats this
   * pattern with its own private constructor, and no code in the table calls any of them.
   */
  private ResourceIds() {}

  /**
   * Holds 31 values. a through D run from 2130771968 to 2130771997 with no gap, each one above the
   * last, and E alone breaks the run. These are the smallest of the large values in the whole
   * table. None of them occurs in any StyleableIds array, whose large entries start at 2130968578.
   */
  public static final class AttrIds {
    /**
     * Within the unbroken stretch from a to D, a field's value is 2130771968 plus its position
     * counted from 0. For instance z, the 26th field, is 2130771968 + 25 = 2130771993, and D, the
     * 30th, is 2130771968 + 29 = 2130771997.
     */
    public static int a = 2130771968;
    public static int b = 2130771969;
    public static int c = 2130771970;
    public static int d = 2130771971;
    public static int e = 2130771972;
    public static int f = 2130771973;
    public static int g = 2130771974;
    public static int h = 2130771975;
    public static int i = 2130771976;
    public static int j = 2130771977;
    public static int k = 2130771978;
    public static int l = 2130771979;
    public static int m = 2130771980;
    public static int n = 2130771981;
    public static int o = 2130771982;
    public static int p = 2130771983;
    public static int q = 2130771984;
    public static int r = 2130771985;
    public static int s = 2130771986;
    public static int t = 2130771987;
    public static int u = 2130771988;
    public static int v = 2130771989;
    public static int w = 2130771990;
    public static int x = 2130771991;
    public static int y = 2130771992;
    public static int z = 2130771993;
    public static int A = 2130771994;
    public static int B = 2130771995;
    public static int C = 2130771996;
    public static int D = 2130771997;
    /**
     * E is 2130772002, five above D, so no field anywhere in the table holds 2130771998 through
     * 2130772001. Keeping this holder ascending means a new value goes either into that gap or
     * above E.
     */
    public static int E = 2130772002;

    private AttrIds() {}
  }

  /**
   * Six consecutive values, 2130837507 through 2130837512, declared a to f in rising order. They
   * lie above every AttrIds value and below the LayoutIds value, and none of them recurs anywhere
   * else.
   */
  public static final class DrawableIds {
    public static int a = 2130837507;
    public static int b = 2130837508;
    public static int c = 2130837509;
    public static int d = 2130837510;
    public static int e = 2130837511;
    public static int f = 2130837512;

    private DrawableIds() {}
  }

  /**
   * Holds one value, 2130903043, which lies between the DrawableIds and IdIds bands and recurs
   * nowhere else in the table.
   */
  public static final class LayoutIds {
    public static int a = 2130903043;

    private LayoutIds() {}
  }

  /**
   * Holds 375 values that rise strictly with each declaration, from 2130968578 at a to 2130970297
   * at k6. Names run a to z, A to Z, then a0 to Z0, a1 to Z1 and so on up to k6. This is the only
   * holder whose values reappear in StyleableIds arrays: every large array entry lies within this
   * band, though not every entry matches a field here.
   */
  public static final class IdIds {
    /**
     * a through m, 2130968578 to 2130968590, appear in the same order as the third through
     * fifteenth entries of StyleableIds.h1, right after its two small leading values. The opening
     * stretch a through H, 34 fields, runs without a gap, so here too a field's value is a's value
     * plus its position counted from 0.
     */
    public static int a = 2130968578;
    public static int b = 2130968579;
    public static int c = 2130968580;
    public static int d = 2130968581;
    public static int e = 2130968582;
    public static int f = 2130968583;
    public static int g = 2130968584;
    public static int h = 2130968585;
    public static int i = 2130968586;
    public static int j = 2130968587;
    public static int k = 2130968588;
    public static int l = 2130968589;
    public static int m = 2130968590;
    /**
     * n, 2130968591, is the one value from a through G that StyleableIds.h1 leaves out: h1 jumps
     * from 2130968590 straight to 2130968592. It does occur in StyleableIds.A6, as its fourteenth
     * entry, and H, which h1 also skips, comes right after it there.
     */
    public static int n = 2130968591;
    public static int o = 2130968592;
    public static int p = 2130968593;
    public static int q = 2130968594;
    public static int r = 2130968595;
    public static int s = 2130968596;
    public static int t = 2130968597;
    public static int u = 2130968598;
    public static int v = 2130968599;
    public static int w = 2130968600;
    public static int x = 2130968601;
    public static int y = 2130968602;
    public static int z = 2130968603;
    public static int A = 2130968604;
    public static int B = 2130968605;
    public static int C = 2130968606;
    public static int D = 2130968607;
    public static int E = 2130968608;
    public static int F = 2130968609;
    public static int G = 2130968610;
    public static int H = 2130968611;
    public static int I = 2130968613;
    public static int J = 2130968616;
    public static int K = 2130968618;
    public static int L = 2130968619;
    public static int M = 2130968620;
    public static int N = 2130968621;
    public static int O = 2130968622;
    public static int P = 2130968629;
    public static int Q = 2130968630;
    public static int R = 2130968631;
    public static int S = 2130968632;
    public static int T = 2130968636;
    public static int U = 2130968637;
    public static int V = 2130968638;
    /**
     * W, 2130968647, is one of the entries that StyleableIds.fa and Ga carry but i7 and G7 do not.
     * It is the third entry of both fa and Ga, right after the two values 2130968621 and
     * 2130968622 that open all four of those arrays.
     */
    public static int W = 2130968647;
    /**
     * X and Y, 2130968651 and 2130968652, open StyleableIds.y4. All eight entries of y4 match
     * fields here, in this order: X, Y, r0, S0, C1, l2, K4 and r5.
     */
    public static int X = 2130968651;
    public static int Y = 2130968652;
    public static int Z = 2130968656;
    public static int a0 = 2130968658;
    public static int b0 = 2130968659;
    public static int c0 = 2130968660;
    public static int d0 = 2130968661;
    public static int e0 = 2130968662;
    /**
     * f0, 2130968664, is the third entry of StyleableIds.G7 and the fourth of Ga; the extra W that
     * Ga carries ahead of it accounts for the shift by one position.
     */
    public static int f0 = 2130968664;
    public static int g0 = 2130968665;
    public static int h0 = 2130968666;
    public static int i0 = 2130968667;
    public static int j0 = 2130968668;
    public static int k0 = 2130968669;
    /**
     * l0, 2130968671, opens both StyleableIds.a and J, and n0 follows it in each. a then continues
     * with o0, while J goes on to P0, 2130968838, which no other array contains.
     */
    public static int l0 = 2130968671;
    public static int m0 = 2130968673;
    public static int n0 = 2130968679;
    public static int o0 = 2130968680;
    /**
     * p0 and q0, 2130968681 and 2130968682, are the last two entries of StyleableIds.Ic, after one
     * small value. p0 also sits in StyleableIds.H8.
     */
    public static int p0 = 2130968681;
    public static int q0 = 2130968682;
    public static int r0 = 2130968700;
    public static int s0 = 2130968701;
    public static int t0 = 2130968702;
    public static int u0 = 2130968722;
    public static int v0 = 2130968741;
    public static int w0 = 2130968742;
    public static int x0 = 2130968743;
    public static int y0 = 2130968744;
    public static int z0 = 2130968745;
    public static int A0 = 2130968746;
    public static int B0 = 2130968747;
    public static int C0 = 2130968748;
    public static int D0 = 2130968750;
    public static int E0 = 2130968753;
    public static int F0 = 2130968755;
    public static int G0 = 2130968756;
    public static int H0 = 2130968757;
    public static int I0 = 2130968758;
    public static int J0 = 2130968781;
    public static int K0 = 2130968782;
    public static int L0 = 2130968783;
    public static int M0 = 2130968784;
    public static int N0 = 2130968795;
    public static int O0 = 2130968831;
    /**
     * P0, 2130968838, appears in exactly one array, StyleableIds.J, as its third entry. Its
     * neighbours Q0 and R0 appear instead in StyleableIds.Xb.
     */
    public static int P0 = 2130968838;
    public static int Q0 = 2130968839;
    public static int R0 = 2130968840;
    public static int S0 = 2130968850;
    public static int T0 = 2130968851;
    public static int U0 = 2130968852;
    public static int V0 = 2130968853;
    public static int W0 = 2130968855;
    public static int X0 = 2130968856;
    public static int Y0 = 2130968857;
    public static int Z0 = 2130968858;
    public static int a1 = 2130968883;
    public static int b1 = 2130968885;
    public static int c1 = 2130968907;
    public static int d1 = 2130968912;
    public static int e1 = 2130968922;
    public static int f1 = 2130968923;
    public static int g1 = 2130968924;
    public static int h1 = 2130968925;
    public static int i1 = 2130968926;
    public static int j1 = 2130968927;
    public static int k1 = 2130968928;
    public static int l1 = 2130968938;
    public static int m1 = 2130968939;
    public static int n1 = 2130968971;
    public static int o1 = 2130968981;
    public static int p1 = 2130968985;
    public static int q1 = 2130968990;
    public static int r1 = 2130968995;
    public static int s1 = 2130968996;
    public static int t1 = 2130968999;
    public static int u1 = 2130969000;
    public static int v1 = 2130969002;
    public static int w1 = 2130969005;
    public static int x1 = 2130969007;
    public static int y1 = 2130969012;
    public static int z1 = 2130969013;
    public static int A1 = 2130969014;
    public static int B1 = 2130969015;
    public static int C1 = 2130969016;
    public static int D1 = 2130969017;
    public static int E1 = 2130969018;
    public static int F1 = 2130969019;
    public static int G1 = 2130969020;
    public static int H1 = 2130969021;
    public static int I1 = 2130969025;
    public static int J1 = 2130969026;
    public static int K1 = 2130969030;
    public static int L1 = 2130969031;
    public static int M1 = 2130969033;
    public static int N1 = 2130969034;
    public static int O1 = 2130969038;
    public static int P1 = 2130969065;
    public static int Q1 = 2130969093;
    public static int R1 = 2130969094;
    public static int S1 = 2130969095;
    public static int T1 = 2130969096;
    public static int U1 = 2130969097;
    public static int V1 = 2130969098;
    public static int W1 = 2130969099;
    public static int X1 = 2130969100;
    public static int Y1 = 2130969104;
    public static int Z1 = 2130969139;
    public static int a2 = 2130969140;
    public static int b2 = 2130969141;
    public static int c2 = 2130969142;
    public static int d2 = 2130969143;
    public static int e2 = 2130969144;
    public static int f2 = 2130969145;
    public static int g2 = 2130969146;
    public static int h2 = 2130969147;
    public static int i2 = 2130969148;
    public static int j2 = 2130969149;
    public static int k2 = 2130969150;
    public static int l2 = 2130969157;
    public static int m2 = 2130969159;
    public static int n2 = 2130969164;
    public static int o2 = 2130969172;
    public static int p2 = 2130969174;
    public static int q2 = 2130969176;
    public static int r2 = 2130969181;
    public static int s2 = 2130969182;
    public static int t2 = 2130969186;
    public static int u2 = 2130969193;
    public static int v2 = 2130969194;
    public static int w2 = 2130969195;
    public static int x2 = 2130969200;
    public static int y2 = 2130969207;
    public static int z2 = 2130969213;
    public static int A2 = 2130969216;
    public static int B2 = 2130969217;
    public static int C2 = 2130969232;
    public static int D2 = 2130969252;
    public static int E2 = 2130969257;
    public static int F2 = 2130969262;
    public static int G2 = 2130969264;
    public static int H2 = 2130969267;
    public static int I2 = 2130969341;
    public static int J2 = 2130969344;
    public static int K2 = 2130969345;
    public static int L2 = 2130969346;
    public static int M2 = 2130969347;
    public static int N2 = 2130969348;
    public static int O2 = 2130969349;
    public static int P2 = 2130969350;
    public static int Q2 = 2130969351;
    public static int R2 = 2130969352;
    public static int S2 = 2130969353;
    public static int T2 = 2130969354;
    public static int U2 = 2130969355;
    public static int V2 = 2130969356;
    public static int W2 = 2130969357;
    public static int X2 = 2130969358;
    public static int Y2 = 2130969359;
    public static int Z2 = 2130969361;
    public static int a3 = 2130969556;
    public static int b3 = 2130969566;
    public static int c3 = 2130969567;
    public static int d3 = 2130969641;
    public static int e3 = 2130969642;
    public static int f3 = 2130969643;
    public static int g3 = 2130969645;
    public static int h3 = 2130969650;
    public static int i3 = 2130969653;
    public static int j3 = 2130969753;
    public static int k3 = 2130969755;
    public static int l3 = 2130969756;
    public static int m3 = 2130969758;
    public static int n3 = 2130969761;
    public static int o3 = 2130969763;
    public static int p3 = 2130969765;
    public static int q3 = 2130969766;
    public static int r3 = 2130969767;
    public static int s3 = 2130969783;
    public static int t3 = 2130969784;
    public static int u3 = 2130969829;
    public static int v3 = 2130969830;
    public static int w3 = 2130969831;
    public static int x3 = 2130969834;
    public static int y3 = 2130969835;
    public static int z3 = 2130969836;
    public static int A3 = 2130969851;
    public static int B3 = 2130969852;
    public static int C3 = 2130969855;
    public static int D3 = 2130969856;
    public static int E3 = 2130969857;
    public static int F3 = 2130969858;
    public static int G3 = 2130969859;
    public static int H3 = 2130969863;
    public static int I3 = 2130969864;
    public static int J3 = 2130969865;
    public static int K3 = 2130969866;
    public static int L3 = 2130969868;
    public static int M3 = 2130969869;
    public static int N3 = 2130969870;
    public static int O3 = 2130969875;
    public static int P3 = 2130969881;
    public static int Q3 = 2130969882;
    public static int R3 = 2130969883;
    public static int S3 = 2130969884;
    public static int T3 = 2130969885;
    public static int U3 = 2130969889;
    public static int V3 = 2130969890;
    public static int W3 = 2130969891;
    public static int X3 = 2130969892;
    public static int Y3 = 2130969893;
    public static int Z3 = 2130969895;
    public static int a4 = 2130969896;
    public static int b4 = 2130969897;
    public static int c4 = 2130969898;
    public static int d4 = 2130969899;
    public static int e4 = 2130969900;
    public static int f4 = 2130969901;
    public static int g4 = 2130969902;
    public static int h4 = 2130969903;
    public static int i4 = 2130969915;
    public static int j4 = 2130969916;
    public static int k4 = 2130969917;
    public static int l4 = 2130969918;
    public static int m4 = 2130969919;
    public static int n4 = 2130969920;
    public static int o4 = 2130969921;
    public static int p4 = 2130969923;
    public static int q4 = 2130969928;
    public static int r4 = 2130969930;
    public static int s4 = 2130969931;
    public static int t4 = 2130969967;
    public static int u4 = 2130969971;
    public static int v4 = 2130969973;
    public static int w4 = 2130969977;
    public static int x4 = 2130969978;
    public static int y4 = 2130969979;
    public static int z4 = 2130969980;
    public static int A4 = 2130969981;
    public static int B4 = 2130969982;
    public static int C4 = 2130969983;
    public static int D4 = 2130969984;
    public static int E4 = 2130969985;
    public static int F4 = 2130969986;
    public static int G4 = 2130969987;
    public static int H4 = 2130969989;
    public static int I4 = 2130969996;
    public static int J4 = 2130970005;
    public static int K4 = 2130970006;
    public static int L4 = 2130970007;
    public static int M4 = 2130970008;
    public static int N4 = 2130970016;
    public static int O4 = 2130970022;
    public static int P4 = 2130970023;
    public static int Q4 = 2130970032;
    public static int R4 = 2130970047;
    public static int S4 = 2130970052;
    public static int T4 = 2130970053;
    public static int U4 = 2130970055;
    public static int V4 = 2130970056;
    public static int W4 = 2130970057;
    public static int X4 = 2130970061;
    public static int Y4 = 2130970065;
    public static int Z4 = 2130970067;
    public static int a5 = 2130970068;
    public static int b5 = 2130970069;
    public static int c5 = 2130970072;
    public static int d5 = 2130970073;
    public static int e5 = 2130970110;
    public static int f5 = 2130970133;
    public static int g5 = 2130970135;
    public static int h5 = 2130970136;
    public static int i5 = 2130970137;
    public static int j5 = 2130970139;
    public static int k5 = 2130970140;
    public static int l5 = 2130970141;
    public static int m5 = 2130970142;
    public static int n5 = 2130970153;
    public static int o5 = 2130970154;
    public static int p5 = 2130970165;
    public static int q5 = 2130970175;
    public static int r5 = 2130970176;
    public static int s5 = 2130970186;
    public static int t5 = 2130970187;
    public static int u5 = 2130970188;
    public static int v5 = 2130970192;
    public static int w5 = 2130970193;
    public static int x5 = 2130970194;
    public static int y5 = 2130970198;
    public static int z5 = 2130970199;
    public static int A5 = 2130970200;
    public static int B5 = 2130970202;
    public static int C5 = 2130970206;
    public static int D5 = 2130970207;
    public static int E5 = 2130970208;
    public static int F5 = 2130970209;
    public static int G5 = 2130970210;
    public static int H5 = 2130970211;
    public static int I5 = 2130970213;
    public static int J5 = 2130970214;
    public static int K5 = 2130970216;
    public static int L5 = 2130970219;
    public static int M5 = 2130970220;
    public static int N5 = 2130970222;
    public static int O5 = 2130970223;
    public static int P5 = 2130970225;
    public static int Q5 = 2130970230;
    public static int R5 = 2130970231;
    public static int S5 = 2130970241;
    public static int T5 = 2130970242;
    public static int U5 = 2130970252;
    public static int V5 = 2130970254;
    public static int W5 = 2130970267;
    public static int X5 = 2130970268;
    public static int Y5 = 2130970272;
    public static int Z5 = 2130970273;
    public static int a6 = 2130970279;
    public static int b6 = 2130970288;
    public static int c6 = 2130970289;
    public static int d6 = 2130970290;
    public static int e6 = 2130970291;
    public static int f6 = 2130970292;
    public static int g6 = 2130970293;
    public static int h6 = 2130970294;
    public static int i6 = 2130970295;
    public static int j6 = 2130970296;
    /**
     * k6, 2130970297, is the highest value in this holder and the last entry of StyleableIds.h1.
     * The final ten entries of h1 are b6 through k6 in declaration order, 2130970288 to
     * 2130970297.
     */
    public static int k6 = 2130970297;

    private IdIds() {}
  }

  /**
   * Two consecutive values, 2131034112 and 2131034113. No array uses them, and no other holder's
   * band overlaps them.
   */
  public static final class ColorIds {
    public static int a = 2131034112;
    public static int b = 2131034113;

    private ColorIds() {}
  }

  /**
   * Holds 102 values rising with each declaration. a through y run from 2131099648 to 2131099672
   * with no gap; past y the run breaks often, so a field's value cannot be worked out from its
   * position after that point.
   */
  public static final class StringIds {
    public static int a = 2131099648;
    public static int b = 2131099649;
    public static int c = 2131099650;
    public static int d = 2131099651;
    public static int e = 2131099652;
    public static int f = 2131099653;
    public static int g = 2131099654;
    public static int h = 2131099655;
    public static int i = 2131099656;
    public static int j = 2131099657;
    public static int k = 2131099658;
    public static int l = 2131099659;
    public static int m = 2131099660;
    public static int n = 2131099661;
    public static int o = 2131099662;
    public static int p = 2131099663;
    public static int q = 2131099664;
    public static int r = 2131099665;
    public static int s = 2131099666;
    public static int t = 2131099667;
    public static int u = 2131099668;
    public static int v = 2131099669;
    public static int w = 2131099670;
    public static int x = 2131099671;
    public static int y = 2131099672;
    /**
     * z is 2131099674, skipping 2131099673. This is the first break in the holder's run, so from z
     * onward a value is one more than the position rule would give.
     */
    public static int z = 2131099674;
    public static int A = 2131099675;
    public static int B = 2131099676;
    public static int C = 2131099677;
    public static int D = 2131099678;
    public static int E = 2131099679;
    public static int F = 2131099680;
    public static int G = 2131099681;
    public static int H = 2131099683;
    public static int I = 2131099684;
    public static int J = 2131099685;
    public static int K = 2131099686;
    public static int L = 2131099687;
    public static int M = 2131099688;
    public static int N = 2131099693;
    public static int O = 2131099694;
    public static int P = 2131099695;
    public static int Q = 2131099696;
    public static int R = 2131099703;
    public static int S = 2131099704;
    /**
     * T, 2131099755, sits 51 above S, so no field here holds 2131099705 through 2131099754. T
     * through k0 then form a fresh unbroken run apart from a single skip at 2131099771.
     */
    public static int T = 2131099755;
    public static int U = 2131099756;
    public static int V = 2131099757;
    public static int W = 2131099758;
    public static int X = 2131099759;
    public static int Y = 2131099760;
    public static int Z = 2131099761;
    public static int a0 = 2131099762;
    public static int b0 = 2131099763;
    public static int c0 = 2131099764;
    public static int d0 = 2131099765;
    public static int e0 = 2131099766;
    public static int f0 = 2131099767;
    public static int g0 = 2131099768;
    public static int h0 = 2131099769;
    public static int i0 = 2131099770;
    public static int j0 = 2131099772;
    public static int k0 = 2131099773;
    /**
     * l0, 2131100212, is 439 above k0, the biggest jump in this holder. Later breaks are smaller:
     * p0 to q0 is 75, w0 to x0 is 133, and z0 to A0 is 119.
     */
    public static int l0 = 2131100212;
    public static int m0 = 2131100213;
    public static int n0 = 2131100214;
    public static int o0 = 2131100216;
    public static int p0 = 2131100217;
    public static int q0 = 2131100292;
    public static int r0 = 2131100293;
    public static int s0 = 2131100294;
    public static int t0 = 2131100295;
    public static int u0 = 2131100296;
    public static int v0 = 2131100297;
    public static int w0 = 2131100298;
    public static int x0 = 2131100431;
    public static int y0 = 2131100432;
    public static int z0 = 2131100433;
    public static int A0 = 2131100552;
    public static int B0 = 2131100553;
    public static int C0 = 2131100554;
    public static int D0 = 2131100555;
    public static int E0 = 2131100556;
    public static int F0 = 2131100557;
    public static int G0 = 2131100558;
    public static int H0 = 2131100559;
    public static int I0 = 2131100560;
    public static int J0 = 2131100561;
    public static int K0 = 2131100562;
    public static int L0 = 2131100563;
    public static int M0 = 2131100564;
    public static int N0 = 2131100565;
    public static int O0 = 2131100566;
    public static int P0 = 2131100567;
    public static int Q0 = 2131100568;
    public static int R0 = 2131100569;
    public static int S0 = 2131100570;
    public static int T0 = 2131100571;
    public static int U0 = 2131100574;
    public static int V0 = 2131100575;
    public static int W0 = 2131100595;
    public static int X0 = 2131100596;

    private StringIds() {}
  }

  /**
   * Holds 162 values rising with each declaration. a through C0, 81 fields, run from 2131165184 to
   * 2131165264 without a gap, so within that run a field's value is 2131165184 plus its position
   * counted from 0. C0, the 81st field, works out to 2131165184 + 80 = 2131165264.
   */
  public static final class DimenIds {
    public static int a = 2131165184;
    public static int b = 2131165185;
    public static int c = 2131165186;
    public static int d = 2131165187;
    public static int e = 2131165188;
    public static int f = 2131165189;
    public static int g = 2131165190;
    public static int h = 2131165191;
    public static int i = 2131165192;
    public static int j = 2131165193;
    public static int k = 2131165194;
    public static int l = 2131165195;
    public static int m = 2131165196;
    public static int n = 2131165197;
    public static int o = 2131165198;
    public static int p = 2131165199;
    public static int q = 2131165200;
    public static int r = 2131165201;
    public static int s = 2131165202;
    public static int t = 2131165203;
    public static int u = 2131165204;
    public static int v = 2131165205;
    public static int w = 2131165206;
    public static int x = 2131165207;
    public static int y = 2131165208;
    public static int z = 2131165209;
    public static int A = 2131165210;
    public static int B = 2131165211;
    public static int C = 2131165212;
    public static int D = 2131165213;
    public static int E = 2131165214;
    public static int F = 2131165215;
    public static int G = 2131165216;
    public static int H = 2131165217;
    public static int I = 2131165218;
    public static int J = 2131165219;
    public static int K = 2131165220;
    public static int L = 2131165221;
    public static int M = 2131165222;
    public static int N = 2131165223;
    public static int O = 2131165224;
    public static int P = 2131165225;
    public static int Q = 2131165226;
    public static int R = 2131165227;
    public static int S = 2131165228;
    public static int T = 2131165229;
    public static int U = 2131165230;
    public static int V = 2131165231;
    public static int W = 2131165232;
    public static int X = 2131165233;
    public static int Y = 2131165234;
    public static int Z = 2131165235;
    public static int a0 = 2131165236;
    public static int b0 = 2131165237;
    public static int c0 = 2131165238;
    public static int d0 = 2131165239;
    public static int e0 = 2131165240;
    public static int f0 = 2131165241;
    public static int g0 = 2131165242;
    public static int h0 = 2131165243;
    public static int i0 = 2131165244;
    public static int j0 = 2131165245;
    public static int k0 = 2131165246;
    public static int l0 = 2131165247;
    public static int m0 = 2131165248;
    public static int n0 = 2131165249;
    public static int o0 = 2131165250;
    public static int p0 = 2131165251;
    public static int q0 = 2131165252;
    public static int r0 = 2131165253;
    public static int s0 = 2131165254;
    public static int t0 = 2131165255;
    public static int u0 = 2131165256;
    public static int v0 = 2131165257;
    public static int w0 = 2131165258;
    public static int x0 = 2131165259;
    public static int y0 = 2131165260;
    public static int z0 = 2131165261;
    public static int A0 = 2131165262;
    public static int B0 = 2131165263;
    public static int C0 = 2131165264;
    /**
     * D0 is 2131165266 and E0 is 2131165274, so 2131165265 and 2131165267 through 2131165273 are
     * left unused, ending the opening run. E0 through K0 then step by one up to 2131165280.
     */
    public static int D0 = 2131165266;
    public static int E0 = 2131165274;
    public static int F0 = 2131165275;
    public static int G0 = 2131165276;
    public static int H0 = 2131165277;
    public static int I0 = 2131165278;
    public static int J0 = 2131165279;
    public static int K0 = 2131165280;
    /**
     * L0 jumps 51 above K0, from 2131165280 to 2131165331. The 50 fields from L0 to I1 that follow
     * run unbroken through 2131165380.
     */
    public static int L0 = 2131165331;
    public static int M0 = 2131165332;
    public static int N0 = 2131165333;
    public static int O0 = 2131165334;
    public static int P0 = 2131165335;
    public static int Q0 = 2131165336;
    public static int R0 = 2131165337;
    public static int S0 = 2131165338;
    public static int T0 = 2131165339;
    public static int U0 = 2131165340;
    public static int V0 = 2131165341;
    public static int W0 = 2131165342;
    public static int X0 = 2131165343;
    public static int Y0 = 2131165344;
    public static int Z0 = 2131165345;
    public static int a1 = 2131165346;
    public static int b1 = 2131165347;
    public static int c1 = 2131165348;
    public static int d1 = 2131165349;
    public static int e1 = 2131165350;
    public static int f1 = 2131165351;
    public static int g1 = 2131165352;
    public static int h1 = 2131165353;
    public static int i1 = 2131165354;
    public static int j1 = 2131165355;
    public static int k1 = 2131165356;
    public static int l1 = 2131165357;
    public static int m1 = 2131165358;
    public static int n1 = 2131165359;
    public static int o1 = 2131165360;
    public static int p1 = 2131165361;
    public static int q1 = 2131165362;
    public static int r1 = 2131165363;
    public static int s1 = 2131165364;
    public static int t1 = 2131165365;
    public static int u1 = 2131165366;
    public static int v1 = 2131165367;
    public static int w1 = 2131165368;
    public static int x1 = 2131165369;
    public static int y1 = 2131165370;
    public static int z1 = 2131165371;
    public static int A1 = 2131165372;
    public static int B1 = 2131165373;
    public static int C1 = 2131165374;
    public static int D1 = 2131165375;
    public static int E1 = 2131165376;
    public static int F1 = 2131165377;
    public static int G1 = 2131165378;
    public static int H1 = 2131165379;
    public static int I1 = 2131165380;
    /**
     * J1, 2131166012, is 632 above I1, the largest jump in this holder. J1 through X1, 15 fields,
     * then run unbroken to 2131166026.
     */
    public static int J1 = 2131166012;
    public static int K1 = 2131166013;
    public static int L1 = 2131166014;
    public static int M1 = 2131166015;
    public static int N1 = 2131166016;
    public static int O1 = 2131166017;
    public static int P1 = 2131166018;
    public static int Q1 = 2131166019;
    public static int R1 = 2131166020;
    public static int S1 = 2131166021;
    public static int T1 = 2131166022;
    public static int U1 = 2131166023;
    public static int V1 = 2131166024;
    public static int W1 = 2131166025;
    public static int X1 = 2131166026;
    /**
     * Y1 through f2, the last eight fields, run from 2131166379 to 2131166386, with Y1 sitting 353
     * above X1.
     */
    public static int Y1 = 2131166379;
    public static int Z1 = 2131166380;
    public static int a2 = 2131166381;
    public static int b2 = 2131166382;
    public static int c2 = 2131166383;
    public static int d2 = 2131166384;
    public static int e2 = 2131166385;
    public static int f2 = 2131166386;

    private DimenIds() {}
  }

  /**
   * Holds 196 values rising with each declaration. a through A0, 79 fields, run from 2131230760 to
   * 2131230838 without a gap. For instance z, the 26th field, is 2131230760 + 25 = 2131230785.
   */
  public static final class BoolIds {
    public static int a = 2131230760;
    public static int b = 2131230761;
    public static int c = 2131230762;
    public static int d = 2131230763;
    public static int e = 2131230764;
    public static int f = 2131230765;
    public static int g = 2131230766;
    public static int h = 2131230767;
    public static int i = 2131230768;
    public static int j = 2131230769;
    public static int k = 2131230770;
    public static int l = 2131230771;
    public static int m = 2131230772;
    public static int n = 2131230773;
    public static int o = 2131230774;
    public static int p = 2131230775;
    public static int q = 2131230776;
    public static int r = 2131230777;
    public static int s = 2131230778;
    public static int t = 2131230779;
    public static int u = 2131230780;
    public static int v = 2131230781;
    public static int w = 2131230782;
    public static int x = 2131230783;
    public static int y = 2131230784;
    public static int z = 2131230785;
    public static int A = 2131230786;
    public static int B = 2131230787;
    public static int C = 2131230788;
    public static int D = 2131230789;
    public static int E = 2131230790;
    public static int F = 2131230791;
    public static int G = 2131230792;
    public static int H = 2131230793;
    public static int I = 2131230794;
    public static int J = 2131230795;
    public static int K = 2131230796;
    public static int L = 2131230797;
    public static int M = 2131230798;
    public static int N = 2131230799;
    public static int O = 2131230800;
    public static int P = 2131230801;
    public static int Q = 2131230802;
    public static int R = 2131230803;
    public static int S = 2131230804;
    public static int T = 2131230805;
    public static int U = 2131230806;
    public static int V = 2131230807;
    public static int W = 2131230808;
    public static int X = 2131230809;
    public static int Y = 2131230810;
    public static int Z = 2131230811;
    public static int a0 = 2131230812;
    public static int b0 = 2131230813;
    public static int c0 = 2131230814;
    public static int d0 = 2131230815;
    public static int e0 = 2131230816;
    public static int f0 = 2131230817;
    public static int g0 = 2131230818;
    public static int h0 = 2131230819;
    public static int i0 = 2131230820;
    public static int j0 = 2131230821;
    public static int k0 = 2131230822;
    public static int l0 = 2131230823;
    public static int m0 = 2131230824;
    public static int n0 = 2131230825;
    public static int o0 = 2131230826;
    public static int p0 = 2131230827;
    public static int q0 = 2131230828;
    public static int r0 = 2131230829;
    public static int s0 = 2131230830;
    public static int t0 = 2131230831;
    public static int u0 = 2131230832;
    public static int v0 = 2131230833;
    public static int w0 = 2131230834;
    public static int x0 = 2131230835;
    public static int y0 = 2131230836;
    public static int z0 = 2131230837;
    public static int A0 = 2131230838;
    /**
     * B0, 2131230851, stands alone 13 above A0. C0 then resumes at 2131230857 and runs unbroken
     * through J0 at 2131230864.
     */
    public static int B0 = 2131230851;
    public static int C0 = 2131230857;
    public static int D0 = 2131230858;
    public static int E0 = 2131230859;
    public static int F0 = 2131230860;
    public static int G0 = 2131230861;
    public static int H0 = 2131230862;
    public static int I0 = 2131230863;
    public static int J0 = 2131230864;
    /**
     * K0 restarts at 2131230896, and K0 through k2, 79 fields, run unbroken to 2131230974, exactly
     * as long as the opening run from a to A0.
     */
    public static int K0 = 2131230896;
    public static int L0 = 2131230897;
    public static int M0 = 2131230898;
    public static int N0 = 2131230899;
    public static int O0 = 2131230900;
    public static int P0 = 2131230901;
    public static int Q0 = 2131230902;
    public static int R0 = 2131230903;
    public static int S0 = 2131230904;
    public static int T0 = 2131230905;
    public static int U0 = 2131230906;
    public static int V0 = 2131230907;
    public static int W0 = 2131230908;
    public static int X0 = 2131230909;
    public static int Y0 = 2131230910;
    public static int Z0 = 2131230911;
    public static int a1 = 2131230912;
    public static int b1 = 2131230913;
    public static int c1 = 2131230914;
    public static int d1 = 2131230915;
    public static int e1 = 2131230916;
    public static int f1 = 2131230917;
    public static int g1 = 2131230918;
    public static int h1 = 2131230919;
    public static int i1 = 2131230920;
    public static int j1 = 2131230921;
    public static int k1 = 2131230922;
    public static int l1 = 2131230923;
    public static int m1 = 2131230924;
    public static int n1 = 2131230925;
    public static int o1 = 2131230926;
    public static int p1 = 2131230927;
    public static int q1 = 2131230928;
    public static int r1 = 2131230929;
    public static int s1 = 2131230930;
    public static int t1 = 2131230931;
    public static int u1 = 2131230932;
    public static int v1 = 2131230933;
    public static int w1 = 2131230934;
    public static int x1 = 2131230935;
    public static int y1 = 2131230936;
    public static int z1 = 2131230937;
    public static int A1 = 2131230938;
    public static int B1 = 2131230939;
    public static int C1 = 2131230940;
    public static int D1 = 2131230941;
    public static int E1 = 2131230942;
    public static int F1 = 2131230943;
    public static int G1 = 2131230944;
    public static int H1 = 2131230945;
    public static int I1 = 2131230946;
    public static int J1 = 2131230947;
    public static int K1 = 2131230948;
    public static int L1 = 2131230949;
    public static int M1 = 2131230950;
    public static int N1 = 2131230951;
    public static int O1 = 2131230952;
    public static int P1 = 2131230953;
    public static int Q1 = 2131230954;
    public static int R1 = 2131230955;
    public static int S1 = 2131230956;
    public static int T1 = 2131230957;
    public static int U1 = 2131230958;
    public static int V1 = 2131230959;
    public static int W1 = 2131230960;
    public static int X1 = 2131230961;
    public static int Y1 = 2131230962;
    public static int Z1 = 2131230963;
    public static int a2 = 2131230964;
    public static int b2 = 2131230965;
    public static int c2 = 2131230966;
    public static int d2 = 2131230967;
    public static int e2 = 2131230968;
    public static int f2 = 2131230969;
    public static int g2 = 2131230970;
    public static int h2 = 2131230971;
    public static int i2 = 2131230972;
    public static int j2 = 2131230973;
    public static int k2 = 2131230974;
    public static int l2 = 2131230984;
    public static int m2 = 2131230985;
    public static int n2 = 2131230986;
    public static int o2 = 2131230987;
    public static int p2 = 2131230988;
    public static int q2 = 2131230989;
    public static int r2 = 2131230993;
    public static int s2 = 2131230994;
    public static int t2 = 2131231007;
    /**
     * u2, 2131231097, sits 90 above t2. u2 through G2, 13 fields, then run unbroken to 2131231109.
     */
    public static int u2 = 2131231097;
    public static int v2 = 2131231098;
    public static int w2 = 2131231099;
    public static int x2 = 2131231100;
    public static int y2 = 2131231101;
    public static int z2 = 2131231102;
    public static int A2 = 2131231103;
    public static int B2 = 2131231104;
    public static int C2 = 2131231105;
    public static int D2 = 2131231106;
    public static int E2 = 2131231107;
    public static int F2 = 2131231108;
    public static int G2 = 2131231109;
    /**
     * H2 and I2, 2131231219 and 2131231220, follow G2 after a jump of 110. J2 is a further 237
     * higher, at 2131231457.
     */
    public static int H2 = 2131231219;
    public static int I2 = 2131231220;
    public static int J2 = 2131231457;
    public static int K2 = 2131231458;
    public static int L2 = 2131231462;
    public static int M2 = 2131231463;
    /**
     * N2, 2131231464, is the highest value in this holder. L2 through N2 run unbroken after K2,
     * leaving 2131231459 through 2131231461 unused.
     */
    public static int N2 = 2131231464;

    private BoolIds() {}
  }

  /**
   * Holds one value, 2131296273, which recurs nowhere else in the table.
   */
  public static final class IntegerIds {
    public static int a = 2131296273;

    private IntegerIds() {}
  }

  /**
   * Holds 291 values rising with each declaration. a through R, 44 fields, run from 2131361812 to
   * 2131361855 without a gap. S resumes at 2131361859, leaving three values unused.
   */
  public static final class MenuIds {
    public static int a = 2131361812;
    public static int b = 2131361813;
    public static int c = 2131361814;
    public static int d = 2131361815;
    public static int e = 2131361816;
    public static int f = 2131361817;
    public static int g = 2131361818;
    public static int h = 2131361819;
    public static int i = 2131361820;
    public static int j = 2131361821;
    public static int k = 2131361822;
    public static int l = 2131361823;
    public static int m = 2131361824;
    public static int n = 2131361825;
    public static int o = 2131361826;
    public static int p = 2131361827;
    public static int q = 2131361828;
    public static int r = 2131361829;
    public static int s = 2131361830;
    public static int t = 2131361831;
    public static int u = 2131361832;
    public static int v = 2131361833;
    public static int w = 2131361834;
    public static int x = 2131361835;
    public static int y = 2131361836;
    public static int z = 2131361837;
    public static int A = 2131361838;
    public static int B = 2131361839;
    public static int C = 2131361840;
    public static int D = 2131361841;
    public static int E = 2131361842;
    public static int F = 2131361843;
    public static int G = 2131361844;
    public static int H = 2131361845;
    public static int I = 2131361846;
    public static int J = 2131361847;
    public static int K = 2131361848;
    public static int L = 2131361849;
    public static int M = 2131361850;
    public static int N = 2131361851;
    public static int O = 2131361852;
    public static int P = 2131361853;
    public static int Q = 2131361854;
    public static int R = 2131361855;
    public static int S = 2131361859;
    public static int T = 2131361860;
    public static int U = 2131361861;
    public static int V = 2131361862;
    public static int W = 2131361863;
    public static int X = 2131361864;
    public static int Y = 2131361865;
    public static int Z = 2131361866;
    public static int a0 = 2131361867;
    public static int b0 = 2131361868;
    public static int c0 = 2131361869;
    public static int d0 = 2131361870;
    public static int e0 = 2131361871;
    public static int f0 = 2131361872;
    public static int g0 = 2131361873;
    public static int h0 = 2131361874;
    public static int i0 = 2131361876;
    public static int j0 = 2131361877;
    public static int k0 = 2131361878;
    public static int l0 = 2131361879;
    public static int m0 = 2131361883;
    public static int n0 = 2131361884;
    public static int o0 = 2131361889;
    public static int p0 = 2131361893;
    public static int q0 = 2131361907;
    public static int r0 = 2131361912;
    public static int s0 = 2131361913;
    public static int t0 = 2131361914;
    public static int u0 = 2131361915;
    public static int v0 = 2131361928;
    public static int w0 = 2131361930;
    public static int x0 = 2131361955;
    public static int y0 = 2131361958;
    public static int z0 = 2131361962;
    public static int A0 = 2131361977;
    public static int B0 = 2131361983;
    public static int C0 = 2131361984;
    public static int D0 = 2131361985;
    public static int E0 = 2131361986;
    public static int F0 = 2131361996;
    public static int G0 = 2131361997;
    public static int H0 = 2131361999;
    public static int I0 = 2131362014;
    public static int J0 = 2131362020;
    public static int K0 = 2131362022;
    public static int L0 = 2131362024;
    public static int M0 = 2131362043;
    public static int N0 = 2131362044;
    public static int O0 = 2131362045;
    public static int P0 = 2131362053;
    public static int Q0 = 2131362054;
    public static int R0 = 2131362069;
    public static int S0 = 2131362101;
    public static int T0 = 2131362102;
    public static int U0 = 2131362111;
    public static int V0 = 2131362112;
    /**
     * W0 through U1, 51 fields, run unbroken from 2131362128 to 2131362178. This is the longest
     * unbroken stretch in this holder, longer than the opening run of 44.
     */
    public static int W0 = 2131362128;
    public static int X0 = 2131362129;
    public static int Y0 = 2131362130;
    public static int Z0 = 2131362131;
    public static int a1 = 2131362132;
    public static int b1 = 2131362133;
    public static int c1 = 2131362134;
    public static int d1 = 2131362135;
    public static int e1 = 2131362136;
    public static int f1 = 2131362137;
    public static int g1 = 2131362138;
    public static int h1 = 2131362139;
    public static int i1 = 2131362140;
    public static int j1 = 2131362141;
    public static int k1 = 2131362142;
    public static int l1 = 2131362143;
    public static int m1 = 2131362144;
    public static int n1 = 2131362145;
    public static int o1 = 2131362146;
    public static int p1 = 2131362147;
    public static int q1 = 2131362148;
    public static int r1 = 2131362149;
    public static int s1 = 2131362150;
    public static int t1 = 2131362151;
    public static int u1 = 2131362152;
    public static int v1 = 2131362153;
    public static int w1 = 2131362154;
    public static int x1 = 2131362155;
    public static int y1 = 2131362156;
    public static int z1 = 2131362157;
    public static int A1 = 2131362158;
    public static int B1 = 2131362159;
    public static int C1 = 2131362160;
    public static int D1 = 2131362161;
    public static int E1 = 2131362162;
    public static int F1 = 2131362163;
    public static int G1 = 2131362164;
    public static int H1 = 2131362165;
    public static int I1 = 2131362166;
    public static int J1 = 2131362167;
    public static int K1 = 2131362168;
    public static int L1 = 2131362169;
    public static int M1 = 2131362170;
    public static int N1 = 2131362171;
    public static int O1 = 2131362172;
    public static int P1 = 2131362173;
    public static int Q1 = 2131362174;
    public static int R1 = 2131362175;
    public static int S1 = 2131362176;
    public static int T1 = 2131362177;
    public static int U1 = 2131362178;
    public static int V1 = 2131362183;
    public static int W1 = 2131362186;
    public static int X1 = 2131362193;
    public static int Y1 = 2131362195;
    public static int Z1 = 2131362196;
    public static int a2 = 2131362197;
    public static int b2 = 2131362198;
    public static int c2 = 2131362199;
    public static int d2 = 2131362201;
    public static int e2 = 2131362203;
    public static int f2 = 2131362204;
    public static int g2 = 2131362210;
    public static int h2 = 2131362215;
    public static int i2 = 2131362216;
    public static int j2 = 2131362220;
    public static int k2 = 2131362224;
    public static int l2 = 2131362232;
    public static int m2 = 2131362248;
    public static int n2 = 2131362249;
    public static int o2 = 2131362250;
    public static int p2 = 2131362252;
    public static int q2 = 2131362258;
    public static int r2 = 2131362261;
    public static int s2 = 2131362267;
    public static int t2 = 2131362272;
    public static int u2 = 2131362280;
    public static int v2 = 2131362285;
    public static int w2 = 2131362290;
    public static int x2 = 2131362291;
    public static int y2 = 2131362297;
    public static int z2 = 2131362305;
    public static int A2 = 2131362306;
    public static int B2 = 2131362311;
    public static int C2 = 2131362312;
    public static int D2 = 2131362360;
    public static int E2 = 2131362361;
    public static int F2 = 2131362362;
    public static int G2 = 2131362367;
    public static int H2 = 2131362402;
    public static int I2 = 2131362410;
    public static int J2 = 2131362421;
    public static int K2 = 2131362422;
    public static int L2 = 2131362424;
    public static int M2 = 2131362425;
    public static int N2 = 2131362426;
    public static int O2 = 2131362428;
    public static int P2 = 2131362429;
    public static int Q2 = 2131362465;
    public static int R2 = 2131362534;
    public static int S2 = 2131362574;
    public static int T2 = 2131362597;
    public static int U2 = 2131362598;
    public static int V2 = 2131362601;
    public static int W2 = 2131362604;
    public static int X2 = 2131362616;
    public static int Y2 = 2131362633;
    public static int Z2 = 2131362636;
    public static int a3 = 2131362637;
    public static int b3 = 2131362640;
    public static int c3 = 2131362641;
    public static int d3 = 2131362642;
    public static int e3 = 2131362643;
    public static int f3 = 2131362644;
    public static int g3 = 2131362645;
    public static int h3 = 2131362646;
    public static int i3 = 2131362647;
    public static int j3 = 2131362648;
    public static int k3 = 2131362649;
    public static int l3 = 2131362658;
    public static int m3 = 2131362660;
    public static int n3 = 2131362661;
    public static int o3 = 2131362662;
    public static int p3 = 2131362665;
    public static int q3 = 2131362666;
    public static int r3 = 2131362667;
    public static int s3 = 2131362668;
    public static int t3 = 2131362669;
    public static int u3 = 2131362670;
    public static int v3 = 2131362671;
    public static int w3 = 2131362672;
    public static int x3 = 2131362673;
    public static int y3 = 2131362674;
    public static int z3 = 2131362680;
    public static int A3 = 2131362684;
    public static int B3 = 2131362694;
    public static int C3 = 2131362700;
    public static int D3 = 2131362701;
    public static int E3 = 2131362710;
    public static int F3 = 2131362712;
    public static int G3 = 2131362713;
    public static int H3 = 2131362716;
    public static int I3 = 2131362721;
    public static int J3 = 2131362722;
    public static int K3 = 2131362723;
    public static int L3 = 2131362731;
    public static int M3 = 2131362741;
    public static int N3 = 2131362743;
    public static int O3 = 2131362747;
    public static int P3 = 2131362750;
    public static int Q3 = 2131362753;
    public static int R3 = 2131362754;
    public static int S3 = 2131362755;
    public static int T3 = 2131362756;
    public static int U3 = 2131362757;
    public static int V3 = 2131362758;
    public static int W3 = 2131362759;
    public static int X3 = 2131362760;
    public static int Y3 = 2131362761;
    public static int Z3 = 2131362762;
    public static int a4 = 2131362763;
    public static int b4 = 2131362764;
    public static int c4 = 2131362765;
    public static int d4 = 2131362768;
    public static int e4 = 2131362769;
    public static int f4 = 2131362771;
    public static int g4 = 2131362772;
    public static int h4 = 2131362785;
    public static int i4 = 2131362788;
    public static int j4 = 2131362789;
    public static int k4 = 2131362790;
    public static int l4 = 2131362791;
    public static int m4 = 2131362796;
    public static int n4 = 2131362802;
    public static int o4 = 2131362803;
    public static int p4 = 2131362838;
    public static int q4 = 2131362839;
    public static int r4 = 2131362842;
    public static int s4 = 2131362847;
    public static int t4 = 2131362869;
    public static int u4 = 2131362871;
    public static int v4 = 2131362872;
    public static int w4 = 2131362874;
    public static int x4 = 2131362875;
    public static int y4 = 2131362876;
    public static int z4 = 2131362877;
    public static int A4 = 2131362879;
    public static int B4 = 2131362888;
    public static int C4 = 2131362895;
    public static int D4 = 2131362897;
    /**
     * E4, 2131362900, is the highest value in this holder. Past U1 the steps between neighbours
     * vary widely, from one up to 69 between Q2 and R2.
     */
    public static int E4 = 2131362900;

    private MenuIds() {}
  }

  /**
   * Eight values in three pairs and two singles. a and b are 2131427328 and 2131427329, c and d
   * are 2131427332 and 2131427333, e and f are 2131427336 and 2131427337, and then g and h jump to
   * 2131427404 and 2131427406.
   */
  public static final class AnimIds {
    public static int a = 2131427328;
    public static int b = 2131427329;
    public static int c = 2131427332;
    public static int d = 2131427333;
    public static int e = 2131427336;
    public static int f = 2131427337;
    public static int g = 2131427404;
    public static int h = 2131427406;

    private AnimIds() {}
  }

  /**
   * Seven consecutive values, 2131492864 through 2131492870, declared a to g.
   */
  public static final class RawIds {
    public static int a = 2131492864;
    public static int b = 2131492865;
    public static int c = 2131492866;
    public static int d = 2131492867;
    public static int e = 2131492868;
    public static int f = 2131492869;
    public static int g = 2131492870;

    private RawIds() {}
  }

  /**
   * Holds 70 values rising with each declaration. a through B, 28 fields, run from 2131558400 to
   * 2131558427 without a gap. After that the steps vary: C, D and E are two, two and three apart.
   */
  public static final class MipmapIds {
    public static int a = 2131558400;
    public static int b = 2131558401;
    public static int c = 2131558402;
    public static int d = 2131558403;
    public static int e = 2131558404;
    public static int f = 2131558405;
    public static int g = 2131558406;
    public static int h = 2131558407;
    public static int i = 2131558408;
    public static int j = 2131558409;
    public static int k = 2131558410;
    public static int l = 2131558411;
    public static int m = 2131558412;
    public static int n = 2131558413;
    public static int o = 2131558414;
    public static int p = 2131558415;
    public static int q = 2131558416;
    public static int r = 2131558417;
    public static int s = 2131558418;
    public static int t = 2131558419;
    public static int u = 2131558420;
    public static int v = 2131558421;
    public static int w = 2131558422;
    public static int x = 2131558423;
    public static int y = 2131558424;
    public static int z = 2131558425;
    public static int A = 2131558426;
    public static int B = 2131558427;
    public static int C = 2131558429;
    public static int D = 2131558431;
    public static int E = 2131558434;
    /**
     * F resumes 16 above E, and F through Q, 12 fields, run unbroken from 2131558450 to
     * 2131558461.
     */
    public static int F = 2131558450;
    public static int G = 2131558451;
    public static int H = 2131558452;
    public static int I = 2131558453;
    public static int J = 2131558454;
    public static int K = 2131558455;
    public static int L = 2131558456;
    public static int M = 2131558457;
    public static int N = 2131558458;
    public static int O = 2131558459;
    public static int P = 2131558460;
    public static int Q = 2131558461;
    public static int R = 2131558463;
    public static int S = 2131558464;
    public static int T = 2131558468;
    public static int U = 2131558469;
    /**
     * V jumps 53 above U, and V through j0, 15 fields, run unbroken from 2131558522 to 2131558536.
     */
    public static int V = 2131558522;
    public static int W = 2131558523;
    public static int X = 2131558524;
    public static int Y = 2131558525;
    public static int Z = 2131558526;
    public static int a0 = 2131558527;
    public static int b0 = 2131558528;
    public static int c0 = 2131558529;
    public static int d0 = 2131558530;
    public static int e0 = 2131558531;
    public static int f0 = 2131558532;
    public static int g0 = 2131558533;
    public static int h0 = 2131558534;
    public static int i0 = 2131558535;
    public static int j0 = 2131558536;
    /**
     * k0, 2131558638, stands alone 102 above j0. l0 through q0 run from 2131558699 to 2131558704,
     * and r0, the highest value here, is 2131558707.
     */
    public static int k0 = 2131558638;
    public static int l0 = 2131558699;
    public static int m0 = 2131558700;
    public static int n0 = 2131558701;
    public static int o0 = 2131558702;
    public static int p0 = 2131558703;
    public static int q0 = 2131558704;
    public static int r0 = 2131558707;

    private MipmapIds() {}
  }

  /**
   * Two consecutive values, 2131820544 and 2131820545. No other field in the table holds either
   * one.
   */
  public static final class StyleIds {
    public static int a = 2131820544;
    public static int b = 2131820545;

    private StyleIds() {}
  }

  /**
   * Holds 163 values rising with each declaration. a through B, 28 fields, run from 2131951626 to
   * 2131951653 without a gap. C resumes at 2131951664, leaving ten values unused.
   */
  public static final class TextAppearanceIds {
    public static int a = 2131951626;
    public static int b = 2131951627;
    public static int c = 2131951628;
    public static int d = 2131951629;
    public static int e = 2131951630;
    public static int f = 2131951631;
    public static int g = 2131951632;
    public static int h = 2131951633;
    public static int i = 2131951634;
    public static int j = 2131951635;
    public static int k = 2131951636;
    public static int l = 2131951637;
    public static int m = 2131951638;
    public static int n = 2131951639;
    public static int o = 2131951640;
    public static int p = 2131951641;
    public static int q = 2131951642;
    public static int r = 2131951643;
    public static int s = 2131951644;
    public static int t = 2131951645;
    public static int u = 2131951646;
    public static int v = 2131951647;
    public static int w = 2131951648;
    public static int x = 2131951649;
    public static int y = 2131951650;
    public static int z = 2131951651;
    public static int A = 2131951652;
    public static int B = 2131951653;
    /**
     * C through i0, 33 fields, run unbroken from 2131951664 to 2131951696. j0 then resumes five
     * higher, at 2131951701.
     */
    public static int C = 2131951664;
    public static int D = 2131951665;
    public static int E = 2131951666;
    public static int F = 2131951667;
    public static int G = 2131951668;
    public static int H = 2131951669;
    public static int I = 2131951670;
    public static int J = 2131951671;
    public static int K = 2131951672;
    public static int L = 2131951673;
    public static int M = 2131951674;
    public static int N = 2131951675;
    public static int O = 2131951676;
    public static int P = 2131951677;
    public static int Q = 2131951678;
    public static int R = 2131951679;
    public static int S = 2131951680;
    public static int T = 2131951681;
    public static int U = 2131951682;
    public static int V = 2131951683;
    public static int W = 2131951684;
    public static int X = 2131951685;
    public static int Y = 2131951686;
    public static int Z = 2131951687;
    public static int a0 = 2131951688;
    public static int b0 = 2131951689;
    public static int c0 = 2131951690;
    public static int d0 = 2131951691;
    public static int e0 = 2131951692;
    public static int f0 = 2131951693;
    public static int g0 = 2131951694;
    public static int h0 = 2131951695;
    public static int i0 = 2131951696;
    public static int j0 = 2131951701;
    public static int k0 = 2131951702;
    public static int l0 = 2131951704;
    public static int m0 = 2131951725;
    public static int n0 = 2131951726;
    public static int o0 = 2131951727;
    public static int p0 = 2131951729;
    public static int q0 = 2131951730;
    /**
     * r0 through s1, 54 fields, run unbroken from 2131951733 to 2131951786. This is the longest
     * stretch in this holder.
     */
    public static int r0 = 2131951733;
    public static int s0 = 2131951734;
    public static int t0 = 2131951735;
    public static int u0 = 2131951736;
    public static int v0 = 2131951737;
    public static int w0 = 2131951738;
    public static int x0 = 2131951739;
    public static int y0 = 2131951740;
    public static int z0 = 2131951741;
    public static int A0 = 2131951742;
    public static int B0 = 2131951743;
    public static int C0 = 2131951744;
    public static int D0 = 2131951745;
    public static int E0 = 2131951746;
    public static int F0 = 2131951747;
    public static int G0 = 2131951748;
    public static int H0 = 2131951749;
    public static int I0 = 2131951750;
    public static int J0 = 2131951751;
    public static int K0 = 2131951752;
    public static int L0 = 2131951753;
    public static int M0 = 2131951754;
    public static int N0 = 2131951755;
    public static int O0 = 2131951756;
    public static int P0 = 2131951757;
    public static int Q0 = 2131951758;
    public static int R0 = 2131951759;
    public static int S0 = 2131951760;
    public static int T0 = 2131951761;
    public static int U0 = 2131951762;
    public static int V0 = 2131951763;
    public static int W0 = 2131951764;
    public static int X0 = 2131951765;
    public static int Y0 = 2131951766;
    public static int Z0 = 2131951767;
    public static int a1 = 2131951768;
    public static int b1 = 2131951769;
    public static int c1 = 2131951770;
    public static int d1 = 2131951771;
    public static int e1 = 2131951772;
    public static int f1 = 2131951773;
    public static int g1 = 2131951774;
    public static int h1 = 2131951775;
    public static int i1 = 2131951776;
    public static int j1 = 2131951777;
    public static int k1 = 2131951778;
    public static int l1 = 2131951779;
    public static int m1 = 2131951780;
    public static int n1 = 2131951781;
    public static int o1 = 2131951782;
    public static int p1 = 2131951783;
    public static int q1 = 2131951784;
    public static int r1 = 2131951785;
    public static int s1 = 2131951786;
    public static int t1 = 2131951802;
    public static int u1 = 2131951805;
    public static int v1 = 2131951806;
    public static int w1 = 2131951807;
    public static int x1 = 2131951808;
    public static int y1 = 2131951811;
    public static int z1 = 2131951867;
    public static int A1 = 2131951868;
    public static int B1 = 2131951869;
    public static int C1 = 2131951932;
    public static int D1 = 2131951933;
    /**
     * E1, 2131952489, sits 556 above D1, the largest jump in this holder. The fields after it
     * climb in short runs to g2 at 2131952527.
     */
    public static int E1 = 2131952489;
    public static int F1 = 2131952491;
    public static int G1 = 2131952492;
    public static int H1 = 2131952493;
    public static int I1 = 2131952494;
    public static int J1 = 2131952495;
    public static int K1 = 2131952496;
    public static int L1 = 2131952500;
    public static int M1 = 2131952503;
    public static int N1 = 2131952504;
    public static int O1 = 2131952505;
    public static int P1 = 2131952506;
    public static int Q1 = 2131952507;
    public static int R1 = 2131952508;
    public static int S1 = 2131952509;
    public static int T1 = 2131952510;
    public static int U1 = 2131952511;
    public static int V1 = 2131952512;
    public static int W1 = 2131952513;
    public static int X1 = 2131952514;
    public static int Y1 = 2131952516;
    public static int Z1 = 2131952517;
    public static int a2 = 2131952518;
    public static int b2 = 2131952519;
    public static int c2 = 2131952521;
    public static int d2 = 2131952524;
    public static int e2 = 2131952525;
    public static int f2 = 2131952526;
    public static int g2 = 2131952527;

    private TextAppearanceIds() {}
  }

  /**
   * Holds 58 int arrays and the int fields that go with them. The int fields are declared sorted
   * by name, uppercase before lowercase, and the arrays come after them, so related names sit far
   * apart in the source. Read in the order a to z, A to Z, a0 to Z0, a1 and so on, each array name
   * is followed by int fields counting 0, 1, 2 up to one less than that array's length, and the
   * next array name comes straight after. For instance, Q has two entries, and R = 0 and S = 1
   * follow it before T.
   */
  public static final class StyleableIds {
    /**
     * A is 25 in the run that follows array a: b = 0, c = 1 and so on up to D = 28, 29 fields for
     * a's 29 entries. Read as a position in a, 25 picks its 26th entry, 2130970053, the value of
     * IdIds.T4.
     */
    public static int A = 25;
    public static int A0 = 2;
    public static int A1 = 18;
    public static int A2 = 70;
    /**
     * A3 = 122 belongs to the run after h1, which goes from i1 = 0 up to E3 = 126. At position
     * 122, h1 holds 2130970293, the value of IdIds.g6. No other array has more than 34 entries, so
     * 122 is a valid position only in h1.
     */
    public static int A3 = 122;
    public static int A4 = 1;
    public static int A5 = 18;
    public static int A7 = 17;
    public static int A8 = 5;
    public static int A9 = 14;
    public static int Aa = 20;
    public static int Ab = 8;
    public static int Ac = 28;
    public static int B = 26;
    public static int B0 = 3;
    public static int B1 = 19;
    public static int B2 = 71;
    public static int B3 = 123;
    public static int B4 = 2;
    public static int B5 = 19;
    /**
     * B6 has no initializer and so holds Java's default 0. Every field here that is left without
     * one starts a run: B6 is the 0 of the run that follows A6, which goes up to X6 = 22 for A6's
     * 23 entries.
     */
    public static int B6;
    public static int B7 = 18;
    public static int B8 = 6;
    public static int B9 = 15;
    public static int Ba = 21;
    public static int Bb = 9;
    public static int Bc = 29;
    public static int C = 27;
    public static int C1 = 20;
    public static int C2 = 72;
    public static int C3 = 124;
    public static int C4 = 3;
    public static int C5 = 20;
    public static int C6 = 1;
    public static int C7 = 19;
    public static int C8 = 7;
    public static int C9 = 16;
    public static int Ca = 22;
    public static int Cb = 10;
    public static int D = 28;
    public static int D0;
    public static int D1 = 21;
    public static int D2 = 73;
    public static int D3 = 125;
    public static int D4 = 4;
    public static int D5 = 21;
    public static int D6 = 2;
    public static int D7 = 20;
    public static int D8 = 8;
    public static int D9 = 17;
    public static int Da = 23;
    public static int Db = 11;
    public static int Dc;
    public static int E0 = 1;
    public static int E1 = 22;
    public static int E2 = 74;
    public static int E3 = 126;
    public static int E4 = 5;
    public static int E5 = 22;
    public static int E6 = 3;
    public static int E7 = 21;
    public static int E8 = 9;
    public static int E9 = 18;
    public static int Ea = 24;
    public static int Eb = 12;
    public static int Ec = 1;
    /**
     * F, 0 by default, is the entire run after E, which has one entry. H after G, G3 after F3, P3
     * after O3, q8 after p8, ea after da and qb after pb are likewise single-field runs for
     * one-entry arrays.
     */
    public static int F;
    public static int F0 = 2;
    public static int F1 = 23;
    public static int F2 = 75;
    public static int F4 = 6;
    public static int F5 = 23;
    public static int F6 = 4;
    public static int F7 = 22;
    public static int F8 = 10;
    public static int F9 = 19;
    public static int Fa = 25;
    public static int Fb = 13;
    public static int Fc = 2;
    public static int G0 = 3;
    public static int G1 = 24;
    public static int G2 = 76;
    public static int G3;
    public static int G4 = 7;
    public static int G5 = 24;
    public static int G6 = 5;
    public static int G8 = 11;
    public static int G9 = 20;
    public static int Gc = 3;
    public static int H;
    public static int H0 = 4;
    public static int H1 = 25;
    public static int H2 = 77;
    public static int H5 = 25;
    public static int H6 = 6;
    public static int H7;
    public static int H9 = 21;
    /**
     * Ha, 0 by default, opens the run for Ga. Ha through Za count 0 to 18, and the count carries
     * on at ab = 19 through ob = 33, 34 in all, skipping the names aa, ba and ca, which belong to
     * the run after W9.
     */
    public static int Ha;
    public static int Hb;
    public static int Hc = 4;
    public static int I0 = 5;
    public static int I1 = 26;
    public static int I2 = 78;
    public static int I3;
    public static int I4;
    public static int I5 = 26;
    public static int I6 = 7;
    public static int I7 = 1;
    public static int I8;
    public static int I9 = 22;
    public static int Ia = 1;
    public static int Ib = 1;
    public static int J0 = 6;
    public static int J1 = 27;
    public static int J2 = 79;
    public static int J3 = 1;
    public static int J4 = 1;
    public static int J5 = 27;
    public static int J6 = 8;
    public static int J7 = 2;
    public static int J8 = 1;
    public static int J9 = 23;
    public static int Ja = 2;
    public static int Jb = 2;
    public static int Jc;
    public static int K;
    public static int K1 = 28;
    public static int K2 = 80;
    public static int K3 = 2;
    public static int K4 = 2;
    public static int K5 = 28;
    public static int K6 = 9;
    public static int K7 = 3;
    public static int K8 = 2;
    public static int K9 = 24;
    public static int Ka = 3;
    public static int Kb = 3;
    public static int Kc = 1;
    public static int L = 1;
    public static int L0;
    public static int L1 = 29;
    public static int L2 = 81;
    public static int L3 = 3;
    public static int L4 = 3;
    public static int L6 = 10;
    public static int L7 = 4;
    public static int L8 = 3;
    public static int L9 = 25;
    public static int La = 4;
    public static int Lb = 4;
    public static int Lc = 2;
    public static int M = 2;
    public static int M0 = 1;
    public static int M1 = 30;
    public static int M2 = 82;
    public static int M3 = 4;
    public static int M4 = 4;
    public static int M5;
    public static int M6 = 11;
    public static int M7 = 5;
    public static int M8 = 4;
    public static int M9 = 26;
    public static int Ma = 5;
    public static int Mb = 5;
    public static int N = 3;
    public static int N0 = 2;
    public static int N1 = 31;
    public static int N2 = 83;
    public static int N3 = 5;
    public static int N4 = 5;
    public static int N5 = 1;
    public static int N6 = 12;
    public static int N7 = 6;
    public static int N8 = 5;
    public static int N9 = 27;
    public static int Na = 6;
    public static int Nb = 6;
    public static int Nc;
    public static int O = 4;
    public static int O0 = 3;
    public static int O1 = 32;
    public static int O2 = 84;
    public static int O4 = 6;
    public static int O5 = 2;
    public static int O6 = 13;
    public static int O7 = 7;
    public static int O8 = 6;
    public static int O9 = 28;
    public static int Oa = 7;
    public static int Ob = 7;
    public static int Oc = 1;
    public static int P = 5;
    public static int P0 = 4;
    public static int P1 = 33;
    public static int P2 = 85;
    public static int P3;
    public static int P5 = 3;
    public static int P6 = 14;
    public static int P7 = 8;
    public static int P8 = 7;
    public static int P9 = 29;
    public static int Pa = 8;
    public static int Pb = 8;
    public static int Pc = 2;
    public static int Q0 = 5;
    public static int Q1 = 34;
    public static int Q2 = 86;
    public static int Q4;
    public static int Q5 = 4;
    public static int Q6 = 15;
    public static int Q7 = 9;
    public static int Q8 = 8;
    public static int Qa = 9;
    public static int Qb = 9;
    public static int R;
    public static int R0 = 6;
    public static int R1 = 35;
    public static int R2 = 87;
    public static int R3;
    public static int R4 = 1;
    public static int R5 = 5;
    public static int R6 = 16;
    public static int R7 = 10;
    public static int R8 = 9;
    public static int R9;
    public static int Ra = 10;
    public static int Rb = 10;
    public static int S = 1;
    public static int S0 = 7;
    public static int S1 = 36;
    public static int S2 = 88;
    public static int S3 = 1;
    public static int S4 = 2;
    public static int S5 = 6;
    public static int S6 = 17;
    public static int S7 = 11;
    public static int S8 = 10;
    public static int S9 = 1;
    public static int Sa = 11;
    public static int Sb = 11;
    public static int T0 = 8;
    public static int T1 = 37;
    public static int T2 = 89;
    public static int T4 = 3;
    public static int T5 = 7;
    public static int T6 = 18;
    public static int T7 = 12;
    public static int T8 = 11;
    public static int T9 = 2;
    public static int Ta = 12;
    public static int Tb = 12;
    public static int U;
    public static int U0 = 9;
    public static int U1 = 38;
    public static int U2 = 90;
    public static int U3;
    public static int U4 = 4;
    public static int U5 = 8;
    public static int U6 = 19;
    public static int U7 = 13;
    public static int U8 = 12;
    public static int U9 = 3;
    public static int Ua = 13;
    public static int Ub = 13;
    public static int V = 1;
    public static int V0 = 10;
    public static int V1 = 39;
    public static int V2 = 91;
    public static int V3 = 1;
    public static int V4 = 5;
    public static int V5 = 9;
    public static int V6 = 20;
    public static int V7 = 14;
    public static int V8 = 13;
    public static int V9 = 4;
    public static int Va = 14;
    public static int Vb = 14;
    public static int W = 2;
    public static int W0 = 11;
    public static int W1 = 40;
    public static int W2 = 92;
    public static int W3 = 2;
    public static int W4 = 6;
    public static int W5 = 10;
    public static int W6 = 21;
    public static int W7 = 15;
    public static int W8 = 14;
    public static int Wa = 15;
    public static int Wb = 15;
    public static int X = 3;
    public static int X0 = 12;
    public static int X1 = 41;
    public static int X2 = 93;
    public static int X3 = 3;
    public static int X4 = 7;
    public static int X5 = 11;
    public static int X6 = 22;
    public static int X7 = 16;
    public static int X8 = 15;
    public static int X9;
    public static int Xa = 16;
    public static int Y = 4;
    public static int Y0 = 13;
    public static int Y1 = 42;
    public static int Y2 = 94;
    public static int Y4 = 8;
    public static int Y7 = 17;
    public static int Y8 = 16;
    public static int Y9 = 1;
    public static int Ya = 17;
    public static int Yb;
    public static int Z = 5;
    public static int Z0 = 14;
    public static int Z1 = 43;
    public static int Z2 = 95;
    public static int Z3;
    public static int Z4 = 9;
    public static int Z5;
    public static int Z6;
    public static int Z7 = 18;
    public static int Z8 = 17;
    public static int Z9 = 2;
    public static int Za = 18;
    public static int Zb = 1;
    public static int a0 = 6;
    public static int a1 = 15;
    public static int a2 = 44;
    public static int a3 = 96;
    public static int a4 = 1;
    public static int a6 = 1;
    public static int a7 = 1;
    public static int a8 = 19;
    public static int a9 = 18;
    public static int aa = 3;
    public static int ab = 19;
    public static int ac = 2;
    public static int b;
    public static int b0 = 7;
    public static int b1 = 16;
    public static int b2 = 45;
    public static int b3 = 97;
    public static int b4 = 2;
    public static int b5;
    public static int b7 = 2;
    public static int b8 = 20;
    public static int b9 = 19;
    public static int ba = 4;
    public static int bb = 20;
    public static int bc = 3;
    public static int c = 1;
    public static int c1 = 17;
    public static int c2 = 46;
    public static int c3 = 98;
    public static int c4 = 3;
    public static int c5 = 1;
    public static int c6;
    public static int c7 = 3;
    public static int c8 = 21;
    public static int c9 = 20;
    public static int ca = 5;
    public static int cb = 21;
    public static int cc = 4;
    public static int d = 2;
    public static int d0;
    public static int d1 = 18;
    public static int d2 = 47;
    public static int d3 = 99;
    public static int d4 = 4;
    public static int d5 = 2;
    public static int d6 = 1;
    public static int d7 = 4;
    public static int d8 = 22;
    public static int d9 = 21;
    public static int db = 22;
    public static int dc = 5;
    public static int e = 3;
    public static int e0 = 1;
    public static int e1 = 19;
    public static int e2 = 48;
    public static int e3 = 100;
    public static int e6 = 2;
    public static int e7 = 5;
    public static int e8 = 23;
    public static int e9 = 22;
    public static int ea;
    public static int eb = 23;
    public static int ec = 6;
    public static int f = 4;
    public static int f0 = 2;
    public static int f1 = 20;
    public static int f2 = 49;
    public static int f3 = 101;
    public static int f4;
    public static int f5;
    public static int f6 = 3;
    public static int f7 = 6;
    public static int f8 = 24;
    public static int f9 = 23;
    public static int fb = 24;
    public static int fc = 7;
    public static int g = 5;
    public static int g0 = 3;
    public static int g1 = 21;
    public static int g2 = 50;
    public static int g3 = 102;
    public static int g4 = 1;
    public static int g5 = 1;
    public static int g6 = 4;
    public static int g7 = 7;
    public static int g8 = 25;
    public static int g9 = 24;
    /**
     * ga through Fa count 0 to 25, the run for fa's 26 entries. The lowercase names ha to za fill
     * 1 to 19, and Aa to Fa take 20 to 25.
     */
    public static int ga;
    public static int gb = 25;
    public static int gc = 8;
    public static int h = 6;
    public static int h0 = 4;
    public static int h2 = 51;
    public static int h3 = 103;
    public static int h4 = 2;
    public static int h6 = 5;
    public static int h7 = 8;
    public static int h8 = 26;
    public static int h9 = 25;
    public static int ha = 1;
    public static int hb = 26;
    public static int hc = 9;
    public static int i = 7;
    public static int i0 = 5;
    /**
     * i1, 0 by default, starts the run that follows h1, the longest here: j1 through z1 continue
     * from 1 to 17, A1 through Z1 from 18 to 43, a2 through Z2 from 44 to 95, and a3 through E3
     * from 96 to 126, 127 values for h1's 127 entries. The nearby a1 to g1 belong to the run after
     * K0 instead.
     */
    public static int i1;
    public static int i2 = 52;
    public static int i3 = 104;
    public static int i4 = 3;
    public static int i5;
    public static int i6 = 6;
    public static int i8 = 27;
    public static int i9 = 26;
    public static int ia = 2;
    public static int ib = 27;
    public static int ic = 10;
    public static int j = 8;
    public static int j1 = 1;
    public static int j2 = 53;
    public static int j3 = 105;
    public static int j5 = 1;
    public static int j6 = 7;
    public static int j7;
    public static int j8 = 28;
    public static int j9 = 27;
    public static int ja = 3;
    public static int jb = 28;
    public static int jc = 11;
    public static int k = 9;
    public static int k0;
    public static int k1 = 2;
    public static int k2 = 54;
    public static int k3 = 106;
    public static int k4;
    public static int k5 = 2;
    public static int k6 = 8;
    public static int k7 = 1;
    public static int k8 = 29;
    public static int k9 = 28;
    public static int ka = 4;
    public static int kb = 29;
    public static int kc = 12;
    public static int l = 10;
    public static int l0 = 1;
    public static int l1 = 3;
    public static int l2 = 55;
    public static int l3 = 107;
    public static int l4 = 1;
    public static int l5 = 3;
    public static int l7 = 2;
    public static int la = 5;
    public static int lb = 30;
    public static int lc = 13;
    public static int m = 11;
    public static int m1 = 4;
    public static int m2 = 56;
    public static int m3 = 108;
    public static int m4 = 2;
    public static int m5 = 4;
    public static int m6;
    public static int m7 = 3;
    public static int m8;
    public static int m9;
    public static int ma = 6;
    public static int mb = 31;
    public static int mc = 14;
    public static int n = 12;
    public static int n0;
    public static int n1 = 5;
    public static int n2 = 57;
    public static int n3 = 109;
    public static int n4 = 3;
    public static int n5 = 5;
    public static int n6 = 1;
    public static int n7 = 4;
    public static int n8 = 1;
    public static int n9 = 1;
    public static int na = 7;
    public static int nb = 32;
    public static int nc = 15;
    public static int o = 13;
    public static int o0 = 1;
    public static int o1 = 6;
    public static int o2 = 58;
    public static int o3 = 110;
    public static int o4 = 4;
    public static int o5 = 6;
    public static int o6 = 2;
    public static int o7 = 5;
    public static int o8 = 2;
    public static int o9 = 2;
    public static int oa = 8;
    public static int ob = 33;
    public static int oc = 16;
    public static int p = 14;
    public static int p0 = 2;
    public static int p1 = 7;
    public static int p2 = 59;
    public static int p3 = 111;
    public static int p4 = 5;
    public static int p5 = 7;
    public static int p6 = 3;
    public static int p7 = 6;
    public static int p9 = 3;
    public static int pa = 9;
    public static int pc = 17;
    public static int q = 15;
    public static int q0 = 3;
    public static int q1 = 8;
    public static int q2 = 60;
    public static int q3 = 112;
    public static int q4 = 6;
    public static int q5 = 8;
    public static int q7 = 7;
    public static int q8;
    public static int q9 = 4;
    public static int qa = 10;
    public static int qb;
    public static int qc = 18;
    public static int r = 16;
    public static int r1 = 9;
    public static int r2 = 61;
    public static int r3 = 113;
    public static int r4 = 7;
    public static int r5 = 9;
    public static int r6;
    public static int r7 = 8;
    public static int r9 = 5;
    public static int ra = 11;
    public static int rc = 19;
    public static int s = 17;
    public static int s1 = 10;
    public static int s2 = 62;
    public static int s3 = 114;
    public static int s4 = 8;
    public static int s5 = 10;
    public static int s6 = 1;
    public static int s7 = 9;
    public static int s8;
    public static int s9 = 6;
    public static int sa = 12;
    public static int sb;
    public static int sc = 20;
    public static int t = 18;
    public static int t0;
    public static int t1 = 11;
    public static int t2 = 63;
    public static int t3 = 115;
    public static int t4 = 9;
    public static int t5 = 11;
    public static int t7 = 10;
    public static int t8 = 1;
    public static int t9 = 7;
    public static int ta = 13;
    public static int tb = 1;
    public static int tc = 21;
    public static int u = 19;
    public static int u0 = 1;
    public static int u1 = 12;
    public static int u2 = 64;
    public static int u3 = 116;
    public static int u4 = 10;
    public static int u5 = 12;
    public static int u6;
    public static int u7 = 11;
    public static int u9 = 8;
    public static int ua = 14;
    public static int ub = 2;
    public static int uc = 22;
    public static int v = 20;
    public static int v0 = 2;
    public static int v1 = 13;
    public static int v2 = 65;
    public static int v3 = 117;
    public static int v4 = 11;
    public static int v5 = 13;
    public static int v6 = 1;
    public static int v7 = 12;
    public static int v8;
    public static int v9 = 9;
    public static int va = 15;
    public static int vb = 3;
    public static int vc = 23;
    public static int w = 21;
    public static int w0 = 3;
    public static int w1 = 14;
    public static int w2 = 66;
    public static int w3 = 118;
    public static int w4 = 12;
    public static int w5 = 14;
    public static int w6 = 2;
    public static int w7 = 13;
    public static int w8 = 1;
    public static int w9 = 10;
    public static int wa = 16;
    public static int wb = 4;
    public static int wc = 24;
    public static int x = 22;
    public static int x1 = 15;
    public static int x2 = 67;
    public static int x3 = 119;
    public static int x4 = 13;
    public static int x5 = 15;
    public static int x6 = 3;
    public static int x7 = 14;
    public static int x8 = 2;
    public static int x9 = 11;
    public static int xa = 17;
    public static int xb = 5;
    public static int xc = 25;
    public static int y = 23;
    public static int y0;
    public static int y1 = 16;
    public static int y2 = 68;
    public static int y3 = 120;
    public static int y5 = 16;
    public static int y6 = 4;
    public static int y7 = 15;
    public static int y8 = 3;
    public static int y9 = 12;
    public static int ya = 18;
    public static int yb = 6;
    public static int yc = 26;
    public static int z = 24;
    public static int z0 = 1;
    public static int z1 = 17;
    public static int z2 = 69;
    public static int z3 = 121;
    public static int z4;
    public static int z5 = 17;
    public static int z6 = 5;
    public static int z7 = 16;
    public static int z8 = 4;
    public static int z9 = 13;
    public static int za = 19;
    public static int zb = 7;
    public static int zc = 27;
    /**
     * Every one of its 29 entries matches an IdIds field, from l0 first to K5 last. Ten of them
     * recur in Xb: the six from 2130968923 to 2130968928, plus 2130969359, 2130969835, 2130970053
     * and 2130970202.
     */
    public static int[] a = { 2130968671, 2130968679, 2130968680, 2130968923, 2130968924,
      2130968925, 2130968926, 2130968927, 2130968928, 2130968971,
      2130968999, 2130969000, 2130969034, 2130969164, 2130969172,
      2130969181, 2130969182, 2130969186, 2130969207, 2130969232,
      2130969359, 2130969645, 2130969835, 2130969858, 2130969859,
      2130970053, 2130970057, 2130970202, 2130970216 };
    /**
     * One entry, 16842931, a value that no holder's int field takes; l6 begins with the same
     * value.
     */
    public static int[] E = { 16842931 };
    /**
     * Its one entry, 16843071, occurs in no other array, although x0, rb and Xb hold values only a
     * few above it.
     */
    public static int[] G = { 16843071 };
    /**
     * Empty, so it has no valid position and any indexed read throws
     * ArrayIndexOutOfBoundsException. Accordingly no int run follows it, and J comes next in name
     * order. r0 is the only other empty array.
     */
    public static int[] I = new int[0];
    /**
     * Six entries, all IdIds values. Five of them, every one but 2130968838, are also entries of
     * a, and K through P count 0 to 5 for J.
     */
    public static int[] J = { 2130968671, 2130968679, 2130968838, 2130969164,
      2130970057, 2130970216 };
    /**
     * Two entries, IdIds.P1 and IdIds.z2, which no other array contains.
     */
    public static int[] Q = { 2130969065, 2130969213 };
    /**
     * Opens with a small value, 16842994, which Mc also holds, followed by seven IdIds values: D0,
     * E0, N2, O2, d3, x4 and I4. U through b0 count 0 to 7 for it.
     */
    public static int[] T = { 16842994, 2130968750, 2130968753,
      2130969348, 2130969349, 2130969641, 2130969978, 2130969996 };
    /**
     * Holds the same six small entries, in the same order, as W9. Each is a separate array object,
     * so a write into one leaves the other unchanged.
     */
    public static int[] c0 = { 16843036, 16843156, 16843157, 16843158,
      16843532, 16843533 };
    /**
     * 16843161, the last entry here, is also the first entry of m0 and the only entry of da. k0
     * and l0 count 0 and 1 for this array.
     */
    public static int[] j0 = { 16842960, 16843161 };
    public static int[] m0 = { 16843161, 16843849, 16843850, 16843851 };
    /**
     * Empty like I, so s0 follows directly in name order with no run between them.
     */
    public static int[] r0 = new int[0];
    public static int[] s0 = { 16843033, 2130970022, 2130970199, 2130970200 };
    public static int[] x0 = { 16843074, 2130970192, 2130970193, 2130970194 };
    /**
     * Seven small entries with no IdIds values, starting with 16842804, the same first entry as K0
     * and H8. D0 through J0 count 0 to 6.
     */
    public static int[] C0 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    /**
     * 22 entries: 16842804 and then 21 IdIds values. Four of those, 2130969140, 2130969149,
     * 2130970110 and 2130970165, are also the last four entries of Gb. L0 through g1 count 0 to
     * 21.
     */
    public static int[] K0 = { 16842804, 2130968658, 2130968659, 2130968660, 2130968661,
      2130968662, 2130969012, 2130969013, 2130969014, 2130969015,
      2130969017, 2130969018, 2130969019, 2130969020, 2130969038,
      2130969104, 2130969140, 2130969149, 2130969262, 2130969341,
      2130970110, 2130970165 };
    /**
     * 127 entries, the longest array: two small values, then 125 IdIds values in ascending order.
     * Every non-empty array here keeps that rule, with small values first and each entry above the
     * one before, so none repeats a value within itself.
     */
    public static int[] h1 = { 16842839, 16842926,
      2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
      2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
      2130968588, 2130968589, 2130968590, 2130968592, 2130968593,
      2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
      2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
      2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
      2130968609, 2130968610, 2130968616, 2130968629, 2130968630,
      2130968631, 2130968632, 2130968656, 2130968722, 2130968742,
      2130968743, 2130968744, 2130968745, 2130968746, 2130968755,
      2130968756, 2130968784, 2130968795, 2130968851, 2130968852,
      2130968853, 2130968855, 2130968856, 2130968857, 2130968858,
      2130968883, 2130968885, 2130968907, 2130968938, 2130968990,
      2130968995, 2130968996, 2130969002, 2130969007, 2130969025,
      2130969026, 2130969030, 2130969031, 2130969033, 2130969181,
      2130969200, 2130969344, 2130969345, 2130969346, 2130969347,
      2130969350, 2130969351, 2130969352, 2130969353, 2130969354,
      2130969355, 2130969356, 2130969357, 2130969358, 2130969765,
      2130969766, 2130969767, 2130969834, 2130969836, 2130969866,
      2130969868, 2130969869, 2130969870, 2130969923, 2130969928,
      2130969930, 2130969931, 2130970007, 2130970008, 2130970072,
      2130970133, 2130970135, 2130970136, 2130970137, 2130970139,
      2130970140, 2130970141, 2130970142, 2130970153, 2130970154,
      2130970219, 2130970220, 2130970222, 2130970223, 2130970273,
      2130970288, 2130970289, 2130970290, 2130970291, 2130970292,
      2130970293, 2130970294, 2130970295, 2130970296, 2130970297 };
    public static int[] F3 = { 2130969882 };
    /**
     * Five consecutive IdIds values, g0 through k0, then A2 last. I3 through N3 count 0 to 5 for
     * them.
     */
    public static int[] H3 = { 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130969216 };
    public static int[] O3 = { 2130968636 };
    public static int[] Q3 = { 2130969865, 2130969967 };
    public static int[] T3 = { 16843016, 2130968781, 2130968782, 2130968783 };
    /**
     * Three small values, then IdIds.U and IdIds.E2. Its first entry, 16843173, is also the first
     * entry of Y5.
     */
    public static int[] Y3 = { 16843173, 16843551, 16844359, 2130968637, 2130969257 };
    public static int[] e4 = { 16843015, 2130968747, 2130968757, 2130968758 };
    /**
     * All 14 entries recur in i7, and all 23 of i7's recur in fa. Because all three arrays are
     * ascending, each larger one only adds entries in between and never reorders the shared ones.
     */
    public static int[] j4 = { 2130968621, 2130968622, 2130968701,
      2130968702, 2130968741, 2130969829, 2130969830, 2130969915,
      2130969916, 2130969917, 2130969918, 2130969919, 2130970230,
      2130970254 };
    public static int[] y4 = { 2130968651, 2130968652, 2130968700, 2130968850, 2130969016,
      2130969157, 2130970006, 2130970176 };
    /**
     * Seven consecutive IdIds values, b2 through h2, in declaration order; I4 through O4 count 0
     * to 6 for them.
     */
    public static int[] H4 = { 2130969141, 2130969142, 2130969143, 2130969144, 2130969145,
      2130969146, 2130969147 };
    /**
     * Five small values, then five IdIds values: Z1, i2, j2, k2 and U5. j2, 2130969149, is also
     * held by K0 and Gb.
     */
    public static int[] P4 = { 16844082, 16844083, 16844095, 16844143, 16844144,
      2130969139, 2130969148, 2130969149, 2130969150, 2130970252 };
    /**
     * e5 below equals a5 with its middle entry, 16842960, removed; both start at 16842755. The
     * runs b5 to d5 and f5 to g5 count 0 to 2 and 0 to 1.
     */
    public static int[] a5 = { 16842755, 16842960, 16842961 };
    public static int[] e5 = { 16842755, 16842961 };
    /**
     * 29 entries sharing 28 with l9. l9 replaces 2130968619, IdIds.L, with 2130968618 and
     * 2130968620, IdIds.K and M, which gives it 30. i5 through K5 count 0 to 28 for h5, while m9
     * through P9 count 0 to 29 for l9.
     */
    public static int[] h5 = { 2130968619, 2130968673, 2130969093, 2130969094, 2130969095,
      2130969755, 2130969783, 2130969784, 2130969852, 2130969855,
      2130969856, 2130969857, 2130969883, 2130969884, 2130969889,
      2130969890, 2130969891, 2130969892, 2130969893, 2130969895,
      2130969896, 2130969897, 2130969898, 2130969899, 2130969900,
      2130969901, 2130969902, 2130969903, 2130970272 };
    /**
     * Twelve small entries and no IdIds values; M5 through X5 count 0 to 11 for them.
     */
    public static int[] L5 = { 16843165, 16843166, 16843169,
      16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
      16844049, 16844050, 16844051 };
    public static int[] Y5 = { 16843173, 16844052 };
    /**
     * Mixes five small values with IdIds.u1, w1, b3 and v4. c6 through k6 count 0 to 8.
     */
    public static int[] b6 = { 16842927, 16842948, 16843046, 16843047, 16843048,
      2130969000, 2130969005, 2130969566, 2130969973 };
    /**
     * Four small values, with 16842931 first, the same value as E's only entry; m6 through p6
     * count 0 to 3.
     */
    public static int[] l6 = { 16842931, 16842996, 16842997, 16843137 };
    public static int[] q6 = { 16843436, 16843437 };
    public static int[] t6 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    public static int[] A6 = { 16842754, 16842766, 16842960,
      16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
      16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611,
      2130968613, 2130968638, 2130968922, 2130969193, 2130969194,
      2130969653, 2130969971, 2130970225 };
    public static int[] Y6 = { 16842926, 16843052, 16843053, 16843054, 16843055,
      16843056, 16843057, 2130969851, 2130970047 };
    /**
     * Holds j4's 14 entries plus nine more, such as IdIds.M1 and IdIds.r5, for 23 in all; j7
     * through F7 count 0 to 22 for it.
     */
    public static int[] i7 = { 2130968621, 2130968622, 2130968701, 2130968702, 2130968741,
      2130968939, 2130969829, 2130969830, 2130969881, 2130969915,
      2130969916, 2130969917, 2130969918, 2130969919, 2130969980,
      2130969981, 2130969982, 2130969983, 2130969984, 2130969986,
      2130970198, 2130970230, 2130970254 };
    /**
     * All 30 entries recur in Ga, which adds IdIds W, s0, E4 and G4 to make 34. H7 through k8
     * count 0 to 29 for G7.
     */
    public static int[] G7 = { 2130968621, 2130968622, 2130968664, 2130968702, 2130968741,
      2130968939, 2130968985, 2130969174, 2130969176, 2130969252,
      2130969829, 2130969830, 2130969831, 2130969881, 2130969882,
      2130969915, 2130969916, 2130969917, 2130969918, 2130969919,
      2130969979, 2130969984, 2130969986, 2130969989, 2130970065,
      2130970198, 2130970230, 2130970254, 2130970267, 2130970268 };
    public static int[] l8 = { 16843126, 16843465, 2130969753 };
    public static int[] p8 = { 2130970032 };
    public static int[] r8 = { 2130969756, 2130969763 };
    public static int[] u8 = { 16842948, 16842987, 16842993, 2130969096, 2130969097,
      2130969098, 2130969099, 2130969100, 2130969267, 2130969885,
      2130970005, 2130970023 };
    /**
     * 29 entries: seven small, then 22 in the IdIds band. Eight of those match no IdIds field:
     * 2130968642, 2130968643, 2130968657, 2130968670, 2130969163, 2130969171, 2130969922 and
     * 2130970264. The rest, such as p0 and O0, do match.
     */
    public static int[] H8 = { 16842804, 16842970, 16843039, 16843087,
      16843088, 16843296, 16843364, 2130968642, 2130968643,
      2130968657, 2130968670, 2130968681, 2130968831, 2130968912,
      2130968981, 2130969159, 2130969163, 2130969171, 2130969195,
      2130969264, 2130969863, 2130969864, 2130969920, 2130969921,
      2130969922, 2130970052, 2130970061, 2130970264, 2130970279 };
    public static int[] l9 = { 2130968618, 2130968620, 2130968673, 2130969093, 2130969094,
      2130969095, 2130969755, 2130969783, 2130969784, 2130969852,
      2130969855, 2130969856, 2130969857, 2130969883, 2130969884,
      2130969889, 2130969890, 2130969891, 2130969892, 2130969893,
      2130969895, 2130969896, 2130969897, 2130969898, 2130969899,
      2130969900, 2130969901, 2130969902, 2130969903, 2130970272 };
    public static int[] Q9 = { 16842930, 16843126, 16843131, 16843362, 2130969835 };
    /**
     * Matches c0 entry for entry. X9 through ca count 0 to 5 for it, while c0's run is d0 through
     * i0.
     */
    public static int[] W9 = { 16843036, 16843156, 16843157, 16843158,
      16843532, 16843533 };
    public static int[] da = { 16843161 };
    /**
     * The largest of the three nested arrays j4, i7 and fa: 26 entries, being i7's 23 plus IdIds
     * W, E4 and G4.
     */
    public static int[] fa = { 2130968621, 2130968622, 2130968647, 2130968701, 2130968702,
      2130968741, 2130968939, 2130969829, 2130969830, 2130969881,
      2130969915, 2130969916, 2130969917, 2130969918, 2130969919,
      2130969980, 2130969981, 2130969982, 2130969983, 2130969984,
      2130969985, 2130969986, 2130969987, 2130970198, 2130970230,
      2130970254 };
    /**
     * 34 entries. fa is not contained in Ga: fa's 2130969980 through 2130969983 are absent here,
     * while Ga has f0 and other values that fa lacks.
     */
    public static int[] Ga = { 2130968621, 2130968622, 2130968647, 2130968664, 2130968701,
      2130968702, 2130968741, 2130968939, 2130968985, 2130969174,
      2130969176, 2130969252, 2130969829, 2130969830, 2130969831,
      2130969881, 2130969882, 2130969915, 2130969916, 2130969917,
      2130969918, 2130969919, 2130969979, 2130969984, 2130969985,
      2130969986, 2130969987, 2130969989, 2130970065, 2130970198,
      2130970230, 2130970254, 2130970267, 2130970268 };
    public static int[] pb = { 2130970067 };
    /**
     * Three small values, one of them 16843074 as also found in x0, then eleven IdIds values from
     * w4 to T5. sb through Fb count 0 to 13.
     */
    public static int[] rb = { 16843044, 16843045, 16843074, 2130969977, 2130970016,
      2130970068, 2130970069, 2130970073, 2130970186, 2130970187,
      2130970188, 2130970231, 2130970241, 2130970242 };
    /**
     * Twelve small values followed by IdIds a2, j2, e5 and p5. Hb through Wb count 0 to 15.
     */
    public static int[] Gb = { 16842901, 16842902, 16842903, 16842904, 16842906,
      16842907, 16843105, 16843106, 16843107, 16843108,
      16843692, 16844165, 2130969140, 2130969149, 2130970110,
      2130970165 };
    /**
     * 30 entries. Yb, 0 by default, and Zb = 1 start its run, which crosses from uppercase to
     * lowercase names at ac = 2 and ends at Bc = 29.
     */
    public static int[] Xb = { 16842927, 16843072, 2130968748, 2130968839, 2130968840,
      2130968923, 2130968924, 2130968925, 2130968926, 2130968927,
      2130968928, 2130969359, 2130969361, 2130969556, 2130969567,
      2130969642, 2130969643, 2130969835, 2130970053, 2130970055,
      2130970056, 2130970202, 2130970206, 2130970207, 2130970208,
      2130970209, 2130970210, 2130970211, 2130970213, 2130970214 };
    /**
     * Cc, Ic and Mc close the table. Their runs, Dc to Hc, Jc to Lc and Nc to Pc, count 0 to 4, 0
     * to 2 and 0 to 2.
     */
    public static int[] Cc = { 16842752, 16842970, 2130969758, 2130969761, 2130970175 };
    public static int[] Ic = { 16842964, 2130968681, 2130968682 };
    /**
     * All three entries are small values. 16842960 also occurs in j0, a5, t6 and A6, and 16842994
     * also occurs in T.
     */
    public static int[] Mc = { 16842960, 16842994, 16842995 };

    private StyleableIds() {}
  }

  /**
   * Holds one value, 2132148230, higher than every ThemeIds value even though ThemeIds is declared
   * after it. The holders before StyleableIds are declared in rising order of their bands; from
   * here on, declaration order no longer follows value order.
   */
  public static final class XmlIds {
    public static int a = 2132148230;

    private XmlIds() {}
  }

  /**
   * Holds 417 values, from 2132017152 at a to 2132018679 at a7. Unlike every other holder, the
   * values here do not rise with declaration order: several small groups are swapped, so a field's
   * position says nothing reliable about its value, and neighbours must be compared by value when
   * inserting.
   */
  public static final class ThemeIds {
    public static int a = 2132017152;
    public static int b = 2132017153;
    /**
     * c is 2132017158, leaving 2132017154 through 2132017157 unused after b. c through g then step
     * by one up to 2132017162.
     */
    public static int c = 2132017158;
    public static int d = 2132017159;
    public static int e = 2132017160;
    public static int f = 2132017161;
    public static int g = 2132017162;
    public static int h = 2132017171;
    public static int i = 2132017172;
    public static int j = 2132017173;
    public static int k = 2132017174;
    public static int l = 2132017175;
    /**
     * m, 2132017178, is one above n, 2132017177. This is the first place in the holder where a
     * later name holds the lower value, and no field holds 2132017176.
     */
    public static int m = 2132017178;
    public static int n = 2132017177;
    public static int o = 2132017182;
    public static int p = 2132017183;
    public static int q = 2132017184;
    public static int r = 2132017185;
    public static int s = 2132017186;
    public static int t = 2132017187;
    public static int u = 2132017188;
    public static int v = 2132017189;
    public static int w = 2132017190;
    public static int x = 2132017191;
    public static int y = 2132017192;
    public static int z = 2132017193;
    public static int A = 2132017194;
    public static int B = 2132017195;
    public static int C = 2132017196;
    public static int D = 2132017197;
    public static int E = 2132017198;
    public static int F = 2132017199;
    public static int G = 2132017200;
    public static int H = 2132017201;
    public static int I = 2132017202;
    public static int J = 2132017203;
    public static int K = 2132017204;
    public static int L = 2132017205;
    public static int M = 2132017206;
    public static int N = 2132017207;
    public static int O = 2132017208;
    public static int P = 2132017209;
    public static int Q = 2132017210;
    public static int R = 2132017211;
    public static int S = 2132017212;
    public static int T = 2132017213;
    public static int U = 2132017214;
    public static int V = 2132017215;
    public static int W = 2132017216;
    public static int X = 2132017217;
    public static int Y = 2132017218;
    public static int Z = 2132017219;
    public static int a0 = 2132017220;
    public static int b0 = 2132017221;
    public static int c0 = 2132017222;
    public static int d0 = 2132017223;
    public static int e0 = 2132017224;
    public static int f0 = 2132017225;
    public static int g0 = 2132017226;
    public static int h0 = 2132017232;
    public static int i0 = 2132017233;
    public static int j0 = 2132017234;
    public static int k0 = 2132017280;
    public static int l0 = 2132017281;
    public static int m0 = 2132017282;
    public static int n0 = 2132017283;
    public static int o0 = 2132017284;
    public static int p0 = 2132017285;
    public static int q0 = 2132017286;
    /**
     * After k0 through q0 run from 2132017280 to 2132017286, r0 drops back to 2132017235. The 14
     * fields from r0 to E0 fill 2132017235 through 2132017248 exactly once each, though in a
     * shuffled order.
     */
    public static int r0 = 2132017235;
    public static int s0 = 2132017236;
    public static int t0 = 2132017237;
    /**
     * u0 is 2132017241, while v0, w0 and x0 after it hold 2132017238 to 2132017240, so the name
     * order and the value order disagree here.
     */
    public static int u0 = 2132017241;
    public static int v0 = 2132017238;
    public static int w0 = 2132017239;
    public static int x0 = 2132017240;
    public static int y0 = 2132017242;
    public static int z0 = 2132017243;
    public static int A0 = 2132017244;
    /**
     * B0 is 2132017248, while C0, D0 and E0 after it hold 2132017245 to 2132017247, the same kind
     * of swap as at u0.
     */
    public static int B0 = 2132017248;
    public static int C0 = 2132017245;
    public static int D0 = 2132017246;
    public static int E0 = 2132017247;
    /**
     * F0, 2132017329, sits above G0 through J0, which hold 2132017321 to 2132017324, and K0
     * follows at 2132017333. No field holds 2132017325 through 2132017328 or 2132017330 through
     * 2132017332.
     */
    public static int F0 = 2132017329;
    public static int G0 = 2132017321;
    public static int H0 = 2132017322;
    public static int I0 = 2132017323;
    public static int J0 = 2132017324;
    public static int K0 = 2132017333;
    public static int L0 = 2132017334;
    public static int M0 = 2132017335;
    public static int N0 = 2132017336;
    public static int O0 = 2132017341;
    public static int P0 = 2132017342;
    public static int Q0 = 2132017343;
    public static int R0 = 2132017344;
    public static int S0 = 2132017345;
    /**
     * T0, 2132017350, is placed before U0 through X0, which hold 2132017346 to 2132017349, and Y0
     * resumes at 2132017351.
     */
    public static int T0 = 2132017350;
    public static int U0 = 2132017346;
    public static int V0 = 2132017347;
    public static int W0 = 2132017348;
    public static int X0 = 2132017349;
    public static int Y0 = 2132017351;
    public static int Z0 = 2132017352;
    public static int a1 = 2132017353;
    public static int b1 = 2132017354;
    public static int c1 = 2132017355;
    public static int d1 = 2132017356;
    public static int e1 = 2132017357;
    public static int f1 = 2132017358;
    public static int g1 = 2132017359;
    public static int h1 = 2132017360;
    public static int i1 = 2132017361;
    public static int j1 = 2132017362;
    public static int k1 = 2132017363;
    public static int l1 = 2132017364;
    public static int m1 = 2132017365;
    /**
     * n1 and o1, 2132017371 and 2132017372, come before p1 through t1, which hold 2132017366 to
     * 2132017370; u1 then continues at 2132017373.
     */
    public static int n1 = 2132017371;
    public static int o1 = 2132017372;
    public static int p1 = 2132017366;
    public static int q1 = 2132017367;
    public static int r1 = 2132017368;
    public static int s1 = 2132017369;
    public static int t1 = 2132017370;
    public static int u1 = 2132017373;
    public static int v1 = 2132017374;
    public static int w1 = 2132017375;
    public static int x1 = 2132017376;
    public static int y1 = 2132017377;
    public static int z1 = 2132017378;
    public static int A1 = 2132017379;
    public static int B1 = 2132017380;
    public static int C1 = 2132017381;
    public static int D1 = 2132017382;
    public static int E1 = 2132017383;
    public static int F1 = 2132017384;
    public static int G1 = 2132017385;
    public static int H1 = 2132017386;
    public static int I1 = 2132017387;
    public static int J1 = 2132017388;
    public static int K1 = 2132017389;
    public static int L1 = 2132017390;
    public static int M1 = 2132017391;
    public static int N1 = 2132017392;
    public static int O1 = 2132017393;
    public static int P1 = 2132017394;
    public static int Q1 = 2132017395;
    public static int R1 = 2132017396;
    public static int S1 = 2132017397;
    public static int T1 = 2132017398;
    public static int U1 = 2132017399;
    public static int V1 = 2132017400;
    public static int W1 = 2132017401;
    public static int X1 = 2132017402;
    public static int Y1 = 2132017403;
    public static int Z1 = 2132017404;
    public static int a2 = 2132017405;
    public static int b2 = 2132017406;
    public static int c2 = 2132017407;
    public static int d2 = 2132017408;
    public static int e2 = 2132017409;
    public static int f2 = 2132017410;
    public static int g2 = 2132017411;
    public static int h2 = 2132017456;
    public static int i2 = 2132017457;
    public static int j2 = 2132017461;
    public static int k2 = 2132017462;
    public static int l2 = 2132017463;
    public static int m2 = 2132017464;
    public static int n2 = 2132017465;
    public static int o2 = 2132017466;
    public static int p2 = 2132017467;
    public static int q2 = 2132017468;
    public static int r2 = 2132017469;
    public static int s2 = 2132017470;
    public static int t2 = 2132017471;
    public static int u2 = 2132017472;
    public static int v2 = 2132017473;
    public static int w2 = 2132017474;
    public static int x2 = 2132017475;
    public static int y2 = 2132017476;
    public static int z2 = 2132017477;
    public static int A2 = 2132017478;
    public static int B2 = 2132017479;
    public static int C2 = 2132017480;
    public static int D2 = 2132017481;
    public static int E2 = 2132017482;
    public static int F2 = 2132017483;
    public static int G2 = 2132017484;
    public static int H2 = 2132017485;
    public static int I2 = 2132017486;
    public static int J2 = 2132017487;
    public static int K2 = 2132017488;
    public static int L2 = 2132017489;
    public static int M2 = 2132017490;
    public static int N2 = 2132017491;
    public static int O2 = 2132017492;
    public static int P2 = 2132017493;
    public static int Q2 = 2132017494;
    public static int R2 = 2132017495;
    public static int S2 = 2132017496;
    public static int T2 = 2132017497;
    /**
     * U2, 2132017523, and V2, 2132017665, stand apart from their neighbours, 26 above T2 and 142
     * above U2.
     */
    public static int U2 = 2132017523;
    public static int V2 = 2132017665;
    public static int W2 = 2132017666;
    public static int X2 = 2132017671;
    public static int Y2 = 2132017672;
    public static int Z2 = 2132017673;
    public static int a3 = 2132017674;
    public static int b3 = 2132017675;
    public static int c3 = 2132017676;
    public static int d3 = 2132017677;
    public static int e3 = 2132017678;
    public static int f3 = 2132017710;
    public static int g3 = 2132017711;
    public static int h3 = 2132017712;
    public static int i3 = 2132017713;
    public static int j3 = 2132017714;
    public static int k3 = 2132017715;
    public static int l3 = 2132017716;
    public static int m3 = 2132017717;
    public static int n3 = 2132017718;
    /**
     * o3, 2132017724, is placed before p3 through t3, which hold 2132017719 to 2132017723, and u3
     * continues at 2132017725.
     */
    public static int o3 = 2132017724;
    public static int p3 = 2132017719;
    public static int q3 = 2132017720;
    public static int r3 = 2132017721;
    public static int s3 = 2132017722;
    public static int t3 = 2132017723;
    public static int u3 = 2132017725;
    public static int v3 = 2132017726;
    public static int w3 = 2132017789;
    public static int x3 = 2132017790;
    public static int y3 = 2132017791;
    public static int z3 = 2132017792;
    public static int A3 = 2132017793;
    public static int B3 = 2132017794;
    public static int C3 = 2132017795;
    public static int D3 = 2132017796;
    public static int E3 = 2132017797;
    public static int F3 = 2132017798;
    public static int G3 = 2132017799;
    public static int H3 = 2132017800;
    public static int I3 = 2132017801;
    public static int J3 = 2132017802;
    public static int K3 = 2132017803;
    public static int L3 = 2132017804;
    public static int M3 = 2132017805;
    public static int N3 = 2132017806;
    public static int O3 = 2132017807;
    public static int P3 = 2132017808;
    public static int Q3 = 2132017809;
    public static int R3 = 2132017810;
    public static int S3 = 2132017811;
    public static int T3 = 2132017812;
    public static int U3 = 2132017813;
    public static int V3 = 2132017814;
    public static int W3 = 2132017815;
    public static int X3 = 2132017816;
    public static int Y3 = 2132017817;
    public static int Z3 = 2132017818;
    public static int a4 = 2132017819;
    public static int b4 = 2132017820;
    public static int c4 = 2132017821;
    public static int d4 = 2132017822;
    public static int e4 = 2132017823;
    public static int f4 = 2132017824;
    public static int g4 = 2132017825;
    public static int h4 = 2132017826;
    public static int i4 = 2132017827;
    public static int j4 = 2132017828;
    public static int k4 = 2132017829;
    public static int l4 = 2132017830;
    public static int m4 = 2132017831;
    public static int n4 = 2132017832;
    public static int o4 = 2132017833;
    public static int p4 = 2132017834;
    public static int q4 = 2132017835;
    public static int r4 = 2132017836;
    public static int s4 = 2132017837;
    public static int t4 = 2132017838;
    public static int u4 = 2132017839;
    public static int v4 = 2132017840;
    public static int w4 = 2132017841;
    public static int x4 = 2132017842;
    public static int y4 = 2132017843;
    public static int z4 = 2132017844;
    public static int A4 = 2132017845;
    public static int B4 = 2132017846;
    public static int C4 = 2132017847;
    public static int D4 = 2132017848;
    public static int E4 = 2132017913;
    public static int F4 = 2132017914;
    public static int G4 = 2132017915;
    public static int H4 = 2132017917;
    /**
     * I4 through Q4 hold 2132018033 to 2132018041, yet R4 drops to 2132017918, one above H4, so
     * from R4 the values resume just where H4 left off.
     */
    public static int I4 = 2132018033;
    public static int J4 = 2132018034;
    public static int K4 = 2132018035;
    public static int L4 = 2132018036;
    public static int M4 = 2132018037;
    public static int N4 = 2132018038;
    public static int O4 = 2132018039;
    public static int P4 = 2132018040;
    public static int Q4 = 2132018041;
    public static int R4 = 2132017918;
    public static int S4 = 2132017919;
    public static int T4 = 2132017920;
    public static int U4 = 2132017921;
    public static int V4 = 2132017922;
    /**
     * W4 is 2132017925 while X4 and Y4 after it hold 2132017923 and 2132017924. b5 repeats the
     * pattern with 2132017930 ahead of 2132017928 and 2132017929, and i5 with 2132017937 ahead of
     * 2132017935 and 2132017936.
     */
    public static int W4 = 2132017925;
    public static int X4 = 2132017923;
    public static int Y4 = 2132017924;
    public static int Z4 = 2132017926;
    public static int a5 = 2132017927;
    public static int b5 = 2132017930;
    public static int c5 = 2132017928;
    public static int d5 = 2132017929;
    public static int e5 = 2132017931;
    public static int f5 = 2132017932;
    public static int g5 = 2132017933;
    public static int h5 = 2132017934;
    public static int i5 = 2132017937;
    public static int j5 = 2132017935;
    public static int k5 = 2132017936;
    public static int l5 = 2132017938;
    public static int m5 = 2132017939;
    public static int n5 = 2132017940;
    public static int o5 = 2132017941;
    public static int p5 = 2132017942;
    public static int q5 = 2132017943;
    public static int r5 = 2132017950;
    public static int s5 = 2132017951;
    public static int t5 = 2132017952;
    /**
     * u5 through w5 hold 2132018028 to 2132018030, just below the I4 to Q4 block, so these two
     * groups sit far apart in the source but are close neighbours by value.
     */
    public static int u5 = 2132018028;
    public static int v5 = 2132018029;
    public static int w5 = 2132018030;
    public static int x5 = 2132018290;
    public static int y5 = 2132018291;
    public static int z5 = 2132018292;
    public static int A5 = 2132018293;
    public static int B5 = 2132018294;
    public static int C5 = 2132018295;
    public static int D5 = 2132018296;
    public static int E5 = 2132018297;
    public static int F5 = 2132018298;
    public static int G5 = 2132018299;
    public static int H5 = 2132018300;
    public static int I5 = 2132018301;
    /**
     * J5 and K5, 2132018307 and 2132018308, precede L5 through P5, which hold 2132018302 to
     * 2132018306, and Q5 then continues at 2132018309.
     */
    public static int J5 = 2132018307;
    public static int K5 = 2132018308;
    public static int L5 = 2132018302;
    public static int M5 = 2132018303;
    public static int N5 = 2132018304;
    public static int O5 = 2132018305;
    public static int P5 = 2132018306;
    public static int Q5 = 2132018309;
    public static int R5 = 2132018310;
    public static int S5 = 2132018311;
    public static int T5 = 2132018312;
    public static int U5 = 2132018313;
    public static int V5 = 2132018314;
    public static int W5 = 2132018315;
    public static int X5 = 2132018316;
    public static int Y5 = 2132018317;
    public static int Z5 = 2132018318;
    public static int a6 = 2132018319;
    public static int b6 = 2132018320;
    public static int c6 = 2132018321;
    public static int d6 = 2132018322;
    public static int e6 = 2132018323;
    public static int f6 = 2132018324;
    public static int g6 = 2132018325;
    public static int h6 = 2132018326;
    public static int i6 = 2132018327;
    public static int j6 = 2132018328;
    public static int k6 = 2132018329;
    public static int l6 = 2132018330;
    public static int m6 = 2132018331;
    public static int n6 = 2132018332;
    public static int o6 = 2132018333;
    public static int p6 = 2132018334;
    public static int q6 = 2132018335;
    public static int r6 = 2132018336;
    public static int s6 = 2132018337;
    public static int t6 = 2132018338;
    public static int u6 = 2132018339;
    public static int v6 = 2132018340;
    public static int w6 = 2132018341;
    public static int x6 = 2132018342;
    public static int y6 = 2132018343;
    public static int z6 = 2132018344;
    public static int A6 = 2132018345;
    public static int B6 = 2132018346;
    public static int C6 = 2132018347;
    public static int D6 = 2132018348;
    public static int E6 = 2132018349;
    public static int F6 = 2132018350;
    public static int G6 = 2132018351;
    public static int H6 = 2132018352;
    public static int I6 = 2132018353;
    public static int J6 = 2132018354;
    public static int K6 = 2132018355;
    public static int L6 = 2132018356;
    public static int M6 = 2132018357;
    public static int N6 = 2132018358;
    public static int O6 = 2132018359;
    public static int P6 = 2132018360;
    public static int Q6 = 2132018361;
    public static int R6 = 2132018362;
    public static int S6 = 2132018363;
    public static int T6 = 2132018364;
    public static int U6 = 2132018365;
    public static int V6 = 2132018366;
    public static int W6 = 2132018367;
    public static int X6 = 2132018368;
    public static int Y6 = 2132018369;
    public static int Z6 = 2132018370;
    /**
     * a7, 2132018679, the highest value in this holder, sits 309 above Z6. Q5 through Z6, the 62
     * fields before it, run unbroken from 2132018309 to 2132018370.
     */
    public static int a7 = 2132018679;

    private ThemeIds() {}
  }
}
