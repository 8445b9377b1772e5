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

            Exception baseException = QueenSolver.defaultError;
            Edge edge = this.input;
            PointList points = edge.getStart();
            EdgeNode suffix = this.rest;

            PointList altPoints = points;
            EdgeNode generatedNode;
            // A null start with a non-null end throws defaultError. When both are null, nothing is
            // generated ahead of rest.
            if (altPoints == null) {
                PointList endList = edge.getEnd();
                if (endList != null) {
                    throw baseException;
                }

                generatedNode = null;
            } else {
                PointList endList;
                // A null end uses attackedSquares without an end list. Otherwise
                // attackedSquaresAlt is given the end list.
                if ((endList = edge.getEnd()) == null) {
                    BuildLeft leftStep = new BuildLeft(points.tail(), edge.getLabel(), attackPoint = points.head());
                    EdgeNode candidates = QueenSolver.attackedSquares(attackPoint, null);
                    generatedNode = QueenSolver.mapCandidates(leftStep, candidates);
                } else {
                    BuildRight rightStep = new BuildRight(points.tail(), edge.getLabel(), extraAltPoint = points.head());
                    EdgeNode candidates = QueenSolver.attackedSquaresAlt(extraAltPoint, endList);
                    generatedNode = QueenSolver.mapCandidates(rightStep, candidates);
                }
            }

            // Generated candidates are placed before rest.
            EdgeNode combined = QueenSolver.appendCandidates(generatedNode, suffix);
            return QueenSolver.streamOf(combined);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The generic cast lets any throwable, checked ones included, propagate unwrapped from
     * evaluate.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
