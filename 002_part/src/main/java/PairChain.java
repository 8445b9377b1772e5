/*
 * Couples a goal pair with a NameListChain. The constructor sets both fields, and the getters read
 * them back.
 */
import java.io.Serializable;

/*
  Fields: pair, rest.
*/
final class PairChain implements Serializable {
    protected RbPair pair;
    protected NameListChain rest;
    protected PairChain(RbPair pair, NameListChain rest) {
        this.rest = rest;
        this.pair = pair;
    }
    protected final RbPair getPair() {
        return pair;
    }
    protected final NameListChain getRest() {
        return rest;
    }
}
