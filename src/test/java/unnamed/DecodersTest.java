/*
 * Checks what IndexedDecoder does for indexes 0 to 2 and 4 to 6 on plain inputs: unit results,
 * node filtering, listener fan-out, held actions, keyframe building and property setting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DecodersTest {
   @Test
   public void ignoredArgumentAndTargetNodes() {
      assertSame(UnitResult.INSTANCE, new IndexedDecoder(0).decode(new IgnoredArgument()));
      TargetNode target = new TargetNode();
      assertSame(target, new IndexedDecoder(1).decode(target));
      assertNull(new IndexedDecoder(1).decode(new BaseNode()));
   }

   @Test
   public void everyRegisteredListenerGetsTheValue() {
      List<Object> seen = new ArrayList<>();
      // LISTENERS is static and shared, so the test adds under LOCK and clears the list in finally
      // for later tests.
      synchronized (ListenerRegistry.LOCK) {
         ListenerRegistry.LISTENERS.add(value -> seen.add("first " + value));
         ListenerRegistry.LISTENERS.add(value -> seen.add("second " + value));
      }

      try {
         assertSame(UnitResult.INSTANCE, new IndexedDecoder(2).decode("event"));
         // Listeners are called in registration order, each with the decoded value.
         assertEquals(Arrays.asList("first event", "second event"), seen);
      } finally {
         ListenerRegistry.LISTENERS.clear();
      }
   }

   @Test
   public void theHeldActionRunsWhenThereIsOne() {
      int[] runs = {0};
      new IndexedDecoder(4).decode(new ActionHolder(() -> runs[0]++));
      // A holder with a null action does nothing.
      new IndexedDecoder(4).decode(new ActionHolder(null));
      assertEquals(1, runs[0]);
   }

   @Test
   public void keyframesMakeTheSixSecondRotation() {
      KeyframesBuilder builder = new KeyframesBuilder();
      new IndexedDecoder(5).decode(builder);

      assertEquals(6000, builder.durationMillis);
      // The gaps alternate between 300 and 1200 ms, and the value changes only across the 300 ms
      // ones: 90 at 300 and still 90 at 1500, 180 at 1800, and so on up to 360 at 6000.
      assertEquals(Arrays.asList(300, 1500, 1800, 3000, 3300, 4500, 4800, 6000), new ArrayList<>(builder.keyframes.keySet()));
      float[] degrees = {90F, 90F, 180F, 180F, 270F, 270F, 360F, 360F};
      int index = 0;
      for (Keyframe keyframe : builder.keyframes.values()) {
         assertEquals(degrees[index++], keyframe.value, 0F);
      }

      // One of each is checked: 300 carries the default easing, and 1500 has none.
      assertSame(Easings.DEFAULT, builder.keyframes.get(300).easing);
      assertNull(builder.keyframes.get(1500).easing);
   }

   @Test
   public void theTargetSemanticsPropertyIsSet() {
      PropertyReceiver receiver = new PropertyReceiver();
      new IndexedDecoder(6).decode(receiver);
      assertSame(PropertyValue.DEFAULT, receiver.values.get(PropertyKeys.TARGET));
      assertEquals(1, receiver.values.size());
   }
}
