/*
 * Holds twenty fixed tables of integer data, one group per pic number from 1 to 20, each group
 * made of four five-entry arrays. The four getters share one switch shape, so calling getX, getY,
 * getX1 and getY1 with the same pic returns four arrays whose entries line up by index. For pic 1,
 * index 0 gives 42, 5, 124 and 83. Nothing is computed: every value comes straight from the field
 * initializers, and each instance carries its own copy of the tables.
 */
package com.ralmerio.japanfour;

public class Configure {
	/**
	 * Each group of four arrays below keeps the same order of five entries, so index i of p1_x
	 * belongs with index i of p1_y, p1_x1 and p1_y1; editing one array means keeping the other
	 * three aligned.
	 */
	int p1_x[] = { 42, 303, 207, 265, 1 };
	int p1_y[] = { 5, 98, 213, 300, 275 };
	int p1_x1[] = { 124, 380, 278, 346, 69 };
	int p1_y1[] = { 83, 182, 299, 369, 367 };

	int p2_x[] = { 222, 1, 1, 197, 348 };
	int p2_y[] = { 18, 176, 307, 264, 292 };
	int p2_x1[] = { 328, 78, 107, 299, 399 };
	int p2_y1[] = { 124, 280, 379, 370, 379 };

	int p3_x[] = { 232, 51, 2, 141, 321 };
	int p3_y[] = { 57, 129, 282, 328, 270 };
	int p3_x1[] = { 310, 149, 77, 267, 392 };
	int p3_y1[] = { 140, 226, 366, 379, 368 };

	int p4_x[] = { 2, 159, 32, 346, 302 };
	int p4_y[] = { 61, 115, 239, 219, 1 };
	int p4_x1[] = { 74, 250, 120, 399, 399 };
	int p4_y1[] = { 140, 195, 324, 332, 66 };

	int p5_x[] = { 123, 319, 201, 65, 270 };
	int p5_y[] = { 1, 80, 134, 242, 302 };
	int p5_x1[] = { 211, 399, 278, 151, 364 };
	int p5_y1[] = { 69, 189, 213, 332, 375 };

	int p6_x[] = { 10, 65, 307, 239, 46 };
	int p6_y[] = { 2, 109, 1, 266, 327 };
	int p6_x1[] = { 91, 139, 399, 333, 141 };
	int p6_y1[] = { 84, 250, 68, 340, 379 };

	int p7_x[] = { 268, 12, 7, 133, 303 };
	int p7_y[] = { 2, 84, 308, 328, 274 };
	int p7_x1[] = { 371, 87, 88, 244, 399 };
	int p7_y1[] = { 72, 162, 376, 379, 356 };

	int p8_x[] = { 2, 36, 247, 322, 337 };
	int p8_y[] = { 37, 177, 147, 279, 1 };
	int p8_x1[] = { 88, 113, 319, 399, 372 };
	int p8_y1[] = { 95, 258, 221, 362, 85 };

	int p9_x[] = { 327, 268, 348, 84, 1 };
	int p9_y[] = { 57, 129, 211, 197, 119 };
	int p9_x1[] = { 379, 356, 399, 164, 61 };
	int p9_y1[] = { 128, 199, 318, 270, 202 };

	int p10_x[] = { 2, 184, 268, 139, 267 };
	int p10_y[] = { 52, 169, 106, 311, 308 };
	int p10_x1[] = { 105, 257, 399, 226, 351 };
	int p10_y1[] = { 117, 254, 172, 377, 377 };

	int p11_x[] = { 1, 212, 167, 1, 9 };
	int p11_y[] = { 1, 52, 196, 119, 285 };
	int p11_x1[] = { 66, 302, 271, 73, 96 };
	int p11_y1[] = { 66, 132, 291, 219, 369 };

	int p12_x[] = { 1, 280, 24, 228, 349 };
	int p12_y[] = { 1, 1, 306, 276, 274 };
	int p12_x1[] = { 66, 399, 120, 316, 379 };
	int p12_y1[] = { 66, 66, 379, 372, 365 };

	int p13_x[] = { 1, 259, 110, 15, 348 };
	int p13_y[] = { 1, 125, 256, 315, 266 };
	int p13_x1[] = { 66, 336, 194, 104, 399 };
	int p13_y1[] = { 66, 205, 340, 379, 369 };

	int p14_x[] = { 10, 220, 308, 115, 2 };
	int p14_y[] = { 11, 31, 187, 298, 124 };
	int p14_x1[] = { 102, 304, 396, 189, 73 };
	int p14_y1[] = { 96, 103, 269, 369, 218 };

	int p15_x[] = { 1, 62, 297, 75, 287 };
	int p15_y[] = { 1, 96, 48, 244, 259 };
	int p15_x1[] = { 66, 147, 383, 155, 363 };
	int p15_y1[] = { 66, 164, 118, 318, 339 };

	int p16_x[] = { 125, 348, 37, 208, 1 };
	int p16_y[] = { 1, 59, 150, 276, 286 };
	int p16_x1[] = { 244, 399, 132, 293, 66 };
	int p16_y1[] = { 66, 155, 229, 347, 379 };

	int p17_x[] = { 227, 235, 124, 11, 1 };
	int p17_y[] = { 226, 131, 39, 17, 178 };
	int p17_x1[] = { 326, 333, 226, 107, 78 };
	int p17_y1[] = { 304, 214, 130, 111, 316 };

	int p18_x[] = { 59, 238, 102, 287, 31 };
	int p18_y[] = { 1, 16, 109, 251, 276 };
	int p18_x1[] = { 190, 323, 190, 376, 124 };
	int p18_y1[] = { 66, 94, 192, 338, 358 };

	int p19_x[] = { 175, 53, 252, 210, 147 };
	int p19_y[] = { 4, 111, 144, 209, 279 };
	int p19_x1[] = { 259, 148, 333, 281, 217 };
	int p19_y1[] = { 75, 219, 210, 281, 350 };

	int p20_x[] = { 270, 170, 1, 220, 348 };
	int p20_y[] = { 1, 89, 109, 258, 203 };
	int p20_x1[] = { 369, 249, 69, 299, 399 };
	int p20_y1[] = { 74, 160, 190, 340, 284 };

	/**
	 * Maps pic to its p*_x array by a plain switch; there is no bounds check or exception for
	 * unknown values.
	 */
	public int[] getX(int pic) {
		// This fresh zero-filled array is only returned when pic is outside 1..20, for example 0
		// or 21, since every listed case replaces it.
		int[] X = new int[5];

		switch (pic) {
		case 1:
			// The field itself is returned, not a copy, so a caller writing into the result
			// changes the table for later calls on this same instance.
			X = p1_x;
			break;
		case 2:
			X = p2_x;
			break;
		case 3:
			X = p3_x;
			break;
		case 4:
			X = p4_x;
			break;
		case 5:
			X = p5_x;
			break;
		case 6:
			X = p6_x;
			break;
		case 7:
			X = p7_x;
			break;
		case 8:
			X = p8_x;
			break;
		case 9:
			X = p9_x;
			break;
		case 10:
			X = p10_x;
			break;
		case 11:
			X = p11_x;
			break;
		case 12:
			X = p12_x;
			break;
		case 13:
			X = p13_x;
			break;
		case 14:
			X = p14_x;
			break;
		case 15:
			X = p15_x;
			break;
		case 16:
			X = p16_x;
			break;
		case 17:
			X = p17_x;
			break;
		case 18:
			X = p18_x;
			break;
		case 19:
			X = p19_x;
			break;
		case 20:
			X = p20_x;
			break;
		}
		// Callers get five entries in every case, whether a table or the zero fallback.
		return X;
	}

	public int[] getY(int pic) {
		// Same lookup as getX, over the p*_y arrays; an unmatched pic again yields five zeros.
		int[] Y = new int[5];

		switch (pic) {
		case 1:
			Y = p1_y;
			break;
		case 2:
			Y = p2_y;
			break;
		case 3:
			Y = p3_y;
			break;
		case 4:
			Y = p4_y;
			break;
		case 5:
			Y = p5_y;
			break;
		case 6:
			Y = p6_y;
			break;
		case 7:
			Y = p7_y;
			break;
		case 8:
			Y = p8_y;
			break;
		case 9:
			Y = p9_y;
			break;
		case 10:
			Y = p10_y;
			break;
		case 11:
			Y = p11_y;
			break;
		case 12:
			Y = p12_y;
			break;
		case 13:
			Y = p13_y;
			break;
		case 14:
			Y = p14_y;
			break;
		case 15:
			Y = p15_y;
			break;
		case 16:
			Y = p16_y;
			break;
		case 17:
			Y = p17_y;
			break;
		case 18:
			Y = p18_y;
			break;
		case 19:
			Y = p19_y;
			break;
		case 20:
			Y = p20_y;
			break;
		}
		return Y;
	}

	public int[] getX1(int pic) {
		// Same lookup as getX, over the p*_x1 arrays; for pic 12, index 0 returns 66 to pair with
		// getX(12)[0] of 1.
		int[] X1 = new int[5];

		switch (pic) {
		case 1:
			X1 = p1_x1;
			break;
		case 2:
			X1 = p2_x1;
			break;
		case 3:
			X1 = p3_x1;
			break;
		case 4:
			X1 = p4_x1;
			break;
		case 5:
			X1 = p5_x1;
			break;
		case 6:
			X1 = p6_x1;
			break;
		case 7:
			X1 = p7_x1;
			break;
		case 8:
			X1 = p8_x1;
			break;
		case 9:
			X1 = p9_x1;
			break;
		case 10:
			X1 = p10_x1;
			break;
		case 11:
			X1 = p11_x1;
			break;
		case 12:
			X1 = p12_x1;
			break;
		case 13:
			X1 = p13_x1;
			break;
		case 14:
			X1 = p14_x1;
			break;
		case 15:
			X1 = p15_x1;
			break;
		case 16:
			X1 = p16_x1;
			break;
		case 17:
			X1 = p17_x1;
			break;
		case 18:
			X1 = p18_x1;
			break;
		case 19:
			X1 = p19_x1;
			break;
		case 20:
			X1 = p20_x1;
			break;
		}
		return X1;
	}

	public int[] getY1(int pic) {
		// Same lookup as getX, over the p*_y1 arrays, closing the set of four. Adding a pic 21
		// needs a new case in all four switches plus four new fields, or the getters without it
		// fall back to zeros.
		int[] Y1 = new int[5];

		switch (pic) {
		case 1:
			Y1 = p1_y1;
			break;
		case 2:
			Y1 = p2_y1;
			break;
		case 3:
			Y1 = p3_y1;
			break;
		case 4:
			Y1 = p4_y1;
			break;
		case 5:
			Y1 = p5_y1;
			break;
		case 6:
			Y1 = p6_y1;
			break;
		case 7:
			Y1 = p7_y1;
			break;
		case 8:
			Y1 = p8_y1;
			break;
		case 9:
			Y1 = p9_y1;
			break;
		case 10:
			Y1 = p10_y1;
			break;
		case 11:
			Y1 = p11_y1;
			break;
		case 12:
			Y1 = p12_y1;
			break;
		case 13:
			Y1 = p13_y1;
			break;
		case 14:
			Y1 = p14_y1;
			break;
		case 15:
			Y1 = p15_y1;
			break;
		case 16:
			Y1 = p16_y1;
			break;
		case 17:
			Y1 = p17_y1;
			break;
		case 18:
			Y1 = p18_y1;
			break;
		case 19:
			Y1 = p19_y1;
			break;
		case 20:
			Y1 = p20_y1;
			break;
		}
		return Y1;
	}
}
