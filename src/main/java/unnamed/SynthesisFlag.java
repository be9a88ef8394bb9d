/*
 * Boxes a saved int flag that IndexedDecoder(22) returns as saved.
 */
package unnamed;

public final class SynthesisFlag {
   public final int value;

   public SynthesisFlag(int value) {
      this.value = value;
   }
}
