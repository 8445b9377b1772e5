/*
 * Term node holding a left and a right operand Term plus the kind passed to Term; the getters
 * return the stored operands unchanged.
 */
import java.io.Serializable;

final class BinaryExpr extends Term implements Serializable {
    protected Term left;
    protected Term right;

    protected BinaryExpr(Term paramLeft, Term paramRight, int paramKind) {
        super(paramKind);
        this.right = paramRight;
        this.left = paramLeft;
    }

    protected final Term getLeft() {
        return this.left;
    }

    protected final Term getRight() {
        return this.right;
    }
}
