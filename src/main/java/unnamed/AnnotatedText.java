/*
 * Text with its styled spans; IndexedDecoder(8) builds it and leaves spans null when FALSE was
 * saved.
 */
package unnamed;

import java.util.List;

public final class AnnotatedText {
   public final List<SpanRange> spans;
   public final String text;

   public AnnotatedText(List<SpanRange> spans, String text) {
      this.spans = spans;
      this.text = text;
   }
}
