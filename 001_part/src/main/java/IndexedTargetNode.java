import java.io.Serializable;

/**
 * Pairs a position with the list it refers to.
 */
final class IndexedTargetNode implements Serializable {
    protected int           index;
    protected TreeNodeList  target;

    protected IndexedTargetNode(int i, TreeNodeList t) {
        target = t;
        index = i;
    }
}
