/*
 * Boxes a saved int flag that IndexedDecoder(21) returns as saved.
 */
package unnamed;

public final class StyleFlag {
   public final int value;

   public StyleFlag(int value) {
      this.value = value;
   }
}
