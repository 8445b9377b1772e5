/*
 * Tries the first formula of the pair and falls back to the second, judged by the kind of the
 * first formula's result on the same state.
 */
import java.io.Serializable;

final class PairFallbackForm extends Formula implements Serializable {
  protected final Term evalWith(PairsState state) {
    try {
      Exception ruleError = Globals.ruleError;
      Term m;
      FPair q = this.pair;
      Formula f1 = q.getFirst();
      Formula f2 = q.getSecond();
      Term firRes = f1.evalWith(state);
      int sel = firRes.kind();
      int selR;
      // A first result of kind 0 makes the method evaluate the second formula; kind 1 returns the
      // first result as is; any other kind throws Globals.ruleError.
      switch (sel) {
        case 0:
          selR = 1;
          break;
        case 1:
          selR = 0;
          break;
        default:
          throw ruleError;
      }
      if (1 == selR)
        m = f2.evalWith(state);
      else
        m = firRes;
      return m;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * The generic cast lets a checked throwable leave without a throws clause. T is inferred as
   * RuntimeException, so the original is rethrown unchanged.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  protected PairFallbackForm(FPair pair) {
    this.pair = pair;
  }

  protected FPair pair;
}
