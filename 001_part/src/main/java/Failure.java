import java.io.Serializable;

/**
 * Base class of the exceptions that TreeLayout keeps and rethrows.
 */
abstract class Failure extends Exception implements Serializable {
	/**
	 * @return name of the failure
	 */
	public abstract String kind () ;

	/**
	 * @return description of the failure
	 */
	public abstract String describe () ;

	/**
	 * Construct without arguments.
	 */
	protected Failure () {
		super() ;
	}
 }
