/*
 * Evaluates by passing Globals.exRightRule, the stored index and the state to Globals.applyFresh,
 * with no connective symbol.
 */
import java.io.Serializable;

final class ExistsTermForm extends Formula implements Serializable {
  protected final Term evalWith(PairsState state) {
    return Globals.applyFresh(Globals.exRightRule, index, state);
  }

  protected ExistsTermForm(int index) {
    this.index = index;
  }

  protected int index;
}
