package unnamed;

import java.util.HashMap;
import java.util.Map;

// game server event type -> this app's Adjust event token; the tokens here are placeholders,
// put the app's own tokens from the Adjust dashboard in their place
public final class AdjustTokens {
   /**
    * A plain mutable HashMap with exact key match. Upload rows whose event type has no entry here
    * are not tracked at all.
    */
   public static final Map<String, String> BY_EVENT_TYPE = new HashMap<>();

   static {
      // Two events map to two tokens; BridgeJobsTest expects exactly these token strings.
      BY_EVENT_TYPE.put("register", "reg001");
      BY_EVENT_TYPE.put("recharge", "rch001");
   }

   private AdjustTokens() {
   }
}
