/*
 * Two strings. QuantifierParser stores the quantifier keyword first and the bound variable name
 * second before building a TypedValue.
 */
import java.io.Serializable;

/*
  Fields: first, second.
*/
final class StringPair implements Serializable {
    protected String first;
    protected String second;
    protected StringPair(String first, String second) {
        this.second = second;
        this.first = first;
    }
    protected final String getFirst() {
        return first;
    }
    protected final String getSecond() {
        return second;
    }
}
