import java.io.Serializable;

/**
 * This class describes a list of spans.
 */
final class SpanList implements Serializable {
	/** A span. */
	protected Span span ;
	/** Next span in list. */
	protected SpanList next ;

	/**
	 * @param span a span
	 * @param next next span
	 */
	protected SpanList (Span span, SpanList next) {
		super() ;
		// Element k describes level k of a subtree, root first.
		this.next = next ;
		this.span = span ;
	}
}
