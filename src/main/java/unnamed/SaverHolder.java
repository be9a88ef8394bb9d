package unnamed;

/**
 * restore is typed Object, so callers cast it to Decoder, as SPAN_RANGE does.
 */
public final class SaverHolder {
   // a Decoder; a saved Boolean.FALSE is handled by the caller
   public final Object restore;

   public SaverHolder(Object restore) {
      this.restore = restore;
   }
}
