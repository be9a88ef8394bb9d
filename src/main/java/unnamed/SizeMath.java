package unnamed;

public final class SizeMath {
   private SizeMath() {
   }

   // the type's bits with the value's raw float bits in the low 32 bits
   public static long pack(long type, float value) {
      return type | Float.floatToRawIntBits(value) & 0xffffffffL;
   }
}
