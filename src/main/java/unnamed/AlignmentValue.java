/*
 * Boxes the float that the Savers ALIGNMENT entry restores from a Float.
 */
package unnamed;

public final class AlignmentValue {
   public final float value;

   public AlignmentValue(float value) {
      this.value = value;
   }
}
