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
        // Passes the operator `&` with Globals.andLeftRule and this step's index.
        return Globals.applyLeftRule("&", Globals.andLeftRule, index, state);
    }
}
