/*
 * The node type that IndexedDecoder(1) returns as is.
 */
package unnamed;

public final class TargetNode extends BaseNode {
}
