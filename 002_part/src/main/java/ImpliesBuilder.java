/*
 * Maps each index n to a new ImpliesForm(n) and keeps no state.
 */
import java.io.Serializable;

final class ImpliesBuilder extends Formula implements Serializable {
  protected final Formula instantiate(int n) {
    return new ImpliesForm(n);
  }

  protected ImpliesBuilder() {}
}
