/*
 * Picks one goal from the state, unifies its two sides through Globals.unifiers and maps a
 * PairsBuilder over the results. If the index is out of range, it yields Globals.emptyStack
 * instead.
 */
import java.io.Serializable;

/*
  Fields: index.
*/
final class RepeatStep extends Formula implements Serializable {
    protected int index;
    protected RepeatStep(int index) {
        this.index = index;
    }
    protected final Term evalWith(final PairsState state) {
        final int position = index;
        // The index is 1-based; goalAt receives index - 1, while the builder keeps the 1-based
        // value.
        final int idx = position - 1;
        final Term empty = Globals.emptyStack;
        final PairsBuilder builder = new PairsBuilder(position, state.getCount(), state.getTerm(), state.getPairs());
        try {
            final RbPair pair = Globals.goalAt(state.getPairs(), idx);
            return Globals.mapSeqLeft(builder, Globals.unifiers(pair.getFirst(), pair.getSecond()));
        } catch (final IndexOutOfBoundsException e1) {
            return empty;
        }
    }
}
