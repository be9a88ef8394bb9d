/*
 * Stores the running application in a static field when onCreate runs, so AppSupport.appContext
 * can reach it; the field is null before then.
 */
package com.jackpotgolduiju.oks;

import android.app.Application;

public final class D10Application extends Application {
   public static D10Application instance;

   @Override
   public void onCreate() {
      super.onCreate();
      instance = this;
   }
}
