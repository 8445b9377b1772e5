import java.io.Serializable;

/**
 * This class holds where to draw a branch: the parent's abscissa,
 * the ordinate, and the extents of the levels below.
 */
final class Cursor implements Serializable {
	/** Abscissa of the parent label. */
	protected double x ;
	/** Ordinate at which to draw the label. */
	protected int depth ;
	/** Extents of the subtree, one span per level. */
	protected SpanList spans ;

	/**
	 * @param x abscissa of the parent label
	 * @param depth ordinate at which to draw the label
	 * @param spans extents of the subtree
	 */
	protected Cursor (double x, int depth, SpanList spans) {
		super() ;
		// The first span gives this level's height; children receive the tail, with depth moved to
		// the level below.
		this.spans = spans ;
		this.depth = depth ;
		this.x = x ;
	}
}
