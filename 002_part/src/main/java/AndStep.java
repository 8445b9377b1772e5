import java.io.Serializable;

/*
  Fields: index.
*/
final class AndStep extends Formula implements Serializable {
    protected int index;
    protected AndStep(int index) {
        this.index = index;
    }
    protected final Term evalWith(final PairsState state) {
        final Formula pick = Grammar.allRTactic;
        final String op = "&";
        // Passes the operator `&` with Grammar.allRTactic and this step's index.
        return Grammar.applyNamedTactic(op, pick, index, state);
    }
}
