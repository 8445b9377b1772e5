import java.io.Serializable;

/**
 * This operation merges two span lists level by level.
 */
final class ExtentMerger extends Operations implements Serializable {
	/**
	 * Construct without arguments.
	 */
	protected ExtentMerger () {
		super() ;
	}

	/**
	 * At each level the result takes the larger height, the left edge
	 * of the first list and the right edge of the second; the tail of
	 * the longer list is kept.
	 * @param p a pair of span lists
	 * @return the merged span list
	 */
	protected final SpanList combine (SpanPair p) {
		// The dummy head avoids a first-node case; only head.next is returned.
		SpanList head = new SpanList(null, null) ;
		SpanList tail = head ;
		SpanList rest ;
		while (true) {
			SpanList sl1 = p.first ;
			SpanList sl2 = p.second ;
			if (sl1 == null) {
				rest = sl2 ;
				break ;
			}
			if (sl2 == null) {
				rest = sl1 ;
				break ;
			}
			Span s1 = sl1.span ;
			Span s2 = sl2.span ;
			// The first list is taken to lie left of the second.
			Span span = new Span(
				Math.max(s1.height, s2.height),
				s1.left,	// left margin
				s2.right) ;	// right margin
			p = new SpanPair(
				sl1.next,
				sl2.next) ;
			tail.next = new SpanList(span, null) ;
			tail = tail.next ;
		}
		// The longer list's remaining tail is shared, not copied; two empty lists give null.
		tail.next = rest ;
		return head.next ;
	}
}
