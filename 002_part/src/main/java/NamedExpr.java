import java.io.Serializable;

final class NamedExpr extends Term implements Serializable {
    protected String name;
    protected SList target;

    protected NamedExpr(String paramName, SList paramTarget, int paramPosition) {
        // The super call must come first, so the position reaches Term before name and target are
        // set.
        super(paramPosition);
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
