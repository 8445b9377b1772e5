/*
 * Wraps one Term; ApplyExpr, KeyedExpr and RecordExpr hold their values through it.
 */
import java.io.Serializable;

final class ValueHolder implements Serializable {
    protected Term value;

    protected ValueHolder(Term paramValue) {
        this.value = paramValue;
    }

    protected final Term getValue() {
        return this.value;
    }
}
