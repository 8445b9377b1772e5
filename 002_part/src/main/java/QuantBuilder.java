import java.io.Serializable;

final class QuantBuilder extends Formula implements Serializable {
  /**
   * Each call builds a fresh QuantForm for index n, and no state is kept.
   */
  protected final Formula instantiate(int n) {
    return new QuantForm(n);
  }

  protected QuantBuilder() {
  }
}
