/*
 * Boxes an int weight, such as 700, that IndexedDecoder(12) returns as saved.
 */
package unnamed;

public final class WeightValue {
   public final int weight;

   public WeightValue(int weight) {
      this.weight = weight;
   }
}
