/*
 * DEFAULT is the value IndexedDecoder(6) stores under the TARGET key.
 */
package unnamed;

public final class PropertyValue {
   public static final PropertyValue DEFAULT = new PropertyValue();
}
