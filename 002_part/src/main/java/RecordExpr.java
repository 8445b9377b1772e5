/*
 * Term node whose fields form a NamedTreeNode tree of named body Terms and whose values sit in a
 * ValueHolder wrapping one Term, with the kind passed to Term.
 */
import java.io.Serializable;

final class RecordExpr extends Term implements Serializable {
    protected NamedTreeNode fields;
    protected ValueHolder values;

    protected RecordExpr(NamedTreeNode paramFields, ValueHolder paramValues, int paramKind) {
        super(paramKind);
        this.values = paramValues;
        this.fields = paramFields;
    }

    protected final NamedTreeNode getFields() {
        return this.fields;
    }

    protected final ValueHolder getValues() {
        return this.values;
    }
}
