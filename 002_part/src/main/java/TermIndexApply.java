import java.io.Serializable;

/*
  Fields: term, count.
*/
final class TermIndexApply extends Formula implements Serializable {
    protected Term term;
    protected int count;
    protected TermIndexApply(Term term, int count) {
        this.count = count;
        this.term = term;
    }
    protected final Term wrapTerm(final Term target) {
        // The stored count and term go first; the target term goes last.
        return Globals.shiftBound(count, term, target);
    }
}
