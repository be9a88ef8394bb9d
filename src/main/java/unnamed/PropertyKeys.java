/*
 * Shared property keys; pass TARGET itself, because keys compare by identity.
 */
package unnamed;

public final class PropertyKeys {
   public static final PropertyKey TARGET = new PropertyKey("target");

   private PropertyKeys() {
   }
}
