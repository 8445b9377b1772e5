/*
 * Inserts the stored point right after the list's first element, so [a, b] becomes [a, extra, b].
 */
import java.io.Serializable;

final class PrependPair extends Transform implements Serializable {
    protected Point extra;

    protected PrependPair(Point extra) {
        this.extra = extra;
    }

    protected final PointList transformPair(PointList points) {
        return new PointList(points.getPoint(), new PointList(this.extra, points.getNext()));
    }
}
