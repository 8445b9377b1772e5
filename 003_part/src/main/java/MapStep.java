/*
 * Maps inner over the holder's stream through QueenSolver.map, evaluating that stream first when
 * it is still a formula.
 */
import java.io.Serializable;

final class MapStep extends Transform implements Serializable {
    protected Transform inner;
    protected StreamHolder state;

    protected MapStep(Transform inner, StreamHolder state) {
        this.state = state;
        this.inner = inner;
    }

    protected final Ordered evaluate() {
        final StreamHolder holder;
        Ordered resolved;

        // At ordinal 2 the evaluated formula is stored back, so later reads of the same holder
        // reuse it.
        if (2 == (resolved = (holder = this.state).getStream()).getOrdinal()) {
            resolved = ((OrderedFormula) resolved).getFormula().evaluate();
            holder.stream = resolved;
        }

        return QueenSolver.map(this.inner, resolved);
    }
}
