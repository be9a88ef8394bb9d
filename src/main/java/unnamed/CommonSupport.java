/*
 * Null-safe equality, plus whole-file text reads and writes in a chosen charset.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

public final class CommonSupport {
   private CommonSupport() {
   }

   public static boolean areEqual(Object first, Object second) {
      return first == null ? second == null : first.equals(second);
   }

   public static String readText(File file, Charset charset) throws IOException {
      // Reads every byte into memory at once; a missing file throws an IOException.
      return new String(Files.readAllBytes(file.toPath()), charset);
   }

   public static void writeText(File file, String text, Charset charset) throws IOException {
      // Creates the file or truncates an existing one.
      Files.write(file.toPath(), text.getBytes(charset));
   }
}
