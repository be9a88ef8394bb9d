/*
 * Line height alignment, trim and mode, in the order IndexedDecoder(29) reads them from a saved
 * list.
 */
package unnamed;

public final class LineHeightSpec {
   public final float alignment;
   public final int trim;
   public final int mode;

   public LineHeightSpec(float alignment, int trim, int mode) {
      this.alignment = alignment;
      this.trim = trim;
      this.mode = mode;
   }
}
