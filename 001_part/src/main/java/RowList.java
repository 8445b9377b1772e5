import java.io.Serializable;

/**
 * This class describes a list of lists of named segments.
 */
final class RowList implements Serializable {
	/** A list of named segments. */
	protected RenderList row ;
	/** Next list in list. */
	protected RowList next ;

	/**
	 * @param row a list of named segments
	 * @param next next list in list
	 */
	protected RowList (RenderList row, RowList next) {
		super() ;
		// One row per child; flattenRows concatenates the rows in order.
		this.next = next ;
		this.row = row ;
	}
}
