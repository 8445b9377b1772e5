import java.io.Serializable;

/**
 * This operation draws the vertical line from a parent's horizontal
 * bar down to a child branch.
 */
final class BranchConnector extends Operations implements Serializable {
	/** Ordinate of the horizontal bar. */
	protected int baseY ;
	/** Abscissa of the parent label. */
	protected double originX ;
	/** Underlying text renderer. */
	protected Operations source ;
	/** Underlying segment renderer. */
	protected Operations target ;
	/** Length of the vertical line. */
	protected int depth ;
	/** Vertical gap between a label and its children's bar. */
	protected int spacing ;

	/**
	 * @param spacing vertical gap between a label and its children's bar
	 * @param depth length of the vertical line
	 * @param target underlying segment renderer
	 * @param source underlying text renderer
	 * @param originX abscissa of the parent label
	 * @param baseY ordinate of the horizontal bar
	 */
	protected BranchConnector (int spacing,
		int depth,
		Operations target,
		Operations source,
		double originX,
		int baseY) {
		super() ;
		// One connector serves all children of a parent; only the branch varies per call.
		this.baseY = baseY ;
		this.originX = originX ;
		this.source = source ;
		this.target = target ;
		this.depth = depth ;
		this.spacing = spacing ;
	}

	/**
	 * @param b child branch to connect
	 */
	protected final void drawBranch (Branch b) {
		// A child's NodeLabel offset is from the parent, so the line sits at originX
		// plus it, running depth pixels down from the bar: baseY 40 and depth 10 span 40 to 50.
		TreeLayout.drawSegment(
			this.source,	// Text renderer
			this.target,	// Segment renderer
			this.depth,
			this.spacing,
			new CoordPair(
				new Coord(
					this.originX + b.label.offset,
					this.baseY),
				new Coord(
					this.originX + b.label.offset,
					this.baseY + this.depth))) ;
	}
}
