/*
 * Passes the stored list and a TermEval wrapping the given term to Globals.anyMatch, and returns
 * its int result unchanged.
 */
import java.io.Serializable;

/*
  Fields: list.
*/
final class ListCount extends Formula implements Serializable {
    protected SList list;
    protected ListCount(SList list) {
        this.list = list;
    }
    protected final int countArgs(final Term term) {
        final SList captured = list;
        final TermEval evaluator = new TermEval(term);
        final int matches = Globals.anyMatch(evaluator, captured);
        return matches;
    }
}
