import java.io.Serializable;

final class SliceExpr extends Term implements Serializable {
    protected SList target;
    protected int indent;
    protected int length;

    /**
     * Indent and length are stored unchecked, tested neither against target nor against each other.
     */
    protected SliceExpr(SList paramTarget, int paramIndent, int paramLength, int paramKind) {
        super(paramKind);
        this.length = paramLength;
        this.indent = paramIndent;
        this.target = paramTarget;
    }

    protected final SList getTarget() {
        return this.target;
    }

    protected final int getIndent() {
        return this.indent;
    }

    protected final int getLength() {
        return this.length;
    }
}
