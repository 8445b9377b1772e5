/*
 * Evaluates by passing "~", Globals.notLeftRule, the stored index and the state to
 * Globals.applyLeftRule.
 */
import java.io.Serializable;

final class TildeForm extends Formula implements Serializable {
  protected final Term evalWith(PairsState state) {
    return Globals.applyLeftRule("~", Globals.notLeftRule, index, state);
  }

  protected TildeForm(int index) {
    this.index = index;
  }

  protected int index;
}
