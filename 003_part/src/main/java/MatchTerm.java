/*
 * A Pattern whose describe and typeName both return the fixed name General.Match.
 */
import java.io.Serializable;

final class MatchTerm extends Pattern implements Serializable {
    protected MatchTerm() {
    }

    public String describe() {
        return "General.Match";
    }

    public String typeName() {
        return "General.Match";
    }
}
