import java.io.Serializable;

/**
 * This class describes one level of a subtree: its height and its
 * left and right edges.
 */
final class Span implements Serializable {
	/** Height of this level in pixels. */
	protected int height ;
	/** Horizontal position of the left edge. */
	protected double left ;
	/** Horizontal position of the right edge. */
	protected double right ;

	/**
	 * @param height height in pixels
	 * @param left horizontal position of the left edge
	 * @param right horizontal position of the right edge
	 */
	protected Span (int height, double left, double right) {
		super() ;
		// Edges are relative to the subtree root; measureText and makeLayout make them symmetric
		// about 0, such as -22.5 and 22.5.
		this.right = right ;
		this.left = left ;
		this.height = height ;
	}
}
