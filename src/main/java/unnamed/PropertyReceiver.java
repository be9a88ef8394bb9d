/*
 * Records property values by key, and setting a key again replaces its value; IndexedDecoder(6)
 * sets TARGET.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PropertyReceiver {
   public final Map<PropertyKey, Object> values = new HashMap<>();

   public void set(PropertyKey key, Object value) {
      this.values.put(key, value);
   }
}
