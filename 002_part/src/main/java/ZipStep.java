import java.io.Serializable;

/*
  Fields: index.
*/
final class ZipStep extends Formula implements Serializable {
    protected int index;
    protected ZipStep(int index) {
        this.index = index;
    }
    protected final Term evalWith(final PairsState state) {
        final int idx = index;
        final Formula tactic = Globals.tacticAxiom;
        // Passes this step's index and state to Globals.tacticAxiom.
        final Term result = Globals.applyTactic(tactic, idx, state);
        return result;
    }
}
