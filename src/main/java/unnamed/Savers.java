/*
 * Restorers for saved text styling: each entry's decoder turns one saved value, usually a list,
 * back into a style object, and the STYLE_SPEC and SPAN_RANGE lambdas nest SIZE and STYLE_SPEC to
 * rebuild spans.
 */
package unnamed;

import java.util.List;

public final class Savers {
   public static final SaverHolder STYLE_SET = new SaverHolder(new IndexedDecoder(7));
   public static final SaverHolder RANGE_LIST = new SaverHolder(new IndexedDecoder(20));
   public static final SaverEntry SIZE = new SaverEntry(new IndexedDecoder(23));
   public static final SaverEntry SIZE_TYPE = new SaverEntry(new IndexedDecoder(24));
   public static final SaverEntry POINT = new SaverEntry(new IndexedDecoder(25));
   public static final SaverHolder LOCALE_TAG = new SaverHolder(new IndexedDecoder(27));
   // [color, fontSize]: the color an ARGB Integer or FALSE for unspecified
   public static final SaverHolder STYLE_SPEC = new SaverHolder((Decoder) obj -> {
      List values = (List) obj;
      Object color = values.get(0);
      // Example: 0xffff0000 is a negative int, and fromArgb masks it so the color is 0xffff0000L
      // << 32; a value that is neither FALSE nor an Integer fails the cast.
      long colorPacked = CommonSupport.areEqual(color, Boolean.FALSE) ? ColorValue.UNSPECIFIED : ColorMath.fromArgb((Integer) color);
      SizeValue fontSize = (SizeValue) SIZE.restore.decode(values.get(1));
      return new StyleSpec(colorPacked, fontSize.packed);
   });
   // [style, start, end]
   public static final SaverHolder SPAN_RANGE = new SaverHolder((Decoder) obj -> {
      List values = (List) obj;
      // The restore field is typed Object, so it is cast to Decoder before the nested style list
      // is decoded.
      StyleSpec style = (StyleSpec) ((Decoder) STYLE_SPEC.restore).decode(values.get(0));
      return new SpanRange(style, (Integer) values.get(1), (Integer) values.get(2));
   });
   /**
    * These three entries cast directly, so a saved FALSE here ends in a ClassCastException.
    */
   public static final SaverEntry ALIGNMENT = new SaverEntry(obj -> new AlignmentValue((Float) obj));
   public static final SaverEntry TRIM = new SaverEntry(obj -> new TrimValue((Integer) obj));
   public static final SaverEntry MODE = new SaverEntry(obj -> new ModeValue((Integer) obj));

   private Savers() {
   }
}
