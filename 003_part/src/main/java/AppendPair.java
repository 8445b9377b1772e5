/*
 * Rebuilds a point list with the stored point inserted second: [a, b, c] becomes [a, extra, b, c].
 */
import java.io.Serializable;

final class AppendPair extends Transform implements Serializable {
    protected Point extra;

    protected AppendPair(Point e) {
        this.extra = e;
    }

    protected final PointList transformPair(PointList list) {
        return new PointList(list.getPoint(), new PointList(this.extra, list.getNext()));
    }
}
