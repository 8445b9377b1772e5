/*
 * A Pattern whose describe and typeName both return the fixed name Option.Option.
 */
import java.io.Serializable;

final class OptionTerm extends Pattern implements Serializable {
    protected OptionTerm() {
    }

    public String describe() {
        return "Option.Option";
    }

    public String typeName() {
        return "Option.Option";
    }
}
