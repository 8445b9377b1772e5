import java.io.Serializable;

/**
 * This class describes a list of branches.
 */
final class BranchList implements Serializable {
	/** A branch. */
	protected Branch branch ;
	/** Next branch in list. */
	protected BranchList next ;

	/**
	 * @param branch a branch
	 * @param next next branch
	 */
	protected BranchList (Branch branch, BranchList next) {
		super() ;
		// A null list means no branches, which layoutBranch treats as a leaf.
		this.next = next ;
		this.branch = branch ;
	}
}
