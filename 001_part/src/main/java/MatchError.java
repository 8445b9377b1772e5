import java.io.Serializable;

/**
 * This exception class produces "General.Match".
 */
final class MatchError extends Failure implements Serializable {
	/**
	 * @return "General.Match"
	 */
	public String kind () {
		return "General.Match" ;
	}

	/**
	 * @return "General.Match"
	 */
	public String describe () {
		return "General.Match" ;
	}

	/**
	 * Construct without arguments.
	 */
	protected MatchError () {
		// TreeLayout keeps one instance, thrown when layoutBranch gets a cursor without spans.
		super() ;
	}
 }
