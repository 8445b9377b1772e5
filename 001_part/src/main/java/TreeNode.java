import java.io.Serializable;

/**
 * This class describes a labelled tree.
 */
final class TreeNode implements Serializable {
	/** Label string. */
	protected String label ;
	/** Child trees. May be nil. */
	protected TreeNodeList children ;

	/**
	 * @param label label string
	 * @param children list of children (or nil)
	 */
	protected TreeNode (String label, TreeNodeList children) {
		super() ;
		// A null children list means a leaf; buildTree's labels cycle through the name list.
		this.children = children ;
		this.label = label ;
	}
}
