package unnamed;

public final class RangeMath {
   private RangeMath() {
   }

   // start in the high 32 bits, end in the low 32 bits
   public static long pack(int start, int end) {
      return (long) start << 32 | end & 0xffffffffL;
   }
}
