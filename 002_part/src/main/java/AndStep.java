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
        final Formula pick = Globals.allRTactic;
        final String op = "&";
        // Passes the operator `&` with Globals.allRTactic and this step's index.
        return Globals.applyNamedTactic(op, pick, index, state);
    }
}
