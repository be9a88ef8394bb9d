/*
 * Converts one input object into a result, choosing the conversion by the fixed tag given at
 * construction, so one Decoder type serves many unrelated jobs. Tags 7 to 28 and the default build
 * text-style values from saved lists or scalars, often handing nested elements to the restore
 * decoders in Savers and treating null or Boolean.FALSE as an absent value. Tag 3 routes JSON
 * messages that arrive as strings. A begin, batch, commit sequence builds an asset cache file
 * through the shared AssetCacheState fields, while other message types save the whole cache at
 * once, report Adjust events or open a URL. The remaining tags run side effects and return
 * UnitResult.INSTANCE, and any Throwable raised inside decode leaves it unchanged.
 */
package unnamed;

import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every call is a switch on tag, so one instance always performs the same conversion. Input of the
 * wrong runtime type for that tag fails with a ClassCastException and is rethrown as it is.
 */
public final class IndexedDecoder implements Decoder {
   /**
    * Chooses the branch of decode. Values 0 to 28 have their own case, and any other value,
    * negative ones included, falls to the default branch that builds a LineHeightSpec.
    */
   public final int tag;

   /**
    * Stores the tag only; nothing is validated here, so an unknown tag shows up only as the
    * default branch's list handling when decode runs.
    */
   public IndexedDecoder(int tag) {
      this.tag = tag;
   }

   @Override
   public final Object decode(Object obj) {
      try {
         switch (this.tag) {
            case 0: {
               // The cast still runs, so a wrong argument type throws, but the value itself is
               // discarded.
               IgnoredArgument ignored = (IgnoredArgument) obj;
               return UnitResult.INSTANCE;
            }
            case 1: {
               BaseNode node = (BaseNode) obj;
               // Acts as a type filter: a TargetNode is returned as the same object, and any other
               // BaseNode gives null.
               return node instanceof TargetNode ? node : null;
            }
            case 2:
               // Holding LOCK for the whole loop makes other code that synchronizes on it wait
               // until every listener has received obj. Listeners are called in list order.
               synchronized (ListenerRegistry.LOCK) {
                  List<Decoder> listeners = ListenerRegistry.LISTENERS;
                  // The size is read once before the loop, so the loop covers the entries present
                  // when it starts.
                  int size = listeners.size();

                  for (int index = 0; index < size; index++) {
                     listeners.get(index).decode(obj);
                  }
               }

               return UnitResult.INSTANCE;
            case 3: {
               String rawPayload = (String) obj;
               UnitResult ok = UnitResult.INSTANCE;
               // The length is logged before the blank check, so empty messages still leave a
               // trace.
               Log.i("D10JsBridge", "postMessage len=" + rawPayload.length());
               if (StringSupport.isBlank(rawPayload)) {
                  Log.w("D10JsBridgeRouter", "empty payload");
               } else {
                  Object parsed;
                  // A parse failure is wrapped in a FailureResult rather than thrown.
                  // exceptionOrNull then pulls it back out, so malformed JSON is only logged at
                  // the end and the call still returns ok.
                  try {
                     parsed = new JSONObject(rawPayload);
                  } catch (Throwable e) {
                     parsed = new FailureResult(e);
                  }

                  Throwable parseError = ResultSupport.exceptionOrNull(parsed);
                  if (parseError == null) {
                     JSONObject root = (JSONObject) parsed;
                     // A missing type becomes the empty string and matches no case, so it ends in
                     // the "unhandled type" log.
                     String type = root.optString("type", "");
                     type = StringSupport.trim(type).toString();
                     switch (type) {
                        case "saveAssetCacheCommit":
                           // A commit is only honoured after a successful saveAssetCacheBegin.
                           // After any failure or a whole-cache save, active is false and the
                           // commit is dropped.
                           if (!AssetCacheState.active) {
                              Log.w("AppAssetCacheBatch", "commit ignored: not active");
                              return ok;
                           }

                           try {
                              BufferedWriter batchWriter = AssetCacheState.writer;
                              if (batchWriter == null) {
                                 return ok;
                              }

                              // closes the JSON object opened by saveAssetCacheBegin
                              batchWriter.write("]}");
                              // The writer is flushed and closed before the state is cleared, so
                              // the temp file is complete on disk before it is renamed or copied.
                              batchWriter.flush();
                              batchWriter.close();
                              // Clearing the writer and active ends the batch. Later batch or
                              // commit messages are ignored until a new begin.
                              AssetCacheState.writer = null;
                              AssetCacheState.active = false;
                              File tmp = new File(AppSupport.appContext().getFilesDir(), "d10_asset_cache.batch.tmp");
                              if (!tmp.exists()) {
                                 Log.w("AppAssetCacheBatch", "commit failed: tmp missing");
                                 return ok;
                              }

                              File dest = new File(AppSupport.appContext().getFilesDir(), "d10_asset_cache.json");
                              // The old cache is removed first so the rename is not blocked by an
                              // existing file. If the delete fails, only a warning is logged and
                              // the rename or copy below is still tried.
                              if (dest.exists() && !dest.delete()) {
                                 Log.w("AppAssetCacheBatch", "commit: failed to delete old cache file");
                              }

                              // When the rename fails, the temp file's text is copied into the
                              // destination with the same charset and the temp file is removed.
                              if (!tmp.renameTo(dest)) {
                                 Charset charset = CharsetDefaults.DEFAULT;
                                 CommonSupport.writeText(dest, CommonSupport.readText(tmp, charset), charset);
                                 tmp.delete();
                              }

                              // dest.length() reports bytes on disk, which can differ from the
                              // character counts logged elsewhere.
                              Log.d("AppAssetCacheBatch", "commit ok bytes=" + dest.length());
                              return ok;
                           } catch (IOException e) {
                              // Any I/O error aborts the batch. The state is reset to inactive
                              // with firstEntry true, the writer is closed if still set, and the
                              // partial temp file is deleted, so the next begin starts from
                              // scratch.
                              Log.w("AppAssetCacheBatch", "commit failed: " + e.getMessage());
                              AssetCacheState.active = false;
                              AssetCacheState.firstEntry = true;

                              try {
                                 BufferedWriter batchWriter = AssetCacheState.writer;
                                 if (batchWriter != null) {
                                    batchWriter.close();
                                 }
                              } catch (Exception ignoredClose) {
                              }

                              AssetCacheState.writer = null;

                              try {
                                 File tmp = new File(AppSupport.appContext().getFilesDir(), "d10_asset_cache.batch.tmp");
                                 tmp.delete();
                                 return ok;
                              } catch (Exception ignoredDelete) {
                                 return ok;
                              }
                           }
                        case "saveAssetCache": {
                           // saveAssetCache carries the whole cache in one message, in the "data"
                           // field of "payload".
                           JSONObject payload = root.optJSONObject("payload");
                           if (payload == null) {
                              Log.w("D10JsBridgeRouter", "saveAssetCache missing payload object");
                              return ok;
                           }

                           String data = payload.optString("data", "");
                           // The data is trimmed before the empty check and is also stored
                           // trimmed, so surrounding whitespace never reaches the file.
                           data = StringSupport.trim(data).toString();
                           if (data.length() == 0) {
                              Log.w("D10JsBridgeRouter", "saveAssetCache empty data field");
                              return ok;
                           }

                           // A whole-cache save cancels any batch in progress: the state is reset,
                           // its writer closed and its temp file deleted. Without this, a later
                           // commit could overwrite this save with partial batch data.
                           AssetCacheState.active = false;
                           AssetCacheState.firstEntry = true;

                           try {
                              BufferedWriter batchWriter = AssetCacheState.writer;
                              if (batchWriter != null) {
                                 batchWriter.close();
                              }
                           } catch (Exception ignoredClose) {
                           }

                           AssetCacheState.writer = null;

                           try {
                              File tmp = new File(AppSupport.appContext().getFilesDir(), "d10_asset_cache.batch.tmp");
                              tmp.delete();
                           } catch (Exception ignoredDelete) {
                           }

                           if (StringSupport.isBlank(data)) {
                              try {
                                 File dest = new File(AppSupport.appContext().getFilesDir(), "d10_asset_cache.json");
                                 dest.delete();
                              } catch (Exception ignoredDelete) {
                              }
                           } else {
                              File dest = new File(AppSupport.appContext().getFilesDir(), "d10_asset_cache.json");
                              // The data is first written to a sibling ".json.tmp" file and then
                              // renamed over the cache. If the rename fails, it is written
                              // directly to the destination and the sibling is removed.
                              File tmp = new File(dest.getParent(), "d10_asset_cache.json.tmp");

                              try {
                                 Charset charset = CharsetDefaults.DEFAULT;
                                 CommonSupport.writeText(tmp, data, charset);
                                 if (!tmp.renameTo(dest)) {
                                    CommonSupport.writeText(dest, data, charset);
                                    tmp.delete();
                                 }

                                 Log.d("AppAssetCacheStorage", "write ok bytes=" + data.length());
                              } catch (IOException e) {
                                 Log.w("AppAssetCacheStorage", "write failed: " + e.getMessage());
                                 tmp.delete();
                              }
                           }

                           // This log runs even when the write above failed, because the
                           // IOException is caught inside the branch.
                           Log.d("D10JsBridgeRouter", "saveAssetCache persisted len=" + data.length());
                           return ok;
                        }
                        case "adjustEventUploads": {
                           JSONObject payload = root.optJSONObject("payload");
                           if (payload == null) {
                              Log.w("D10JsBridgeRouter", "adjustEventUploads missing payload object");
                              return ok;
                           }

                           Log.i("D10JsBridgeRouter", "adjustEventUploads received");
                           // "eventUploads" must be a JSON array. A missing array is logged, and
                           // an empty one returns quietly.
                           JSONArray array = payload.optJSONArray("eventUploads");
                           if (array == null) {
                              Log.w("AdjustEventUpload", "missing eventUploads array");
                              return ok;
                           }

                           if (array.length() == 0) {
                              return ok;
                           }

                           String currency = payload.optString("currency", "");
                           currency = StringSupport.trim(currency).toString();
                           // A missing or blank currency falls back to "USD". It applies to every
                           // row in this message.
                           if (currency.length() == 0) {
                              currency = "USD";
                           }

                           int length = array.length();
                           for (int i = 0; i < length; i++) {
                              // Rows that are not JSON objects are skipped without a log.
                              JSONObject item = array.optJSONObject(i);
                              if (item == null) {
                                 continue;
                              }

                              // optFirstString is given both the camelCase and snake_case key
                              // names, so either spelling in a row is accepted for eventType and
                              // for the fields read below.
                              String eventType = AppSupport.optFirstString(item, "eventType", "event_type");
                              if (eventType == null) {
                                 Log.w("AdjustEventUpload", "skip row: missing eventType");
                                 continue;
                              }

                              // The eventType is trimmed only for this lookup. The untrimmed value
                              // is what goes into the server_event_type parameter and the logs.
                              String configured = AdjustTokens.BY_EVENT_TYPE.get(StringSupport.trim(eventType).toString());
                              String token;
                              // A configured token that is blank after trimming counts as
                              // unconfigured, so the row is skipped with an error log instead of
                              // sending an event with an empty token.
                              if (configured == null || (token = StringSupport.trim(configured).toString()) == null
                                    || token.length() <= 0) {
                                 token = null;
                              }

                              if (token == null) {
                                 Log.e("AdjustEventUpload", "skip row: no Adjust token configured for eventType=" + eventType + " id=" + AppSupport.optFirstNumber(item, "id"));
                                 continue;
                              }

                              AdjustEvent event = new AdjustEvent(token);
                              event.addCallbackParameter("server_event_type", eventType);
                              // Numeric fields are sent as their intValue, so a fractional id such
                              // as 12.9 becomes "12".
                              Number id = AppSupport.optFirstNumber(item, "id");
                              if (id != null) {
                                 event.addCallbackParameter("upload_id", String.valueOf(id.intValue()));
                              }

                              Number userId = AppSupport.optFirstNumber(item, "userId", "user_id");
                              if (userId != null) {
                                 event.addCallbackParameter("user_id", String.valueOf(userId.intValue()));
                              }

                              String createTime = AppSupport.optFirstString(item, "createTime", "create_time");
                              if (createTime != null) {
                                 event.addCallbackParameter("create_time", createTime);
                              }

                              String confirmTime = AppSupport.optFirstString(item, "confirmTime", "confirm_time");
                              if (confirmTime != null) {
                                 event.addCallbackParameter("confirm_time", confirmTime);
                              }

                              Number flag = AppSupport.optFirstNumber(item, "flag");
                              if (flag != null) {
                                 event.addCallbackParameter("flag", String.valueOf(flag.intValue()));
                              }

                              String dataExt = AppSupport.optFirstString(item, "dataExt", "data_ext");
                              if (dataExt != null) {
                                 event.addCallbackParameter("data_ext", dataExt);
                              }

                              // "amount" wins when present; "money" is only consulted when "amount" is absent or not a number/string
                              Double amount = null;
                              // The labelled block lets each accepted form of amount leave early.
                              // For example, {"amount":"abc","money":"5"} breaks out on the string
                              // branch with amount still null, so money is never read and no
                              // revenue is set.
                              parseAmount: {
                                 if (item.has("amount") && !item.isNull("amount")) {
                                    Object rawAmount = item.get("amount");
                                    if (rawAmount instanceof Integer) {
                                       // Integer and Long are converted through their exact
                                       // integral value, so amount 3 becomes 3.0. Other Number
                                       // types use doubleValue.
                                       amount = (double) ((Number) rawAmount).intValue();
                                       break parseAmount;
                                    }

                                    if (rawAmount instanceof Long) {
                                       amount = (double) ((Number) rawAmount).longValue();
                                       break parseAmount;
                                    }

                                    if (rawAmount instanceof Number) {
                                       amount = ((Number) rawAmount).doubleValue();
                                       break parseAmount;
                                    }

                                    if (rawAmount instanceof String) {
                                       String amountText = StringSupport.trim((String) rawAmount).toString();
                                       try {
                                          // Parsing only happens once isNumeric accepts the
                                          // trimmed text. The NumberFormatException catch covers
                                          // text that passes that check but is still rejected by
                                          // Double.parseDouble.
                                          if (StringSupport.isNumeric(amountText)) {
                                             amount = Double.parseDouble(amountText);
                                          }
                                       } catch (NumberFormatException ignoredFormat) {
                                       }

                                       break parseAmount;
                                    }
                                 }

                                 // money is passed to isNumeric and parsed without the trimming
                                 // applied to a string amount.
                                 String money = AppSupport.optFirstString(item, "money");
                                 if (money != null) {
                                    try {
                                       if (StringSupport.isNumeric(money)) {
                                          amount = Double.parseDouble(money);
                                       }
                                    } catch (NumberFormatException ignoredFormat) {
                                    }
                                 }
                              }

                              // Zero or negative amounts attach no revenue. For example, amount 0
                              // still tracks the event, just without revenue.
                              if (amount != null && amount > 0.0) {
                                 event.setRevenue(amount, currency);
                              }

                              // The same "id" value is used both as the upload_id callback
                              // parameter and as the event's callback id.
                              Number callbackId = AppSupport.optFirstNumber(item, "id");
                              if (callbackId != null) {
                                 event.setCallbackId(String.valueOf(callbackId.intValue()));
                              }

                              Object trackResult;
                              try {
                                 // A failure of one trackEvent call is logged for that row only,
                                 // and the loop goes on with the next row.
                                 Adjust.trackEvent(event);
                                 trackResult = ok;
                              } catch (Throwable e) {
                                 trackResult = new FailureResult(e);
                              }

                              Throwable trackError = ResultSupport.exceptionOrNull(trackResult);
                              if (trackError != null) {
                                 Log.e("AdjustEventUpload", "trackEvent failed eventType=".concat(eventType), trackError);
                              }
                           }

                           return ok;
                        }
                        case "openExternalUrl": {
                           JSONObject payload = root.optJSONObject("payload");
                           if (payload == null) {
                              Log.w("D10JsBridgeRouter", "openExternalUrl missing payload object");
                              return ok;
                           }

                           // The URL is trimmed and must be non-empty before it is handed to
                           // ExternalUrlOpener.
                           String url = payload.optString("url", "");
                           url = StringSupport.trim(url).toString();
                           if (url.length() == 0) {
                              Log.w("D10JsBridgeRouter", "openExternalUrl empty url");
                              return ok;
                           }

                           ExternalUrlOpener.open(url);
                           return ok;
                        }
                        case "saveAssetCacheBatch": {
                           JSONObject payload = root.optJSONObject("payload");
                           if (payload == null) {
                              Log.w("D10JsBridgeRouter", "saveAssetCacheBatch missing payload object");
                              return ok;
                           }

                           // The fragment is not trimmed. An empty one is rejected with a warning,
                           // while a whitespace-only one passes this check but is skipped silently
                           // below.
                           String fragment = payload.optString("fragment", "");
                           if (fragment.length() == 0) {
                              Log.w("D10JsBridgeRouter", "saveAssetCacheBatch empty fragment");
                              return ok;
                           }

                           if (!AssetCacheState.active) {
                              Log.w("AppAssetCacheBatch", "append ignored: not active");
                           } else if (!StringSupport.isBlank(fragment)) {
                              try {
                                 Writer batchWriter = AssetCacheState.writer;
                                 if (batchWriter != null) {
                                    // A comma goes before every fragment except the first after
                                    // begin. For example, fragments a, b, c give
                                    // {"version":1,"entries":[a,b,c]} once commit adds "]}".
                                    if (!AssetCacheState.firstEntry) {
                                       batchWriter.write(",");
                                    }

                                    batchWriter.write(fragment);
                                    // firstEntry is only cleared after a successful write, so a
                                    // fragment that failed to write never causes a leading comma.
                                    AssetCacheState.firstEntry = false;
                                 }
                              } catch (IOException e) {
                                 Log.w("AppAssetCacheBatch", "append failed: " + e.getMessage());
                                 AssetCacheState.active = false;
                                 AssetCacheState.firstEntry = true;

                                 try {
                                    BufferedWriter batchWriter = AssetCacheState.writer;
                                    if (batchWriter != null) {
                                       batchWriter.close();
                                    }
                                 } catch (Exception ignoredClose) {
                                 }

                                 AssetCacheState.writer = null;

                                 try {
                                    File tmp = new File(AppSupport.appContext().getFilesDir(), "d10_asset_cache.batch.tmp");
                                    tmp.delete();
                                 } catch (Exception ignoredDelete) {
                                 }
                              }
                           }

                           // batchIndex and batchCount are only logged, with -1 when absent.
                           // Fragments are appended in the order the messages arrive, not sorted
                           // by index.
                           Log.d(
                              "D10JsBridgeRouter",
                              "saveAssetCacheBatch index=" + payload.optInt("batchIndex", -1) + " count=" + payload.optInt("batchCount", -1) + " fragmentLen=" + fragment.length()
                           );
                           return ok;
                        }
                        case "saveAssetCacheBegin": {
                           JSONObject payload = root.optJSONObject("payload");
                           int version;
                           if (payload != null) {
                              // The version defaults to 1 when there is no payload or no "version"
                              // key.
                              version = payload.optInt("version", 1);
                           } else {
                              version = 1;
                           }

                           // Any earlier batch is abandoned before a new one opens: its writer is
                           // closed and its temp file deleted, so a repeated begin starts a fresh
                           // file.
                           AssetCacheState.active = false;
                           AssetCacheState.firstEntry = true;

                           try {
                              BufferedWriter batchWriter = AssetCacheState.writer;
                              if (batchWriter != null) {
                                 batchWriter.close();
                              }
                           } catch (Exception ignoredClose) {
                           }

                           AssetCacheState.writer = null;

                           try {
                              File tmp = new File(AppSupport.appContext().getFilesDir(), "d10_asset_cache.batch.tmp");
                              tmp.delete();
                           } catch (Exception ignoredDelete) {
                           }

                           // Versions of zero or below are raised to 1. For example, version 0
                           // writes {"version":1,"entries":[.
                           if (version <= 0) {
                              version = 1;
                           }

                           try {
                              File tmp = new File(AppSupport.appContext().getFilesDir(), "d10_asset_cache.batch.tmp");
                              // FileOutputStream creates or truncates the temp file, so nothing
                              // from an abandoned batch survives.
                              FileOutputStream stream = new FileOutputStream(tmp);
                              Charset charset = CharsetDefaults.DEFAULT;
                              BufferedWriter batchWriter = new BufferedWriter(new OutputStreamWriter(stream, charset));
                              AssetCacheState.writer = batchWriter;
                              batchWriter.write("{\"version\":" + version + ",\"entries\":[");
                              // active is set only after the header is written, so if opening or
                              // writing fails the batch never becomes active.
                              AssetCacheState.firstEntry = true;
                              AssetCacheState.active = true;
                              Log.d("AppAssetCacheBatch", "begin version=" + version);
                              return ok;
                           } catch (IOException e) {
                              Log.w("AppAssetCacheBatch", "begin failed: " + e.getMessage());
                              AssetCacheState.active = false;
                              AssetCacheState.firstEntry = true;

                              try {
                                 BufferedWriter batchWriter = AssetCacheState.writer;
                                 if (batchWriter != null) {
                                    batchWriter.close();
                                 }
                              } catch (Exception ignoredClose) {
                              }

                              AssetCacheState.writer = null;

                              try {
                                 File tmp = new File(AppSupport.appContext().getFilesDir(), "d10_asset_cache.batch.tmp");
                                 tmp.delete();
                                 return ok;
                              } catch (Exception ignoredDelete) {
                                 return ok;
                              }
                           }
                        }
                        default:
                           break;
                     }

                     // Only the default branch reaches this log, because every handled type
                     // returns from its own case.
                     Log.d("D10JsBridgeRouter", "unhandled type=".concat(type));
                  } else {
                     Log.w("D10JsBridgeRouter", "parse root failed: " + parseError.getMessage());
                  }
               }

               return ok;
            }
            case 4: {
               // The holder may carry no action, in which case nothing runs and the call still
               // returns UnitResult.
               PendingAction action = ((ActionHolder) obj).action;
               if (action != null) {
                  action.run();
               }

               return UnitResult.INSTANCE;
            }
            case 5: {
               KeyframesBuilder keyframes = (KeyframesBuilder) obj;
               // Over the 6000 ms animation, each step of 90 degrees is reached and then held. For
               // example, the value stands at 90 at 300 ms and stays there until 1500 ms, then
               // moves to 180 by 1800 ms. Each move takes 300 ms and each hold 1200 ms, ending at
               // 360 held from 4800 to 6000.
               keyframes.durationMillis = 6000;
               Float quarter = 90.0F;
               // The easing is set only on the keyframe returned for the first entry.
               keyframes.at(quarter, 300).easing = Easings.DEFAULT;
               keyframes.at(quarter, 1500);
               Float half = 180.0F;
               keyframes.at(half, 1800);
               keyframes.at(half, 3000);
               Float threeQuarters = 270.0F;
               keyframes.at(threeQuarters, 3300);
               keyframes.at(threeQuarters, 4500);
               Float full = 360.0F;
               keyframes.at(full, 4800);
               keyframes.at(full, 6000);
               return UnitResult.INSTANCE;
            }
            case 6: {
               PropertyReceiver receiver = (PropertyReceiver) obj;
               PropertyValue value = PropertyValue.DEFAULT;
               PropertyKey key = PropertyKeys.TARGET;
               // Always writes the same fixed value under the TARGET key, whatever the receiver
               // already holds.
               receiver.set(key, value);
               return UnitResult.INSTANCE;
            }
            case 7: {
               // The input must be a list of at least four entries. Each one that is null or
               // Boolean.FALSE becomes a null spec, and each other one is restored through the
               // STYLE_SPEC saver.
               List values = (List) obj;
               Object first = values.get(0);
               Decoder restore = (Decoder) Savers.STYLE_SPEC.restore;
               Boolean noValue = Boolean.FALSE;
               StyleSpec firstSpec = CommonSupport.areEqual(first, noValue) || first == null ? null : (StyleSpec) restore.decode(first);
               Object second = values.get(1);
               StyleSpec secondSpec = CommonSupport.areEqual(second, noValue) || second == null ? null : (StyleSpec) restore.decode(second);
               Object third = values.get(2);
               StyleSpec thirdSpec = CommonSupport.areEqual(third, noValue) || third == null ? null : (StyleSpec) restore.decode(third);
               Object fourth = values.get(3);
               StyleSpec fourthSpec = !CommonSupport.areEqual(fourth, noValue) && fourth != null ? (StyleSpec) restore.decode(fourth) : null;
               return new StyleSet(firstSpec, secondSpec, thirdSpec, fourthSpec);
            }
            case 8: {
               List values = (List) obj;
               // The list is read as [text, spans]: index 1 holds the optional span list and index
               // 0 the text, which must not be null.
               Object spans = values.get(1);
               SaverHolder saver = Savers.RANGE_LIST;
               List spanList = CommonSupport.areEqual(spans, Boolean.FALSE) || spans == null ? null : (List) ((Decoder) saver.restore).decode(spans);
               Object textValue = values.get(0);
               String text = (String) textValue;
               Objects.requireNonNull(text);
               return new AnnotatedText(spanList, text);
            }
            // Tags 9, 12, 13, 16, 18, 19, 21, 22 and 27 wrap the scalar input directly in their
            // value type after a cast, with no further checks.
            case 9:
               return new DecorationFlags((Integer) obj);
            case 10: {
               List values = (List) obj;
               // Both entries may be any Number type, and each is narrowed to float.
               float first = ((Number) values.get(0)).floatValue();
               float second = ((Number) values.get(1)).floatValue();
               return new TransformPair(first, second);
            }
            case 11: {
               List values = (List) obj;
               Object first = values.get(0);
               Decoder restore = Savers.SIZE.restore;
               // Both entries are restored through the SIZE saver, and only their packed long
               // forms are passed to IndentPair.
               SizeValue firstSize = first != null ? (SizeValue) restore.decode(first) : null;
               long firstPacked = firstSize.packed;
               Object second = values.get(1);
               SizeValue secondSize = second != null ? (SizeValue) restore.decode(second) : null;
               long secondPacked = secondSize.packed;
               return new IndentPair(firstPacked, secondPacked);
            }
            case 12:
               return new WeightValue((Integer) obj);
            case 13:
               return new ShiftValue((Float) obj);
            case 14: {
               List values = (List) obj;
               Object first = values.get(0);
               Number start = (Integer) first;
               int startValue = start.intValue();
               Object second = values.get(1);
               Integer end = (Integer) second;
               // The start and end ints are combined into one long by RangeMath.pack, and that
               // long is stored in RangeValue.
               long packed = RangeMath.pack(startValue, end.intValue());
               return new RangeValue(packed);
            }
            case 15: {
               List values = (List) obj;
               Object first = values.get(0);
               ColorValue color;
               if (first != null) {
                  // Boolean.FALSE stands for an unspecified color, while an Integer is read as an
                  // ARGB color through ColorMath.fromArgb.
                  if (CommonSupport.areEqual(first, Boolean.FALSE)) {
                     color = new ColorValue(ColorValue.UNSPECIFIED);
                  } else {
                     color = new ColorValue(ColorMath.fromArgb((Integer) first));
                  }
               } else {
                  color = null;
               }

               long colorPacked = color.packed;
               Object second = values.get(1);
               SaverEntry pointSaver = Savers.POINT;
               // The offset is restored through the POINT saver, so its list form or FALSE marker
               // is handled by the tag 25 logic if that saver uses it.
               PointValue offset = second != null ? (PointValue) pointSaver.restore.decode(second) : null;
               long offsetPacked = offset.packed;
               Object third = values.get(2);
               // The third entry must be a Float, since the cast does not accept other Number
               // types.
               Float blur = (Float) third;
               return new ShadowSpec(colorPacked, offsetPacked, blur.floatValue());
            }
            case 16:
               return new AlignValue((Integer) obj);
            case 17: {
               List values = (List) obj;
               Object first = values.get(0);
               String url = (String) first;
               Objects.requireNonNull(url);
               Object second = values.get(1);
               SaverHolder saver = Savers.STYLE_SET;
               // A link needs a non-null URL string, and its style set is optional, with null or
               // Boolean.FALSE giving null.
               StyleSet styles = !CommonSupport.areEqual(second, Boolean.FALSE) && second != null ? (StyleSet) ((Decoder) saver.restore).decode(second) : null;
               return new UrlLink(url, styles);
            }
            case 18:
               return new DirectionValue((Integer) obj);
            case 19:
               return new BreakMode((Integer) obj);
            case 20: {
               List values = (List) obj;
               // The list is sized up front and filled in input order. A null or FALSE element
               // makes requireNonNull throw, so the conversion fails as a whole rather than
               // producing a list with gaps.
               ArrayList ranges = new ArrayList<>(values.size());
               int size = values.size();

               for (int index = 0; index < size; index++) {
                  Object value = values.get(index);
                  SaverHolder saver = Savers.SPAN_RANGE;
                  SpanRange range;
                  if (CommonSupport.areEqual(value, Boolean.FALSE) || value == null) {
                     range = null;
                  } else {
                     range = (SpanRange) ((Decoder) saver.restore).decode(value);
                  }

                  Objects.requireNonNull(range);
                  ranges.add(range);
               }

               return ranges;
            }
            case 21:
               return new StyleFlag((Integer) obj);
            case 22:
               return new SynthesisFlag((Integer) obj);
            case 23: {
               Boolean noValue = Boolean.FALSE;
               SizeValue size;
               // Boolean.FALSE maps to the unspecified size. Otherwise the input is [Float amount,
               // size type], and the type is restored through the SIZE_TYPE saver before
               // SizeMath.pack combines the two.
               if (CommonSupport.areEqual(obj, noValue)) {
                  size = new SizeValue(SizeValue.UNSPECIFIED);
               } else {
                  List values = (List) obj;
                  Object first = values.get(0);
                  Number number = (Float) first;
                  float amount = number.floatValue();
                  Object second = values.get(1);
                  SaverEntry saver = Savers.SIZE_TYPE;
                  SizeType sizeType = second != null ? (SizeType) saver.restore.decode(second) : null;
                  size = new SizeValue(SizeMath.pack(sizeType.packed, amount));
               }

               return size;
            }
            case 24:
               // The inputs 0 and 1 map to two distinct SizeType values, and any other input, null
               // included, maps to SizeType(0L).
               return CommonSupport.areEqual(obj, Integer.valueOf(0)) ? new SizeType(8589934592L)
                     : CommonSupport.areEqual(obj, Integer.valueOf(1)) ? new SizeType(4294967296L) : new SizeType(0L);
            case 25: {
               PointValue point;
               // Boolean.FALSE maps to a fixed packed constant. Otherwise both list entries must
               // be Float objects.
               if (CommonSupport.areEqual(obj, Boolean.FALSE)) {
                  point = new PointValue(9205357640488583168L);
               } else {
                  List values = (List) obj;
                  Object first = values.get(0);
                  Number number = (Float) first;
                  float x = number.floatValue();
                  Object second = values.get(1);
                  Float secondValue = (Float) second;
                  float y = secondValue.floatValue();
                  // x in the high 32 bits, y in the low 32 bits
                  long packed = (long) Float.floatToRawIntBits(x) << 32
                        | Float.floatToRawIntBits(y) & 0xffffffffL;
                  // Masking y keeps a negative y from sign-extending over x's bits. For example,
                  // x=1.0f (bits 0x3F800000) and y=2.0f (bits 0x40000000) pack to
                  // 0x3F80000040000000.
                  point = new PointValue(packed);
               }

               return point;
            }
            case 26: {
               List values = (List) obj;
               // Each element is restored through the LOCALE_TAG saver. As with tag 20, a null or
               // FALSE element makes requireNonNull throw instead of being skipped.
               ArrayList tags = new ArrayList<>(values.size());
               int size = values.size();

               for (int index = 0; index < size; index++) {
                  Object value = values.get(index);
                  SaverHolder saver = Savers.LOCALE_TAG;
                  LocaleTag tag;
                  if (CommonSupport.areEqual(value, Boolean.FALSE) || value == null) {
                     tag = null;
                  } else {
                     tag = (LocaleTag) ((Decoder) saver.restore).decode(value);
                  }

                  Objects.requireNonNull(tag);
                  tags.add(tag);
               }

               return new LocaleTagList(tags);
            }
            case 27:
               return new LocaleTag((String) obj);
            case 28: {
               List values = (List) obj;
               Object first = values.get(0);
               String label = (String) first;
               // A click link needs a non-null label string, and its style set is optional,
               // restored through STYLE_SET.
               Objects.requireNonNull(label);
               Object second = values.get(1);
               SaverHolder saver = Savers.STYLE_SET;
               StyleSet styles = !CommonSupport.areEqual(second, Boolean.FALSE) && second != null ? (StyleSet) ((Decoder) saver.restore).decode(second) : null;
               return new ClickLink(label, styles);
            }
            default: {
               // The input must be a list of three entries: alignment, trim and mode, each
               // restored through its own saver. Only their plain values are passed to
               // LineHeightSpec.
               List values = (List) obj;
               Object first = values.get(0);
               SaverEntry alignmentSaver = Savers.ALIGNMENT;
               AlignmentValue alignment = first != null ? (AlignmentValue) alignmentSaver.restore.decode(first) : null;
               float alignmentValue = alignment.value;
               Object second = values.get(1);
               SaverEntry trimSaver = Savers.TRIM;
               TrimValue trim = second != null ? (TrimValue) trimSaver.restore.decode(second) : null;
               int trimValue = trim.value;
               Object third = values.get(2);
               SaverEntry modeSaver = Savers.MODE;
               ModeValue mode = third != null ? (ModeValue) modeSaver.restore.decode(third) : null;
               int modeValue = mode.value;
               return new LineHeightSpec(alignmentValue, trimValue, modeValue);
            }
         }
      } catch (Throwable thrown) {
         // Everything thrown in the switch leaves this method as the same object, checked
         // exceptions such as JSONException included, with no wrapping. The throw statement
         // satisfies the compiler's need for the method to end, since sneakyThrow itself never
         // returns.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions (e.g. JSONException) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so it cannot fail. The original
      // Throwable keeps its real type and stack trace, and at this call site T is inferred as
      // RuntimeException, so no throws clause is required.
      throw (T) thrown;
   }
}
