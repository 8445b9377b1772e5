import java.io.Serializable;

/*
  Fields: term, rest.
*/
final class TermChain implements Serializable {
    protected Term term;
    protected NameListChain rest;
    /**
     * The argument to TupleWrap.expandHead, passed whole to Globals.applyToRules.
     */
    protected TermChain(Term term, NameListChain rest) {
        this.rest = rest;
        this.term = term;
    }
    protected final Term getTerm() {
        return term;
    }
    protected final NameListChain getRest() {
        return rest;
    }
}
