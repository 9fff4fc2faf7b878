/*
 * Immutable record of one change: uptime, position, scale factor, pan offset and a source time,
 * each set once by the constructor.
 */
package unnamed;

public final class HistoricalChange {
   public final long uptimeMillis;

   public final long position;

   public final float scaleFactor;

   public final long panOffset;

   public final long sourceTime;

   public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long sourceTime) {
      this.uptimeMillis = uptimeMillis;
      this.position = position;
      this.scaleFactor = scaleFactor;
      this.panOffset = panOffset;
      this.sourceTime = sourceTime;
   }

   @Override
   public String toString() {
      // position and panOffset are printed through FloatFormat, and sourceTime is not part of the
      // string.
      String position = FloatFormat.format(this.position);
      String panOffset = FloatFormat.format(this.panOffset);
      return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + position + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + panOffset + ")";
   }
}
