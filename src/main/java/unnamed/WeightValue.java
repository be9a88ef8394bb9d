package unnamed;

public final class WeightValue {
   // the normal weight
   public static final WeightValue SHARED = new WeightValue(400);
   public final int weight;

   public WeightValue(int weight) {
      this.weight = weight;
   }
}
