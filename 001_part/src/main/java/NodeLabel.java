import java.io.Serializable;

/**
 * This class pairs a label string with its horizontal offset.
 */
final class NodeLabel implements Serializable {
	/** Label string. */
	protected String text ;
	/** Horizontal offset of this label from its parent's. */
	protected double width ;

	/**
	 * @param text label string
	 * @param width horizontal offset
	 */
	protected NodeLabel (String text, double width) {
		super() ;
		// width holds the offset from the parent's abscissa, not a size; roots start at 0.0.
		this.width = width ;
		this.text = text ;
	}
}
