/*
 * Holds DEFAULT, which IndexedDecoder(5) puts on its 300 ms keyframe.
 */
package unnamed;

public final class Easings {
   // linear
   public static final Easing DEFAULT = fraction -> fraction;

   private Easings() {
   }
}
