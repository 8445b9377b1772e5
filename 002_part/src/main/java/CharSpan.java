/*
 * Pairs a single char with a SourceSpan; both are stored as given by the constructor and returned
 * unchanged by the getters.
 */
import java.io.Serializable;

final class CharSpan implements Serializable {
    protected char ch;
    protected SourceSpan span;

    protected CharSpan(char paramCh, SourceSpan paramSpan) {
        this.span = paramSpan;
        this.ch = paramCh;
    }

    protected final char getCh() {
        return this.ch;
    }

    protected final SourceSpan getSpan() {
        return this.span;
    }
}
