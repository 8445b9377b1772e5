import java.io.Serializable;

/*
  Substitutes with the two stored terms in reverse order.
*/
final class ReversedPairApply extends Formula implements Serializable {
    protected Term left;
    protected Term right;
    protected ReversedPairApply(Term left, Term right) {
        this.right = right;
        this.left = left;
    }
    protected final Term wrapTerm(final Term term) {
        // Passes right before left; PairApply passes them in stored order.
        return Globals.replaceTerm(right, left, term);
    }
}
