/*
 * Pairs a Term value with a type given as a StringPair; it does not extend Term, so it cannot
 * stand in for one.
 */
import java.io.Serializable;

final class TypedValue implements Serializable {
    protected StringPair type;
    protected Term value;

    protected TypedValue(StringPair paramType, Term paramValue) {
        this.value = paramValue;
        this.type = paramType;
    }

    protected final StringPair getType() {
        return this.type;
    }

    protected final Term getValue() {
        return this.value;
    }
}
