/*
 * Base for character sources; step(pos) is overridden to return one character step.
 */
import java.io.Serializable;

class CharSource implements Serializable {
  protected CharSource() {
  }

  protected CharStep step(int pos) {
    throw null;
  }
}
