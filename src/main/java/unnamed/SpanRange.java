/*
 * A style applied from start to end in the text, read from [style, start, end].
 */
package unnamed;

public final class SpanRange {
   public final StyleSpec style;
   public final int start;
   public final int end;

   public SpanRange(StyleSpec style, int start, int end) {
      this.style = style;
      this.start = start;
      this.end = end;
   }
}
