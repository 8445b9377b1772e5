import java.io.Serializable;

final class NamedExpr extends Term implements Serializable {
    protected String name;
    protected SList target;

    protected NamedExpr(String paramName, SList paramTarget, int paramKind) {
        // The super call must come first, so the kind reaches Term before name and target are
        // set.
        super(paramKind);
        this.target = paramTarget;
        this.name = paramName;
    }

    protected final String getName() {
        return this.name;
    }

    protected final SList getTarget() {
        return this.target;
    }
}
