/*
 * Term node holding a name, an alias and a body Term, each set once by the constructor and read
 * back through final getters.
 */
import java.io.Serializable;

final class AliasedExpr extends Term implements Serializable {
    protected String name;
    protected String alias;
    protected Term body;

    protected AliasedExpr(String paramName, String paramAlias, Term paramBody, int paramKind) {
        // Passes the kind up to Term before the three fields are stored.
        super(paramKind);
        this.body = paramBody;
        this.alias = paramAlias;
        this.name = paramName;
    }

    protected final String getName() {
        return this.name;
    }

    protected final String getAlias() {
        return this.alias;
    }

    protected final Term getBody() {
        return this.body;
    }
}
