import java.io.Serializable;

/**
 * Base of the thrown terms; each subclass names itself by a fixed tag.
 */
abstract class Pattern extends Exception implements Serializable {
    protected Pattern() {
    }

    public abstract String describe();

    public abstract String typeName();
}
