import java.io.Serializable;

/**
 * This exception class produces "General.Overflow".
 */
final class RangeError extends Failure implements Serializable {
	/**
	 * @return "General.Overflow"
	 */
	public String kind () {
		return "General.Overflow" ;
	}

	/**
	 * @return "General.Overflow"
	 */
	public String describe () {
		return "General.Overflow" ;
	}

	/**
	 * Construct without arguments.
	 */
	protected RangeError () {
		// TreeLayout keeps one instance, thrown when a value falls outside the int range.
		super() ;
	}
 }
