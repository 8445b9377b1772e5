/*
 * Holds two terms. TermEval.countArgs packs its stored term and the argument into one for
 * formulaEquality.matchTerm.
 */
import java.io.Serializable;

/*
  Fields: left, right.
*/
final class SPair implements Serializable {
    protected Term left;
    protected Term right;
    protected SPair(Term left, Term right) {
        this.right = right;
        this.left = left;
    }
    protected final Term getLeft() {
        return left;
    }
    protected final Term getRight() {
        return right;
    }
}
