/*
 * Defers QueenSolver.solve on the stored term until evaluate is called, then returns its result.
 */
import java.io.Serializable;

final class WrapStep extends Transform implements Serializable {
    protected Ordered term;

    protected WrapStep(Ordered term) {
        this.term = term;
    }

    protected final Ordered evaluate() {
        return QueenSolver.solve(this.term);
    }
}
