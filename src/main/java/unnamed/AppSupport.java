package unnamed;

import android.content.Context;

import com.jackpotgolduiju.oks.D10Application;

import org.json.JSONObject;

public final class AppSupport {
   private AppSupport() {
   }

   /**
    * Null if called before D10Application.onCreate.
    */
   public static Context appContext() {
      return D10Application.instance;
   }

   // the first key's value that is present and not null, trimmed, when not empty
   public static String optFirstString(JSONObject object, String... keys) {
      for (String key : keys) {
         if (object.has(key) && !object.isNull(key)) {
            String value = StringSupport.trim(object.optString(key)).toString();
            return value.length() == 0 ? null : value;
         }
      }

      return null;
   }

   // the first key's value that is a number
   public static Number optFirstNumber(JSONObject object, String... keys) {
      for (String key : keys) {
         Object value = object.opt(key);
         if (value instanceof Number) {
            return (Number) value;
         }
      }

      return null;
   }
}
