/*
 * Maps each index n to a new IffTermForm(n) and keeps no state.
 */
import java.io.Serializable;

final class IffTermBuilder extends Formula implements Serializable {
  protected final Formula instantiate(int n) {
    return new IffTermForm(n);
  }

  protected IffTermBuilder() {
  }
}
