import java.io.Serializable;

final class ExistsBuilder extends Formula implements Serializable {
  /**
   * Each call builds a fresh ExistsForm for index n, and no state is kept.
   */
  protected final Formula instantiate(int n) {
    return new ExistsForm(n);
  }

  protected ExistsBuilder() {
  }
}
