import java.io.Serializable;

/**
 * This class describes a pair of span lists.
 */
final class SpanPair implements Serializable {
	/** First span list. */
	protected SpanList first ;
	/** Second span list. */
	protected SpanList second ;

	/**
	 * @param first first span list
	 * @param second second span list
	 */
	protected SpanPair (SpanList first, SpanList second) {
		super() ;
		// For combine, first should lie left of second; the result takes left edges from first.
		this.second = second ;
		this.first = first ;
	}
}
