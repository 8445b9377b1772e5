import java.io.Serializable;

/**
 * Base of the *Expr values: terms, formulas, tokens, interpreter values and lazy sequence cells.
 * The kind tag passed up by each constructor tells the cases of one domain apart.
 */
abstract class Term implements Serializable {
    protected int kind;

    protected Term(int paramKind) {
        this.kind = paramKind;
    }

    final int kind() {
        return this.kind;
    }
}
