import java.io.Serializable;

/**
 * This class describes a list of layouts.
 */
final class LayoutList implements Serializable {
	/** A layout. */
	protected Layout layout ;
	/** Next layout in list. */
	protected LayoutList next ;

	/**
	 * @param layout a layout
	 * @param next next layout in list
	 */
	protected LayoutList (Layout layout, LayoutList next) {
		super() ;
		// measureEach builds it in child order; splitLayouts separates it into branches and spans.
		this.next = next ;
		this.layout = layout ;
	}
}
