package unnamed;

import java.io.BufferedWriter;

// the open saveAssetCacheBegin batch, if any
public final class AssetCacheState {
   public static boolean active;
   public static BufferedWriter writer;
   public static boolean firstEntry = true;

   private AssetCacheState() {
   }
}
