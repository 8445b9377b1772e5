import java.io.Serializable;

/**
 * Base of the *Error classes. Unchecked, because they are thrown through methods that declare
 * nothing.
 */
abstract class MlException extends RuntimeException implements Serializable {
    protected MlException() {
    }

    protected MlException(String message) {
        super(message);
    }

    public abstract String toDetailString();

    public abstract String typeName();

    /**
     * Skips stack capture: most of these errors are shared instances held in Globals.
     */
    public final Throwable fillInStackTrace() {
        return this;
    }
}
