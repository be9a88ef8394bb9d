/*
 * Node base type; IndexedDecoder(1) gives null for nodes that are not a TargetNode.
 */
package unnamed;

public class BaseNode {
}
