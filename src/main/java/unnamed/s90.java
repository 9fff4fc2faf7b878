package unnamed;

import java.util.Arrays;
import java.util.Map;

/**
 * Reads one Code 39 row: finds the start delimiter, then decodes nine-element characters until the
 * stop delimiter. Its buffers are fields reused by every call, so one instance must not decode two
 * rows at once.
 */
public final class s90 extends sn2 {
   /**
    * Entry i encodes the character at index i of the alphabet string used in b. findPattern only
    * yields masks with three set bits.
    */
   public static final int[] CHARACTER_ENCODINGS = new int[]{52, 289, 97, 352, 49, 304, 112, 37, 292, 100,
      265, 73, 328, 25, 280, 88, 13, 268, 76, 28, 259, 67, 322, 19, 274, 82, 7, 262,
      70, 22, 385, 193, 448, 145, 400, 208, 133, 388, 196, 168, 162, 138, 42};
   public final boolean verifyChecksum;
   public final StringBuilder decodedText;
   public final int[] counters;

   public s90(boolean verifyChecksum) {
      this.verifyChecksum = verifyChecksum;
      this.decodedText = new StringBuilder(20);
      this.counters = new int[9];
   }

   /**
    * Returns a nine-bit mask, with the first counter in the highest bit, that marks the three
    * elements wider than the threshold, or -1. The threshold rises past the narrowest width until
    * at most three elements are wider. Example: wide elements at indices 2, 5 and 6 give 64|8|4 =
    * 76.
    */
   public static int findPattern(int[] counters) {
      int numCounters = counters.length;
      int maxNarrowCounter = 0;

      while (true) {
         int minCounter = Integer.MAX_VALUE;

         for (final int counter : counters) {
            if (counter < minCounter && counter > maxNarrowCounter) {
               minCounter = counter;
            }
         }

         int wideCounters = 0;
         int pattern = 0;
         int totalWideCountersWidth = 0;

         for (int i = 0; i < numCounters; ++i) {
            int counter = counters[i];
            if (counter > minCounter) {
               pattern |= 1 << numCounters - 1 - i;
               ++wideCounters;
               totalWideCountersWidth += counter;
            }
         }

         if (wideCounters == 3) {
            int index = 0;

            for (int found = 0; index < numCounters && found < 3; ++index) {
               int counter = counters[index];
               if (counter > minCounter) {
                  ++found;
                  // If one wide element takes half or more of all wide width, the widths are too
                  // uneven to accept.
                  if (counter << 1 >= totalWideCountersWidth) {
                     return -1;
                  }
               }
            }

            return pattern;
         }

         // Fewer than three wide elements cannot be fixed by raising the threshold further.
         if (wideCounters <= 3) {
            break;
         }

         maxNarrowCounter = minCounter;
      }

      return -1;
   }

   @Override
   public final t93 b(int rowNumber, bt row, Map hints) throws l80, ll2 {
      // Both buffers are cleared here because they carry over from the previous call.
      int[] counters = this.counters;
      Arrays.fill(counters, 0);
      StringBuilder result = this.decodedText;
      result.setLength(0);
      int width = row.X;
      int position = row.e(0);
      int patternLength = counters.length;
      boolean isWhite = false;
      int counterPosition = 0;
      int patternStart = position;

      for (; position < width; position++) {
         if (row.d(position) != isWhite) {
            counters[counterPosition]++;
         } else {
            // All nine counters are filled, so the window holds one candidate character. The span
            // checked before it is half the window's width.
            if (counterPosition == patternLength - 1) {
               // 148 is the encoding of the '*' delimiter
               if (findPattern(counters) == 148 && row.h(Math.max(0, patternStart - (position - patternStart) / 2), patternStart)) {
                  int[] start = new int[]{patternStart, position};
                  int nextStart = row.e(start[1]);
                  int end = row.X;

                  while (true) {
                     sn2.e(nextStart, row, counters);
                     int pattern = findPattern(counters);
                     if (pattern < 0) {
                        throw ll2.a();
                     }

                     int index = 0;
                     char decodedChar;
                     while (true) {
                        // No table entry matched. Only the delimiter is accepted; any other mask
                        // rejects the row.
                        if (index >= 43) {
                           if (pattern != 148) {
                              throw ll2.a();
                           }

                           decodedChar = '*';
                           break;
                        }

                        if (CHARACTER_ENCODINGS[index] == pattern) {
                           decodedChar = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(index);
                           break;
                        }

                        ++index;
                     }

                     result.append(decodedChar);
                     int patternEnd = nextStart;

                     for (int counter : counters) {
                        patternEnd += counter;
                     }

                     int followingStart = row.e(patternEnd);
                     if (decodedChar == '*') {
                        // Drops the stop delimiter appended above.
                        result.setLength(result.length() - 1);
                        int lastPatternSize = 0;

                        for (int counter : counters) {
                           lastPatternSize += counter;
                        }

                        // Unless the row ends there, the gap after the stop pattern must be at
                        // least half the pattern's width. The shift binds after the subtraction,
                        // so this compares twice the gap.
                        if (followingStart != end && followingStart - nextStart - lastPatternSize << 1 < lastPatternSize) {
                           throw ll2.a();
                        }

                        // The last character is a check digit: the sum of the other characters'
                        // alphabet indexes mod 43. Example: "AB" gives 10 + 11 = 21, so the check
                        // character must be 'L'.
                        if (this.verifyChecksum) {
                           int max = result.length() - 1;
                           int total = 0;
                           for (int i = 0; i < max; ++i) {
                              total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(result.charAt(i));
                           }

                           if (result.charAt(max) != "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(total % 43)) {
                              throw l80.a();
                           }

                           result.setLength(max);
                        }

                        // A row holding only delimiters, or only a check digit, yields nothing.
                        if (result.length() == 0) {
                           throw ll2.a();
                        }

                        String text = result.toString();
                        // The result points are the centres of the start and stop patterns.
                        float left = (start[1] + start[0]) / 2.0F;
                        float y = rowNumber;
                        v93[] points = new v93[]{
                                new v93(left, y),
                                new v93(lastPatternSize / 2.0F + nextStart, y), };
                        t93 decoded = new t93(text, null, points, tq.CODE_39);
                        decoded.b(u93.SYMBOLOGY_IDENTIFIER, "]A0");
                        return decoded;
                     }

                     nextStart = followingStart;
                  }
               }

               // No start was found in this window. It slides on by one bar and one space, and
               // scanning continues.
               patternStart += counters[0] + counters[1];
               int last = counterPosition - 1;
               System.arraycopy(counters, 2, counters, 0, last);
               counters[last] = 0;
               counters[counterPosition] = 0;
               counterPosition--;
            } else {
               counterPosition++;
            }

            counters[counterPosition] = 1;
            isWhite = !isWhite;
         }
      }

      throw ll2.a();
   }
}
