/*
 * Sequences two formulas on one state. The first is evaluated at once, and its result is applied
 * to a held thunk, a DeferredTactic that evaluates the second on the same state.
 * Globals.flattenSeq then flattens that application.
 */
import java.io.Serializable;

final class PairChainForm extends Formula implements Serializable {
  protected final Term evalWith(PairsState state) {
    FPair pair = this.pair;
    Formula f1 = pair.getFirst();
    Formula f2 = pair.getSecond();
    Term r = f1.evalWith(state);
    DeferredTactic st = new DeferredTactic(state, f2);
    Term thunk = new FunctionRefExpr(st, 2);
    ValueHolder rest = new ValueHolder(thunk);
    return Globals.flattenSeq(new ApplyExpr(r, rest, 1));
  }

  protected PairChainForm(FPair pair) {
    this.pair = pair;
  }

  protected FPair pair;
}
