import java.io.Serializable;

/**
 * Links a name to the next in a list of names.
 */
final class NamedParentNode implements Serializable {
    protected String            label;
    protected NamedParentNode   next;

    protected NamedParentNode(String s, NamedParentNode node) {
        next = node;
        label = s;
    }
}
