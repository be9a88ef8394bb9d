/*
 * Checks that IndexedDecoder restores saved text styling from lists of boxed values: annotated
 * text with spans, links, sizes, indents, points, shadows, locales, line height and plain boxed
 * values. The expected packed longs are built here in the same layout the restorers use, with a
 * type or first value in the high 32 bits and float or int bits in the low 32.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

// saved text styling comes back through the decoders; Boolean.FALSE stands for a saved null
public class RestoreDecodersTest {
   private static final Boolean NONE = Boolean.FALSE;
   /**
    * Size types as they sit in the high 32 bits of a packed size.
    */
   private static final long SP = 1L << 32;
   private static final long EM = 2L << 32;
   /**
    * The packed value expected for a point or shadow offset saved as FALSE.
    */
   private static final long UNSPECIFIED_POINT = 0x7fc000007fc00000L;

   private static Object restore(int tag, Object saved) {
      return new IndexedDecoder(tag).decode(saved);
   }

   private static List<Object> list(Object... values) {
      return Arrays.asList(values);
   }

   private static long floatBits(float value) {
      // Masked so negative floats do not sign-extend: -2F has the bits 0xc0000000, which unmasked
      // would fill the high half with ones.
      return Float.floatToRawIntBits(value) & 0xffffffffL;
   }

   @Test
   public void annotatedTextComesBackWithItsStyledRanges() {
      // A style is [color, size] and a size is [value, type], where type 1 gives SP.
      List<Object> red = list(0xffff0000, list(14F, 1));
      List<Object> unspecified = list(NONE, NONE);
      // Saved as [text, spans], with each span as [style, start, end].
      AnnotatedText text = (AnnotatedText) restore(8, list("Hello", list(list(red, 0, 5), list(unspecified, 1, 3))));

      assertEquals("Hello", text.text);
      assertEquals(2, text.spans.size());
      SpanRange first = text.spans.get(0);
      assertEquals(0xffff0000L << 32, first.style.color);
      assertEquals(SP | floatBits(14F), first.style.fontSize);
      assertEquals(0, first.start);
      assertEquals(5, first.end);
      SpanRange second = text.spans.get(1);
      assertEquals(ColorValue.UNSPECIFIED, second.style.color);
      assertEquals(SizeValue.UNSPECIFIED, second.style.fontSize);
      assertEquals(3, second.end);

      assertNull(((AnnotatedText) restore(8, list("plain", NONE))).spans);
   }

   @Test
   public void linksComeBackWithTheirStyles() {
      List<Object> blue = list(0xff0000ff, NONE);
      // Link styles are saved in the order style, focused, hovered, pressed, and FALSE entries
      // come back null.
      UrlLink url = (UrlLink) restore(17, list("https://example.com", list(blue, NONE, NONE, blue)));
      assertEquals("https://example.com", url.url);
      assertEquals(0xff0000ffL << 32, url.styles.style.color);
      assertNull(url.styles.focusedStyle);
      assertNull(url.styles.hoveredStyle);
      assertEquals(0xff0000ffL << 32, url.styles.pressedStyle.color);

      ClickLink click = (ClickLink) restore(28, list("tag", NONE));
      assertEquals("tag", click.tag);
      assertNull(click.styles);
   }

   @Test
   public void sizesTypesAndIndents() {
      assertEquals(EM, ((SizeType) restore(24, 0)).packed);
      assertEquals(SP, ((SizeType) restore(24, 1)).packed);
      // EM is 2L << 32, yet the saved type for EM is 0, so the saved numbers and the packed bits
      // differ.
      assertEquals(0L, ((SizeType) restore(24, 2)).packed);
      assertEquals(SizeValue.UNSPECIFIED, ((SizeValue) restore(23, NONE)).packed);

      // The indent is saved as [firstLine, restLine], each a size list or FALSE, so [2F, 0] means
      // 2 em.
      IndentPair indent = (IndentPair) restore(11, list(list(2F, 0), NONE));
      assertEquals(EM | floatBits(2F), indent.firstLine);
      assertEquals(SizeValue.UNSPECIFIED, indent.restLine);
   }

   @Test
   public void pointsAndShadows() {
      assertEquals(UNSPECIFIED_POINT, ((PointValue) restore(25, NONE)).packed);
      // First float in the high half and second in the low: 1F has the bits 0x3f800000, so the
      // result is 0x3f800000c0000000.
      assertEquals(floatBits(1F) << 32 | floatBits(-2F), ((PointValue) restore(25, list(1F, -2F))).packed);

      // The shadow is saved as [color, offset, blur]; 0x80000000 is a negative int, yet the color
      // keeps it unsigned in the high half.
      ShadowSpec shadow = (ShadowSpec) restore(15, list(0x80000000, list(3F, 4F), 5F));
      assertEquals(0x80000000L << 32, shadow.color);
      assertEquals(floatBits(3F) << 32 | floatBits(4F), shadow.offset);
      assertEquals(5F, shadow.blurRadius, 0F);

      ShadowSpec plain = (ShadowSpec) restore(15, list(NONE, NONE, 0F));
      assertEquals(ColorValue.UNSPECIFIED, plain.color);
      assertEquals(UNSPECIFIED_POINT, plain.offset);
   }

   @Test
   public void localesAndLineHeight() {
      // Tags keep their saved order.
      LocaleTagList locales = (LocaleTagList) restore(26, list("en-US", "fr"));
      assertEquals("en-US", locales.tags.get(0).languageTag);
      assertEquals("fr", locales.tags.get(1).languageTag);

      LineHeightSpec lineHeight = (LineHeightSpec) restore(29, list(0.5F, 17, 1));
      assertEquals(0.5F, lineHeight.alignment, 0F);
      assertEquals(17, lineHeight.trim);
      assertEquals(1, lineHeight.mode);
   }

   @Test
   public void plainValuesComeBackAsSaved() {
      assertEquals(3, ((DecorationFlags) restore(9, 3)).mask);
      TransformPair transform = (TransformPair) restore(10, list(1.5F, 0.25F));
      assertEquals(1.5F, transform.scaleX, 0F);
      assertEquals(0.25F, transform.skewX, 0F);
      assertEquals(700, ((WeightValue) restore(12, 700)).weight);
      assertEquals(0.5F, ((ShiftValue) restore(13, 0.5F)).multiplier, 0F);
      // The range [2, -1] packs the start high and the end low, and -1 fills the low 32 bits with
      // ones.
      assertEquals(2L << 32 | 0xffffffffL, ((RangeValue) restore(14, list(2, -1))).packed);
      assertEquals(4, ((AlignValue) restore(16, 4)).value);
      assertEquals(2, ((DirectionValue) restore(18, 2)).value);
      assertEquals(3, ((BreakMode) restore(19, 3)).value);
      assertEquals(1, ((StyleFlag) restore(21, 1)).value);
      assertEquals(1, ((SynthesisFlag) restore(22, 1)).value);
   }
}
