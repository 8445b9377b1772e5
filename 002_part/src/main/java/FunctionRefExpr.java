import java.io.Serializable;

/**
 * Lets a Formula stand wherever a Term is expected, keeping its own kind.
 */
final class FunctionRefExpr extends Term implements Serializable {
    protected Formula function;

    protected FunctionRefExpr(Formula paramFunction, int paramKind) {
        super(paramKind);
        this.function = paramFunction;
    }

    protected final Formula getFunction() {
        return this.function;
    }
}
