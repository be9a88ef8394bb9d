package unnamed;

public final class AlignmentValue {
   public static final float DEFAULT = 0.5F;
   public final float value;

   public AlignmentValue(float value) {
      this.value = value;
   }
}
