/*
 * Defines fixed integer data for the rest of the program: scalar int constants named ID_ plus a
 * letter and an optional digit, and int arrays named IDS_ plus a similar suffix. Nothing is
 * computed; every field is static final and gets its value when the class is initialized, and
 * callers simply read the values by name. Scalar values are small, all between 0 and 64, and many
 * names share a value, while array elements are large numbers. No suffix is used by both a scalar
 * and an array.
 */
package app.resources;

/**
 * The class is final and holds only static fields, so code reads values as ResourceIds.NAME. Each
 * scalar is a constant variable: javac copies its value into every class that uses it, so a
 * changed number here reaches callers only after they are recompiled too.
 */
public final class ResourceIds {
    /**
     * Within a digit suffix the values mostly rise by one per letter, and the count runs from the
     * lowercase names on into the uppercase ones: ID_z0 is 4, so ID_A0 is 5, and ID_A0 to ID_Z0 go
     * 5 to 30. The same carry from z to A holds for digits 2 to 8 (for example ID_z4 = 1, ID_A4 =
     * 2). Digit 1 differs: there is no ID_z1 scalar, and ID_A1 starts at 0.
     */
    public static final int ID_A0 = 5;
    /**
     * ID_A1 to ID_C1 are 0 to 2, then the count breaks at D, whose suffix names the IDS_D1 array,
     * and ID_E1 starts again at 0.
     */
    public static final int ID_A1 = 0;
    /**
     * ID_A2 is 12 and ID_B2 is 15, not 13, so this suffix-2 run is not contiguous; ID_C2 = 16 ends
     * it before the D2 suffix, which names IDS_D2.
     */
    public static final int ID_A2 = 12;
    /**
     * ID_A3 and ID_B3 (8 and 9) continue from ID_z3 = 7. The C3 suffix belongs to the IDS_C3
     * array, and the next scalar, ID_D3, restarts at 0.
     */
    public static final int ID_A3 = 8;
    public static final int ID_A4 = 2;
    /**
     * ID_A5 to ID_C5 (31 to 33) carry on from ID_z5 = 30, the top of the lowercase suffix-5 run.
     */
    public static final int ID_A5 = 31;
    public static final int ID_A6 = 19;
    public static final int ID_A7 = 6;
    /**
     * ID_A8 = 42 continues from ID_z8 = 41, and the uppercase suffix-8 run climbs to ID_U8 = 64,
     * the largest scalar value in the class.
     */
    public static final int ID_A8 = 42;
    /**
     * Scalars with no digit form runs of their own: ID_B to ID_I are 1 to 8. There is no ID_A,
     * ID_J, ID_W, ID_Z, ID_a, ID_j or ID_n scalar; those exact suffixes name arrays below, and
     * after each such gap the next run starts at 0 (ID_K, ID_X, ID_b, ID_k, ID_o).
     */
    public static final int ID_B = 1;
    public static final int ID_B0 = 6;
    public static final int ID_B1 = 1;
    public static final int ID_B2 = 15;
    public static final int ID_B3 = 9;
    public static final int ID_B4 = 3;
    public static final int ID_B5 = 32;
    public static final int ID_B6 = 20;
    public static final int ID_B7 = 7;
    public static final int ID_B8 = 43;
    public static final int ID_C = 2;
    public static final int ID_C0 = 7;
    public static final int ID_C1 = 2;
    public static final int ID_C2 = 16;
    public static final int ID_C4 = 4;
    public static final int ID_C5 = 33;
    public static final int ID_C6 = 21;
    public static final int ID_C7 = 8;
    public static final int ID_C8 = 44;
    public static final int ID_D = 3;
    public static final int ID_D0 = 8;
    public static final int ID_D3 = 0;
    public static final int ID_D7 = 9;
    public static final int ID_D8 = 45;
    public static final int ID_E = 4;
    public static final int ID_E0 = 9;
    /**
     * ID_E1, ID_E2, ID_E4, ID_E5 and ID_E6 are all 0, and 0 recurs all through the class. Two
     * constants with the same value cannot both label cases of one switch, since Java rejects
     * duplicate case labels, and comparing an int against them cannot tell the names apart.
     */
    public static final int ID_E1 = 0;
    public static final int ID_E2 = 0;
    public static final int ID_E3 = 1;
    public static final int ID_E4 = 0;
    public static final int ID_E5 = 0;
    public static final int ID_E6 = 0;
    public static final int ID_E7 = 10;
    public static final int ID_E8 = 46;
    public static final int ID_F = 5;
    public static final int ID_F0 = 10;
    public static final int ID_F1 = 1;
    public static final int ID_F3 = 2;
    public static final int ID_F4 = 1;
    public static final int ID_F6 = 1;
    /**
     * ID_F7 = 12 follows ID_E7 = 10, so values in a run are not always one apart, and one number
     * can occur twice in a suffix: ID_W7 is also 12.
     */
    public static final int ID_F7 = 12;
    public static final int ID_F8 = 47;
    public static final int ID_G = 6;
    public static final int ID_G0 = 11;
    public static final int ID_G1 = 2;
    public static final int ID_G2 = 0;
    public static final int ID_G3 = 3;
    public static final int ID_G4 = 2;
    public static final int ID_G5 = 0;
    public static final int ID_G6 = 2;
    public static final int ID_G7 = 14;
    public static final int ID_G8 = 48;
    public static final int ID_H = 7;
    public static final int ID_H0 = 12;
    public static final int ID_H1 = 3;
    public static final int ID_H2 = 1;
    public static final int ID_H3 = 4;
    public static final int ID_H4 = 3;
    public static final int ID_H5 = 1;
    public static final int ID_H6 = 3;
    public static final int ID_H8 = 49;
    public static final int ID_I = 8;
    public static final int ID_I0 = 13;
    public static final int ID_I1 = 4;
    public static final int ID_I3 = 5;
    public static final int ID_I4 = 4;
    public static final int ID_I6 = 4;
    /**
     * There is no ID_H7, since H7 is the IDS_H7 array; the suffix-7 count restarts at 0 here, and
     * again at ID_K7 after the IDS_J7 name.
     */
    public static final int ID_I7 = 0;
    public static final int ID_I8 = 50;
    public static final int ID_J0 = 14;
    public static final int ID_J1 = 5;
    public static final int ID_J2 = 0;
    public static final int ID_J3 = 6;
    public static final int ID_J4 = 5;
    public static final int ID_J5 = 0;
    public static final int ID_J6 = 5;
    public static final int ID_J8 = 51;
    public static final int ID_K = 0;
    public static final int ID_K0 = 15;
    public static final int ID_K1 = 6;
    public static final int ID_K2 = 1;
    public static final int ID_K3 = 7;
    public static final int ID_K4 = 6;
    public static final int ID_K6 = 6;
    public static final int ID_K7 = 0;
    public static final int ID_K8 = 52;
    public static final int ID_L = 1;
    public static final int ID_L0 = 16;
    public static final int ID_L1 = 7;
    public static final int ID_L2 = 2;
    public static final int ID_L3 = 8;
    public static final int ID_L4 = 7;
    public static final int ID_L5 = 0;
    public static final int ID_L6 = 7;
    public static final int ID_L7 = 1;
    public static final int ID_L8 = 53;
    public static final int ID_M = 2;
    public static final int ID_M0 = 17;
    public static final int ID_M1 = 8;
    public static final int ID_M3 = 9;
    public static final int ID_M4 = 8;
    public static final int ID_M7 = 2;
    public static final int ID_M8 = 54;
    public static final int ID_N = 3;
    public static final int ID_N0 = 18;
    public static final int ID_N1 = 9;
    public static final int ID_N2 = 0;
    public static final int ID_N4 = 9;
    public static final int ID_N5 = 0;
    public static final int ID_N6 = 0;
    public static final int ID_N7 = 3;
    /**
     * ID_N8 is 57: the suffix-8 count goes from ID_M8 = 54 straight to 57, so no scalar has 55 or
     * 56 with this suffix.
     */
    public static final int ID_N8 = 57;
    public static final int ID_O = 4;
    public static final int ID_O0 = 19;
    public static final int ID_O1 = 10;
    public static final int ID_O2 = 1;
    public static final int ID_O3 = 0;
    public static final int ID_O4 = 10;
    public static final int ID_O5 = 1;
    public static final int ID_O7 = 4;
    public static final int ID_O8 = 58;
    public static final int ID_P = 5;
    public static final int ID_P0 = 20;
    public static final int ID_P1 = 11;
    public static final int ID_P2 = 2;
    public static final int ID_P3 = 1;
    public static final int ID_P4 = 11;
    public static final int ID_P5 = 2;
    public static final int ID_P6 = 0;
    public static final int ID_P7 = 5;
    public static final int ID_P8 = 59;
    public static final int ID_Q = 6;
    public static final int ID_Q0 = 21;
    public static final int ID_Q1 = 12;
    public static final int ID_Q3 = 2;
    public static final int ID_Q4 = 12;
    public static final int ID_Q5 = 3;
    public static final int ID_Q6 = 1;
    public static final int ID_Q7 = 6;
    public static final int ID_Q8 = 60;
    public static final int ID_R = 7;
    public static final int ID_R0 = 22;
    public static final int ID_R1 = 13;
    public static final int ID_R2 = 0;
    public static final int ID_R3 = 3;
    public static final int ID_R4 = 13;
    public static final int ID_R5 = 4;
    public static final int ID_R6 = 2;
    public static final int ID_R7 = 7;
    public static final int ID_R8 = 61;
    public static final int ID_S = 8;
    public static final int ID_S0 = 23;
    public static final int ID_S1 = 14;
    public static final int ID_S2 = 1;
    public static final int ID_S3 = 4;
    public static final int ID_S5 = 5;
    public static final int ID_S7 = 8;
    public static final int ID_S8 = 62;
    public static final int ID_T = 9;
    public static final int ID_T0 = 24;
    public static final int ID_T1 = 15;
    public static final int ID_T3 = 5;
    public static final int ID_T4 = 0;
    public static final int ID_T5 = 6;
    public static final int ID_T6 = 0;
    public static final int ID_T7 = 9;
    public static final int ID_T8 = 63;
    public static final int ID_U = 10;
    public static final int ID_U0 = 25;
    public static final int ID_U1 = 16;
    public static final int ID_U2 = 0;
    public static final int ID_U3 = 6;
    public static final int ID_U4 = 1;
    public static final int ID_U5 = 7;
    public static final int ID_U6 = 1;
    public static final int ID_U7 = 10;
    public static final int ID_U8 = 64;
    public static final int ID_V = 11;
    public static final int ID_V0 = 26;
    public static final int ID_V1 = 17;
    public static final int ID_V3 = 10;
    public static final int ID_V4 = 2;
    public static final int ID_V5 = 8;
    public static final int ID_V6 = 2;
    public static final int ID_V7 = 11;
    public static final int ID_W0 = 27;
    public static final int ID_W1 = 18;
    public static final int ID_W2 = 0;
    public static final int ID_W3 = 11;
    public static final int ID_W5 = 9;
    public static final int ID_W6 = 3;
    public static final int ID_W7 = 12;
    /**
     * The suffix-8 count restarts at 0 here, right after the V8 suffix that names IDS_V8. ID_W8 to
     * ID_Y8 are 0 to 2, and Z8 is again an array name.
     */
    public static final int ID_W8 = 0;
    public static final int ID_X = 0;
    public static final int ID_X0 = 28;
    public static final int ID_X1 = 19;
    public static final int ID_X2 = 1;
    public static final int ID_X4 = 0;
    public static final int ID_X6 = 4;
    public static final int ID_X7 = 13;
    public static final int ID_X8 = 1;
    public static final int ID_Y = 1;
    public static final int ID_Y0 = 29;
    public static final int ID_Y1 = 20;
    public static final int ID_Y2 = 2;
    public static final int ID_Y3 = 0;
    public static final int ID_Y4 = 1;
    public static final int ID_Y5 = 0;
    public static final int ID_Y6 = 5;
    public static final int ID_Y7 = 14;
    public static final int ID_Y8 = 2;
    public static final int ID_Z0 = 30;
    public static final int ID_Z1 = 21;
    public static final int ID_Z2 = 3;
    public static final int ID_Z3 = 1;
    public static final int ID_Z4 = 2;
    public static final int ID_Z5 = 1;
    public static final int ID_Z6 = 6;
    public static final int ID_Z7 = 15;
    /**
     * ID_a0 restarts suffix 0, and ID_a0 to ID_r0 run 0 to 17, overlapping the uppercase run, so
     * ID_f0 and ID_A0 are both 5.
     */
    public static final int ID_a0 = 0;
    /**
     * ID_a1 to ID_j1 take 31 to 41 rather than continuing from ID_Z1 = 21, and ID_h1 = 39 follows
     * ID_g1 = 37, leaving 38 unused in this run.
     */
    public static final int ID_a1 = 31;
    public static final int ID_a2 = 22;
    public static final int ID_a3 = 4;
    public static final int ID_a5 = 3;
    public static final int ID_a6 = 2;
    public static final int ID_a7 = 7;
    /**
     * ID_a8 = 16 opens the lowercase suffix-8 run, which rises by one per letter to ID_z8 = 41.
     */
    public static final int ID_a8 = 16;
    /**
     * Suffix 9 exists only for ID_a9 to ID_h9, with values 0 to 7 in letter order.
     */
    public static final int ID_a9 = 0;
    public static final int ID_b = 0;
    public static final int ID_b0 = 1;
    public static final int ID_b1 = 32;
    public static final int ID_b3 = 5;
    public static final int ID_b4 = 0;
    public static final int ID_b5 = 4;
    public static final int ID_b6 = 3;
    public static final int ID_b7 = 8;
    public static final int ID_b8 = 17;
    public static final int ID_b9 = 1;
    public static final int ID_c = 1;
    public static final int ID_c0 = 2;
    public static final int ID_c1 = 33;
    public static final int ID_c2 = 0;
    public static final int ID_c3 = 6;
    public static final int ID_c4 = 1;
    public static final int ID_c5 = 5;
    public static final int ID_c6 = 4;
    public static final int ID_c7 = 9;
    public static final int ID_c8 = 18;
    public static final int ID_c9 = 2;
    public static final int ID_d = 2;
    public static final int ID_d0 = 3;
    public static final int ID_d1 = 34;
    public static final int ID_d2 = 1;
    public static final int ID_d3 = 7;
    public static final int ID_d4 = 2;
    public static final int ID_d5 = 6;
    public static final int ID_d6 = 5;
    public static final int ID_d7 = 10;
    public static final int ID_d8 = 19;
    public static final int ID_d9 = 3;
    public static final int ID_e = 3;
    public static final int ID_e0 = 4;
    public static final int ID_e1 = 35;
    public static final int ID_e3 = 8;
    public static final int ID_e4 = 3;
    public static final int ID_e5 = 7;
    public static final int ID_e6 = 6;
    public static final int ID_e7 = 11;
    public static final int ID_e8 = 20;
    public static final int ID_e9 = 4;
    public static final int ID_f = 4;
    public static final int ID_f0 = 5;
    public static final int ID_f1 = 36;
    public static final int ID_f2 = 0;
    public static final int ID_f3 = 9;
    public static final int ID_f5 = 8;
    public static final int ID_f6 = 9;
    public static final int ID_f7 = 12;
    public static final int ID_f8 = 21;
    public static final int ID_f9 = 5;
    public static final int ID_g = 5;
    public static final int ID_g0 = 6;
    public static final int ID_g1 = 37;
    /**
     * ID_g2 is 2 while ID_f2 just before it is 0, so 1 is skipped in this short run, which ends
     * before the k2 suffix of IDS_k2.
     */
    public static final int ID_g2 = 2;
    public static final int ID_g3 = 10;
    public static final int ID_g4 = 0;
    public static final int ID_g5 = 9;
    public static final int ID_g6 = 10;
    public static final int ID_g7 = 13;
    public static final int ID_g8 = 22;
    public static final int ID_g9 = 6;
    public static final int ID_h = 6;
    public static final int ID_h0 = 7;
    public static final int ID_h1 = 39;
    public static final int ID_h2 = 3;
    public static final int ID_h3 = 11;
    public static final int ID_h4 = 1;
    public static final int ID_h5 = 10;
    public static final int ID_h7 = 14;
    public static final int ID_h8 = 23;
    public static final int ID_h9 = 7;
    public static final int ID_i = 7;
    public static final int ID_i0 = 8;
    public static final int ID_i1 = 40;
    public static final int ID_i2 = 4;
    public static final int ID_i3 = 12;
    public static final int ID_i5 = 11;
    /**
     * ID_i6 restarts suffix 6 at 0 after the h6 suffix of IDS_h6, and ID_j6 is 2, skipping 1; the
     * run then rises to ID_z6 = 18, and ID_A6 continues at 19.
     */
    public static final int ID_i6 = 0;
    public static final int ID_i7 = 15;
    public static final int ID_i8 = 24;
    public static final int ID_j0 = 9;
    public static final int ID_j1 = 41;
    public static final int ID_j2 = 5;
    public static final int ID_j3 = 13;
    public static final int ID_j4 = 0;
    public static final int ID_j5 = 12;
    public static final int ID_j6 = 2;
    public static final int ID_j7 = 16;
    public static final int ID_j8 = 25;
    public static final int ID_k = 0;
    public static final int ID_k0 = 10;
    public static final int ID_k3 = 14;
    public static final int ID_k4 = 1;
    public static final int ID_k5 = 13;
    public static final int ID_k6 = 3;
    public static final int ID_k7 = 17;
    public static final int ID_k8 = 26;
    public static final int ID_l = 1;
    public static final int ID_l0 = 11;
    /**
     * After IDS_k1 takes the k1 suffix, suffix 1 restarts: ID_l1 to ID_r1 are 0 to 6, ID_t1 to
     * ID_v1 0 to 2 after IDS_s1, and ID_x1 and ID_y1 0 and 1 after IDS_w1.
     */
    public static final int ID_l1 = 0;
    public static final int ID_l2 = 0;
    public static final int ID_l3 = 15;
    public static final int ID_l5 = 14;
    public static final int ID_l6 = 4;
    public static final int ID_l7 = 18;
    public static final int ID_l8 = 27;
    public static final int ID_m = 2;
    public static final int ID_m0 = 12;
    public static final int ID_m1 = 1;
    public static final int ID_m2 = 1;
    public static final int ID_m3 = 16;
    public static final int ID_m4 = 0;
    public static final int ID_m5 = 15;
    public static final int ID_m6 = 5;
    public static final int ID_m7 = 19;
    public static final int ID_m8 = 28;
    public static final int ID_n0 = 13;
    public static final int ID_n1 = 2;
    /**
     * ID_n3 is 19 after ID_m3 = 16, leaving 17 and 18 unused in the lowercase suffix-3 run.
     */
    public static final int ID_n3 = 19;
    public static final int ID_n4 = 1;
    public static final int ID_n5 = 16;
    public static final int ID_n6 = 6;
    public static final int ID_n7 = 20;
    public static final int ID_n8 = 29;
    public static final int ID_o = 0;
    public static final int ID_o0 = 14;
    public static final int ID_o1 = 3;
    public static final int ID_o2 = 0;
    public static final int ID_o3 = 20;
    public static final int ID_o4 = 2;
    public static final int ID_o5 = 17;
    public static final int ID_o6 = 7;
    public static final int ID_o7 = 21;
    public static final int ID_o8 = 30;
    public static final int ID_p = 1;
    public static final int ID_p0 = 15;
    public static final int ID_p1 = 4;
    public static final int ID_p2 = 1;
    public static final int ID_p5 = 18;
    public static final int ID_p6 = 8;
    public static final int ID_p7 = 22;
    public static final int ID_p8 = 31;
    public static final int ID_q = 2;
    public static final int ID_q0 = 16;
    public static final int ID_q1 = 5;
    public static final int ID_q2 = 2;
    public static final int ID_q3 = 0;
    public static final int ID_q4 = 0;
    public static final int ID_q5 = 19;
    public static final int ID_q6 = 9;
    public static final int ID_q7 = 23;
    public static final int ID_q8 = 32;
    public static final int ID_r = 3;
    public static final int ID_r0 = 17;
    public static final int ID_r1 = 6;
    public static final int ID_r2 = 3;
    public static final int ID_r3 = 1;
    public static final int ID_r4 = 1;
    public static final int ID_r5 = 20;
    public static final int ID_r6 = 10;
    public static final int ID_r7 = 24;
    public static final int ID_r8 = 33;
    public static final int ID_s = 4;
    public static final int ID_s2 = 4;
    public static final int ID_s3 = 2;
    public static final int ID_s4 = 2;
    public static final int ID_s5 = 21;
    public static final int ID_s6 = 11;
    public static final int ID_s7 = 25;
    public static final int ID_s8 = 34;
    public static final int ID_t = 5;
    /**
     * ID_t0 is 3 even though ID_r0 is 17; the s0 suffix names IDS_s0, and ID_v0 to ID_z0 then run
     * 0 to 4, so ID_t0 and ID_y0 share 3.
     */
    public static final int ID_t0 = 3;
    public static final int ID_t1 = 0;
    public static final int ID_t2 = 5;
    public static final int ID_t5 = 22;
    public static final int ID_t6 = 12;
    public static final int ID_t8 = 35;
    public static final int ID_u = 6;
    public static final int ID_u1 = 1;
    public static final int ID_u2 = 6;
    public static final int ID_u3 = 1;
    public static final int ID_u4 = 0;
    public static final int ID_u5 = 23;
    public static final int ID_u6 = 13;
    public static final int ID_u7 = 0;
    public static final int ID_u8 = 36;
    public static final int ID_v = 7;
    public static final int ID_v0 = 0;
    public static final int ID_v1 = 2;
    public static final int ID_v2 = 7;
    public static final int ID_v3 = 2;
    public static final int ID_v4 = 1;
    public static final int ID_v5 = 24;
    public static final int ID_v6 = 14;
    public static final int ID_v7 = 1;
    public static final int ID_v8 = 37;
    public static final int ID_w = 8;
    public static final int ID_w0 = 1;
    public static final int ID_w2 = 8;
    public static final int ID_w3 = 3;
    public static final int ID_w4 = 2;
    public static final int ID_w5 = 25;
    public static final int ID_w6 = 15;
    public static final int ID_w7 = 2;
    public static final int ID_w8 = 38;
    public static final int ID_x = 9;
    public static final int ID_x0 = 2;
    public static final int ID_x1 = 0;
    public static final int ID_x2 = 9;
    public static final int ID_x3 = 4;
    public static final int ID_x5 = 26;
    public static final int ID_x6 = 16;
    public static final int ID_x7 = 3;
    public static final int ID_x8 = 39;
    public static final int ID_y = 10;
    public static final int ID_y0 = 3;
    public static final int ID_y1 = 1;
    public static final int ID_y2 = 10;
    public static final int ID_y3 = 6;
    public static final int ID_y4 = 0;
    /**
     * ID_y5 is 29 after ID_x5 = 26, so 27 and 28 are unused in suffix 5.
     */
    public static final int ID_y5 = 29;
    public static final int ID_y6 = 17;
    public static final int ID_y7 = 4;
    public static final int ID_y8 = 40;
    public static final int ID_z = 11;
    public static final int ID_z0 = 4;
    public static final int ID_z2 = 11;
    public static final int ID_z3 = 7;
    public static final int ID_z4 = 1;
    public static final int ID_z5 = 30;
    public static final int ID_z6 = 18;
    public static final int ID_z7 = 5;
    public static final int ID_z8 = 41;
    /**
     * Each array below lists its values in strictly ascending order, so no array repeats a value.
     * Every element falls in one of two bands: eight-digit values starting 168, and ten-digit
     * values starting 2130903 or 2130904, with the smaller band first. The arrays are built once
     * at class initialization, and readers get the same array object, not a copy. Inserting a
     * value shifts the index of every later element by one.
     */
    public static final int[] IDS_a = {16842964, 16843919, 16844096, 2130903438, 2130903462, 2130903734, 2130903735, 2130904029};
    /**
     * IDS_j holds three consecutive values, 2130903729 to 2130903731.
     */
    public static final int[] IDS_j = {2130903729, 2130903730, 2130903731};
    /**
     * IDS_n has 12 elements, all in the upper band.
     */
    public static final int[] IDS_n = {2130903112, 2130903123, 2130903124, 2130903126, 2130903127, 2130903128, 2130903570, 2130903571, 2130903808, 2130903870, 2130904235, 2130904236};
    /**
     * IDS_A has 9 elements, only the first of them in the lower band.
     */
    public static final int[] IDS_A = {16843065, 2130903557, 2130903594, 2130903820, 2130903977, 2130903979, 2130904204, 2130904207, 2130904209};
    /**
     * IDS_J has 12 elements. Its last three (2130903883, 2130903885, 2130903886) are the first
     * three of IDS_M2, and all four IDS_M2 values also appear in IDS_Z.
     */
    public static final int[] IDS_J = {2130903121, 2130903438, 2130903479, 2130903480, 2130903481, 2130903482, 2130903483, 2130903560, 2130903862, 2130903883, 2130903885, 2130903886};
    public static final int[] IDS_W = {16843072, 2130903613};
    /**
     * IDS_Z has 19 elements, three in the lower band, including the run 2130903135 to 2130903139.
     */
    public static final int[] IDS_Z = {16843039, 16843040, 16843840, 2130903121, 2130903135, 2130903136, 2130903137, 2130903138, 2130903139, 2130903141, 2130903142, 2130903143, 2130903546, 2130903883, 2130903885, 2130903886, 2130903889, 2130903968, 2130903971};
    /**
     * IDS_s0 has 13 elements. Its last five all appear in IDS_X5, which adds 2130903344 and
     * 2130903347 between them.
     */
    public static final int[] IDS_s0 = {16843071, 16843072, 2130903194, 2130903195, 2130903196, 2130903200, 2130903201, 2130903204, 2130903342, 2130903343, 2130903345, 2130903346, 2130903348};
    /**
     * IDS_u0 is one of the largest arrays, with 42 elements, 7 of them in the lower band.
     */
    public static final int[] IDS_u0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903223, 2130903224, 2130903227, 2130903228, 2130903230, 2130903231, 2130903232, 2130903234, 2130903235, 2130903236, 2130903237, 2130903238, 2130903239, 2130903240, 2130903245, 2130903246, 2130903247, 2130903249, 2130903264, 2130903265, 2130903266, 2130903267, 2130903268, 2130903269, 2130903270, 2130903452, 2130903558, 2130903574, 2130903578, 2130903946, 2130903968, 2130903971, 2130903984, 2130904132, 2130904147};
    /**
     * IDS_k1 and IDS_p3 share 2130903965 and 2130903991 but differ in their first element
     * (2130903222 against 2130903221).
     */
    public static final int[] IDS_k1 = {2130903222, 2130903241, 2130903242, 2130903243, 2130903965, 2130903990, 2130903991};
    public static final int[] IDS_s1 = {2130903596, 2130903598, 2130903600};
    public static final int[] IDS_w1 = {2130903260, 2130903263};
    public static final int[] IDS_z1 = {2130903261, 2130903796, 2130903966};
    /**
     * IDS_D1 has 23 elements, all in the upper band, among them the eight consecutive values
     * 2130903464 to 2130903471.
     */
    public static final int[] IDS_D1 = {2130903275, 2130903276, 2130903277, 2130903349, 2130903464, 2130903465, 2130903466, 2130903467, 2130903468, 2130903469, 2130903470, 2130903471, 2130903478, 2130903538, 2130903812, 2130903956, 2130903958, 2130904030, 2130904176, 2130904178, 2130904179, 2130904186, 2130904190};
    public static final int[] IDS_b2 = {2130903659, 2130903660};
    public static final int[] IDS_e2 = {2130903274, 2130903438, 2130903472, 2130903558, 2130903984, 2130903988};
    public static final int[] IDS_k2 = {2130903133, 2130903134};
    public static final int[] IDS_n2 = {16842766, 2130903121, 2130903122, 2130903147, 2130903438, 2130903452, 2130903484, 2130903485, 2130903558, 2130903572, 2130903810, 2130903920, 2130903946, 2130903968, 2130903971, 2130903984, 2130904231};
    /**
     * The only element of IDS_D2, 2130903133, is also the first element of IDS_k2.
     */
    public static final int[] IDS_D2 = {2130903133};
    public static final int[] IDS_F2 = {2130903630, 2130903738};
    public static final int[] IDS_I2 = {16843017, 16843264, 2130903539};
    public static final int[] IDS_M2 = {2130903883, 2130903885, 2130903886, 2130903889};
    public static final int[] IDS_Q2 = {2130903592, 2130903597};
    public static final int[] IDS_T2 = {16843296};
    /**
     * IDS_V2 has 21 elements; its lower-band values 16843191 to 16843194 are also the first four
     * of IDS_C3.
     */
    public static final int[] IDS_V2 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903121, 2130903122, 2130903358, 2130903438, 2130903573, 2130903575, 2130903576, 2130903577, 2130903579, 2130903580, 2130903946, 2130903968, 2130903971, 2130904031, 2130904032};
    public static final int[] IDS_p3 = {2130903221, 2130903965, 2130903991};
    public static final int[] IDS_t3 = {16843277, 2130903387, 2130903388, 2130903389, 2130903390, 2130903868, 2130903930, 2130904266, 2130904267, 2130904268};
    public static final int[] IDS_C3 = {16843191, 16843192, 16843193, 16843194, 2130903611, 2130903623, 2130903624, 2130903631, 2130903632, 2130903636};
    /**
     * IDS_N3 has 12 elements and ends with 2130904031 and 2130904032, the same closing pair as
     * IDS_V2 and IDS_X5.
     */
    public static final int[] IDS_N3 = {16843237, 2130903197, 2130903223, 2130903225, 2130903226, 2130903227, 2130903946, 2130903968, 2130903971, 2130904025, 2130904031, 2130904032};
    /**
     * IDS_X3 and IDS_f4 hold the same two values in the same order but are separate array objects,
     * so == between them is false while Arrays.equals is true; IDS_M6 holds only their second
     * value.
     */
    public static final int[] IDS_X3 = {2130903181, 2130904232};
    public static final int[] IDS_a4 = {2130903403, 2130903408, 2130903409, 2130903411};
    public static final int[] IDS_f4 = {2130903181, 2130904232};
    /**
     * The two values of IDS_i4, 2130903968 and 2130903971, recur in many arrays here, among them
     * IDS_Z, IDS_u0, IDS_n2, IDS_V2, IDS_W4 and IDS_J7.
     */
    public static final int[] IDS_i4 = {2130903968, 2130903971};
    /**
     * IDS_l4 and IDS_p4 end with the same two values, 16844159 and 2130903737, and differ only in
     * the first.
     */
    public static final int[] IDS_l4 = {16843958, 16844159, 2130903737};
    public static final int[] IDS_p4 = {16842804, 16844159, 2130903737};
    public static final int[] IDS_t4 = {2130903862, 2130904040, 2130904177};
    public static final int[] IDS_x4 = {16843093, 16843097, 16843173, 2130903760, 2130903968};
    public static final int[] IDS_D4 = {2130903121, 2130903438, 2130903609, 2130903610, 2130903615, 2130903616, 2130903620, 2130903621, 2130903622, 2130903634, 2130903635, 2130903636, 2130903645, 2130903816};
    public static final int[] IDS_S4 = {2130903551, 2130903618, 2130903817};
    /**
     * IDS_W4 has 34 elements, four of them in the lower band.
     */
    public static final int[] IDS_W4 = {16842931, 16842964, 16842973, 16843039, 2130903151, 2130903408, 2130903409, 2130903429, 2130903438, 2130903551, 2130903610, 2130903612, 2130903614, 2130903615, 2130903616, 2130903617, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903633, 2130903636, 2130903637, 2130903816, 2130903968, 2130903971, 2130904034, 2130904035, 2130904036, 2130904037, 2130904199};
    /**
     * The only element of IDS_D5, 2130903796, is the middle element of IDS_z1.
     */
    public static final int[] IDS_D5 = {2130903796};
    public static final int[] IDS_F5 = {2130903821, 2130904234};
    public static final int[] IDS_I5 = {2130903603};
    public static final int[] IDS_K5 = {2130903140};
    public static final int[] IDS_M5 = {2130903353, 2130903354, 2130903355, 2130903356, 2130903357, 2130903359, 2130903360, 2130903361, 2130903362, 2130903363};
    public static final int[] IDS_X5 = {2130903342, 2130903343, 2130903344, 2130903345, 2130903346, 2130903347, 2130903348, 2130903968, 2130903971, 2130904031, 2130904032};
    public static final int[] IDS_h6 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130903549, 2130903550, 2130903643, 2130903644, 2130904159, 2130904160, 2130904161, 2130904162, 2130904163, 2130904167, 2130904168, 2130904169, 2130904173, 2130904204, 2130904205, 2130904206, 2130904208};
    /**
     * The value 2130903438 in IDS_D6 appears in exactly eight arrays: IDS_a, IDS_J, IDS_e2,
     * IDS_n2, IDS_V2, IDS_D4, IDS_W4 and IDS_D6.
     */
    public static final int[] IDS_D6 = {16843039, 2130903076, 2130903093, 2130903118, 2130903121, 2130903122, 2130903438, 2130903806};
    public static final int[] IDS_M6 = {2130904232};
    public static final int[] IDS_O6 = {16842754, 16842994, 16843087};
    /**
     * IDS_S6 has 26 upper-band elements: the consecutive run 2130904052 to 2130904073, then
     * 2130904075, 2130904077, 2130904078 and 2130904079.
     */
    public static final int[] IDS_S6 = {2130904052, 2130904053, 2130904054, 2130904055, 2130904056, 2130904057, 2130904058, 2130904059, 2130904060, 2130904061, 2130904062, 2130904063, 2130904064, 2130904065, 2130904066, 2130904067, 2130904068, 2130904069, 2130904070, 2130904071, 2130904072, 2130904073, 2130904075, 2130904077, 2130904078, 2130904079};
    public static final int[] IDS_t7 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903527, 2130903536, 2130904087, 2130904142};
    public static final int[] IDS_H7 = {2130904137};
    /**
     * IDS_J7 is the largest array, with 65 elements, so its valid indexes run 0 to 64; five are in
     * the lower band, and the rest fall in short consecutive runs.
     */
    public static final int[] IDS_J7 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 2130903164, 2130903165, 2130903166, 2130903364, 2130903365, 2130903366, 2130903367, 2130903368, 2130903369, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458, 2130903459, 2130903460, 2130903463, 2130903553, 2130903554, 2130903555, 2130903556, 2130903564, 2130903565, 2130903566, 2130903567, 2130903893, 2130903894, 2130903895, 2130903896, 2130903897, 2130903906, 2130903907, 2130903908, 2130903916, 2130903917, 2130903918, 2130903968, 2130903971, 2130904017, 2130904018, 2130904019, 2130904020, 2130904021, 2130904044, 2130904045, 2130904046};
    public static final int[] IDS_V8 = {16842804, 2130903450, 2130903451};
    /**
     * IDS_Z8 has 8 elements, seven in the lower band. Its last value, 2130903121, also opens IDS_J
     * and IDS_D4 and appears in IDS_Z, IDS_n2, IDS_V2 and IDS_D6.
     */
    public static final int[] IDS_Z8 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903121};
}
