/*
 * Maps each index n to a new ImpliesTermForm(n) and keeps no state.
 */
import java.io.Serializable;

final class ImpliesTermBuilder extends Formula implements Serializable {
  protected final Formula instantiate(int n) {
    return new ImpliesTermForm(n);
  }

  protected ImpliesTermBuilder() {}
}
