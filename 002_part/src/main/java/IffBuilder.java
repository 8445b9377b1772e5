/*
 * Maps each index n to a new IffForm(n) and keeps no state.
 */
import java.io.Serializable;

final class IffBuilder extends Formula implements Serializable {
  protected final Formula instantiate(int n) {
    return new IffForm(n);
  }

  protected IffBuilder() {
  }
}
