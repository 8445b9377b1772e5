import java.io.Serializable;

/**
 * Pairs the index of the next unused name with a list of trees.
 */
final class IndexedTargetNode implements Serializable {
    protected int           index;
    protected TreeNodeList  trees;

    protected IndexedTargetNode(int i, TreeNodeList t) {
        trees = t;
        index = i;
    }
}
