import java.io.Serializable;

final class BitSelect extends Transform implements Serializable {
    protected PathList mask;
    protected IntList bits;

    protected BitSelect(PathList mask, IntList bits) {
        this.bits = bits;
        this.mask = mask;
    }

    /**
     * Values from range(1, 8) that safeColumns keeps against bits are each prepended to bits.
     * Mask is then appended and the result streamed.
     */
    protected final Ordered evaluate() {
        IntList seed;
        return QueenSolver.pathStream(QueenSolver.appendPaths(
                QueenSolver.prependEach(seed = this.bits,
                        QueenSolver.safeColumns(seed, QueenSolver.range(1, 8))), this.mask));
    }
}
