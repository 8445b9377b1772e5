/*
 * Attaches a SourceSpan, made of text, start and length, to a Term; unlike the Term subclasses it
 * does not extend Term.
 */
import java.io.Serializable;

final class SpannedExpr implements Serializable {
    protected Term expr;
    protected SourceSpan span;

    protected SpannedExpr(Term paramExpr, SourceSpan paramSpan) {
        this.span = paramSpan;
        this.expr = paramExpr;
    }

    protected final Term getExpr() {
        return this.expr;
    }

    protected final SourceSpan getSpan() {
        return this.span;
    }
}
