/*
 * Shared Decoder listeners that IndexedDecoder(2) calls in order; code touching LISTENERS
 * synchronizes on LOCK.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
   public static final Object LOCK = new Object();
   public static final List<Decoder> LISTENERS = new ArrayList<>();

   private ListenerRegistry() {
   }
}
