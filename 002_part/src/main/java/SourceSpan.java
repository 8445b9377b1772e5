import java.io.Serializable;

final class SourceSpan implements Serializable {
    protected String text;
    protected int start;
    protected int length;

    /**
     * Values are stored as given; nothing checks that start and length lie within text.
     */
    protected SourceSpan(String paramText, int paramStart, int paramLength) {
        this.length = paramLength;
        this.start = paramStart;
        this.text = paramText;
    }

    protected final String getText() {
        return this.text;
    }

    protected final int getStart() {
        return this.start;
    }

    protected final int getLength() {
        return this.length;
    }
}
