/*
 * Evaluates by passing Globals.allLeftRule, the stored index and the state to Globals.applyFresh,
 * with no connective symbol.
 */
import java.io.Serializable;

final class ForallForm extends Formula implements Serializable {
  protected final Term evalWith(PairsState state) {
    return Globals.applyFresh(Globals.allLeftRule, index, state);
  }

  protected ForallForm(int index) {
    this.index = index;
  }

  protected int index;
}
