import java.io.Serializable;

/**
 * Links a label to its enclosing node; following parent walks upward.
 */
final class NamedParentNode implements Serializable {
    protected String            label;
    protected NamedParentNode   parent;

    protected NamedParentNode(String s, NamedParentNode node) {
        parent = node;
        label = s;
    }
}
