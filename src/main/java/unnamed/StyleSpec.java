/*
 * A packed color and font size, built by the Savers STYLE_SPEC entry.
 */
package unnamed;

public final class StyleSpec {
   public final long color;
   public final long fontSize;

   public StyleSpec(long color, long fontSize) {
      this.color = color;
      this.fontSize = fontSize;
   }
}
