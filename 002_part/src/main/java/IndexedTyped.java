/*
 * Pairs an integer index with a CharNode type. The constructor sets both, and the two getters read
 * them.
 */
import java.io.Serializable;

/*
  Fields: index, type.
*/
final class IndexedTyped implements Serializable {
    protected int index;
    protected CharNode type;
    protected IndexedTyped(int index, CharNode type) {
        this.type = type;
        this.index = index;
    }
    protected final int getIndex() {
        return index;
    }
    protected final CharNode getType() {
        return type;
    }
}
