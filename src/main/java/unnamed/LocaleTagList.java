/*
 * Ordered language tags that IndexedDecoder(26) builds from a list of strings.
 */
package unnamed;

import java.util.List;

public final class LocaleTagList {
   public final List<LocaleTag> tags;

   public LocaleTagList(List<LocaleTag> tags) {
      this.tags = tags;
   }
}
