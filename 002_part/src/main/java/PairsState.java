/*
 * Bundles a goal list, a term and an int counter. RepeatStep copies all three into a PairsBuilder,
 * which constructs a fresh state from them.
 */
import java.io.Serializable;

/*
  Fields: pairs, term, count.
*/
final class PairsState implements Serializable {
    protected PairList pairs;
    protected Term term;
    protected int count;
    protected PairsState(PairList pairs, Term term, int count) {
        this.count = count;
        this.term = term;
        this.pairs = pairs;
    }
    protected final PairList getPairs() {
        return pairs;
    }
    protected final Term getTerm() {
        return term;
    }
    protected final int getCount() {
        return count;
    }
}
