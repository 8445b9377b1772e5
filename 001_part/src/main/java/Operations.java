import java.io.Serializable;

/**
 * Base class of the tree operations; each subclass overrides one of them.
 */
class Operations implements Serializable {
	/**
	 * @param b a branch
	 */
	protected void drawBranch (Branch b) {
		// Each subclass overrides only the operation it supports; calling any other one throws
		// NullPointerException.
		throw null ;
	}
	/**
	 * @param s text to draw
	 * @return vertical and horizontal extent of s
	 */
	protected Span measureText (Caption s) {
		throw null ;
	}
	/**
	 * @param s line to draw
	 */
	protected void drawLine (Segment s) {
		throw null ;
	}
	/**
	 * @param ss pair of span lists
	 * @return merged span list
	 */
	protected SpanList combine (SpanPair ss) {
		throw null ;
	}

	/**
	 * Construct without arguments.
	 */
	protected Operations () {
		super() ;
	}
}
