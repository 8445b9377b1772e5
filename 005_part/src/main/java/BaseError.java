/*
 * Base for the program's checked errors: toString returns the description, and fillInStackTrace
 * skips capturing a stack trace.
 */
import java.io.Serializable;

abstract class BaseError extends Exception implements Serializable {
    protected BaseError() {
    }

    protected BaseError(String s) {
        super(s);
    }

    public abstract String errorName();

    public abstract String describe();

    public final String toString() {
        return describe();
    }

    public final Throwable fillInStackTrace() {
        return this;
    }
}
