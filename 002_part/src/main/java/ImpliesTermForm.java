/*
 * Evaluates by passing "-->", Globals.impRightRule, the stored index and the state to
 * Globals.applyRightRule on the right side.
 */
import java.io.Serializable;

final class ImpliesTermForm extends Formula implements Serializable {
  protected final Term evalWith(PairsState state) {
    return Globals.applyRightRule("-->", Globals.impRightRule, index, state);
  }

  protected ImpliesTermForm(int index) {
    this.index = index;
  }

  protected int index;
}
