/*
 * A packed range; IndexedDecoder(14) turns [2, -1] into 2L << 32 | 0xffffffffL.
 */
package unnamed;

public final class RangeValue {
   public final long packed;

   public RangeValue(long packed) {
      this.packed = packed;
   }
}
