/*
 * First-line and rest-line indents as packed sizes; IndexedDecoder(11) builds it.
 */
package unnamed;

public final class IndentPair {
   public final long firstLine;
   public final long restLine;

   public IndentPair(long firstLine, long restLine) {
      this.firstLine = firstLine;
      this.restLine = restLine;
   }
}
