/*
 * A final checked thrown term whose describe and typeName both return the same domain tag.
 */
import java.io.Serializable;

final class NaNConversionError extends Pattern implements Serializable {
    protected NaNConversionError() {
    }

    public String describe() {
        return "General.Domain";
    }

    public String typeName() {
        return "General.Domain";
    }
}
