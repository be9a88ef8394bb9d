package unnamed;

public final class SaverEntry {
   // gets the raw saved value, Boolean.FALSE included
   public final Decoder restore;

   public SaverEntry(Decoder restore) {
      this.restore = restore;
   }
}
