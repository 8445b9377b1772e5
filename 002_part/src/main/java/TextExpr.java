/*
 * Term node carrying a String text together with the kind forwarded to Term.
 */
import java.io.Serializable;

final class TextExpr extends Term implements Serializable {
    protected String text;

    protected TextExpr(String paramText, int paramKind) {
        super(paramKind);
        this.text = paramText;
    }

    protected final String getText() {
        return this.text;
    }
}
