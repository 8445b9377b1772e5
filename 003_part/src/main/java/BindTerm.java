/*
 * A Pattern whose describe and typeName both return the fixed name General.Bind.
 */
import java.io.Serializable;

final class BindTerm extends Pattern implements Serializable {
    protected BindTerm() {
    }

    public String describe() {
        return "General.Bind";
    }

    public String typeName() {
        return "General.Bind";
    }
}
