import java.io.Serializable;

/**
 * This class describes a pair of points, such as the ends of a line.
 */
final class Segment implements Serializable {
	/** First point. */
	protected Point from ;
	/** Second point. */
	protected Point to ;

	/**
	 * @param start first point
	 * @param end second point
	 */
	protected Segment (Point start, Point end) {
		super() ;
		// For label boxes, to holds a width and height rather than a point.
		this.to = end ;
		this.from = start ;
	}
}
