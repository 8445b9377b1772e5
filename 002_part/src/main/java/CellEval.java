import java.io.Serializable;

/*
  Forces the cell's value if it is still a function reference (kind 2)
  and appends the fallback term to it.
*/
final class CellEval extends Formula implements Serializable {
    protected ValueHolder cell;
    protected Term fallback;
    protected CellEval(ValueHolder cell, Term fallback) {
        this.fallback = fallback;
        this.cell = cell;
    }
    /**
     * A kind 2 value is run once and written back, so later calls skip the function.
     */
    protected final Term emptyTerm() {
        // Read before the check; used only when the value is not kind 2.
        final Term current = cell.getValue();
        final ValueHolder holder = cell;
        final Term value = holder.getValue();
        if (value.kind() != 2)
            return Globals.appendSeq(current, fallback);
        final ValueHolder target = cell;
        final Term thunk = target.getValue();
        final FunctionRefExpr thunkRef = (FunctionRefExpr) thunk;
        final Formula function = thunkRef.getFunction();
        final Term forced = function.emptyTerm();
        target.value = forced;
        return Globals.appendSeq(forced, fallback);
    }
}
