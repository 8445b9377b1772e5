/*
 * An int predicate that returns 1 when the candidate equals the stored target and 0 otherwise.
 */
import java.io.Serializable;

final class EqualsTest extends Transform implements Serializable {
    protected int target;

    protected EqualsTest(int target) {
        this.target = target;
    }

    protected final int test(int candidate) {
        if (candidate == this.target) {
            return 1;
        } else {
            return 0;
        }
    }
}
