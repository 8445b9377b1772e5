/*
 * Evaluates by passing Globals.exLeftRule, the stored index and the state to Globals.applyFresh,
 * with no connective symbol.
 */
import java.io.Serializable;

final class ExistsForm extends Formula implements Serializable {
  protected final Term evalWith(PairsState state) {
    return Globals.applyFresh(Globals.exLeftRule, index, state);
  }

  protected ExistsForm(int index) {
    this.index = index;
  }

  protected int index;
}
