import java.io.Serializable;

final class SliceExpr extends Term implements Serializable {
    protected SList target;
    protected int start;
    protected int end;

    /**
     * Start and end are stored unchecked, tested neither against target nor against each other.
     */
    protected SliceExpr(SList paramTarget, int paramStart, int paramEnd, int paramKind) {
        super(paramKind);
        this.end = paramEnd;
        this.start = paramStart;
        this.target = paramTarget;
    }

    protected final SList getTarget() {
        return this.target;
    }

    protected final int getStart() {
        return this.start;
    }

    protected final int getEnd() {
        return this.end;
    }
}
