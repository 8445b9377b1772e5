/*
 * Evaluates by passing "~", Globals.notRightRule, the stored index and the state to
 * Globals.applyRightRule.
 */
import java.io.Serializable;

final class NotTermForm extends Formula implements Serializable {
  protected final Term evalWith(PairsState state) {
    return Globals.applyRightRule("~", Globals.notRightRule, index, state);
  }

  protected NotTermForm(int index) {
    this.index = index;
  }

  protected int index;
}
