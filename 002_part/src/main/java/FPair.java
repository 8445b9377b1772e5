/*
 * Holds two formulas, and TupleWrap.wrapTerm fills it with the left and right reference functions
 * before calling pairFormula.
 */
import java.io.Serializable;

/*
  Fields: first, second.
*/
final class FPair implements Serializable {
    protected Formula first;
    protected Formula second;
    protected FPair(Formula first, Formula second) {
        this.second = second;
        this.first = first;
    }
    protected final Formula getFirst() {
        return first;
    }
    protected final Formula getSecond() {
        return second;
    }
}
