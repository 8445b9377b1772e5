import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Random;

/**
 * Lays out and draws trees of labels: each label is centred over its
 * children, and sibling subtrees are packed as closely as their
 * horizontal spans allow. Also builds random example trees.
 */
class TreeLayout {
	/** Largest width whose ceiling still fits in an int. */
	protected static double maxSlack ;
	/** Widths at or below this value are out of int range. */
	protected static double minSlack ;
	/** Random number generator (used for generating trees). */
	protected static Random random ;
	/** Cached layout; initially null. */
	protected static Layout cachedLayout ;
	/** Colour of label text. */
	protected static Color purple ;
	/** Number of names in kingNames. */
	protected static int kingCount ;
	/** Names used to label tree nodes. */
	protected static NamedParentNode kingNames ;
	/** Exception thrown when a pattern match fails. */
	protected static Exception matchError ;
	/** Exception thrown when a floating point value is not a number. */
	protected static Exception domainError ;
	/** Exception thrown when an empty list is encountered. */
	protected static Exception emptyListError ;
	/** Exception thrown when a required value is missing. */
	protected static Exception optionError ;
	/** Exception thrown when an index is out of bounds. */
	protected static Exception indexError ;
	/** Exception thrown when a value has an unexpected shape. */
	protected static Exception bindError ;
	/** Merges span lists. */
	protected static Operations mergeOp ;
	/** Exception thrown when a floating point value is out of int range. */
	protected static Exception rangeError ;
	/** Exclusive upper bound of values that floorChecked accepts. */
	protected static double maxRange ;
	/** Inclusive lower bound of values that floorChecked accepts. */
	protected static double minRange ;

	static {
		try {
			// Error objects are made once and rethrown, so their stack traces show class
			// initialisation.
			domainError = new DomainError() ;
			rangeError = new RangeError() ;
			NamedParentNode names ;
			kingNames = names = new NamedParentNode("Charles",
				new NamedParentNode("George",
				new NamedParentNode("Henry",
				new NamedParentNode("Edward",
				new NamedParentNode("William",
				new NamedParentNode("Richard",
				new NamedParentNode("Victoria",
				new NamedParentNode("Elizabeth",
				new NamedParentNode("Anne",
				new NamedParentNode("James",
				new NamedParentNode("Mary",
				new NamedParentNode("Alfred",
				new NamedParentNode("Ethelred",
				new NamedParentNode("Stephen",
				new NamedParentNode("Matilda",
				new NamedParentNode("David",
				new NamedParentNode("Harold", null))))))))))))))))) ;
			emptyListError = new EmptyListError() ;
			matchError = new MatchError() ;
			indexError = new IndexOutOfBoundsException() ;
			bindError = new BindError() ;
			optionError = new OptionError() ;
			/* 2^31 */
			double limit = Double.longBitsToDouble(4746794007248502784L) ;
			double negLimit = -limit ;
			// Widths in (minSlack, maxSlack] have a ceiling that fits an int; layoutBranch checks
			// this before Math.ceil.
			minSlack = negLimit - 1.0 ;
			minRange = negLimit ;
			maxSlack = limit - 1.0 ;
			// floorChecked accepts [minRange, maxRange): exactly the doubles whose floor fits an
			// int.
			maxRange = limit ;
			mergeOp = new ExtentMerger() ;
			// buildTree takes name indices modulo this count, 17 here, so it must be set first.
			kingCount = countNames(names, 0) ;
			purple = new Color(51, 0, 51) ;
			random = new Random() ;
			cachedLayout = null ;
		} catch (Throwable thrown) {
			// A non-Error throwable from here reaches callers as ExceptionInInitializerError.
			throw sneakyThrow(thrown) ;
		}
	}

	/**
	 * Concatenate a list of lists of named segments.
	 * @param rlss list of lists of named segments
	 * @return list of named segments
	 */
	protected static RenderList flattenRows (RowList rlss) {
		// Row nodes are copied and items shared; recursion depth grows with the row count.
		if (rlss == null)
			return null ;
		RowList rl = rlss.next ;
		RenderList ss = rlss.row ;
		RenderList head = new RenderList(null, null) ;
		RenderList tail = head ;
		while (ss != null) {
			tail.next = new RenderList(
				ss.item,
				null) ;
			tail = tail.next ;
			ss = ss.next ;
		}
		tail.next = flattenRows(rl) ;
		return head.next ;
	}

	/**
	 * Draw each branch in a list of branches.
	 * @param e operation that draws a branch
	 * @param b list of branches to be drawn
	 */
	protected static void drawBranches (Operations e, BranchList b) {
		while (b != null) {
			e.drawBranch(b.branch) ;
			b = b.next ;
		}
	}

	/**
	 * Lay out each branch of a list.
	 * @param spacing vertical gap between a label and its children's bar
	 * @param depth vertical gap between the bar and the children
	 * @param f line renderer
	 * @param e text renderer
	 * @param c cursor
	 * @param b list of branches to be laid out
	 * @return list of lists of named segments
	 */
	protected static RowList buildRows (int spacing,
		int depth,
		Operations f,
		Operations e,
		Cursor c,
		BranchList b) {
		// All children share this cursor; each is placed by its own label offset.
		RowList head = new RowList(null, null) ;
		RowList tail = head ;
		while (b != null) {
			tail.next = new RowList(
				TreeLayout.layoutBranch(
					e,
					f,
					depth,
					spacing,
					c,
					b.branch),
				null) ;
			tail = tail.next ;
			b = b.next ;
		}
		return head.next ;
	}

	/**
	 * Measure each tree of a list.
	 * @param f font metrics
	 * @param height font ascent in pixels
	 * @param leading extra line height
	 * @param extra extra character spacing
	 * @param tnl tree nodes to be measured
	 * @return layouts made by makeLayout
	 */
	protected static LayoutList measureEach (FontMetrics f,
		int height,
		int leading,
		int extra,
		TreeNodeList tnl) {
		LayoutList head = new LayoutList(null, null) ;
		LayoutList tail = head ;
		while (tnl != null) {
			tail.next = new LayoutList(
				TreeLayout.makeLayout(f, height, leading, extra, tnl.node),
				null) ;
			tail = tail.next ;
			tnl = tnl.next ;
		}
		return head.next ;
	}

	/**
	 * Merge a list of span lists, from the right, onto a base span list.
	 * @param mergeOp operation that merges two span lists
	 * @param base span list merged last
	 * @param sls span lists to merge
	 * @return merged span list
	 */
	protected static SpanList mergeSpans (Operations mergeOp, SpanList base, SpanLists sls) {
		// Right fold: combine(A, combine(B, base)) for lists A, B, so each level takes its left
		// edge from the first list reaching it and its right edge from the last.
		if (sls == null)
			return base ;
		return mergeOp.combine(new SpanPair(sls.spans, mergeSpans(mergeOp, base, sls.next))) ;
	}

	/**
	 * Integer division rounding towards negative infinity.
	 * @param n dividend
	 * @param d divisor
	 * @return quotient
	 */
	protected static int floorDivide (int n, int d) {
		// Floor division: n = -7, d = 2 gives n = -7 - 2 + 1 = -8 and -8 / 2 = -4, where Java's
		// division gives -3. d = 0 throws ArithmeticException.
		int nSign = n < 0 ? -1 : 1 ;
		int dSign = d < 0 ? -1 : 1 ;
		if (nSign != dSign)
			n = n - d + dSign ;
		return n / d ;
	}

	/**
	 * Build a random tree and lay it out with the font of a graphics object.
	 * @param graphics graphics object whose font is used
	 * @return layout of the tree
	 */
	protected static Layout computeLayout (Graphics graphics) {
		Exception optionError = TreeLayout.optionError ;
		Exception bindError = TreeLayout.bindError ;
		FontMetrics fontMetrics = graphics.getFontMetrics() ;
		if (fontMetrics == null)
			throw sneakyThrow(optionError) ;
		int maxAscent = fontMetrics.getMaxAscent() ;
		int leading = fontMetrics.getLeading() ;
		// getMaxAdvance returns -1 when unknown, which makes makeLayout's padding
		// floorDivide(-1, 2) = -1.
		int extra = fontMetrics.getMaxAdvance() ;
		// A new random tree is built on every call; anything but exactly one tree raises
		// BindError.
		TreeNodeList trees = TreeLayout.buildTree(0, 0, 1).trees ;
		if (trees == null)
			throw sneakyThrow(bindError) ;
		if (trees.next == null)
			return TreeLayout.makeLayout(fontMetrics, maxAscent, leading, extra, trees.node) ;
		throw sneakyThrow(bindError) ;
	}

	/**
	 * Build a list of random trees labelled with names in turn.
	 * @param index index of the next name to use
	 * @param depth depth of the trees
	 * @param count number of trees to build
	 * @return index of the next unused name, and the trees
	 */
	protected static IndexedTargetNode buildTree (int index, int depth, int count) {
		// Child count is floor(1 / ln(1 + (depth + 1) / 1.3 * r)), capped at 4: r = 0.5 gives 3
		// at depth 0 and 0 at depth 4.
		NamedParentNode names = kingNames ;
		int kingCount = TreeLayout.kingCount ;
		Random random = TreeLayout.random ;
		Exception indexError = TreeLayout.indexError ;
		// A count of 0 ends the sibling list, returning the next free index unchanged.
		if (count == 0)
			return new IndexedTargetNode(index, null) ;
		/* The number of children is random, tends to fall with depth, and is at most 4. */
		IndexedTargetNode children = TreeLayout.buildTree(index + 1, depth + 1,
			Math.min(floorChecked(1.0 / Math.log(1.0 + (depth + 1) / 1.3 * random.nextDouble())), 4)) ;
		// Siblings start after the first tree's whole subtree, so names are assigned in preorder.
		IndexedTargetNode siblings = TreeLayout.buildTree(children.index, depth, count - 1) ;
		// Names cycle: with 17 names, index 17 reuses the first.
		int nameIndex = index % kingCount ;
		if (nameIndex < 0)
			throw sneakyThrow(indexError) ;
		return new IndexedTargetNode(
			siblings.index,
			new TreeNodeList(
				new TreeNode(
					TreeLayout.kingAt(names, nameIndex),
					children.trees),
				siblings.trees)) ;
	}

	/**
	 * Return the i'th name of a list.
	 * @param h list of names
	 * @param i zero-origin index
	 * @return the i'th name
	 */
	protected static String kingAt (NamedParentNode h, int i) {
		Exception indexError = TreeLayout.indexError ;
		for (; h != null; h = h.next) {
			if (i == 0)
				return h.label ;
			i-- ;
		}
		throw sneakyThrow(indexError) ;
	}

	/**
	 * Count the names in a list.
	 * @param h list of names
	 * @param i value to add the count to
	 * @return i plus the number of names
	 */
	protected static int countNames (NamedParentNode h, int i) {
		for (; h != null; h = h.next)
			i++ ;
		return i ;
	}

	/**
	 * Construct a layout for a tree.
	 * @param f font metrics
	 * @param height font ascent in pixels
	 * @param leading extra line height
	 * @param extra extra character spacing
	 * @param tn tree to be measured
	 * @return layout after measuring
	 */
	protected static Layout makeLayout (FontMetrics f,
		int height,
		int leading,
		int extra,
		TreeNode tn) {
		// Children are laid out first, each with its own root at 0, then placed by offsets.
		String label = tn.label ;
		Operations mergeOp = TreeLayout.mergeOp ;
		LayoutPair children = TreeLayout.splitLayouts(TreeLayout.measureEach(f, height, leading, extra, tn.children)) ;
		// Two leaves needing 30 apart get 0, 30 from packLeft and -30, 0 from packRight, averaging
		// -15, 15: centred under the parent.
		SpanLists spanLists = children.spans ;
		/* Offsets of the children: average of packing from the left and from the right. */
		ValueList ds = TreeLayout.averageValues(
			TreeLayout.packLeft(null, spanLists),
			TreeLayout.reverseValues(
				TreeLayout.packRight(null,
					TreeLayout.reverseSpanLists(spanLists, null)),
				null)) ;
		// Branches and spans get the same offsets, keeping labels aligned with their extents.
		BranchList branchList = TreeLayout.shiftBranches(children.branches, ds) ;
		SpanLists shifted = TreeLayout.shiftSpans(spanLists, ds) ;
		// Padding is half the max advance: stringWidth 40 and extra 10 give halfWidth (40 + 5) / 2
		// = 22.5.
		double halfWidth = (f.stringWidth(label) + TreeLayout.floorDivide(extra, 2)) / 2.0 ;
		SpanList spanList = new SpanList(
			new Span(
				height + leading,
				-halfWidth,
				halfWidth),
			TreeLayout.mergeSpans(mergeOp, null, shifted)) ;
		return new Layout(
			new Branch(
				new NodeLabel(
					label,
					0.0),
				branchList),
			spanList) ;
	}

	/**
	 * Round a double-precision value down to an int.
	 * @param f double-precision value
	 * @return integer value
	 */
	protected static int floorChecked (double f) {
		Exception rangeError = TreeLayout.rangeError ;
		Exception domainError = TreeLayout.domainError ;
		// NaN fails both comparisons and reaches the NaN check; infinities raise rangeError. -0.5
		// gives -1.
		if ((f >= minRange) && (f < maxRange))
			return (int) Math.floor(f) ;
		if (Double.isNaN(f))
			throw sneakyThrow(domainError) ;
		throw sneakyThrow(rangeError) ;
	}

	/**
	 * Break a list of layouts into a list of branches and a list of span lists.
	 * @param ll layout list
	 * @return a pair of a branch list and a list of span lists
	 */
	protected static LayoutPair splitLayouts (LayoutList ll) {
		if (ll == null)
			return new LayoutPair(null, null) ;
		Layout l = ll.layout ;
		LayoutPair p = TreeLayout.splitLayouts(ll.next) ;	// recurse
		return new LayoutPair(
			new BranchList(l.branch, p.branches),
			new SpanLists(l.spans, p.spans)) ;
	}

	/**
	 * Shift the spans in a list of span lists by a list of offsets.
	 * @param sls span lists to be shifted
	 * @param dl offsets for shifting span lists
	 * @return a shifted list of span lists
	 */
	protected static SpanLists shiftSpans (SpanLists sls,
		ValueList dl) {
		SpanLists head = new SpanLists(null, null) ;
		SpanLists tail = head ;
		// Stops at the shorter list; span lists without an offset are dropped.
		while (dl != null && sls != null) {
			tail.next = new SpanLists(
				TreeLayout.offsetSpans(
					sls.spans,
					dl.value),
				null) ;
			tail = tail.next ;
			sls = sls.next ;
			dl = dl.next ;
		}
		return head.next ;
	}

	/**
	 * Shift branches in a list of branches by a list of offsets.
	 * @param bs branches to be shifted
	 * @param dl offsets for shifting branches
	 * @return a shifted list of branches
	 */
	protected static BranchList shiftBranches (BranchList bs,
		ValueList dl) {
		BranchList head = new BranchList(null, null) ;
		BranchList tail = head ;
		while (dl != null && bs != null) {
			tail.next = new BranchList(
				new Branch(
					new NodeLabel(
						bs.branch.label.text,
						bs.branch.label.offset + dl.value),
					bs.branch.children),
				null) ;
			tail = tail.next ;
			bs = bs.next ;
			dl = dl.next ;
		}
		return head.next ;
	}

	/**
	 * Average two lists of reals element by element.
	 * @param dl1 list of values
	 * @param dl2 list of values
	 * @return list of averages
	 */
	protected static ValueList averageValues (ValueList dl1,
		ValueList dl2) {
		ValueList head = new ValueList(0.0, null) ;
		ValueList tail = head ;
		while (dl2 != null && dl1 != null) {
			tail.next = new ValueList(
				(dl1.value + dl2.value) / 2.0,
				null) ;
			tail = tail.next ;
			dl1 = dl1.next ;
			dl2 = dl2.next ;
		}
		return head.next ;
	}

	/**
	 * Offset each horizontal span by a fixed amount.
	 * @param s list of spans
	 * @param d offset
	 * @return list of offset spans
	 */
	protected static SpanList offsetSpans (SpanList s,
		double d) {
		SpanList head = new SpanList(null, null) ;
		SpanList tail = head ;
		while (s != null) {
			tail.next = new SpanList(
				new Span(
					s.span.height,
					s.span.left + d,
					s.span.right + d),
				null) ;
			tail = tail.next ;
			s = s.next ;
		}
		return head.next ;
	}

	/**
	 * Compute how far s2 must be shifted right so that no level of it
	 * overlaps the same level of s1; 0.0 if either list is empty.
	 * @param s1 list of spans
	 * @param s2 list of spans
	 * @return separation
	 */
	protected static double maxSeparation (SpanList s1,
		SpanList s2) {
		// Never negative, since the empty tail's 0.0 enters every max; only shared levels count.
		// Right edges 10, 20 against left edges -5, -30 give 50.
		if (s2 == null)
			return 0.0 ;
		if (s1 == null)
			return 0.0 ;
		return Math.max(
			maxSeparation(s1.next, s2.next),	// recurse
			s1.span.right - s2.span.left) ;
	}

	/**
	 * Compute the total height and the horizontal extent of a list of spans.
	 * @param s list of spans
	 * @return summed height, smallest left edge and largest right edge
	 */
	protected static Span totalSpan (SpanList s) {
		if (s == null)
			return new Span(0, 0.0, 0.0) ;
		Span top = s.span ;
		Span q = totalSpan(s.next) ;	// recurse
		return new Span(top.height + q.height,
			Math.min(top.left, q.left),
			Math.max(top.right, q.right)) ;
	}

	/**
	 * Draw a line between the two coordinates of a pair with the
	 * segment renderer.
	 * @param textRenderer text renderer (unused)
	 * @param lineRenderer segment renderer
	 * @param count unused
	 * @param base unused
	 * @param coord coordinate pair
	 */
	protected static void drawSegment (Operations textRenderer,
		Operations lineRenderer,
		int count,
		int base,
		CoordPair coord) {
		// Ordinates are already ints; only abscissas go through floorChecked.
		lineRenderer.drawLine(
			new Segment(
				new Point(
					floorChecked(coord.start.x),
					coord.start.y),
				new Point(
					floorChecked(coord.end.x),
					coord.end.y))) ;
	}

	/**
	 * Draw one branch's label and the lines to its children, then lay
	 * out the children.
	 * @param textRenderer text renderer
	 * @param lineRenderer line renderer
	 * @param base vertical gap between the bar and the children
	 * @param count vertical gap between the label and the children's bar
	 * @param c cursor
	 * @param b a branch
	 * @return the labels drawn, each with its position and size
	 */
	protected static RenderList layoutBranch (Operations textRenderer,
		Operations lineRenderer,
		int base,
		int count,
		Cursor c,
		Branch b) {
		SpanList spanList = c.spans ;
		double maxSlack = TreeLayout.maxSlack ;
		double minSlack = TreeLayout.minSlack ;
		Exception rangeError = TreeLayout.rangeError ;
		Exception domainError = TreeLayout.domainError ;
		Exception emptyListError = TreeLayout.emptyListError ;
		Exception matchError = TreeLayout.matchError ;
		// The cursor must supply this level's span, or MatchError is raised.
		if (spanList == null)
			throw sneakyThrow(matchError) ;
		NodeLabel branchLabel = b.label ;
		String label = branchLabel.text ;
		double x = c.x + branchLabel.offset ;
		int y = c.y ;
		// The label is drawn before any lines; measureText both draws and measures.
		Span textSpan = textRenderer.measureText(new Caption(label, new Point(floorChecked(x), y))) ;
		double width = textSpan.right - textSpan.left ;
		int left = floorChecked(x + textSpan.left) ;
		Span top = spanList.span ;
		// NaN raises DomainError; a width outside the int range raises RangeError before the
		// ceiling is cast.
		if (!(width > minSlack) || !(width <= maxSlack)) {
			if (Double.isNaN(width))
				throw sneakyThrow(domainError) ;
			throw sneakyThrow(rangeError) ;
		}
		BranchList children = b.children ;
		/* Top-left corner and size of the label. */
		NamedSegment labelBox = new NamedSegment(label,
			new Segment(new Point(left, y), new Point((int) Math.ceil(width), textSpan.height))) ;
		// Level height comes from the cursor's span, not the text: y 0, height 20, count 10 give
		// barY 30, and base 10 puts children at 40.
		int height = top.height ;
		/* Ordinate of the horizontal bar joining the children. */
		int barY = y + height + count ;
		RenderList rows ;
		if (children == null) {
			rows = null ;
		} else {
			if (children == null)
				throw sneakyThrow(emptyListError) ;
			BranchList reversed = TreeLayout.reverseBranches(children, null) ;
			// The bar runs from the first child's abscissa to the last's, found by reversing.
			double firstX = x + children.branch.label.offset ;
			if (reversed == null)
				throw sneakyThrow(emptyListError) ;
			drawSegment(textRenderer, lineRenderer, base, count,
				new CoordPair(new Coord(firstX, barY), new Coord(x + reversed.branch.label.offset, barY))) ;
			drawSegment(textRenderer, lineRenderer, base, count,
				new CoordPair(new Coord(x, y + height), new Coord(x, barY))) ;
			drawBranches(new BranchConnector(count, base, lineRenderer, textRenderer, x, barY), children) ;
			// Children go one level down, with the tail of this cursor's spans.
			rows = flattenRows(TreeLayout.buildRows(
				count,
				base,
				lineRenderer,
				textRenderer,
				new Cursor(x, barY + base, spanList.next),
				children)) ;
		}
		// This label precedes all labels beneath it, giving preorder.
		return new RenderList(labelBox, rows) ;
	}

	/**
	 * Reverse a list of branches onto another.
	 * @param b list of branches
	 * @param nil list to put the reversed branches in front of
	 * @return list of branches
	 */
	protected static BranchList reverseBranches (BranchList b,
		BranchList nil) {
		// Prepends in turn: [a, b] onto [c] gives [b, a, c].
		BranchList cons = nil ;
		while (b != null) {
			cons = new BranchList(
				b.branch,
				cons) ;
			b = b.next ;
		}
		return cons ;
	}

	/**
	 * Reverse a list of values onto another.
	 * @param dl list of double-precision values
	 * @param tail list to put the reversed values in front of
	 * @return list of double-precision values
	 */
	protected static ValueList reverseValues (ValueList dl, ValueList tail) {
		ValueList dl1 = tail ;
		while (dl != null) {
			dl1 = new ValueList(
				dl.value,	// double-precision value
				dl1) ;
			dl = dl.next ;
		}
		return dl1 ;
	}

	/**
	 * Reverse a list of span lists onto another.
	 * @param sl list of span lists
	 * @param tail list to put the reversed span lists in front of
	 * @return list of span lists
	 */
	protected static SpanLists reverseSpanLists (SpanLists sl, SpanLists tail) {
		SpanLists sl1 = tail ;
		while (sl != null) {
			sl1 = new SpanLists(
				sl.spans,	// span list
				sl1) ;
			sl = sl.next ;
		}
		return sl1 ;
	}

	/**
	 * Pack a list of span lists, each as close as possible to the right
	 * of those before it.
	 * @param spanList spans already placed
	 * @param spanLists list of span lists
	 * @return offsets of the span lists
	 */
	protected static ValueList packLeft (SpanList spanList, SpanLists spanLists) {
		// Each list moves right just enough to clear the union already placed; with spanList null
		// the first offset is 0.
		Operations merge = TreeLayout.mergeOp ;
		ValueList dl = new ValueList(
			0.0,
			null) ;
		ValueList dl2 = dl ;
		while (spanLists != null) {
			SpanList spans = spanLists.spans ;
			double delta = TreeLayout.maxSeparation(spanList, spans) ;
			// Placed spans lie to the left, so they go first and supply the left edges.
			spanList = merge.combine(new SpanPair(
				spanList,
				TreeLayout.offsetSpans(spans, delta))) ;
			dl2.next = new ValueList(
				delta,	// branch displacement
				null) ;
			dl2 = dl2.next ;
			spanLists = spanLists.next ;
		}
		return dl.next ;
	}

	/**
	 * Pack a list of span lists, each as close as possible to the left
	 * of those before it.
	 * @param spanList spans already placed
	 * @param spanLists list of span lists
	 * @return offsets of the span lists
	 */
	protected static ValueList packRight (SpanList spanList, SpanLists spanLists) {
		Operations merge = TreeLayout.mergeOp ;
		ValueList dl = new ValueList(
			0.0,
			null) ;
		ValueList dl2 = dl ;
		while (spanLists != null) {
			SpanList spans = spanLists.spans ;
			// Moves each list left to clear those on its right; offsets are never positive.
			double delta = -TreeLayout.maxSeparation(
				spans,
				spanList) ;
			spanList = merge.combine(
				new SpanPair(
					TreeLayout.offsetSpans(
						spans,
						delta),
					spanList)) ;
			dl2.next = new ValueList(
				delta,	// branch displacement
				null) ;
			dl2 = dl2.next ;
			spanLists = spanLists.next ;
		}
		return dl.next ;
	}

	/**
	 * Loop forever.
	 */
	protected static void halt () {
		while (true) {
		}
	}

	/**
	 * Throw a checked exception without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T {
		// The cast to T is erased, so the throwable is rethrown unchanged, checked or not.
		throw (T) thrown ;
	}
}
