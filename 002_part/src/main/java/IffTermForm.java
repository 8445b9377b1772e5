/*
 * Evaluates by passing "<->", Globals.iffRightRule, the stored index and the state to
 * Globals.applyRightRule on the right side.
 */
import java.io.Serializable;

final class IffTermForm extends Formula implements Serializable {
  protected final Term evalWith(PairsState state) {
    return Globals.applyRightRule("<->", Globals.iffRightRule, index, state);
  }

  protected IffTermForm(int index) {
    this.index = index;
  }

  protected int index;
}
