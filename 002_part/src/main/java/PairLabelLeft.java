import java.io.Serializable;

/*
  Splits the goal's first list at the name and hands it to the inner tactic.
  Fields: inner, name.
*/
final class PairLabelLeft extends Formula implements Serializable {
    protected Formula inner;
    protected String name;
    protected PairLabelLeft(Formula inner, String name) {
        this.name = name;
        this.inner = inner;
    }
    protected final PairList solveGoal(final RbPair goal) {
        final String name = this.name;
        final Formula tactic = this.inner;
        final SList first = goal.getFirst();
        // The goal's second list becomes the rest; splitPair then needs exactly two terms in the
        // split result.
        return tactic.splitPair(new PairRest(Globals.splitAt(name, first), goal.getSecond()));
    }
}
