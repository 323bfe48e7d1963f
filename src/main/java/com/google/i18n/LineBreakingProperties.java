package com.google.i18n;

/**
 * Look up line breaking properties
 *
 */
public class LineBreakingProperties  {

  /**
   * Command codes, stored in the upper bits of a byte
   */
  private static final byte PAIR_COPY = 0;

  /**
   * Mask selecting the command bits of a packed byte.
   */
  private static final byte COMMAND_MASK = (byte) 0xc0;

  /**
   * Command: the low 6 bits are a class, followed by a variable-length
   * code point delta (7 bits per byte, high bit set while more bytes follow).
   */
  private static final byte LITERAL = (byte) 0xc0;

  /**
   * Commands: the low 6 bits are a class whose code point delta is 1 or 2.
   */
  private static final byte LITERAL_IS_1 = 0x40;
  /**
   * This is the byte 0x80.
   */
  private static final byte LITERAL_IS_2 = -0x80;

  /**
   * Line Break short codes
   */

  static final byte AI = 0x13;  // Ambiguous(Alphabetic or Ideographic)
  static final byte AL = 0x08;  // Alphabetic
  static final byte B2 = 0x1b;  // Break Opportunity Before and After
  static final byte BA = 0x01;  // Break After
  static final byte BB = 0x14;  // Break Before
  static final byte BK = 0x03;  // Mandatory Break
  static final byte CB = 0x23;  // Contingent Break Opportunity
  static final byte CL = 0x0c;  // Close Punctuation
  static final byte CM = 0x00;  // Combining Mark
  static final byte CR = 0x04;  // Carriage Return
  static final byte EX = 0x06;  // Exclamation / Interrogation
  static final byte GL = 0x12;  // Glue
  static final byte H2 = 0x1f;  // Hangul LV Syllable
  static final byte H3 = 0x20;  // Hangul LVT Syllable
  static final byte HY = 0x0e;  // Hyphen
  static final byte ID = 0x1e;  // Ideographic
  static final byte IN = 0x1c;  // Inseparable characters
  static final byte IS = 0x0d;  // Infix Numeric Separator
  static final byte JL = 0x16;  // Hangul L Jamo
  static final byte JT = 0x18;  // Hangul T Jamo
  static final byte JV = 0x17;  // Hangul V Jamo
  static final byte LF = 0x02;  // Line Feed
  static final byte NL = 0x11;  // Next Line
  static final byte NS = 0x19;  // Nonstarter
  static final byte NU = 0x10;  // Numeric
  static final byte OP = 0x0b;  // Open Punctuation
  static final byte PO = 0x0a;  // Postfix Numeric
  static final byte PR = 0x09;  // Prefix Numeric
  static final byte QU = 0x07;  // Quotation
  static final byte SA = 0x15;  // South East Asian
  static final byte SG = 0x21;  // Surrogate
  static final byte SP = 0x05;  // Space
  static final byte SY = 0x0f;  // Symbols
  static final byte WJ = 0x1d;  // Word Joiner
  static final byte XX = 0x22;  // Unknown
  static final byte ZW = 0x1a;  // Zero Width Space

  /**
   * Caches the most recently classified character (low 16 bits) and its
   * line breaking class (upper bits).
   */
  private static int lastCharAndClass;

  /**
   * Number of code points in the table.
   */
  private static final int ENTRY_COUNT = 1664;

  /**
   * Each entry uses the top two bits as a command and the low six as a class or run length.
   * LITERAL entries are followed by delta bytes.
   */
  private static final byte[] packed = {
    -64, 0, -63, 9, 66, 67, -124, 64, -59, 18, 70, 71, 72, 73, 74, 72, 71, 75, 76,
    72, 73, 77, 78, 77, 79, 80, -51, 10, -120, -58, 3, 72, -53, 27, 73, 76, 72, -53, 29, 65, 76, 72, 64, -47, 6,
    64, -46, 26, 75, 74, 73, -56, 3, 83, -120, 83, 71, 72, 65, 72, -118, 73, 83, -108, 72, 83, -57, 5, 83, -53,
    3, 72, -45, 23, 72, -45, 31, 72, -45, -49, 3, 84, 83, -44, 3, 83, 72, -109, 72, -45, 7, -56, 4, 83, 72, 84,
    72, -64, 32, -46, 79, 64, -46, 12, -64, 7, -56, 13, -51, 14, -56, 6, -64, -1, 1, -56, 7, -51, -1, 1, 65,
    -64, 7, -63, 45, 64, 72, 64, -120, 64, -122, 64, -56, 9, -54, 57, -51, 3, -120, -128, -58, 11, -56, 6, -64,
    42, -48, 21, -54, 10, 80, -120, -64, 3, 72, -58, 99, 72, 64, -56, 7, 2, -128, -120, 64, -56, 4, -112, -56,
    10, -64, 23, 72, -64, 30, -56, 29, -64, 89, -56, 11, -48, 15, -56, 10, -64, 33, -56, 9, -51, 4, 70, 72, -64,
    -121, 2, -56, 3, -64, 56, 72, 64, -56, 18, 64, -56, 7, -64, 10, -127, -112, -56, 10, -64, 17, -56, 4, -64,
    55, 72, 64, -56, 16, -64, 9, -56, 5, -64, 6, -48, 4, -56, 10, -119, -120, -64, 13, -56, 4, -64, 55, -56, 29,
    -48, 13, -64, 10, -120, -64, 3, -56, 16, -64, 55, 72, 64, -56, 18, -64, 18, -48, 4, -55, 11, -64, 16, -56,
    4, -64, 55, 72, 64, -56, 30, -48, 10, -56, 10, -64, 18, 72, -64, 59, -56, 18, -64, 7, -48, 15, -56, 10, -55,
    9, 72, -64, 7, -56, 4, -64, 57, -56, 26, -64, 10, -48, 4, -56, 18, -64, 10, -56, 3, -64, 55, 72, 64, -56,
    32, -64, 4, -48, 4, -56, 11, -64, 17, -56, 3, -64, 57, -56, 34, -128, -48, 4, -56, 10, -54, 9, -64, 9, -56,
    3, -64, 69, -56, 42, -43, 13, -55, 62, 85, -56, 15, 80, -63, 10, -43, 39, -48, 79, -43, 12, -56, 36, 84,
    -56, 4, 84, -110, 84, -127, 82, 70, -46, 5, 72, 70, 72, -64, 3, -120, -48, 6, -56, 10, -63, 10, 64, 72, 2,
    64, 75, 76, 2, 64, -120, -64, 49, -63, 14, 64, -63, 5, 64, -120, -64, 8, -63, 46, -120, -64, 6, 72, -44, 9,
    -127, 84, 72, -43, 44, -48, 64, -63, 10, -120, -43, 4, -56, 80, -42, 96, -41, 96, -40, 72, -56, 88, -64,
    -33, 2, 72, 65, 72, -63, -98, 6, 72, -53, 26, 76, -56, 4, -63, 75, -56, 3, -64, 36, -56, 14, -64, 18, -63,
    3, -56, 11, -64, 18, -56, 14, -64, 18, -43, 14, -63, 84, -103, 85, 65, 72, 65, 73, 85, -48, 4, -56, 16, -58,
    18, -127, -108, 72, 70, -120, 64, -46, 3, -112, -56, 16, -64, -119, 1, 72, -64, 118, -56, 32, -58, 4, -112,
    -43, 10, -48, -128, 1, -43, 14, -120, -64, 55, -56, 7, -64, -30, 1, -56, 5, -64, 47, -56, 17, -48, 11, -63,
    10, -56, 7, -64, 10, -56, 9, -64, 12, -56, 3, -64, 30, -56, 13, -112, -56, 80, -64, 36, -63, 23, -48, 5,
    -56, 13, -48, 3, -56, 10, -63, 36, -56, -126, 1, -64, -64, 1, -56, 64, -44, -3, 3, 72, -127, -46, 7, 65,
    -38, 3, 64, -63, 4, 82, 65, -101, 83, -120, 71, -117, 71, -53, 3, 71, 83, -120, -100, -63, 3, 67, -128, -46,
    5, 74, -56, 8, 71, -109, 89, -120, -51, 6, 75, 76, 89, -56, 3, -63, 12, 72, 65, -56, 4, 65, -35, 3, 72, -64,
    9, -56, 6, -45, 4, 72, -53, 8, 76, 83, 72, 83, -56, 4, -53, 8, 76, -120, -55, 16, -54, 7, 73, -64, 40, -56,
    48, -54, 3, 72, 83, 72, -54, 3, 72, -45, 9, 72, -119, 72, -45, 10, -120, -45, 8, 72, -45, 40, -120, -45, 5,
    72, -109, 72, 83, -56, 12, -45, 4, -56, 10, -45, 22, -56, 10, -45, 56, 72, 83, 72, -45, 43, 72, 83, -120,
    -45, 3, -120, -109, 72, -45, 3, 72, 83, 73, -120, 83, 72, -45, 4, 72, -109, -56, 4, -109, 72, 83, 2, -56, 6,
    83, 72, -45, 5, -56, 4, -45, 4, -120, -45, 10, 72, -45, 3, 72, -45, 5, 72, -45, 13, -120, -109, -56, 4,
    -109, -120, 2, -45, 18, -120, -109, -120, -45, 13, 72, -45, 3, 72, -45, 11, 72, -45, 25, 72, -45, 82, 72,
    -53, 22, 76, 72, -45, -75, 2, -56, -97, 1, 83, -56, 76, -45, 4, -56, 37, -45, 11, -56, 16, -109, -56, 4,
    -45, 10, -120, 83, -56, 7, -45, 8, -120, -109, -120, -45, 4, 4, -56, 3, -109, 72, -109, -56, 4, -45, 16,
    -56, 4, -45, 9, 72, -45, 21, -120, -109, 72, -45, 4, -120, -45, 4, -56, 4, -45, 4, 72, 83, 72, -45, 33, 72,
    83, 72, -45, 29, -120, 83, -56, 3, 83, -56, 4, 83, -120, 83, 72, -57, -21, 1, -56, 6, 70, -120, -53, 4, 76,
    75, 2, 4, 4, 76, 83, -56, 30, -53, 49, 76, 72, -53, 31, 76, 75, 2, 2, 76, -56, 3, -53, -109, 3, 76, 75, 2,
    4, 8, 4, 76, 72, -53, 63, 76, 75, 76, 72, -53, 32, 76, 72, -58, -5, 5, 65, -56, 3, 70, 65, 72, -57, -128, 2,
    -63, 14, -56, 8, 65, 75, -57, 4, -34, 100, -52, -127, 3, -98, -103, 94, -117, 76, 75, 2, 4, 76, 94, -117,
    76, 75, 2, 2, 76, 89, 75, 76, -98, -64, 10, -34, 6, -39, 11, -98, -39, 4, 94, 89, 2, 4, 94, -39, 25, 94,
    -39, 31, 94, 89, 2, 94, -39, 6, 2, -64, 4, -103, -34, 4, 89, -98, 89, 94, 2, 4, -39, 25, 94, -39, 31, 94,
    89, 2, 94, -39, 6, 2, -98, -39, 4, -34, 4, -39, -15, 1, -34, 16, -56, -64, 55, -34, 64, -39, -107, -92, 1,
    94, -56, -22, 9, -58, -116, 2, 65, 70, 65, 72, -48, 16, -56, 10, -64, -40, 3, 72, -64, 3, 72, -64, 4, 72,
    -64, 23, -56, 5, -44, 76, -122, -64, 10, -120, -64, 50, -63, 26, -112, -56, 58, -64, 28, -63, 8, -120, -64,
    23, -56, 24, -33, -95, 5, 96, -33, 27, 2, 4, 8, 16, 32, 62, 62, 62, 62, 62, 62, 62, 62, 62, 62, 62, 50, 96,
    -31, 119, -30, -128, 16, -34, -128, 50, -56, -128, 4, -64, 30, 72, -53, -97, 4, 76, -56, 17, -54, -84, 1,
    72, -64, 3, -51, 16, 76, -115, -122, -117, 76, 92, -64, 7, -34, 16, -53, 5, 76, 75, 2, 4, 6, 76, 94, -117,
    76, 94, -52, 7, 94, 76, -103, -122, -98, 75, 76, 2, 2, 94, -55, 10, 74, 94, -56, 5, -35, -113, 1, -122, 94,
    -119, 74, 94, -117, 76, 94, -116, 94, 76, 94, -39, 11, -98, -58, 3, 94, -53, 27, 94, 76, 94, -53, 29, 94,
    76, 94, 75, 76, -117, 76, -103, 72, 89, -56, 10, -39, 45, -120, -54, 64, 73, 94, -55, 3, -56, 3, -64, 17,
    -29, 3, 83
  };

  /**
   * Sorted start code points of the ranges and their line breaking classes,
   * unpacked from {@code packed}.
   */
  static char[] codePoints = null;
  /**
   * lineBreakingClasses runs in parallel with codePoints: index i is the class from codePoints[i]
   * up to the next start.
   */
  static byte[] lineBreakingClasses = null;
  /**
   * This is read without synchronization in canBreak, and initialize checks it again under its
   * lock.
   */
  private static volatile boolean initialized = false;


  /**
   * Assigns a line breaking class to a character.
   *
   * @param   c Character whose line breaking class is to be assigned.
   */
  static int assignClass(char c) {
    // An index of -1 from binarySearch would throw here. That cannot happen while codePoints[0] is
    // 0, since every char is at least 0.
    byte td = lineBreakingClasses[binarySearch(c, codePoints)];
    // The classes AI, CB, SA, SG and XX are folded into AL or ID. After this, canBreak only ever
    // sees resolved classes.
    if (td == AI) {
      td = AL;
    } else if (td == CB) {
      td = ID;
    } else if (td == SA) {
      td = AL;
    } else if (td == SG) {
      td = AL;
    } else if (td == XX) {
      td = AL;
    }
    // The range U+3033..U+3035 is forced to IN whatever the table says.
    if (c >= 0x3033 && c <= 0x3035) {
      td = IN;
    }
    return td;
  }


  /**
   * Implements a binary search to find a char in an array.
   *
   * Invariants:     toFind >= a[i] for all i in [0, low]
   *             toFind < a[i] for all i in [high, a.length - 1]
   *             0 <= low <= high <= a.length
   *
   * @param toFind the code point to find in the array
   * @param a the array to be searched
   * @return the index of the last element <= toFind.
   */
  static int binarySearch(char toFind, char[] a) {
    int low = 0;                     // Inv: toFind >= a[i] for all i <= low
    int high = a.length;             // Inv: toFind < a[i] for all i >= high

    // The loop keeps a[low] <= toFind < a[high] (with a[length] treated as infinite) until the two
    // are adjacent. Duplicate starts resolve to the last equal index.
    while (high - low > 1) {
      // Computing the midpoint as (high - low) / 2 + low avoids int overflow in low + high.
      int mid = (high - low) / 2 + low;
      if (toFind >= a[mid]) {
        low = mid;
      } else {
        high = mid;
      }
    }

    // -1 is returned only for an empty array or when toFind is below a[0].
    if (a.length == 0 || toFind < a[low]) {
      return -1;
    }
    return low;
  }

  /** Determines whether or not a break may be inserted between two characters.
   *
   * @param first the first character.
   * @param second the second character.
   * @return true, if a break may be inserted between the characters.
   */
  public static boolean canBreak(char first, char second) {
    if (!initialized) {
      initialize();
    }
    int a, b;
    // The cache holds the previous second character and its class. When text is scanned pair by
    // pair, that character is the next first character, so its lookup is reused. The cache is a
    // static field shared without synchronization, so it is read once and its char and class
    // stay a pair.
    int lastCached = lastCharAndClass;
    int lastChar = lastCached & 0xffff;
    if (lastChar == first) {
      // Classes are at most 0x23, so the shifted value is non-negative and the sign of >> does not
      // matter.
      a = lastCached >> 16;
    } else {
      a = assignClass(first);
    }
    b = assignClass(second);
    // The upper bits keep the class and the low 16 bits keep the char. This works because a char
    // fits exactly in 16 bits.
    lastCharAndClass = (b << 16) | second;

    boolean result;

    // The order of the tests is the priority of the rules. A later test applies only when no
    // earlier one matched, so reordering them changes results.
    if (a == BK) {
      result = true;
    } else if (a == CR && b == LF) {
      result = false;
    } else if (a == CR || a == LF || a == NL) {
      result = true;
    } else if (b == BK || b == CR || b == LF || b == NL) {
      result = false;
    } else if (b == SP || b == ZW) {
      result = false;
    } else if (a == ZW) {
      result = true;

    } else {

      // Combining marks are treated as alphabetic.
      if (a == CM) {
        a = AL;
      }
      if (b == CM) {
        b = AL;
      }

      // Never break around a word joiner.
      if (a == WJ || b == WJ) {
        result = false;

      // Do not break after glue, nor before it unless after a space.
      } else if (a != SP && b == GL || a == GL) {
        result = false;

      // Do not break before closing punctuation, exclamations, infix separators or symbols.
      } else if (b == CL || b == EX || b == IS || b == SY) {
        result = false;

      // Do not break after opening punctuation.
      } else if (a == OP) {
        result = false;
      } else if (a == QU && b == OP) {
        result = false;
      } else if (a == CL && b == NS) {
        result = false;
      } else if (a == B2 && b == B2) {
        result = false;

      // Break after spaces.
      } else if (a == SP) {
        result = true;
      } else if (a == QU || b == QU) {
        result = false;
      } else if (a == CB || b == CB) {
        result = true;
      } else if (b == BA || b == HY || b == NS || a == BB) {
        result = false;
      } else if ((a == AL || a == ID || a == IN || a == NU) && b == IN) {
        result = false;

      // Keep numbers together with adjacent letters, prefixes and postfixes.
      } else if (a == ID && b == PO || a == AL && b == NU || a == NU && b == AL) {
        result = false;
      } else if (a == PR && (b == ID || b == AL) || a == PO && b == AL) {
        result = false;
      } else if ((a == CL || a == NU) && (b == PO || b == PR)
              || (a == PO || a == PR) && (b == OP || b == NU)
              || (a == HY || a == IS || a == NU || a == SY) && b == NU) {
        result = false;

      // Do not break inside Hangul syllable sequences.
      } else if (a == JL && (b == JL || b == JV || b == H2 || b == H3)
              || (a == JV || a == H2) && (b == JV || b == JT)
              || (a == JT || a == H3) && b == JT) {
        result = false;
      } else if ((a == JL || a == JV || a == JT || a == H2 || a == H3) && (b == IN || b == PO)
              || a == PR && (b == JL || b == JV || b == JT || b == H2 || b == H3)) {
        result = false;

      } else if (a == AL && b == AL) {
        result = false;
      } else if (a == IS && b == AL) {
        result = false;

      // Break after the ideographic comma and full stop.
      } else if (a == CL && b == AL && (first == 0x3001 || first == 0x3002)) {
        result = true;
      } else if ((a == NU || a == AL) && b == OP) {
        result = false;
      } else if (a == CL && (b == NU || b == AL)) {
        result = false;
      } else {
        result = true;
      }
    }

    return result;
  }



  private static synchronized void initialize() {
    // This is checked again under the lock so that concurrent first callers unpack the table only
    // once. initialized is set last, after both arrays are filled.
    if (!initialized) {
      // ENTRY_COUNT must match the number of entries the packed commands produce. Too few throws
      // ArrayIndexOutOfBoundsException, and too many leaves trailing zero starts that break the
      // sort order.
      codePoints = new char[ENTRY_COUNT];
      lineBreakingClasses = new byte[ENTRY_COUNT];

      int k = 0;
      for (int i = 0; i < packed.length; i++) {
        // The masked value is an int in 0..0xc0. LITERAL_IS_2 and LITERAL are negative bytes, so
        // they never equal it and both fall to the final else, which reads a multi-byte delta.
        int command = packed[i] & COMMAND_MASK;

        byte classBits = (byte) (packed[i] & ~COMMAND_MASK);
        if (command == PAIR_COPY) {
          // Repeat the previous runLength entries.
          int runLength = packed[i] & ~COMMAND_MASK;
          for (int j = 0; j < runLength; j++) {
            // Copying from runLength entries back repeats the previous runLength (delta, class)
            // pairs. Deltas are still relative here, so the repeated block reproduces the same
            // spacing further on. A run larger than k would read a negative index.
            codePoints[k] = codePoints[k - runLength];
            lineBreakingClasses[k] = lineBreakingClasses[k - runLength];
            k++;
          }
        } else if (command == LITERAL_IS_1) {
          codePoints[k] = 1;
          lineBreakingClasses[k] = classBits;
          k++;
        } else if (command == LITERAL_IS_2) {
          codePoints[k] = 2;
          lineBreakingClasses[k] = classBits;
          k++;
        } else {
          lineBreakingClasses[k] = classBits;
          boolean done = false;
          char value = 0;
          int bitCount = 0;
          while (!done) {
            i++;
            // Each continuation byte adds its low 7 bits at the next higher position, least
            // significant group first. Bytes 9, 66 would not reach here, but -33, 2 gives 0x5f +
            // (2 << 7) = 351. The sum is truncated to a char.
            value += (packed[i] & 0x7f) << bitCount;
            bitCount += 7;
            // A clear high bit marks the last byte of the delta. The loop advances i itself, so
            // the outer loop resumes after the delta.
            done = (packed[i] & 0x80) == 0;
          }
          codePoints[k] = value;
          k++;
        }
      }
      // Code points are stored as deltas; accumulate them.
      for (int x = 1; x < codePoints.length; x++) {
        // Prefix sum over the deltas turns each entry into an absolute range start, so codePoints
        // becomes non-decreasing, which binarySearch relies on. For example, deltas 0, 9, 1 become
        // starts 0, 9, 10.
        codePoints[x] += codePoints[x - 1];
      }

      initialized = true;
    }
  }
}
