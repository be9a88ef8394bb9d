/*
 * Builds MainActivity under Robolectric and checks it end to end: the application singleton, the
 * loaded page, enabled script, and a message posted through the registered bridge landing in the
 * cache file.
 */
package com.jackpotgolduiju.oks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

// starts the app in its host: the README's start command runs this test
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   @Test
   public void startsThePageAndItsBridgeSavesTheAssetCache() throws Exception {
      // setup() takes the activity through create, start and resume, so onCreate has already built
      // the WebView.
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      // Holds only when the application created for the test is a D10Application whose onCreate
      // has run.
      assertSame(RuntimeEnvironment.getApplication(), D10Application.instance);

      ViewGroup content = activity.findViewById(android.R.id.content);
      // setContentView placed the WebView directly under the content frame, so it is child 0.
      WebView webView = (WebView) content.getChildAt(0);
      ShadowWebView shadow = shadowOf(webView);
      assertEquals("file:///android_asset/index.html", shadow.getLastLoadedUrl());
      assertTrue(webView.getSettings().getJavaScriptEnabled());

      // Fetched by the same name that MainActivity registers it under.
      D10JsBridge bridge = (D10JsBridge) shadow.getJavascriptInterface("D10JsBridge");
      bridge.postMessage("{\"type\":\"saveAssetCache\",\"payload\":{\"data\":\"{\\\"a\\\":1}\"}}");
      File saved = new File(activity.getFilesDir(), "d10_asset_cache.json");
      assertEquals("{\"a\":1}", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
   }
}
