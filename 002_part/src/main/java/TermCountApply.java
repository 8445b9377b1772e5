/*
 * Wraps a target by calling Globals.shiftFree with the stored count, the stored term and the
 * target, in that order.
 */
import java.io.Serializable;

/*
  Fields: term, count.
*/
final class TermCountApply extends Formula implements Serializable {
    protected Term term;
    protected int count;
    protected TermCountApply(Term term, int count) {
        this.count = count;
        this.term = term;
    }
    protected final Term wrapTerm(final Term target) {
        return Globals.shiftFree(count, term, target);
    }
}
