/*
 * Each method passes the wrapped grammar to a Globals helper for parsing, printing a term list,
 * two list transformations or a state step. wrapTerm is the only method with logic of its own: it
 * checks for a kind 3 pair of two kind 4 references and then asks the grammar to combine their
 * functions.
 */
import java.io.Serializable;

/*
  Wraps an inner grammar for comma-separated lists and combines a pair
  of function references into one.
*/
final class TupleWrap extends Formula implements Serializable {
    protected Formula grammar;
    protected TupleWrap(Formula grammar) {
        this.grammar = grammar;
    }
    protected final SList parseForm(final SList tokens) {
        final Formula parent = grammar;
        // Hands the comma symbol and the wrapped grammar to Globals.parseWith, and no
        // FolSyntaxError is caught here.
        return Globals.parseWith(",", parent, tokens);
    }
    protected final Term readTerm(final SList terms) {
        final Formula captured = grammar;
        // An empty list is printed as an empty TextExpr with flag 0 and never reaches mapTerms or
        // parenthesize.
        if (terms == null)
            return new TextExpr("", 0);
        final SList list = terms;
        // The mapped FormList goes through Globals.formatList, and Globals.parenthesize then
        // builds the returned term from the formatted list.
        final FormList mapped = Globals.mapTerms(captured, list);
        final SList formatted = Globals.formatList(mapped);
        return Globals.parenthesize(formatted);
    }
    protected final NameListChain expandHead(final TermChain chain) {
        final Formula captured = grammar;
        return Globals.applyToRules(captured, chain);
    }
    protected final StringList reduceRef(final TermNames names) {
        final Formula captured = grammar;
        return Globals.applyToFormulas(captured, names);
    }
    protected final Term evalWith(final PairsState state) {
        final Formula captured = grammar;
        // Globals.firstState normalises the state, which is then placed in a single ChainNode with
        // null as its second argument. SourceEval passes the same kind of chain to stateSeq.
        final PairsState normalized = Globals.firstState(captured, state);
        final ChainNode chain = new ChainNode(normalized, null);
        return Globals.stateSeq(chain);
    }
    protected final Term wrapTerm(final Term term) {
        try {
            final Exception notPair = Globals.projTacticError;
            final Exception notFunction = Globals.projPairError;
            final Term input = term;
            // Only a kind 3 term is cast to BinaryExpr; any other kind throws
            // Globals.projTacticError before the cast.
            if (input.kind() != 3)
                throw notPair;
            final BinaryExpr pair = (BinaryExpr) term;
            final Term left = pair.getLeft();
            // Both sides must be kind 4 before the casts to FunctionRefExpr; if either is not,
            // Globals.projPairError is thrown.
            if (left.kind() != 4)
                throw notFunction;
            final Term leftTerm = pair.getLeft();
            final FunctionRefExpr leftRef = (FunctionRefExpr) leftTerm;
            // If the right side is not kind 4, projPairError is thrown after the left function has
            // already been read, and that read changes nothing.
            final Formula leftFunction = leftRef.getFunction();
            final Term right = pair.getRight();
            if (right.kind() != 4)
                throw notFunction;
            final Formula inner = grammar;
            final Term rightTerm = pair.getRight();
            final FunctionRefExpr rightRef = (FunctionRefExpr) rightTerm;
            final Formula rightFunction = rightRef.getFunction();
            final FPair functions = new FPair(leftFunction, rightFunction);
            // pairFormula receives both functions in left, right order. Its result is returned in
            // a new FunctionRefExpr built with 4 as the second constructor argument.
            final Formula combined = inner.pairFormula(functions);
            return new FunctionRefExpr(combined, 4);
        } catch (Throwable thrown) {
            // Rethrows the two Globals exceptions, and anything thrown by pairFormula, unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
