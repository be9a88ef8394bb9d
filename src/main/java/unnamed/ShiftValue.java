/*
 * Boxes a saved float multiplier that IndexedDecoder(13) returns as saved.
 */
package unnamed;

public final class ShiftValue {
   public final float multiplier;

   public ShiftValue(float multiplier) {
      this.multiplier = multiplier;
   }
}
