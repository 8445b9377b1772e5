/*
 * Binary tree node holding a name, a body Term and left and right child nodes; the constructor
 * stores all four as given.
 */
import java.io.Serializable;

final class NamedTreeNode implements Serializable {
    protected String name;
    protected Term body;
    /**
     * Child links are plain references, and nothing here orders nodes by name, so any search order
     * is set by whoever builds the tree.
     */
    protected NamedTreeNode left;
    protected NamedTreeNode right;

    protected NamedTreeNode(String paramName, Term paramBody, NamedTreeNode paramLeft, NamedTreeNode paramRight) {
        this.right = paramRight;
        this.left = paramLeft;
        this.body = paramBody;
        this.name = paramName;
    }

    protected final String getName() {
        return this.name;
    }

    protected final Term getBody() {
        return this.body;
    }

    protected final NamedTreeNode getLeft() {
        return this.left;
    }

    protected final NamedTreeNode getRight() {
        return this.right;
    }
}
