// Stand-in for the tree-view list library's tree state manager under the name the adapter uses.
package tree;

public class TreeModel extends L4.b_2 {
}
