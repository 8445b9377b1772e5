import java.io.Serializable;

/**
 * This class describes a branch and its children.
 */
final class Branch implements Serializable {
	/** Branch text and horizontal offset. */
	protected NodeLabel label ;
	/** Child branches of this branch. */
	protected BranchList children ;

	/**
	 * @param label branch text and horizontal offset
	 * @param children list of children
	 */
	protected Branch (NodeLabel label, BranchList children) {
		super() ;
		// children is null for a leaf; label.offset is relative to the parent branch.
		this.children = children ;
		this.label = label ;
	}
}
