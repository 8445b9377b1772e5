/*
 * Computes queen placements and animates them on an 8 by 8 board. The static initializer builds a
 * lazy stream of paths, filters it, and passes it to solve, which yields a lazy stream of labels:
 * lists of segments whose squares become queen positions. A stream cell has ordinal 0 (empty), 1
 * (a head plus a StreamHolder) or 2 (a deferred formula). Readers evaluate a deferred tail once
 * and write it back into its holder. animate walks the solution stream, and animateMove turns each
 * label into interpolated frames drawn off screen. queenPoints, solutions and paused are static
 * state that Queens and these methods both read and write.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

class QueenSolver {
	protected static Color lightSquare;
	/**
	 * Each error field holds one exception object made in the static initializer and rethrown
	 * wherever that failure occurs.
	 */
	protected static Exception nullError;
	protected static double intRangeMax;
	protected static double intRangeMin;
	protected static Exception rangeError;
	protected static Exception nanError;
	protected static Exception matchError;
	protected static Transform edgeFilter;
	protected static PathList initialPaths;
	protected static Exception emptyError;
	/**
	 * Shared empty stream that edgeStream and pathStream return for a null list; the initializer
	 * also starts solve from it.
	 */
	protected static Ordered emptyStream;
	/**
	 * Current cell of the solution stream; animate moves it forward by one label per solution
	 * shown.
	 */
	protected static Ordered solutions;
	/**
	 * Pixel positions that paintBoard draws; set from the first solution, then overwritten on
	 * every animation frame.
	 */
	protected static PointNode queenPoints;
	/**
	 * Set to 1 by Queens.stop and 0 by Queens.start; animate suspends its thread when it reads 1.
	 */
	protected static int paused;
	protected static Image queenImage;
	protected static Thread animator;
	/**
	 * toBounds divides by this, and animateMove draws steps 0 through this value.
	 */
	protected static double stepCount;
	protected static Color darkSquare;
	protected static Ordered filteredPaths;
	/**
	 * Starting value for the label fold in solve.
	 */
	protected static LabelIndex noLabel;
	protected static Transform labelSelector;
	protected static Exception bindError;
	protected static Ordered emptyTail;
	protected static Transform diffCounter;
	protected static Ordered firstPaths;

	static {
		// The first solve runs while the class loads. An empty or one-element path stream
		// therefore surfaces as an EmptySeqTerm from class initialization.
		try {
			nanError = new NaNConversionError();
			rangeError = new RangeError();
			Ordered start;
			emptyStream = start = new Ordered(0);
			MatchTerm mismatch;
			matchError = mismatch = new MatchTerm();
			EmptySeqTerm empty;
			emptyError = empty = new EmptySeqTerm();
			noLabel = new LabelIndex(null, -1);
			PathList paths;
			// A one-element list whose only path is null seeds the path stream.
			initialPaths = paths = new PathList(null, null);
			nullError = new OptionTerm();
			bindError = new BindTerm();
			Ordered emptyRest;
			emptyTail = emptyRest = new Ordered(0);
			double limit;
			// 2^31: the bounds of the int range
			intRangeMin = -(limit = Double.longBitsToDouble(4746794007248502784L));
			intRangeMax = limit;
			edgeFilter = new RootTransform();
			diffCounter = new RootTransform();
			labelSelector = new RootTransform();
			// Filtering is lazy: filterPaths evaluates only up to the first passing path and
			// defers the rest.
			Ordered filtered = filterPaths(new RootTransform(), pathStream(paths));
			filteredPaths = filtered;
			boolean isEmpty;
			// Ordinal 0 means empty and 1 a cell; any other ordinal throws MatchTerm.
			switch (filtered.getOrdinal()) {
				case 0:
					isEmpty = true;
					break;
				case 1:
					isEmpty = false;
					break;
				default:
					throw mismatch;
			}
			if (!isEmpty) {
				firstPaths = emptyRest;
				switch (filtered.getOrdinal()) {
					case 0:
						throw empty;
					case 1: {
						OrderedShape shape = (OrderedShape) filtered;
						// Keeps the first filtered path as head but gives it a fresh deferred
						// RootTransform tail, so the filtered stream's own tail is not used.
						firstPaths = new OrderedShape(shape.getShape(), new StreamHolder(new OrderedFormula(new RootTransform(), 2)), 1);
						start = firstPaths;
						break;
					}
					default:
						throw mismatch;
				}
			}
			Ordered solved = solve(start);
			lightSquare = Color.gray;
			darkSquare = Color.darkGray;
			stepCount = 50;
			solutions = solved;
			Ordered current = solutions;
			switch (current.getOrdinal()) {
				case 0:
					throw empty;
				case 1:
					// Shows the first solution's start squares before any animation runs.
					queenPoints = toPoints(((OrderedLabel) current).getLabel());
					animator = null;
					queenImage = null;
					paused = 0;
					break;
				default:
					throw mismatch;
			}
		} catch (Throwable thrown) {
			// The JVM wraps any throwable that is not an Error and escapes a static initializer in
			// ExceptionInInitializerError.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Copies each node of first and links the last copy to rest, which is shared, not copied; the
	 * dummy head spares a special case for the first node. Example: first [a, b] and rest [c] give
	 * [a, b, c] with new nodes for a and b. A null first returns rest.
	 */
	protected static PathList appendPaths(PathList first, PathList rest) {
		PathList head = new PathList(null, null);
		PathList last = head;
		while (null != first) {
			IntList path = first.getPath();
			first = first.getNext();
			last = last.next = new PathList(path, null);
		}
		last.next = rest;
		return head.getNext();
	}

	/**
	 * Same copy-then-share scheme as appendPaths, for edge lists.
	 */
	protected static EdgeNode appendEdges(EdgeNode first, EdgeNode rest) {
		EdgeNode head = new EdgeNode(null, null);
		EdgeNode last = head;
		while (null != first) {
			Edge edge = first.getEdge();
			first = first.getNext();
			last = last.next = new EdgeNode(edge, null);
		}
		last.next = rest;
		return head.getNext();
	}

	/**
	 * Builds a new list in the same order with transformPair applied to each vertex; null input
	 * gives null.
	 */
	protected static VertexNode mapVertices(Transform transform, VertexNode vertices) {
		VertexNode head = new VertexNode(null, null);
		VertexNode last = head;
		while (null != vertices) {
			PointList vertex = vertices.getVertex();
			vertices = vertices.getNext();
			last = last.next = new VertexNode(transform.transformPair(vertex), null);
		}
		return head.getNext();
	}

	// Each board square is 42 pixels wide.
	protected static PointNode toPoints(SegmentList segments) {
		PointNode head = new PointNode(null, null);
		PointNode last = head;
		while (null != segments) {
			Segment segment = segments.getSegment();
			segments = segments.getNext();
			Point start = segment.getStart();
			// Only each segment's start is used, so square (3, 5) becomes pixel (126, 210).
			last = last.next = new PointNode(new PixelPoint(start.getX() * 42, start.getY() * 42), null);
		}
		return head.getNext();
	}

	// Start position and per-step offset of every move, in pixels.
	protected static BoundsNode toBounds(SegmentList segments) {
		double steps = stepCount;
		BoundsNode head = new BoundsNode(null, null);
		BoundsNode last = head;
		while (null != segments) {
			Segment segment = segments.getSegment();
			segments = segments.getNext();
			Point start = segment.getStart();
			double startX = start.getX() * 42;
			double startY = start.getY() * 42;
			Point end = segment.getEnd();
			// Example with stepCount 50: start (1, 2) and end (3, 2) give x 42 with step (126 -
			// 42) / 50 = 1.68, and y 84 with step 0.
			last = last.next = new BoundsNode(new Bounds(startX, (end.getX() * 42 - startX) / steps, startY, (end.getY() * 42 - startY) / steps), null);
		}
		return head.getNext();
	}

	/**
	 * Puts each move at its start plus step times its per-step offset, so step 0 gives the start
	 * squares and step stepCount the end squares. Example: x 42 with step 1.68 gives x 84 at step
	 * 25.
	 */
	protected static PointNode interpolate(int step, BoundsNode moves) {
		PointNode head = new PointNode(null, null);
		PointNode last = head;
		while (null != moves) {
			Bounds current = moves.getBounds();
			moves = moves.getNext();
			double x = current.getX();
			double y = current.getY();
			last = last.next = new PointNode(new PixelPoint(x + current.getStepX() * step, y + current.getStepY() * step), null);
		}
		return head.getNext();
	}

	/**
	 * Makes one new path per value, with that value in front of prefix; all results share prefix's
	 * nodes. Example: prefix [2] and values [4, 5] give [[4, 2], [5, 2]].
	 */
	protected static PathList prependEach(IntList prefix, IntList values) {
		PathList head = new PathList(null, null);
		PathList last = head;
		while (null != values) {
			int value = values.getValue();
			values = values.getNext();
			last = last.next = new PathList(new IntList(value, prefix), null);
		}
		return head.getNext();
	}

	/**
	 * Like mapVertices, but applies transformTriple and yields edges.
	 */
	protected static EdgeNode mapToEdges(Transform transform, VertexNode vertices) {
		EdgeNode head = new EdgeNode(null, null);
		EdgeNode last = head;
		while (null != vertices) {
			PointList vertex = vertices.getVertex();
			vertices = vertices.getNext();
			last = last.next = new EdgeNode(transform.transformTriple(vertex), null);
		}
		return head.getNext();
	}

	/**
	 * Left fold: each segment goes with the running count to countDiffs as a PenIndex, and the
	 * result becomes the new count; a null list returns accumulator unchanged.
	 */
	protected static int foldSegments(Transform transform, int accumulator, SegmentList segments) {
		while (null != segments) {
			Segment segment = segments.getSegment();
			segments = segments.getNext();
			accumulator = transform.countDiffs(new PenIndex(segment, accumulator));
		}
		return accumulator;
	}

	/**
	 * Left fold with selectBest, passing each label together with the best so far; an empty list
	 * returns best as given.
	 */
	protected static LabelIndex foldLabels(Transform transform, LabelIndex best, LabelNode labels) {
		while (null != labels) {
			SegmentList label = labels.getLabel();
			labels = labels.getNext();
			best = transform.selectBest(new LabelIndexEntry(label, best));
		}
		return best;
	}

	/**
	 * Returns 1 at the first value whose test gives 1 and stops there; returns 0 when none does,
	 * null included.
	 */
	protected static int anyMatch(Transform transform, IntList values) {
		while (null != values) {
			if (1 == transform.test(values.getValue())) {
				return 1;
			}
			values = values.getNext();
		}
		return 0;
	}

	/**
	 * Floors values in [-2^31, 2^31); for example -1.5 gives -2 and 7.9 gives 7.
	 */
	protected static int toInt(double value) {
		try {
			double min = intRangeMin;
			double max = intRangeMax;
			Exception range = rangeError;
			Exception nan = nanError;
			if ((value >= min) && (value < max)) {
				return (int) Math.floor(value);
			}
			// NaN fails both comparisons above, so it is told apart here from out-of-range values.
			if (Double.isNaN(value)) {
				throw nan;
			}
			throw range;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Returns the rest of a nonempty stream. An empty stream throws EmptySeqTerm.
	 */
	protected static Ordered tail(Ordered stream) {
		try {
			Exception empty = emptyError;
			Exception mismatch = matchError;
			switch (stream.getOrdinal()) {
				case 0:
					throw empty;
				case 1: {
					StreamHolder holder = ((OrderedShape) stream).getGroup();
					Ordered rest = holder.getStream();
					// A deferred tail is evaluated once and written back into the holder, so later
					// calls on this cell get the same evaluated stream.
					if (2 == rest.getOrdinal()) {
						Ordered evaluated = ((OrderedFormula) rest).getFormula().evaluate();
						holder.stream = evaluated;
						return evaluated;
					}
					return rest;
				}
				default:
					throw mismatch;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Forces the whole stream into an in-order list of labels, memoizing each deferred tail on the
	 * way; it returns only on reaching an empty cell.
	 */
	protected static LabelNode toLabelList(Ordered stream) {
		try {
			Exception mismatch = matchError;
			LabelNode head = new LabelNode(null, null);
			LabelNode last = head;
			while (true) {
				switch (stream.getOrdinal()) {
					case 0:
						return head.getNext();
					case 1: {
						OrderedLabel cell = (OrderedLabel) stream;
						SegmentList label = cell.getLabel();
						StreamHolder holder = cell.getGroup();
						if (2 == (stream = holder.getStream()).getOrdinal()) {
							holder.stream = stream = ((OrderedFormula) stream).getFormula().evaluate();
						}
						last = last.next = new LabelNode(label, null);
						continue;
					}
					default:
						throw mismatch;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Lazy: first's head is reused and everything after it waits in an AppendStep, so first is not
	 * walked here; an empty first returns second itself.
	 */
	protected static Ordered append(Ordered first, Ordered second) {
		try {
			Exception mismatch = matchError;
			switch (first.getOrdinal()) {
				case 0:
					return second;
				case 1: {
					OrderedShape cell = (OrderedShape) first;
					return new OrderedShape(cell.getShape(), new StreamHolder(new OrderedFormula(new AppendStep(second, cell.getGroup()), 2)), 1);
				}
				default:
					throw mismatch;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Lazy: the head becomes extractThird of the first edge, and the rest waits in a MapStep over
	 * the same holder; an empty input gives a new empty stream.
	 */
	protected static Ordered map(Transform transform, Ordered stream) {
		try {
			Exception mismatch = matchError;
			switch (stream.getOrdinal()) {
				case 0:
					return new Ordered(0);
				case 1: {
					OrderedEdge cell = (OrderedEdge) stream;
					Edge edge = cell.getEdge();
					StreamHolder holder = cell.getGroup();
					return new OrderedLabel(transform.extractThird(edge), new StreamHolder(new OrderedFormula(new MapStep(transform, holder), 2)), 1);
				}
				default:
					throw mismatch;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Skips failing edges eagerly, evaluating and memoizing their tails, until testEdge returns 1.
	 * That edge heads the result and the rest waits in an EdgeFilterStep. Running out returns the
	 * exhausted input stream itself.
	 */
	protected static Ordered filterEdges(Transform transform, Ordered stream) {
		try {
			Exception mismatch = matchError;
			while (true) {
				switch (stream.getOrdinal()) {
					case 0:
						return stream;
					case 1: {
						OrderedEdge cell = (OrderedEdge) stream;
						Edge edge = cell.getEdge();
						StreamHolder holder = cell.getGroup();
						if (1 != transform.testEdge(edge)) {
							if (2 == (stream = holder.getStream()).getOrdinal()) {
								holder.stream = stream = ((OrderedFormula) stream).getFormula().evaluate();
							}
							continue;
						}
						return new OrderedEdge(edge, new StreamHolder(new OrderedFormula(new EdgeFilterStep(transform, holder), 2)), 1);
					}
					default:
						throw mismatch;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Same contract as filterEdges, but tests paths with testPath.
	 */
	protected static Ordered filterPaths(Transform transform, Ordered stream) {
		try {
			Exception mismatch = matchError;
			while (true) {
				switch (stream.getOrdinal()) {
					case 0:
						return stream;
					case 1: {
						OrderedShape cell = (OrderedShape) stream;
						IntList path = cell.getShape();
						StreamHolder holder = cell.getGroup();
						if (1 != transform.testPath(path)) {
							if (2 == (stream = holder.getStream()).getOrdinal()) {
								holder.stream = stream = ((OrderedFormula) stream).getFormula().evaluate();
							}
							continue;
						}
						// The passing path heads the result; filtering of the rest waits in a
						// PathFilterStep.
						return new OrderedShape(path, new StreamHolder(new OrderedFormula(new PathFilterStep(transform, holder), 2)), 1);
					}
					default:
						throw mismatch;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Pairs the i-th x with the i-th y and stops at the shorter list. Example: range(1, 8) with
	 * [4, 2] gives (1, 4), (2, 2).
	 */
	protected static PointList zip(IntList xs, IntList ys) {
		PointList head = new PointList(null, null);
		PointList last = head;
		while (null != ys && null != xs) {
			IntList current = ys;
			ys = current.getNext();
			int x = xs.getValue();
			xs = xs.getNext();
			last = last.next = new PointList(new Point(x, current.getValue()), null);
		}
		last.next = null;
		return head.getNext();
	}

	/**
	 * Inclusive at both ends, so range(1, 8) gives 1 through 8; from greater than to gives null.
	 */
	protected static IntList range(int from, int to) {
		IntList head = new IntList(0, null);
		IntList last = head;
		while (from <= to) {
			last = last.next = new IntList(from, null);
			from++;
		}
		return head.getNext();
	}

	/**
	 * Builds the first edge's cell now and defers the rest of the list to a ResultCombine holding
	 * the rest and this edge; a null list gives the shared emptyStream.
	 */
	protected static Ordered edgeStream(EdgeNode edges) {
		Ordered empty = emptyStream;
		if (null == edges) {
			return empty;
		}
		EdgeNode rest = edges.getNext();
		Edge edge = edges.getEdge();
		return new OrderedEdge(edge, new StreamHolder(new OrderedFormula(new ResultCombine(rest, edge), 2)), 1);
	}

	/**
	 * Same scheme as edgeStream, for paths, with PathExtendStep.
	 */
	protected static Ordered pathStream(PathList paths) {
		Ordered empty = emptyStream;
		if (null == paths) {
			return empty;
		}
		PathList rest = paths.getNext();
		IntList path = paths.getPath();
		return new OrderedShape(path, new StreamHolder(new OrderedFormula(new PathExtendStep(rest, path), 2)), 1);
	}

	// 1 if the square shares a column, row or diagonal with the queen.
	protected static int attacks(int x, int y, Point queen) {
		int queenX = queen.getX();
		int queenY = queen.getY();
		// Example: queen (3, 3) and square (5, 1) share x + y = 6, a diagonal, so the result is 1.
		return (x == queenX) || (y == queenY) || ((x + y) == (queenX + queenY)) || ((x - y) == (queenX - queenY)) ? 1 : 0;
	}

	/**
	 * Recurses to the end of points first, so stack depth grows with the list. Each attacking
	 * point yields a node holding the suffix that starts at it. Results from the rest pass through
	 * PrependPair of the current point.
	 */
	protected static VertexNode attackersWithPrepend(Point queen, PointList points) {
		if (null == points) {
			return null;
		}
		Point current = points.getPoint();
		PointList rest = points.getNext();
		VertexNode found = mapVertices(new PrependPair(current), attackersWithPrepend(queen, rest));
		return (1 == attacks(queen.getX(), queen.getY(), current)) ? new VertexNode(new PointList(current, rest), found) : found;
	}

	/**
	 * Same recursion as attackersWithPrepend, but results from the rest pass through AppendPair.
	 */
	protected static VertexNode attackersWithAppend(Point queen, PointList points) {
		if (null == points) {
			return null;
		}
		Point current = points.getPoint();
		PointList rest = points.getNext();
		VertexNode found = mapVertices(new AppendPair(current), attackersWithAppend(queen, rest));
		return (1 == attacks(queen.getX(), queen.getY(), current)) ? new VertexNode(new PointList(current, rest), found) : found;
	}

	/**
	 * Adds the number of nodes to count, so length(values, 0) is the list size.
	 */
	protected static int length(IntList values, int count) {
		while (null != values) {
			++count;
			values = values.getNext();
		}
		return count;
	}

	// Keeps the candidate columns not attacked by any already placed queen.
	protected static IntList safeColumns(IntList placed, IntList candidates) {
		IntList head = new IntList(0, null);
		IntList last = head;
		while (null != candidates) {
			int column = candidates.getValue();
			candidates = candidates.getNext();
			boolean safe;
			// A candidate in the same column as any placed entry is ruled out at once; survivors
			// keep candidate order.
			if (1 == anyMatch(new EqualsTest(column), placed)) {
				safe = false;
			} else {
				safe = true;
				// The k-th entry of placed counts as k rows away and clashes diagonally when the
				// column gap equals k. Example: placed [2, 4] rejects 6 (gap 2 to its second
				// entry) and keeps 5.
				int distance = 1;
				for (IntList other = placed; null != other; other = other.getNext()) {
					if (Math.abs(column - other.getValue()) == distance) {
						safe = false;
						break;
					}
					distance++;
				}
			}
			if (safe) {
				last = last.next = new IntList(column, null);
			}
		}
		return head.getNext();
	}

	/**
	 * Needs at least two paths in first, else EmptySeqTerm. Builds squares (column, value) from
	 * the first two paths with columns 1 to 8, keeps their edge only if edgeFilter passes it, and
	 * defers later solutions to WrapStep over the rest.
	 */
	protected static Ordered solve(Ordered first) {
		try {
			Exception empty = emptyError;
			Exception mismatch = matchError;
			Transform filter = edgeFilter;
			Transform selector = labelSelector;
			LabelIndex start = noLabel;
			switch (first.getOrdinal()) {
				case 0:
					throw empty;
				case 1: {
					OrderedShape cell = (OrderedShape) first;
					Ordered rest;
					switch ((rest = tail(first)).getOrdinal()) {
						case 0:
							throw empty;
						case 1: {
							OrderedShape next = (OrderedShape) rest;
							// The first path gives the from squares and the second the to squares,
							// both zipped against the one shared columns list 1 to 8.
							IntList from = cell.getShape();
							IntList to = next.getShape();
							IntList columns;
							// The single edge has a null third part. If edgeFilter rejects it, no
							// labels remain and foldLabels returns noLabel unchanged, whose label
							// is then used. WrapStep gets the stream that starts at the second
							// path.
							return new OrderedLabel(foldLabels(selector, start,
									toLabelList(map(new RootTransform(),
									filterEdges(filter, edgeStream(new EdgeNode(new Edge(zip(columns = range(1, 8), from), zip(columns, to), null), null))))))
									.getLabel(), new StreamHolder(new OrderedFormula(new WrapStep(rest), 2)), 1);
						}
						default:
							throw mismatch;
					}
				}
				default:
					throw mismatch;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Clears a 400 by 400 area, draws the board, then draws every point in queenPoints through an
	 * AppletPaint, so queens land on top of the squares.
	 */
	protected static void paintBoard(Graphics graphics, Applet applet) {
		graphics.clearRect(0, 0, 400, 400);
		drawSquares(graphics, 8, 8);
		Transform painter = new AppletPaint(applet, graphics);
		PointNode points = queenPoints;
		while (null != points) {
			PixelPoint point = points.getPoint();
			points = points.getNext();
			painter.draw(point);
		}
	}

	/**
	 * Walks columns from column down to 1 in each row, then resets to column 8 in the next lower
	 * row, stopping when row reaches 0. Row 0 and column 0 are never filled. From (8, 8) this
	 * covers 64 squares at pixel offsets 42 to 336.
	 */
	protected static void drawSquares(Graphics graphics, int column, int row) {
		Color light = lightSquare;
		Color dark = darkSquare;
		while (0 != row) {
			if (0 == column) {
				row--;
				column = 8;
				continue;
			}
			int top = row * 42;
			int left = column * 42;
			int sum = column + row;
			int parity;
			if (sum < 0) {
				// Only reached with negative sums, which the call from paintBoard never produces.
				parity = (sum + 1) % 2 + 1;
			} else {
				parity = sum % 2;
			}
			// An even column plus row gives the light color; (8, 8) sums to 16, so it is light.
			Color color = (0 == parity) ? light : dark;
			column--;
			graphics.setColor(color);
			// A 41-pixel square inside each 42-pixel step leaves a one-pixel gap.
			graphics.fillRect(left, top, 41, 41);
		}
	}

	/**
	 * Shows one solution per call, then recurses for the next, so each shown solution keeps a
	 * stack frame. The stream cycles back to the first solution; an empty one throws EmptySeqTerm.
	 */
	protected static void animate(Queens queens, Thread thread, Image image) {
		try {
			Exception empty = emptyError;
			Exception mismatch = matchError;
			Ordered current = solutions;
			switch (current.getOrdinal()) {
				case 0:
					throw empty;
				case 1: {
					// The whole move finishes before the stream advances.
					animateMove(queens, image, toBounds(((OrderedLabel) current).getLabel()), 0);
					Ordered latest = solutions;
					switch (latest.getOrdinal()) {
						case 0:
							throw empty;
						case 1: {
							StreamHolder holder = ((OrderedLabel) latest).getGroup();
							Ordered next;
							if (2 == (next = holder.getStream()).getOrdinal()) {
								// The evaluated next cell is memoized in the holder, so later
								// passes reuse it.
								holder.stream = next = ((OrderedFormula) next).getFormula().evaluate();
							}
							solutions = next;
							Thread.sleep(500L);
							// paused is read only after the 500 ms pause; once resumed, the thread
							// continues with the next solution.
							if (1 == paused) {
								thread.suspend();
								animate(queens, thread, image);
								return;
							}
							animate(queens, thread, image);
							return;
						}
						default:
							throw mismatch;
					}
				}
				default:
					throw mismatch;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Draws frames 0 to 50 (51 in all) 50 ms apart, into the off-screen image first and then
	 * copied whole, which avoids flicker. Returns after the last frame. A null applet Graphics
	 * ends with OptionTerm.
	 */
	protected static void animateMove(Queens queens, Image image, BoundsNode moves, int step) {
		try {
			Exception missing = nullError;
			while (true) {
				if (step > stepCount) {
					return;
				}
				// queenPoints is overwritten every frame, so a paint call in between draws the
				// current frame.
				queenPoints = interpolate(step, moves);
				Graphics offscreen;
				if ((offscreen = image.getGraphics()) == null) {
					throw missing;
				}
				paintBoard(offscreen, queens);
				offscreen.dispose();
				Graphics onscreen;
				if ((onscreen = queens.getGraphics()) == null) {
					break;
				}
				step++;
				onscreen.drawImage(image, 0, 0, queens);
				onscreen.dispose();
				Thread.sleep(50L);
			}
			throw missing;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Rethrows any Throwable, checked ones included, without declaring it, because the cast to T
	 * is unchecked and erased. The RuntimeException return type only lets callers write throw
	 * sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
