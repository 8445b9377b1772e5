/*
 * Builds an edge from a point list, keeping the stored head as its start.
 */
import java.io.Serializable;

final class BuildRight extends Transform implements Serializable {
    protected PointList head;
    protected SegmentList tail;
    protected Point extra;

    protected BuildRight(PointList head, SegmentList tail, Point extra) {
        this.extra = extra;
        this.tail = tail;
        this.head = head;
    }

    /**
     * Example: extra p, tail L and points [c1, c2] give Edge(head, [c2], [Segment(p, c1)] then L).
     */
    protected final Edge transformTriple(PointList points) {
        SegmentList label = new SegmentList(new Segment(this.extra, points.getPoint()), this.tail);
        return new Edge(this.head, points.getNext(), label);
    }
}
