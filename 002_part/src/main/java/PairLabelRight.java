import java.io.Serializable;

/*
  Splits the goal's second list at the name and hands it to the inner tactic.
  Fields: inner, name.
*/
final class PairLabelRight extends Formula implements Serializable {
    protected Formula inner;
    protected String name;
    protected PairLabelRight(Formula inner, String name) {
        this.name = name;
        this.inner = inner;
    }
    protected final PairList solveGoal(final RbPair goal) {
        final String name = this.name;
        final Formula tactic = this.inner;
        final SList first = goal.getFirst();
        final SList second = goal.getSecond();
        // The first list is kept as is; splitNeg then needs exactly two terms from the split
        // second list.
        return tactic.splitNeg(new ListPair(first, Globals.splitAt(name, second)));
    }
}
