/*
 * Collects keyframes keyed by time in milliseconds, plus a total duration; IndexedDecoder(5) fills
 * both fields.
 */
package unnamed;

import java.util.SortedMap;
import java.util.TreeMap;

public final class KeyframesBuilder {
   public int durationMillis;
   // by time, in time order
   public final SortedMap<Integer, Keyframe> keyframes = new TreeMap<>();

   public Keyframe at(Float value, int timeMillis) {
      Keyframe keyframe = new Keyframe(value);
      // A second keyframe at the same time replaces the first one.
      this.keyframes.put(timeMillis, keyframe);
      return keyframe;
   }
}
