/*
 * A StateRecordBase record carrying one mutable long count, which stays zero until set.
 */
package unnamed;

public final class CounterState extends StateRecordBase {
   public long count;
}
