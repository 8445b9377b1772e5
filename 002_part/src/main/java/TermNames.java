import java.io.Serializable;

/*
  Fields: term, names.
*/
final class TermNames implements Serializable {
    protected Term term;
    protected StringList names;
    /**
     * The argument to TupleWrap.reduceRef, passed whole to Globals.applyToFormulas.
     */
    protected TermNames(Term term, StringList names) {
        this.names = names;
        this.term = term;
    }
    protected final Term getTerm() {
        return term;
    }
    protected final StringList getNames() {
        return names;
    }
}
