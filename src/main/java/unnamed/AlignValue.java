/*
 * Boxes a saved int that IndexedDecoder(16) returns as saved.
 */
package unnamed;

public final class AlignValue {
   public final int value;

   public AlignValue(int value) {
      this.value = value;
   }
}
