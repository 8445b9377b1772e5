/*
 * Combines two formulas. Evaluation runs the first on the state, then Globals.mapSeqRight applies
 * the second to that result, and Globals.flattenSeq flattens the outcome.
 */
import java.io.Serializable;

final class PairForm extends Formula implements Serializable {
  /**
   * Instantiates both halves with n and rebuilds the pair through orElseTactical.
   */
  protected final Formula instantiate(int n) {
    return Globals.orElseTactical.pairFormula(
      new FPair(
        this.pair.getFirst().instantiate(n),
        this.pair.getSecond().instantiate(n)
      )
    );
  }

  protected final Term evalWith(PairsState state) {
    FPair f = this.pair;
    return Globals.flattenSeq(Globals.mapSeqRight(f.getSecond(), f.getFirst().evalWith(state)));
  }

  protected PairForm(FPair pair) {
    this.pair = pair;
  }

  protected FPair pair;
}
