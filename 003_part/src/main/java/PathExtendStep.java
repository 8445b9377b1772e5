import java.io.Serializable;

final class PathExtendStep extends Transform implements Serializable {
    protected PathList rest;
    protected IntList path;

    protected PathExtendStep(PathList rest, IntList path) {
        this.path = path;
        this.rest = rest;
    }

    /**
     * Values from range(1, 8) that safeColumns keeps against path are each prepended to path.
     * Rest is then appended and the result streamed.
     */
    protected final Ordered evaluate() {
        IntList seed;
        return QueenSolver.pathStream(QueenSolver.appendPaths(
                QueenSolver.prependEach(seed = this.path,
                        QueenSolver.safeColumns(seed, QueenSolver.range(1, 8))), this.rest));
    }
}
