import java.io.Serializable;

/**
 * This class holds where to draw a branch: the parent's abscissa,
 * the ordinate, and the extents of the levels below.
 */
final class Cursor implements Serializable {
	/** Abscissa of the parent label. */
	protected double x ;
	/** Ordinate at which to draw the label. */
	protected int y ;
	/** Extents of the subtree, one span per level. */
	protected SpanList spans ;

	/**
	 * @param x abscissa of the parent label
	 * @param y ordinate at which to draw the label
	 * @param spans extents of the subtree
	 */
	protected Cursor (double x, int y, SpanList spans) {
		super() ;
		// The first span gives this level's height; children receive the tail, with y moved to
		// the level below.
		this.spans = spans ;
		this.y = y ;
		this.x = x ;
	}
}
