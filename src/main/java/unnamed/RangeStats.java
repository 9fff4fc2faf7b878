/*
 * Immutable sum, maximum and flag; merge combines two of them without changing either.
 */
package unnamed;

public final class RangeStats {
     public final long sum;
     public final long maxValue;
     public final boolean flagged;
     public RangeStats(long sum, long maxValue, boolean flagged) {
       this.sum = sum;
       this.maxValue = maxValue;
       this.flagged = flagged;
   }
   /**
    * E.g. (3, 5, false) with (4, 2, true) gives sum FloatFormat.add(3, 4), max 5, flagged true.
    */
   public final RangeStats merge(RangeStats other) {
       return new RangeStats(
           FloatFormat.add(this.sum, other.sum),
           Math.max(this.maxValue, other.maxValue),
           this.flagged || other.flagged
       );
     }
 }
