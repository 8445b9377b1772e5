/*
 * Two independent operations share the stored term. emptyTerm resolves the callee's shared holder
 * and appends the flattened rest of the application, while countArgs compares the stored term with
 * another term through Globals.formulaEquality. ListCount builds one of these for each term it
 * checks.
 */
import java.io.Serializable;

/*
  Evaluates a stored application of a keyed cell: forces the cell's
  value and appends the normalised application to it.
*/
final class TermEval extends Formula implements Serializable {
    protected Term term;
    protected TermEval(Term term) {
        this.term = term;
    }
    /**
     * Accepts only a kind 1 term whose callee is kind 1; kind 0 at either level throws
     * Globals.stackUnderflow, any other kind throws Globals.ruleError.
     */
    protected final Term emptyTerm() {
        try {
            // Both exception objects are read from Globals and thrown as read, not newly
            // constructed, so each throw uses the instance Globals holds at that moment.
            final Exception underflow = Globals.stackUnderflow;
            final Exception ruleError = Globals.ruleError;
            final Term t = term;
            final int kind = t.kind();
            switch(kind) {
                case 0: {
                    throw underflow;
                }
                case 1: {
                    final ApplyExpr apply = (ApplyExpr) t;
                    final Term callee = apply.getCallee();
                    switch(callee.kind()) {
                        case 0: {
                            throw underflow;
                        }
                        case 1: {
                            final KeyedExpr keyed = (KeyedExpr) callee;
                            final ValueHolder holder = keyed.getValue();
                            final Term value = holder.getValue();
                            // A term of any kind but 2 is used as is. The result of
                            // Globals.seqsTail on the whole application is flattened and appended
                            // after it.
                            if (value.kind() != 2)
                                return Globals.appendSeq(value, Globals.flattenSeq(Globals.seqsTail(t)));
                            final FunctionRefExpr thunkRef = (FunctionRefExpr) value;
                            final Formula function = thunkRef.getFunction();
                            final Term forced = function.emptyTerm();
                            // Writing the forced term into the holder shares it with every other
                            // object holding the same ValueHolder, such as CellEval or
                            // CellLeftApply.
                            holder.value = forced;
                            return Globals.appendSeq(forced, Globals.flattenSeq(Globals.seqsTail(t)));
                        }
                        default: {
                            throw ruleError;
                        }
                    }
                }
                default: {
                    throw ruleError;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable is caught, including the two checked exceptions thrown above, and
            // rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }
    protected final int countArgs(final Term other) {
        // Returns the int from matchTerm on an SPair that has the stored term on the left and the
        // argument on the right.
        final int matches = Globals.formulaEquality.matchTerm(new SPair(term, other));
        return matches;
    }

    /**
     * The unchecked cast lets a checked exception leave a method that has no throws clause, and
     * the declared RuntimeException is never actually returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
