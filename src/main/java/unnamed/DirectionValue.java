/*
 * Boxes a saved int that IndexedDecoder(18) returns as saved.
 */
package unnamed;

public final class DirectionValue {
   public final int value;

   public DirectionValue(int value) {
      this.value = value;
   }
}
