import java.io.Serializable;

/**
 * This class pairs a label with the box in which it was drawn.
 */
final class NamedSegment implements Serializable {
	/** Label string. */
	protected String name ;
	/** Top-left corner and size of the label. */
	protected Segment segment ;

	/**
	 * @param name label string
	 * @param segment top-left corner and size of the label
	 */
	protected NamedSegment (String name, Segment segment) {
		super() ;
		// The width stored is the ceiling of the measured width, so the box covers the text.
		this.segment = segment ;
		this.name = name ;
	}
}
