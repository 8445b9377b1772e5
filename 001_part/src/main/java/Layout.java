import java.io.Serializable;

/**
 * This class pairs a branch with the horizontal extents of its subtree.
 */
final class Layout implements Serializable {
	/** The branch. */
	protected Branch branch ;
	/** Extents of the subtree, one span per level. */
	protected SpanList spans ;

	/**
	 * @param branch the branch
	 * @param spans extents of the subtree
	 */
	protected Layout (Branch branch, SpanList spans) {
		super() ;
		// spans starts with the root's level; both use coordinates with the root at 0.
		this.spans = spans ;
		this.branch = branch ;
	}
}
