/*
 * One language tag string; LocaleTagList keeps them in their saved order.
 */
package unnamed;

public final class LocaleTag {
   public final String languageTag;

   public LocaleTag(String languageTag) {
      this.languageTag = languageTag;
   }
}
