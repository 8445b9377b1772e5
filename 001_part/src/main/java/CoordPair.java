import java.io.Serializable;

/**
 * This class describes the two ends of a line to draw.
 */
final class CoordPair implements Serializable {
	/** Start of the line. */
	protected Coord start ;
	/** End of the line. */
	protected Coord end ;

	/**
	 * @param start start of the line
	 * @param end end of the line
	 */
	protected CoordPair (Coord start, Coord end) {
		super() ;
		// Start and end share y for bars and x for vertical lines.
		this.end = end ;
		this.start = start ;
	}
}
