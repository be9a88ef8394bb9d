package unnamed;

public final class ColorMath {
   private ColorMath() {
   }

   // the ARGB value, unsigned, in the high 32 bits
   public static long fromArgb(int argb) {
      return (argb & 0xffffffffL) << 32;
   }
}
