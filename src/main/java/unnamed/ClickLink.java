/*
 * A link named by a tag, with optional styles; IndexedDecoder(28) builds it.
 */
package unnamed;

public final class ClickLink {
   public final String tag;
   public final StyleSet styles;

   public ClickLink(String tag, StyleSet styles) {
      this.tag = tag;
      this.styles = styles;
   }
}
