/*
 * Maps each index n to a new TildeForm(n) and keeps no state.
 */
import java.io.Serializable;

final class NotBuilder extends Formula implements Serializable {
  protected final Formula instantiate(int n) {
    return new TildeForm(n);
  }

  protected NotBuilder() {
  }
}
