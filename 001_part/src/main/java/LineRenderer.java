import java.awt.Color;
import java.awt.Graphics;
import java.io.Serializable;

/**
 * This operation draws line segments on its graphics object.
 */
final class LineRenderer extends Operations implements Serializable {
	/** Graphics object to which to draw line segments. */
	protected Graphics graphics ;

	/**
	 * @param g graphics object to draw on
	 */
	protected LineRenderer (Graphics g) {
		super() ;
		this.graphics = g ;
	}

	/**
	 * @param e segment to draw
	 */
	protected final void drawLine (Segment e) {
		Graphics g = this.graphics ;
		int x0 = e.from.x ;
		int y0 = e.from.y ;
		int x1 = e.to.x ;
		int y1 = e.to.y ;
		// Lines are always black, whatever colour the graphics object was last given.
		g.setColor(Color.black) ;
		g.drawLine(x0, y0, x1, y1) ;
	}
}
