/*
 * Same lazy read as the left-hand variant, but the resolved term goes to Globals.mapSeqRight. A
 * term of any kind other than 2 is passed through without calling any function.
 */
import java.io.Serializable;

/*
  Forces the cell's value if needed and maps the inner formula over it
  from the right.
*/
final class CellRightApply extends Formula implements Serializable {
    protected Formula inner;
    protected ValueHolder cell;
    protected CellRightApply(Formula inner, ValueHolder cell) {
        this.cell = cell;
        this.inner = inner;
    }
    protected final Term emptyTerm() {
        final Term current = cell.getValue();
        final Formula captured = inner;
        final ValueHolder holder = cell;
        final Term value = holder.getValue();
        if (value.kind() != 2)
            return Globals.mapSeqRight(captured, current);
        final ValueHolder target = cell;
        final Term thunk = target.getValue();
        final FunctionRefExpr thunkRef = (FunctionRefExpr) thunk;
        final Formula function = thunkRef.getFunction();
        final Term forced = function.emptyTerm();
        // Stores the forced term in the shared holder, so later reads through this holder receive
        // it instead of the function reference.
        target.value = forced;
        return Globals.mapSeqRight(captured, forced);
    }
}
