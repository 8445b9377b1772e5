/*
 * Term node carrying one int value alongside the kind that the constructor forwards to Term.
 */
import java.io.Serializable;

final class IntLiteralExpr extends Term implements Serializable {
    protected int value;

    protected IntLiteralExpr(int paramValue, int paramKind) {
        super(paramKind);
        this.value = paramValue;
    }

    protected final int getValue() {
        return this.value;
    }
}
