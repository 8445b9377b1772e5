import java.io.Serializable;

/**
 * This class describes a list of named segments.
 */
final class RenderList implements Serializable {
	/** A named segment. */
	protected NamedSegment item ;
	/** Next named segment in list. */
	protected RenderList next ;

	/**
	 * @param item a named segment
	 * @param next next named segment in list
	 */
	protected RenderList (NamedSegment item, RenderList next) {
		super() ;
		// layoutBranch fills it in preorder: a label precedes all labels beneath it.
		this.next = next ;
		this.item = item ;
	}
}
