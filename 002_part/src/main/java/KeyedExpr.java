/*
 * Term node joining a PairsState key to a ValueHolder, which wraps one Term; the kind is handed to
 * Term first.
 */
import java.io.Serializable;

final class KeyedExpr extends Term implements Serializable {
    protected PairsState key;
    protected ValueHolder value;

    protected KeyedExpr(PairsState paramKey, ValueHolder paramValue, int paramKind) {
        super(paramKind);
        this.value = paramValue;
        this.key = paramKey;
    }

    protected final PairsState getKey() {
        return this.key;
    }

    protected final ValueHolder getValue() {
        return this.value;
    }
}
