/*
 * A final checked thrown term whose describe and typeName both return the same overflow tag.
 */
import java.io.Serializable;

final class RangeError extends Pattern implements Serializable {
    protected RangeError() {
    }

    public String describe() {
        return "General.Overflow";
    }

    public String typeName() {
        return "General.Overflow";
    }
}
