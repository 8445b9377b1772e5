import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.Serializable;

/**
 * This operation draws text strings on its graphics object.
 */
final class TextRenderer extends Operations implements Serializable {
	/** Graphics object to which to draw text strings. */
	protected java.awt.Graphics graphics ;
	/** Metrics of the font used for text strings. */
	protected java.awt.FontMetrics metrics ;
	/** Number of pixels added to yOffset to give the label's height. */
	protected int leading ;
	/** Number of pixels to add to the label ordinate
	 * when drawing to the graphics object. */
	protected int yOffset ;

	/**
	 * @param g graphics object to draw on
	 * @param m font metrics
	 * @param yOffset pixels to add to the label ordinate
	 * @param leading pixels added to yOffset to give the label's height
	 */
	protected TextRenderer (Graphics g, FontMetrics m, int yOffset, int leading) {
		super() ;
		this.leading = leading ;
		this.yOffset = yOffset ;
		this.metrics = m ;
		this.graphics = g ;
	}

	/**
	 * @param s text to draw, centred horizontally on its point
	 * @return height and horizontal span occupied by s
	 */
	protected final Span measureText (Caption s) {
		Graphics g = this.graphics ;
		String text = s.text ;
		Point p = s.point ;
		int x0 = p.x ;
		int y0 = p.y ;
		int width = this.metrics.stringWidth(text) ;
		Color color = TreeLayout.purple ;
		g.setColor(color) ;
		// drawString takes the baseline, so yOffset moves the text below the label's top; the
		// start is x0 less half the width, floored: width 45 starts 22 left.
		g.drawString(text,
			x0 - TreeLayout.floorDivide(width, 2),
			y0 + this.yOffset) ;
		/* The span is centred on the point. */
		return new Span(
			this.yOffset + this.leading,
			-(width / 2.0),
			width / 2.0) ;
	}
 }
