import java.io.Serializable;

/**
 * Lets a Formula stand wherever a Term is expected, keeping its own position.
 */
final class FunctionRefExpr extends Term implements Serializable {
    protected Formula function;

    protected FunctionRefExpr(Formula paramFunction, int paramPosition) {
        super(paramPosition);
        this.function = paramFunction;
    }

    protected final Formula getFunction() {
        return this.function;
    }
}
