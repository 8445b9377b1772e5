import java.io.Serializable;

/**
 * This class describes a point with a real abscissa.
 */
final class Coord implements Serializable {
	/** Horizontal position. */
	protected double x ;
	/** Vertical position in pixels. */
	protected int y ;

	/**
	 * @param x horizontal position
	 * @param y vertical position in pixels
	 */
	protected Coord (double x, int y) {
		super() ;
		// x stays real until drawSegment floors it to a pixel.
		this.y = y ;
		this.x = x ;
	}
}
