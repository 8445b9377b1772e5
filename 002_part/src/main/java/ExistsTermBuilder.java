/*
 * Makes an ExistsTermForm for each number n; Globals binds this factory to ex_right.
 */
import java.io.Serializable;

final class ExistsTermBuilder extends Formula implements Serializable {
  protected final Formula instantiate(int n) {
    return new ExistsTermForm(n);
  }

  protected ExistsTermBuilder() {
  }
}
