/*
 * Evaluates by passing Globals.allRightRule, the stored index and the state to Globals.applyFresh,
 * with no connective symbol.
 */
import java.io.Serializable;

final class ForallTermForm extends Formula implements Serializable {
  protected final Term evalWith(PairsState state) {
    return Globals.applyFresh(Globals.allRightRule, index, state);
  }

  protected ForallTermForm(int index) {
    this.index = index;
  }

  protected int index;
}
