/*
 * Goal pair of two term lists. PairSplitter reads its first side and extends its second, and
 * RepeatStep passes both sides to Globals.unifiers.
 */
import java.io.Serializable;

/*
  Fields: first, second.
*/
final class RbPair implements Serializable {
    protected SList first;
    protected SList second;
    protected RbPair(SList first, SList second) {
        this.second = second;
        this.first = first;
    }
    protected final SList getFirst() {
        return first;
    }
    protected final SList getSecond() {
        return second;
    }
}
