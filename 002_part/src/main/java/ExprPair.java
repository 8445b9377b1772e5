/*
 * Holds two StringList values, first and second, set together by the constructor and read back
 * separately through the getters.
 */
import java.io.Serializable;

final class ExprPair implements Serializable {
    protected StringList first;
    protected StringList second;

    protected ExprPair(StringList paramFirst, StringList paramSecond) {
        this.second = paramSecond;
        this.first = paramFirst;
    }

    protected final StringList getFirst() {
        return this.first;
    }

    protected final StringList getSecond() {
        return this.second;
    }
}
