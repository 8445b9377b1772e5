import java.io.Serializable;

/**
 * This class describes a list of trees.
 */
final class TreeNodeList implements Serializable {
	/** A tree. */
	protected TreeNode node ;
	/** Next tree in this list. */
	protected TreeNodeList next ;

	/**
	 * @param node a tree
	 * @param next next tree in this list
	 */
	protected TreeNodeList (TreeNode node, TreeNodeList next) {
		super() ;
		// buildTree returns these lists; computeLayout requires exactly one element.
		this.next = next ;
		this.node = node ;
	}
}
