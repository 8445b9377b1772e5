/*
 * Evaluates by passing "<->", Globals.iffLeftRule, the stored index and the state to
 * Globals.applyLeftRule.
 */
import java.io.Serializable;

final class IffForm extends Formula implements Serializable {
  protected final Term evalWith(PairsState state) {
    return Globals.applyLeftRule("<->", Globals.iffLeftRule, index, state);
  }

  protected IffForm(int index) {
    this.index = index;
  }

  protected int index;
}
