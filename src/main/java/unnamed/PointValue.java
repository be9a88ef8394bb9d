/*
 * Two floats packed into one long; IndexedDecoder(25) puts the first in the high half.
 */
package unnamed;

public final class PointValue {
   public final long packed;

   public PointValue(long packed) {
      this.packed = packed;
   }
}
