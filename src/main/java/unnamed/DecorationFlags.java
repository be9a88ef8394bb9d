/*
 * Boxes a saved int mask that IndexedDecoder(9) returns as saved.
 */
package unnamed;

public final class DecorationFlags {
   public final int mask;

   public DecorationFlags(int mask) {
      this.mask = mask;
   }
}
