/*
 * The single no-value result that IndexedDecoder(0) and IndexedDecoder(2) return.
 */
package unnamed;

public final class UnitResult {
   public static final UnitResult INSTANCE = new UnitResult();

   private UnitResult() {
   }
}
