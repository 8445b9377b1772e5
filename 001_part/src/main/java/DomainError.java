import java.io.Serializable;

/**
 * This exception class produces "General.Domain".
 */
final class DomainError extends Failure implements Serializable {
	/**
	 * @return "General.Domain"
	 */
	public String kind () {
		return "General.Domain" ;
	}

	/**
	 * @return "General.Domain"
	 */
	public String describe () {
		return "General.Domain" ;
	}

	/**
	 * Construct without arguments.
	 */
	protected DomainError () {
		// TreeLayout keeps one instance, thrown when a width or coordinate is NaN.
		super() ;
	}
 }
