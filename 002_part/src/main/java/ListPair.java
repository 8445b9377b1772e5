/*
 * Couples a list with a goal pair. PairLabelRight builds one, and PairSplitter.splitNeg reads both
 * parts to form two goals.
 */
import java.io.Serializable;

/*
  Fields: list, pair.
*/
final class ListPair implements Serializable {
    protected SList list;
    protected RbPair pair;
    protected ListPair(SList list, RbPair pair) {
        this.pair = pair;
        this.list = list;
    }
    protected final SList getList() {
        return list;
    }
    protected final RbPair getPair() {
        return pair;
    }
}
