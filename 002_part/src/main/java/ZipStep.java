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
        // Passes this step's index and state to Globals.basicRule.
        return Globals.applyTactic(Globals.basicRule, index, state);
    }
}
