import java.io.Serializable;

/**
 * This class pairs a list of branches with a list of span lists.
 */
final class LayoutPair implements Serializable {
	/** Branches of the layouts. */
	protected BranchList branches ;
	/** Span lists of the layouts. */
	protected SpanLists spans ;

	/**
	 * @param branches branches of the layouts
	 * @param spans span lists of the layouts
	 */
	protected LayoutPair (BranchList branches, SpanLists spans) {
		super() ;
		// Both lists have the same length and order, since splitLayouts builds them together.
		this.spans = spans ;
		this.branches = branches ;
	}
}
