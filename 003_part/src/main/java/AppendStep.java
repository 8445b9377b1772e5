/*
 * Hands the holder's stream, then first, to QueenSolver.append, evaluating that stream beforehand
 * when needed.
 */
import java.io.Serializable;

final class AppendStep extends Transform implements Serializable {
    protected Ordered first;
    protected StreamHolder state;

    protected AppendStep(final Ordered first, StreamHolder state) {
        this.state = state;
        this.first = first;
    }

    protected final Ordered evaluate() {
        final StreamHolder source;
        Ordered second;

        // At ordinal 2 the stream is an OrderedFormula, and its evaluated result is stored back so
        // later reads of the holder skip re-evaluation.
        if (2 == (second = (source = this.state).getStream()).getOrdinal()) {
            second = ((OrderedFormula) second).getFormula().evaluate();
            source.stream = second;
        }

        return QueenSolver.append(second, this.first);
    }
}
