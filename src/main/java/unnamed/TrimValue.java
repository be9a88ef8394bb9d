/*
 * Boxes the int that the Savers TRIM entry restores from an Integer.
 */
package unnamed;

public final class TrimValue {
   public final int value;

   public TrimValue(int value) {
      this.value = value;
   }
}
