/*
 * An animation value with an optional easing that stays null until set.
 */
package unnamed;

public final class Keyframe {
   public final Float value;
   public Easing easing;

   public Keyframe(Float value) {
      this.value = value;
   }
}
