/*
 * Size type bits plus float bits; UNSPECIFIED has type 0 and a NaN value.
 */
package unnamed;

public final class SizeValue {
   public static final long UNSPECIFIED = SizeMath.pack(0L, Float.NaN);
   public final long packed;

   public SizeValue(long packed) {
      this.packed = packed;
   }
}
