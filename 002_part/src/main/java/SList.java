/*
 * Singly linked term list in which a null tail ends the list, as PairSplitter's length checks and
 * TupleWrap.readTerm's null test rely on.
 */
import java.io.Serializable;

/*
  Fields: head, tail.
*/
final class SList implements Serializable {
    protected Term head;
    protected SList tail;
    protected SList(Term head, SList tail) {
        this.tail = tail;
        this.head = head;
    }
    protected final Term getHead() {
        return head;
    }
    protected final SList getTail() {
        return tail;
    }
}
