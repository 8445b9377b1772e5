/*
 * Defers a call to Globals.matchTerms. The three lists and the term are captured at construction
 * and passed in the order first, middle, second, third when emptyTerm runs.
 */
import java.io.Serializable;

/*
  Fields: first, middle, second, third.
*/
final class MoreUnifiers extends Formula implements Serializable {
    protected SList first;
    protected Term middle;
    protected SList second;
    protected SList third;
    protected MoreUnifiers(SList first, Term middle, SList second, SList third) {
        this.third = third;
        this.second = second;
        this.middle = middle;
        this.first = first;
    }
    protected final Term emptyTerm() {
        final SList material = first;
        final Term center = middle;
        final SList extra = second;
        final SList arg = third;
        return Globals.matchTerms(material, center, extra, arg);
    }
}
