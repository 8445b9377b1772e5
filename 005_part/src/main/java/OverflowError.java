/*
 * Error named General.Overflow, thrown by ConsoleWriter's initializer when its size checks fail.
 */
import java.io.Serializable;

final class OverflowError extends BaseError implements Serializable {
    protected OverflowError() {
    }

    public String describe() {
        return "General.Overflow";
    }

    public String errorName() {
        return "General.Overflow";
    }
}
