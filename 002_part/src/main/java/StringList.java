/*
 * Singly linked list of strings. TermNames carries one, and TupleWrap.reduceRef returns one from
 * Globals.applyToFormulas.
 */
import java.io.Serializable;

/*
  Fields: head, tail.
*/
final class StringList implements Serializable {
    protected String head;
    protected StringList tail;
    protected StringList(String head, StringList tail) {
        this.tail = tail;
        this.head = head;
    }
    protected final String getHead() {
        return head;
    }
    protected final StringList getTail() {
        return tail;
    }
}
