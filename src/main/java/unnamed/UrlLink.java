/*
 * A URL link with optional styles; IndexedDecoder(17) reads it from [url, styles].
 */
package unnamed;

public final class UrlLink {
   public final String url;
   public final StyleSet styles;

   public UrlLink(String url, StyleSet styles) {
      this.url = url;
      this.styles = styles;
   }
}
