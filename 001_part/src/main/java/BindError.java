import java.io.Serializable;

/**
 * This exception class produces "General.Bind".
 */
final class BindError extends Failure implements Serializable {
	/**
	 * @return "General.Bind"
	 */
	public String kind () {
		return "General.Bind" ;
	}

	/**
	 * @return "General.Bind"
	 */
	public String describe () {
		return "General.Bind" ;
	}

	/**
	 * Construct without arguments.
	 */
	protected BindError () {
		// TreeLayout keeps one instance, thrown when buildTree yields anything but one tree.
		super() ;
	}
 }
