/*
 * Evaluates by passing "-->", Globals.impLeftRule, the stored index and the state to
 * Globals.applyLeftRule.
 */
import java.io.Serializable;

final class ImpliesForm extends Formula implements Serializable {
  protected final Term evalWith(PairsState state) {
    return Globals.applyLeftRule("-->", Globals.impLeftRule, index, state);
  }

  protected ImpliesForm(int index) {
    this.index = index;
  }

  protected int index;
}
