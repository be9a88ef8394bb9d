/*
 * A packed color; UNSPECIFIED is what STYLE_SPEC gives for a saved FALSE.
 */
package unnamed;

public final class ColorValue {
   public static final long UNSPECIFIED = 16L;
   public final long packed;

   public ColorValue(long packed) {
      this.packed = packed;
   }
}
