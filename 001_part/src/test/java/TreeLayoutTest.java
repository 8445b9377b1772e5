/*
 * Checks the tree layout and the applet built on it. One test seeds TreeLayout.random with seeds 0
 * to 19, computes a layout on an offscreen image, checks that each parent's children are centred
 * under it, then renders the tree and checks that boxes on the same row do not overlap. Another
 * checks the bounds of floorChecked, and the third, which needs a display, checks that a mouse
 * release replaces the shared TreeLayout.cachedLayout.
 */
import static org.junit.Assert.*;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import org.junit.Assume;
import org.junit.Test;

public class TreeLayoutTest {
	/** Each label is centred over its children. */
	private static int checkCentred (Branch b) {
		int parents = 0 ;
		if (b.children != null) {
			BranchList last = b.children ;
			while (last.next != null)
				last = last.next ;
			// The first and last child offsets must cancel, for example -30 and 30.
			assertEquals(0.0, b.children.branch.label.offset + last.branch.label.offset, 1e-9) ;
			parents = last != b.children ? 1 : 0 ;
			for (BranchList c = b.children; c != null; c = c.next)
				parents += checkCentred(c.branch) ;
		}
		return parents ;
	}

	/** Random trees laid out and drawn as TreeApplet.paint does: labels centred, none overlapping on a level. */
	@Test
	public void layoutCentresLabelsAndKeepsSubtreesApart () {
		Graphics g = new BufferedImage(600, 300, BufferedImage.TYPE_INT_RGB).getGraphics() ;
		FontMetrics fm = g.getFontMetrics() ;
		int multi = 0 ;
		for (int seed = 0; seed < 20; seed++) {
			TreeLayout.random = new Random(seed) ;
			Layout layout = TreeLayout.computeLayout(g) ;
			multi += checkCentred(layout.branch) ;
			Span span = TreeLayout.totalSpan(layout.spans) ;
			int gap = fm.getMaxDescent() << 1 ;
			// Starting the cursor at -span.left shifts the tree so that its leftmost edge lands at
			// x = 0.
			RenderList r = TreeLayout.layoutBranch(new TextRenderer(g, fm, fm.getMaxAscent(), fm.getLeading()),
				new LineRenderer(g), gap, gap, new Cursor(-span.left, 0, layout.spans), layout.branch) ;
			List<Segment> boxes = new ArrayList<>() ;
			for (; r != null; r = r.next)
				boxes.add(r.item.segment) ;
			// Sorting by row and then by x makes each same-row neighbour pair adjacent, and to.x
			// is used as the box width.
			boxes.sort((a, b) -> a.from.y != b.from.y ? a.from.y - b.from.y : a.from.x - b.from.x) ;
			assertTrue(boxes.get(0).from.x >= 0) ;
			for (int i = 1; i < boxes.size(); i++) {
				Segment a = boxes.get(i - 1), b = boxes.get(i) ;
				if (a.from.y == b.from.y)
					assertTrue("seed " + seed, a.from.x + a.to.x <= b.from.x) ;
			}
		}
		assertTrue(multi > 0) ;
	}

	@Test
	public void floorCheckedRejectsNaNAndValuesOutsideInt () {
		assertEquals(-1, TreeLayout.floorChecked(-0.5)) ;
		// The value 2147483647.5 floors to MAX_VALUE, while -2147483648.5 floors to -2147483649,
		// which is outside the int range.
		assertEquals(Integer.MIN_VALUE, TreeLayout.floorChecked(-2147483648.0)) ;
		assertEquals(Integer.MAX_VALUE, TreeLayout.floorChecked(2147483647.5)) ;
		assertThrows(DomainError.class, () -> TreeLayout.floorChecked(Double.NaN)) ;
		assertThrows(RangeError.class, () -> TreeLayout.floorChecked(2147483648.0)) ;
		assertThrows(RangeError.class, () -> TreeLayout.floorChecked(-2147483648.5)) ;
	}

	/** Needs a display (xvfb-run -a); skipped when headless. */
	@Test
	public void mouseReleaseReplacesCachedLayout () {
		Assume.assumeFalse(GraphicsEnvironment.isHeadless()) ;
		TreeApplet applet = new TreeApplet() ;
		AppletWindow window = new AppletWindow("Trees", applet, 600, 300) ;
		try {
			Layout shown = TreeLayout.cachedLayout ;
			assertNotNull(shown) ;
			applet.dispatchEvent(new MouseEvent(applet, MouseEvent.MOUSE_RELEASED, 0L, 0, 10, 10, 1, false, MouseEvent.BUTTON1)) ;
			assertNotNull(TreeLayout.cachedLayout) ;
			assertNotSame(shown, TreeLayout.cachedLayout) ;
		} finally {
			window.dispose() ;
		}
	}
}
