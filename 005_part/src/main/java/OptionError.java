/*
 * Error whose name and description are both Option.Option; ConsoleWriter creates one when the
 * class loads.
 */
import java.io.Serializable;

final class OptionError extends BaseError implements Serializable {
    protected OptionError() {
    }

    public String describe() {
        return "Option.Option";
    }

    public String errorName() {
        return "Option.Option";
    }
}
