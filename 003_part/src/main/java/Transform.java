/*
 * Base type for the step objects: each of its operations throws NullPointerException through throw
 * null. A subclass therefore works only through the operations it overrides, and calling any other
 * operation on it fails at once. Steps keep their inputs in fields and are run later through these
 * methods, such as evaluate or render.
 */
import java.io.Serializable;

class Transform implements Serializable {
    protected Transform() {
    }

    protected Ordered evaluate() {
        throw null;
    }

    protected int test(int value) {
        throw null;
    }

    protected PointList transformPair(PointList points) {
        throw null;
    }

    protected Edge transformTriple(PointList points) {
        throw null;
    }

    protected SegmentList extractThird(Edge edge) {
        throw null;
    }

    protected int testEdge(Edge edge) {
        throw null;
    }

    protected void draw(PixelPoint point) {
        throw null;
    }

    protected int countDiffs(PenIndex pen) {
        throw null;
    }

    protected LabelIndex selectBest(LabelIndexEntry entry) {
        throw null;
    }

    protected int testPath(IntList values) {
        throw null;
    }

    protected void render(Thread worker) {
        throw null;
    }
}
