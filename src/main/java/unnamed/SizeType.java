/*
 * A size type held in the high bits; IndexedDecoder(24) maps a saved 1 to 1L << 32.
 */
package unnamed;

public final class SizeType {
   public final long packed;

   public SizeType(long packed) {
      this.packed = packed;
   }
}
