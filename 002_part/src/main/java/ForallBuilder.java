import java.io.Serializable;

final class ForallBuilder extends Formula implements Serializable {
  /**
   * Each call builds a fresh ForallForm for index n, and no state is kept.
   */
  protected final Formula instantiate(int n) {
    return new ForallForm(n);
  }

  protected ForallBuilder() {
  }
}
