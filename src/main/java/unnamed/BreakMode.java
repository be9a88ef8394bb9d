/*
 * Boxes a saved int that IndexedDecoder(19) returns as saved.
 */
package unnamed;

public final class BreakMode {
   public final int value;

   public BreakMode(int value) {
      this.value = value;
   }
}
