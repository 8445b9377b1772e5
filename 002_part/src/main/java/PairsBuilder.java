/*
 * Keeps the goal list, term and counter taken from a PairsState. buildKey turns them into a new
 * PairsState under the given table, keeping the same counter.
 */
import java.io.Serializable;

/*
  Rebuilds a pairs state under a table.
  Fields: index, count, term, pairs.
*/
final class PairsBuilder extends Formula implements Serializable {
    protected int index;
    protected int count;
    protected Term term;
    protected PairList pairs;
    protected PairsBuilder(int index, int count, Term term, PairList pairs) {
        this.pairs = pairs;
        this.term = term;
        this.count = count;
        this.index = index;
    }
    protected final PairsState buildKey(final NamedTreeNode table) {
        final int idx = index;
        final int cnt = count;
        final Term t = term;
        final PairList pairs = this.pairs;
        // Globals.replaceGoal receives null and the 1-based index exactly as RepeatStep passed it,
        // and Globals.substGoals then applies the table to that result.
        final PairList remapped = Globals.substGoals(table, Globals.replaceGoal(pairs, null, idx));
        final Term remappedTerm = Globals.substBound(table, t);
        final PairsState state = new PairsState(remapped, remappedTerm, cnt);
        return state;
    }
}
