import java.io.Serializable;

final class BitSelect extends Transform implements Serializable {
    protected PathList mask;
    protected IntList bits;

    protected BitSelect(PathList mask, IntList bits) {
        this.bits = bits;
        this.mask = mask;
    }

    /**
     * Values from intRange(1, 8) that filterSafe keeps against bits are each prepended to bits.
     * Mask is then appended and the result streamed.
     */
    protected final Ordered evaluate() {
        IntList seed;
        return QueenSolver.streamOfPaths(QueenSolver.appendPaths(
                QueenSolver.prependToAll(seed = this.bits,
                        QueenSolver.filterSafe(seed, QueenSolver.intRange(1, 8))), this.mask));
    }
}
