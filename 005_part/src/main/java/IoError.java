/*
 * Error raised when console output fails. It keeps the failure detail but describes itself only as
 * IO.Io.
 */
import java.io.Serializable;

final class IoError extends BaseError implements Serializable {
    protected IoDetail cause;

    protected IoError(IoDetail cause) {
        this.cause = cause;
    }

    public String describe() {
        return "IO.Io";
    }

    public String errorName() {
        return "IO.Io";
    }
}
