/*
 * Opens a URL in another app through an ACTION_VIEW intent started from the application Context,
 * which is why the intent needs FLAG_ACTIVITY_NEW_TASK.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class ExternalUrlOpener {
   private ExternalUrlOpener() {
   }

   public static void open(String url) {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      AppSupport.appContext().startActivity(intent);
   }
}
