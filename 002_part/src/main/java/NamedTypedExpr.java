/*
 * Term node binding a name to a type held as a StringList; the kind goes to Term before the two
 * fields are stored.
 */
import java.io.Serializable;

final class NamedTypedExpr extends Term implements Serializable {
    protected String name;
    protected StringList type;

    protected NamedTypedExpr(String paramName, StringList paramType, int paramKind) {
        super(paramKind);
        this.type = paramType;
        this.name = paramName;
    }

    protected final String getName() {
        return this.name;
    }

    protected final StringList getType() {
        return this.type;
    }
}
