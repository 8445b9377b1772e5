/*
 * Term node pairing a callee Term with its arguments, which sit in a ValueHolder that wraps a
 * single Term rather than a list.
 */
import java.io.Serializable;

final class ApplyExpr extends Term implements Serializable {
    protected Term callee;
    protected ValueHolder args;

    protected ApplyExpr(Term paramCallee, ValueHolder paramArgs, int paramKind) {
        super(paramKind);
        this.args = paramArgs;
        this.callee = paramCallee;
    }

    protected final Term getCallee() {
        return this.callee;
    }

    protected final ValueHolder getArgs() {
        return this.args;
    }
}
