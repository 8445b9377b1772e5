import java.io.Serializable;

/**
 * This class describes a string and the point at which to draw it.
 */
final class Caption implements Serializable {
	/** String to draw. */
	protected String text ;
	/** Point on which the text is centred horizontally. */
	protected Point point ;

	/**
	 * @param text string to draw
	 * @param point point at which to position the text
	 */
	protected Caption (String text, Point point) {
		super() ;
		// measureText starts the text half its width, floored, left of point.x.
		this.point = point ;
		this.text = text ;
	}
}
