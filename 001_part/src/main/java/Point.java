import java.io.Serializable;

/**
 * This class describes a point in pixels.
 */
final class Point implements Serializable {
	/** Horizontal distance from left in pixels. */
	protected int x ;
	/** Vertical distance from top in pixels. */
	protected int y ;

	/**
	 * @param x horizontal distance from left in pixels
	 * @param y vertical distance from top in pixels
	 */
	protected Point (int x, int y) {
		super() ;
		// Integer pixels; real positions pass through floorChecked before one is built.
		this.y = y ;
		this.x = x ;
	}
}
