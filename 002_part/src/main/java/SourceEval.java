import java.io.Serializable;

/*
  Evaluates to the term built from its stored chain.
*/
final class SourceEval extends Formula implements Serializable {
    protected ChainNode source;
    protected SourceEval(ChainNode source) {
        this.source = source;
    }
    protected final Term emptyTerm() {
        final ChainNode captured = source;
        // Rebuilds from the same chain on every call; the result is not stored.
        return Globals.stateSeq(captured);
    }
}
