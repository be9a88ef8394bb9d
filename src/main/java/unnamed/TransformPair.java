/*
 * Horizontal scale and skew, which IndexedDecoder(10) reads from a two-float list.
 */
package unnamed;

public final class TransformPair {
   public final float scaleX;
   public final float skewX;

   public TransformPair(float scaleX, float skewX) {
      this.scaleX = scaleX;
      this.skewX = skewX;
   }
}
