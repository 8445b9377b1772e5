import java.io.Serializable;

/**
 * This exception class produces "List.Empty".
 */
final class EmptyListError extends Failure implements Serializable {
	/**
	 * @return "List.Empty"
	 */
	public String kind () {
		return "List.Empty" ;
	}

	/**
	 * @return "List.Empty"
	 */
	public String describe () {
		return "List.Empty" ;
	}

	/**
	 * Construct without arguments.
	 */
	protected EmptyListError () {
		// TreeLayout keeps one instance, thrown when a child list turns out empty.
		super() ;
	}
 }
