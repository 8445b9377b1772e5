import java.io.Serializable;

/*
  Substitutes with the two stored terms in reverse order.
*/
final class ReversedPairApply2 extends Formula implements Serializable {
    protected Term left;
    protected Term right;
    protected ReversedPairApply2(Term left, Term right) {
        this.right = right;
        this.left = left;
    }
    protected final Term wrapTerm(final Term term) {
        // Passes right before left, the same as ReversedPairApply.
        return Globals.replaceTerm(right, left, term);
    }
}
