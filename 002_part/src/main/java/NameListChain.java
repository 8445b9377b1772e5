/*
 * Singly linked chain whose cells each carry a StringList. TupleWrap.expandHead returns one, and
 * PairChain and TermChain both point into it.
 */
import java.io.Serializable;

/*
  Fields: names, rest.
*/
final class NameListChain implements Serializable {
    protected StringList names;
    protected NameListChain rest;
    protected NameListChain(StringList names, NameListChain rest) {
        this.rest = rest;
        this.names = names;
    }
    protected final StringList getNames() {
        return names;
    }
    protected final NameListChain getRest() {
        return rest;
    }
}
