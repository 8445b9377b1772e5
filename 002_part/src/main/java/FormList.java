import java.io.Serializable;

/*
  Fields: head, tail.
*/
final class FormList implements Serializable {
    protected Formula head;
    protected FormList tail;
    /**
     * Formula list cell; Globals.mapTerms returns one in TupleWrap.readTerm.
     */
    protected FormList(Formula head, FormList tail) {
        this.tail = tail;
        this.head = head;
    }
    protected final Formula getHead() {
        return head;
    }
    protected final FormList getTail() {
        return tail;
    }
}
