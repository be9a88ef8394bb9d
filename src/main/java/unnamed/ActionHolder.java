/*
 * Carries a PendingAction, possibly null, for IndexedDecoder(4) to run.
 */
package unnamed;

public final class ActionHolder {
   public final PendingAction action;

   public ActionHolder(PendingAction action) {
      this.action = action;
   }
}
