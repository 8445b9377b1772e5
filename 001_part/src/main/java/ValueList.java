import java.io.Serializable;

/**
 * This class describes a list of real label offsets.
 */
final class ValueList implements Serializable {
	/** An offset. */
	protected double value ;
	/** Next offset in list. */
	protected ValueList next ;

	/**
	 * @param value an offset
	 * @param next next offset in list
	 */
	protected ValueList (double value, ValueList next) {
		super() ;
		// One offset per child, in child order, as from packLeft, packRight and averageValues.
		this.next = next ;
		this.value = value ;
	}
}
