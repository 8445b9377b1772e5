/*
 * Pairs a string name with a CharNode type. The constructor sets both fields, and the getters
 * expose them.
 */
import java.io.Serializable;

/*
  Fields: name, type.
*/
final class NamedTyped implements Serializable {
    protected String name;
    protected CharNode type;
    protected NamedTyped(String name, CharNode type) {
        this.type = type;
        this.name = name;
    }
    protected final String getName() {
        return name;
    }
    protected final CharNode getType() {
        return type;
    }
}
