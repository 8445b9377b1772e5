import java.io.Serializable;

final class SourceSpan implements Serializable {
    protected String text;
    protected int start;
    protected int end;

    /**
     * Values are stored as given; nothing checks that start <= end or that both lie within text.
     */
    protected SourceSpan(String paramText, int paramStart, int paramEnd) {
        this.end = paramEnd;
        this.start = paramStart;
        this.text = paramText;
    }

    protected final String getText() {
        return this.text;
    }

    protected final int getStart() {
        return this.start;
    }

    protected final int getEnd() {
        return this.end;
    }
}
