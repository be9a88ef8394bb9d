/*
 * Hands every string the page posts to IndexedDecoder(3) and drops the result; BridgeJobsTest
 * covers the jobs it routes.
 */
package com.jackpotgolduiju.oks;

import android.webkit.JavascriptInterface;

import unnamed.IndexedDecoder;

public final class D10JsBridge {
   @JavascriptInterface
   public void postMessage(String message) {
      new IndexedDecoder(3).decode(message);
   }
}
