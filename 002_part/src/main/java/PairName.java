/*
 * Couples a goal pair with a string name. The constructor sets both fields, and the getters return
 * them.
 */
import java.io.Serializable;

/*
  Fields: pair, name.
*/
final class PairName implements Serializable {
    protected RbPair pair;
    protected String name;
    protected PairName(RbPair pair, String name) {
        this.name = name;
        this.pair = pair;
    }
    protected final RbPair getPair() {
        return pair;
    }
    protected final String getName() {
        return name;
    }
}
