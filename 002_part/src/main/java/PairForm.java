import java.io.Serializable;

final class PairForm extends Formula implements Serializable {
  /**
   * Instantiates both halves with n and rebuilds the pair through orTactic.
   */
  protected final Formula instantiate(int n) {
    return Globals.orTactic.pairFormula(
      new FormulaPair(
        this.pair.getFirst().instantiate(n),
        this.pair.getSecond().instantiate(n)
      )
    );
  }

  /**
   * Runs the first half on the state, maps the second over that result, then simplifies.
   */
  protected final Term evalWith(PairsState state) {
    FormulaPair f = this.pair;
    return Globals.simplifySeq(Globals.mapSeqRight(f.getSecond(), f.getFirst().evalWith(state)));
  }

  protected PairForm(FormulaPair pair) {
    this.pair = pair;
  }

  protected FormulaPair pair;
}
