/*
 * Evaluates by passing "&", Globals.andRightRule, the stored index and the state to
 * Globals.applyRightRule.
 */
import java.io.Serializable;

final class AndForm extends Formula implements Serializable {
  protected final Term evalWith(PairsState state) {
    return Globals.applyRightRule("&", Globals.andRightRule, index, state);
  }

  protected AndForm(int index) {
    this.index = index;
  }

  protected int index;
}
