/*
 * Maps each index n to a new ForallTermForm(n) and keeps no state.
 */
import java.io.Serializable;

final class ForallTermBuilder extends Formula implements Serializable {
  protected final Formula instantiate(int n) {
    return new ForallTermForm(n);
  }

  protected ForallTermBuilder() {
  }
}
