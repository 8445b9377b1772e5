import java.io.Serializable;

final class RootTransform extends Transform implements Serializable {
    protected RootTransform() {
    }

    protected final Ordered evaluate() {
        // The tail of filteredPaths is followed by firstPaths.
        return QueenSolver.append(QueenSolver.tail(QueenSolver.filteredPaths), QueenSolver.firstPaths);
    }

    protected final int testEdge(Edge edge) {
        // Returns 1 only when the edge's start list is null.
        if (edge.getStart() == null) {
            return 1;
        }
        return 0;
    }

    protected final int countDiffs(PenIndex pen) {
        Point start;
        Segment first;
        int xs;
        int yf;
        Point end;
        int xe;
        int ye;

        // The carried index gains one only for a segment that changes both x and y. For example,
        // (1,2)-(3,4) gives index+1, while (1,2)-(1,4) gives index.
        int residual = pen.getIndex();
        start = (first = pen.getPen()).getStart();
        xs = start.getX();
        yf = start.getY();
        end = first.getEnd();
        xe = end.getX();
        ye = end.getY();

        // counts only when both coordinates differ
        if (xs != xe && yf != ye) return residual + 1;
        return residual;
    }

    /**
     * The left label is scored by foldSegments with diffCounter, starting from 0. The higher score wins,
     * and a tie keeps the right label and score.
     */
    protected final LabelIndex selectBest(LabelIndexEntry entry) {
        LabelIndex right;
        Transform evaluator;

        SegmentList leftLabel;
        SegmentList rightLabel;
        leftLabel = entry.getLabel();
        right = entry.getLabelIndex();
        rightLabel = right.getLabel();

        int rightScore;
        rightScore = right.getIndex();

        evaluator = QueenSolver.diffCounter;
        int leftScore = QueenSolver.foldSegments(evaluator, 0, leftLabel);

        if (leftScore > rightScore) {
            return new LabelIndex(leftLabel, leftScore);
        }

        return new LabelIndex(rightLabel, rightScore);
    }

    protected final int testPath(IntList list) {
        // Returns 1 only when length, started at 0, reports exactly 8.
        if (QueenSolver.length(list, 0) == 8) {
            return 1;
        }
        return 0;
    }

    protected final SegmentList extractThird(Edge edge) {
        return edge.getLabel();
    }
}
