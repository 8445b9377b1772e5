/*
 * Expands one edge into new edges and puts them ahead of rest, returning the combined list as an
 * edge stream. The edge's first start point goes to attackersWithPrepend or attackersWithAppend
 * for candidates, and each candidate becomes an edge through BuildLeft or BuildRight. Both
 * builders keep the remaining start points as the new start and add a segment from that first
 * point to the label.
 */
import java.io.Serializable;

final class ResultCombine extends Transform implements Serializable {
    protected EdgeNode rest;
    protected Edge input;

    protected ResultCombine(EdgeNode rest, Edge input) {
        this.input = input;
        this.rest = rest;
    }

    protected final Ordered evaluate() {
        try {
            Point attackPoint;
            Point extraAltPoint;

            Exception baseException = QueenSolver.bindError;
            Edge edge = this.input;
            PointList points = edge.getStart();
            EdgeNode suffix = this.rest;

            EdgeNode generatedNode;
            // A null start with a non-null end throws bindError. When both are null, nothing is
            // generated ahead of rest.
            if (points == null) {
                PointList endList = edge.getEnd();
                if (endList != null) {
                    throw baseException;
                }

                generatedNode = null;
            } else {
                PointList endList;
                // A null end uses attackersWithPrepend without an end list. Otherwise
                // attackersWithAppend is given the end list.
                if ((endList = edge.getEnd()) == null) {
                    // Example: start [p1, p2] and label L, with a candidate list [c1, c2], give
                    // BuildLeft's Edge([p2], [c2], [Segment(p1, c1)] then L); the BuildRight
                    // branch builds the same shape.
                    BuildLeft leftStep = new BuildLeft(points.getNext(), edge.getLabel(), attackPoint = points.getPoint());
                    VertexNode candidates = QueenSolver.attackersWithPrepend(attackPoint, null);
                    generatedNode = QueenSolver.mapToEdges(leftStep, candidates);
                } else {
                    BuildRight rightStep = new BuildRight(points.getNext(), edge.getLabel(), extraAltPoint = points.getPoint());
                    VertexNode candidates = QueenSolver.attackersWithAppend(extraAltPoint, endList);
                    generatedNode = QueenSolver.mapToEdges(rightStep, candidates);
                }
            }

            EdgeNode combined = QueenSolver.appendEdges(generatedNode, suffix);
            return QueenSolver.edgeStream(combined);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
