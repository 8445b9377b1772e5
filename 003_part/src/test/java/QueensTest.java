/*
 * Checks the solution stream that QueenSolver.solutions starts. Each pair's SegmentList holds
 * moves from one eight-queen placement to the next. placement rebuilds a placement and asserts it
 * is legal. next forces a pair's follow-on stream so the chain can be walked.
 */
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class QueensTest {

	// The next pair of the solution stream, forced as the animator forces it.
	static Ordered next(Ordered pair) {
		StreamHolder holder = ((OrderedLabel) pair).getGroup();
		// A formula is evaluated once and written back into the holder, so a second next on the
		// same pair returns the same object.
		if (2 == holder.getStream().getOrdinal()) {
			holder.stream = ((OrderedFormula) holder.getStream()).getFormula().evaluate();
		}
		return holder.getStream();
	}

	// Start (end == false) or end squares of a pair's moves, checked to be a valid placement.
	static String placement(Ordered pair, boolean end) {
		// Indexed by column 1 to 8 with slot 0 unused; a zero entry means that column has no queen
		// yet.
		int[] row = new int[9];
		int count = 0;
		for (SegmentList s = ((OrderedLabel) pair).getLabel(); s != null; s = s.getNext(), count++) {
			Point p = end ? s.getSegment().getEnd() : s.getSegment().getStart();
			assertEquals("one queen per column", 0, row[p.getX()]);
			row[p.getX()] = p.getY();
		}
		assertEquals(8, count);
		for (int a = 1; a <= 8; a++) {
			for (int b = a + 1; b <= 8; b++) {
				assertTrue(row[a] >= 1 && row[a] <= 8);
				// Diagonal test: with row[1] = 1 and row[3] = 3, the row gap 2 equals the column
				// gap 2, so the pair counts as attacked.
				assertTrue("attacked", row[a] != row[b] && Math.abs(row[a] - row[b]) != b - a);
			}
		}
		return java.util.Arrays.toString(row);
	}

	@Test
	public void firstPairMovesEveryQueenAlongALegalMove() {
		Ordered first = QueenSolver.solutions;
		// Unequal start and end placements prove the first pair actually moves queens.
		assertNotEquals(placement(first, false), placement(first, true));
		for (SegmentList s = ((OrderedLabel) first).getLabel(); s != null; s = s.getNext()) {
			Point a = s.getSegment().getStart();
			Point b = s.getSegment().getEnd();
			int dx = b.getX() - a.getX();
			int dy = b.getY() - a.getY();
			// A straight or diagonal step passes; a move with dx = dy = 0 would also pass.
			assertTrue("queen move", dx == 0 || dy == 0 || Math.abs(dx) == Math.abs(dy));
		}
	}

	@Test
	public void movesCycleBackToTheFirstPairAfter92Placements() {
		Ordered pair = QueenSolver.solutions;
		String firstStart = placement(pair, false);
		String firstEnd = placement(pair, true);
		List<String> seen = new ArrayList<>();
		// Each step checks that the start is new and that one pair's end is the next pair's start.
		// After 92 steps the stream must be back at the first pair.
		for (int i = 0; i < 92; i++) {
			String start = placement(pair, false);
			assertFalse("repeated " + start, seen.contains(start));
			seen.add(start);
			String end = placement(pair, true);
			pair = next(pair);
			assertEquals("pairs chain", end, placement(pair, false));
		}
		assertEquals(firstStart, placement(pair, false));
		assertEquals(firstEnd, placement(pair, true));
	}

	@Test
	public void safeColumnsDropsAttackedColumns() {
		IntList placed = new IntList(3, new IntList(1, null));
		String kept = "";
		for (IntList c = QueenSolver.safeColumns(placed, QueenSolver.range(1, 8)); c != null; c = c.getNext()) {
			kept += c.getValue();
		}
		// 4 is one row from 3; 5 to 8 are clear of both.
		assertEquals("5678", kept);
		// The head 5 counts as one column away and 1 as two, so 4 and 6 drop. 2 stays because it
		// is three rows from 5 and one row from 1.
		placed = new IntList(5, new IntList(1, null));
		kept = "";
		for (IntList c = QueenSolver.safeColumns(placed, QueenSolver.range(1, 8)); c != null; c = c.getNext()) {
			kept += c.getValue();
		}
		// 3 is two rows from 1.
		assertEquals("278", kept);
	}

	@Test
	public void toIntFloorsInRangeAndThrowsOutside() {
		// Flooring: -0.5 becomes -1, and 2147483647.9 still fits as Integer.MAX_VALUE.
		assertEquals(-1, QueenSolver.toInt(-0.5));
		assertEquals(Integer.MAX_VALUE, QueenSolver.toInt(2147483647.9));
		assertEquals(Integer.MIN_VALUE, QueenSolver.toInt(-2147483648.0));
		Pattern nan = assertThrows(NaNConversionError.class, () -> QueenSolver.toInt(Double.NaN));
		assertEquals("General.Domain", nan.describe());
		Pattern over = assertThrows(RangeError.class, () -> QueenSolver.toInt(2147483648.0));
		assertEquals("General.Overflow", over.describe());
	}
}
