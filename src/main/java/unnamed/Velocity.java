package unnamed;

/**
 * A two dimensional velocity in pixels per second, packed into a long.
 * <p>
 * This class is immutable.
 * </p>
 */
public final class Velocity {
   public final long packedValue;

   public Velocity(final long packedValue) {
      this.packedValue = packedValue;
   }

   /**
    * Packs the given x and y; a set bit 1 or 2 in the mask keeps the x or y of the packed value instead.
    */
   public static long copy(long packedValue, float x, float y, int mask) {
      // Mask 1 keeps the packed x and mask 2 keeps the packed y. Mask 3 returns the packed value's
      // own bits.
      float newX = (mask & 1) != 0 ? getX(packedValue) : x;
      float newY = (mask & 2) != 0 ? getY(packedValue) : y;
      // x goes in the high 32 bits and y in the low 32. The mask stops a negative y, such as -1f
      // with raw bits 0xBF800000, from sign-extending over x.
      return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 4294967295L;
   }

   public static final float getX(long $this) {
      // The arithmetic shift may fill the top bits with copies of the sign bit, but the int cast
      // keeps only the low 32, which hold x.
      return Float.intBitsToFloat((int)($this >> 32));
   }

   public static final float getY(long $this) {
      return Float.intBitsToFloat((int)($this & 4294967295L));
   }

   public static final long minus(long a, long b) {
      float x = getX(a) - getX(b);
      float y = getY(a) - getY(b);
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
   }

   public static final long plus(long a, long b) {
      float x = getX(a) + getX(b);
      float y = getY(a) + getY(b);
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
   }

   public static final long times(float operand, long velocity) {
      float x = getX(velocity) * operand;
      float y = getY(velocity) * operand;
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
   }

   public static String packedToString(long packedValue) {
      return "(" + getX(packedValue) + ", " + getY(packedValue) + ") px/sec";
   }

   @Override
   public boolean equals(Object other) {
      // Equality compares raw bits, so 0f and -0f differ, while NaNs with identical bits are
      // equal.
      return other instanceof Velocity && this.packedValue == ((Velocity) other).packedValue;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public String toString() {
      return packedToString(this.packedValue);
   }
}
