import java.io.Serializable;

final class NegTermForm extends Formula implements Serializable {
  /**
   * The index is fixed at construction and passed unchanged on every evaluation.
   */
  protected final Term evalWith(PairsState state) {
    return Globals.applyFresh(Globals.allRightRule, index, state);
  }

  protected NegTermForm(int index) {
    this.index = index;
  }

  protected int index;
}
