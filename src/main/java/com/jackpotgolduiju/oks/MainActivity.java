/*
 * Shows one WebView with script enabled that loads the bundled index page and exposes a
 * D10JsBridge to it under that same name.
 */
package com.jackpotgolduiju.oks;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public final class MainActivity extends Activity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      WebView webView = new WebView(this);
      webView.getSettings().setJavaScriptEnabled(true);
      webView.addJavascriptInterface(new D10JsBridge(), "D10JsBridge");
      this.setContentView(webView);
      // Loads after the interface is added, because an added interface is visible to a page only
      // from its next load.
      webView.loadUrl("file:///android_asset/index.html");
   }
}
