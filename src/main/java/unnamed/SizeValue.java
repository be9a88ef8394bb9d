package unnamed;

public final class SizeValue {
   public static final SizeType[] TYPES = {new SizeType(0L), new SizeType(1L << 32), new SizeType(2L << 32)};
   public static final long UNSPECIFIED = SizeMath.pack(0L, Float.NaN);
   public final long packed;

   public SizeValue(long packed) {
      this.packed = packed;
   }
}
