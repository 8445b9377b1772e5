import java.io.Serializable;

/*
  Splits goals whose first list holds exactly two terms.
*/
final class PairSplitter extends Formula implements Serializable {
    protected PairSplitter() {}

    /**
     * Ignores the index and always returns Globals.emptyTactic.
     */
    protected final Formula instantiate(final int index) {
        return Globals.emptyTactic;
    }
    // Moves both terms to the front of the goal's second list.
    protected final PairList splitPair(final PairRest goal) {
        try {
            final Exception ruleError = Globals.ruleError;
            final RbPair pair = goal.getPair();
            // These three checks together require the first list to hold exactly two terms; fewer
            // or more throws Globals.ruleError.
            SList first; if ((first = pair.getFirst()) == null) throw ruleError;
            SList second; if ((second = first.getTail()) == null) throw ruleError;
            SList third; if ((third = second.getTail()) != null) throw ruleError;
            final Term firstTerm = first.getHead();
            final Term secondTerm = second.getHead();
            final SList pairRest = pair.getSecond();
            final SList goalRest = goal.getRest();
            // Example: pair ([a, b], [c]) with rest [d] becomes the single goal ([a, b, c], [d]).
            final RbPair merged = new RbPair(new SList(firstTerm, new SList(secondTerm, pairRest)), goalRest);
            return new PairList(merged, null);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged, so callers see Globals.ruleError itself, not
            // a wrapper.
            throw sneakyThrow(thrown);
        }
    }
    // Produces two goals, each adding one of the two terms to the second list.
    protected final PairList splitNeg(final ListPair goal) {
        try {
            final Exception ruleError = Globals.ruleError;
            final RbPair pair = goal.getPair();
            SList first; if ((first = pair.getFirst()) == null) throw ruleError;
            SList second; if ((second = first.getTail()) == null) throw ruleError;
            // Same exactly-two-terms rule as splitPair.
            SList third; if ((third = second.getTail()) != null) throw ruleError;
            final SList list = goal.getList();
            final SList pairRest = pair.getSecond();
            final Term firstTerm = first.getHead();
            final Term secondTerm = second.getHead();
            final SList firstRest = new SList(firstTerm, pairRest);
            final RbPair firstGoal = new RbPair(list, firstRest);
            final SList secondRest = new SList(secondTerm, pairRest);
            final RbPair secondGoal = new RbPair(list, secondRest);
            final PairList tail = new PairList(secondGoal, null);
            // Example: pair ([a, b], [c]) with list L gives goals (L, [a, c]) then (L, [b, c]);
            // both share L and [c].
            return new PairList(firstGoal, tail);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so any Throwable passes through as itself; the return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
