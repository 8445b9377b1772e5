/*
 * Evaluates by passing "|", Globals.orLeftRule, the stored index and the state to
 * Globals.applyLeftRule.
 */
import java.io.Serializable;

final class OrForm extends Formula implements Serializable {
  protected final Term evalWith(PairsState state) {
    return Globals.applyLeftRule("|", Globals.orLeftRule, index, state);
  }

  protected OrForm(int index) {
    this.index = index;
  }

  protected int index;
}
