/*
 * Returns the Throwable inside a FailureResult, and null for any other result, null included.
 */
package unnamed;

public final class ResultSupport {
   private ResultSupport() {
   }

   public static Throwable exceptionOrNull(Object result) {
      return result instanceof FailureResult ? ((FailureResult) result).exception : null;
   }
}
