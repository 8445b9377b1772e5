/*
 * Singly linked list of goal pairs. PairSplitter ends it with a null rest, which gives one-goal or
 * two-goal results.
 */
import java.io.Serializable;

/*
  Fields: pair, rest.
*/
final class PairList implements Serializable {
    protected RbPair pair;
    protected PairList rest;
    protected PairList(RbPair pair, PairList rest) {
        this.rest = rest;
        this.pair = pair;
    }
    protected final RbPair getPair() {
        return pair;
    }
    protected final PairList getRest() {
        return rest;
    }
}
