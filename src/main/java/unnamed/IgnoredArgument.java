/*
 * Marker argument; IndexedDecoder(0) answers it with UnitResult.INSTANCE.
 */
package unnamed;

public final class IgnoredArgument {
}
