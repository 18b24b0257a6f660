/*
 * Callback applied to a GroupNode, one call per visited node.
 */
package app.measure;

public interface NodeVisitor {
    void visit(final GroupNode node);
}
