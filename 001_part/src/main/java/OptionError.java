import java.io.Serializable;

/**
 * This exception class produces "Option.Option".
 */
final class OptionError extends Failure implements Serializable {
	/**
	 * @return "Option.Option"
	 */
	public String kind () {
		return "Option.Option" ;
	}

	/**
	 * @return "Option.Option"
	 */
	public String describe () {
		return "Option.Option" ;
	}

	/**
	 * Construct without arguments.
	 */
	protected OptionError () {
		// TreeLayout keeps one instance, thrown on null font metrics or a null event.
		super() ;
	}
 }
