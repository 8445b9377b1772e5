/*
 * Wraps a single int so it can be passed around as a serializable object.
 */
import java.io.Serializable;

/*
  Fields: value.
*/
final class IntBox implements Serializable {
    protected int value;
    protected IntBox(int value) {
        this.value = value;
    }
    protected final int getValue() {
        return value;
    }
}
