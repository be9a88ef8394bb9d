/*
 * Drives D10JsBridge with JSON messages under Robolectric and checks each job's visible effect:
 * the asset cache file, Adjust events, started activities and router log lines. Adjust.trackEvent
 * is replaced by ShadowAdjust, which only records events, so assertions read the recorded list in
 * tracking order. Each test starts from an emptied event list, and the cache path is rebuilt from
 * the test application's files directory.
 */
package com.jackpotgolduiju.oks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

// each message is posted to the bridge as the page posts it; single quotes stand for double ones
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BridgeJobsTest.ShadowAdjust.class)
public class BridgeJobsTest {
   @Implements(Adjust.class)
   public static class ShadowAdjust {
      /**
       * Static, so it outlives each test and setUp has to clear it.
       */
      static final List<AdjustEvent> TRACKED = new ArrayList<>();

      @Implementation
      protected static void trackEvent(AdjustEvent event) {
         TRACKED.add(event);
      }
   }

   private final D10JsBridge bridge = new D10JsBridge();
   private File cache;

   @Before
   public void setUp() {
      ShadowAdjust.TRACKED.clear();
      cache = new File(RuntimeEnvironment.getApplication().getFilesDir(), "d10_asset_cache.json");
   }

   private void post(String message) {
      // An escaped \' in a test string becomes \" after the swap, which nests JSON inside a JSON
      // string value, as the batch fragments do.
      bridge.postMessage(message.replace('\'', '"'));
   }

   private String cached() throws Exception {
      return new String(Files.readAllBytes(cache.toPath()), "UTF-8");
   }

   @Test
   public void saveAssetCacheWritesTheTrimmedData() throws Exception {
      // First no payload, then a blank data value: neither one may create the file.
      post("{'type':'saveAssetCache'}");
      post("{'type':'saveAssetCache','payload':{'data':'  '}}");
      assertFalse(cache.exists());

      // The type is matched after trimming, and the data is written trimmed, so ' [1,2] ' is
      // stored as [1,2].
      post("{'type':' saveAssetCache ','payload':{'data':' [1,2] '}}");
      assertEquals("[1,2]", cached());
   }

   @Test
   public void batchesEndUpInTheCacheOnlyAfterBeginAndCommit() throws Exception {
      // Batch and commit sent before any begin are ignored, and each logs one line under
      // AppAssetCacheBatch in posting order.
      post("{'type':'saveAssetCacheBatch','payload':{'fragment':'{}'}}");
      post("{'type':'saveAssetCacheCommit'}");
      assertFalse(cache.exists());
      assertEquals("append ignored: not active", ShadowLog.getLogsForTag("AppAssetCacheBatch").get(0).msg);
      assertEquals("commit ignored: not active", ShadowLog.getLogsForTag("AppAssetCacheBatch").get(1).msg);

      post("{'type':'saveAssetCacheBegin','payload':{'version':3}}");
      post("{'type':'saveAssetCacheBatch','payload':{'fragment':'{\\'k\\':1}'}}");
      // A blank fragment is skipped, so the entries keep only the two objects.
      post("{'type':'saveAssetCacheBatch','payload':{'fragment':'   '}}");
      post("{'type':'saveAssetCacheBatch','payload':{'fragment':'{\\'k\\':2}'}}");
      // Fragments are held until commit, and nothing reaches the cache file before it.
      assertFalse(cache.exists());
      post("{'type':'saveAssetCacheCommit'}");
      assertEquals("{'version':3,'entries':[{'k':1},{'k':2}]}".replace('\'', '"'), cached());
      // The batch temp file must be gone once a commit finishes.
      assertFalse(new File(cache.getParent(), "d10_asset_cache.batch.tmp").exists());

      // A version of 0 is written as 1, and a begin followed at once by a commit gives an empty
      // entries array.
      post("{'type':'saveAssetCacheBegin','payload':{'version':0}}");
      post("{'type':'saveAssetCacheCommit'}");
      assertEquals("{\"version\":1,\"entries\":[]}", cached());
   }

   @Test
   public void adjustEventUploadsTrackOneEventPerConfiguredRow() {
      // Six rows: two fully filled ones and one with a negative amount are tracked, while the row
      // without a type, the unknown type and the bare number are not.
      post("{'type':'adjustEventUploads','payload':{'currency':'EUR','eventUploads':["
            + "{'eventType':'register','id':7,'userId':42,'createTime':' 2026-01-01 ','confirmTime':'c','flag':1,"
            + "'dataExt':'x','amount':'12.5','money':'99'},"
            + "{'event_type':'recharge','user_id':5,'create_time':'t','data_ext':'y','amount':'abc','money':'3'},"
            + "{'eventType':'recharge','amount':-1},"
            + "{'id':8},{'eventType':'unknown'},5]}}");

      assertEquals(3, ShadowAdjust.TRACKED.size());
      // The first row uses camelCase keys; its id is also the callback id, and create_time is
      // trimmed.
      AdjustEvent register = ShadowAdjust.TRACKED.get(0);
      assertEquals("reg001", register.eventToken);
      assertEquals(12.5, register.revenue, 0.0);
      assertEquals("EUR", register.currency);
      assertEquals("7", register.callbackId);
      assertEquals("register", register.callbackParameters.get("server_event_type"));
      assertEquals("7", register.callbackParameters.get("upload_id"));
      assertEquals("42", register.callbackParameters.get("user_id"));
      assertEquals("2026-01-01", register.callbackParameters.get("create_time"));
      assertEquals("c", register.callbackParameters.get("confirm_time"));
      assertEquals("1", register.callbackParameters.get("flag"));
      assertEquals("x", register.callbackParameters.get("data_ext"));

      // Snake_case keys are read too; its amount 'abc' is not a number, and the test expects no
      // revenue even though money is '3', and no callback id without an id.
      AdjustEvent recharge = ShadowAdjust.TRACKED.get(1);
      assertEquals("rch001", recharge.eventToken);
      assertNull(recharge.revenue);
      assertEquals("5", recharge.callbackParameters.get("user_id"));
      assertEquals("t", recharge.callbackParameters.get("create_time"));
      assertNull(recharge.callbackId);
      // The negative amount gives no revenue.
      assertNull(ShadowAdjust.TRACKED.get(2).revenue);

      // With no amount, money supplies the revenue, and a payload without a currency falls back to
      // USD.
      post("{'type':'adjustEventUploads','payload':{'eventUploads':[{'eventType':'recharge','money':'3'}]}}");
      assertEquals(3.0, ShadowAdjust.TRACKED.get(3).revenue, 0.0);
      assertEquals("USD", ShadowAdjust.TRACKED.get(3).currency);
   }

   @Test
   public void openExternalUrlStartsAViewActivity() {
      // A blank URL starts nothing.
      post("{'type':'openExternalUrl','payload':{'url':'  '}}");
      assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

      // The URL is trimmed before it is parsed.
      post("{'type':'openExternalUrl','payload':{'url':' https://example.com/a '}}");
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, intent.getAction());
      assertEquals(Uri.parse("https://example.com/a"), intent.getData());
      assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
   }

   @Test
   public void emptyBrokenAndUnknownMessagesAreLoggedAndChangeNothing() {
      // Blank, non-JSON and unknown-type messages each log one line under D10JsBridgeRouter in
      // posting order, and touch neither the cache nor activities.
      post(" ");
      post("not json");
      post("{'type':'somethingElse','payload':{'data':'x'}}");

      assertEquals("empty payload", ShadowLog.getLogsForTag("D10JsBridgeRouter").get(0).msg);
      assertTrue(ShadowLog.getLogsForTag("D10JsBridgeRouter").get(1).msg.startsWith("parse root failed"));
      assertEquals("unhandled type=somethingElse", ShadowLog.getLogsForTag("D10JsBridgeRouter").get(2).msg);
      assertFalse(cache.exists());
      assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
   }
}
