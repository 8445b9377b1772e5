import java.io.Serializable;

/**
 * This class describes a list of span lists.
 */
final class SpanLists implements Serializable {
	/** A span list. */
	protected SpanList spans ;
	/** Next span list in list. */
	protected SpanLists next ;

	/**
	 * @param spans a span list
	 * @param next next span list in list
	 */
	protected SpanLists (SpanList spans, SpanLists next) {
		super() ;
		// One span list per child subtree, in the same order as the branch list.
		this.next = next ;
		this.spans = spans ;
	}
}
