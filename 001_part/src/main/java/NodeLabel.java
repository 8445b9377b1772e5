import java.io.Serializable;

/**
 * This class pairs a label string with its horizontal offset.
 */
final class NodeLabel implements Serializable {
	/** Label string. */
	protected String text ;
	/** Horizontal offset of this label from its parent's. */
	protected double offset ;

	/**
	 * @param text label string
	 * @param offset horizontal offset
	 */
	protected NodeLabel (String text, double offset) {
		super() ;
		// The offset is from the parent's abscissa; roots start at 0.0.
		this.offset = offset ;
		this.text = text ;
	}
}
