/*
 * Evaluates by passing "|", Globals.orRightRule, the stored index and the state to
 * Globals.applyRightRule.
 */
import java.io.Serializable;

final class OrTermForm extends Formula implements Serializable {
  protected final Term evalWith(PairsState state) {
    return Globals.applyRightRule("|", Globals.orRightRule, index, state);
  }

  protected OrTermForm(int index) {
    this.index = index;
  }

  protected int index;
}
