import java.io.Serializable;

/*
  Substitutes with the two stored terms in their stored order.
*/
final class PairApply extends Formula implements Serializable {
    protected Term left;
    protected Term right;
    protected PairApply(Term left, Term right) {
        this.right = right;
        this.left = left;
    }
    protected final Term wrapTerm(final Term term) {
        // Passes left before right; ReversedPairApply swaps them.
        return Globals.replaceTerm(left, right, term);
    }
}
