/*
 * Maps each index n to a new NotTermForm(n) and keeps no state.
 */
import java.io.Serializable;

final class NotTermBuilder extends Formula implements Serializable {
  protected final Formula instantiate(int n) {
    return new NotTermForm(n);
  }

  protected NotTermBuilder() {
  }
}
