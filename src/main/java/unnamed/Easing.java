/*
 * Maps an animation fraction to an eased fraction; Easings holds the shared one.
 */
package unnamed;

public interface Easing {
   float transform(float fraction);
}
