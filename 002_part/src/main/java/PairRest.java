/*
 * Couples a goal pair with a trailing list. PairSplitter.splitPair uses that list as the second
 * side of the goal it builds.
 */
import java.io.Serializable;

/*
  Fields: pair, rest.
*/
final class PairRest implements Serializable {
    protected RbPair pair;
    protected SList rest;
    protected PairRest(RbPair pair, SList rest) {
        this.rest = rest;
        this.pair = pair;
    }
    protected final RbPair getPair() {
        return pair;
    }
    protected final SList getRest() {
        return rest;
    }
}
