/*
 * Draws a tree layout kept in a static cache on TreeLayout. addNotify computes the first layout
 * once the component has a graphics context, paint draws whatever is cached, and each mouse
 * release recomputes the layout and repaints. A missing layout, font metrics, graphics context or
 * event is reported by throwing TreeLayout.optionError.
 */
import java.applet.Applet;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class TreeApplet extends Applet {
    public void paint(Graphics g) {
        if (g != null) {
            Layout          layout;
            FontMetrics     fm;
            SpanList        spans;
            Span            span;

            // paint depends on addNotify having filled the cache first; an empty cache throws.
            if (null == (layout = TreeLayout.cachedLayout)) throw rethrow(TreeLayout.optionError);
            span = TreeLayout.totalSpan(spans = layout.spans);
            if (null == (fm = g.getFontMetrics())) throw rethrow(TreeLayout.optionError);
            int ascent = fm.getMaxAscent();
            int descent = fm.getMaxDescent();
            int leading = fm.getLeading();
            // Both margins are twice the maximum descent, and the cursor starts at the negated
            // left edge of the combined span.
            TreeLayout.layoutBranch(
                  new TextRenderer(
                        g,
                        fm,
                        ascent,
                        leading),
                  new LineRenderer(g),
                  (descent<<1),
                  (descent<<1),
                  new Cursor(-span.left,0,spans),
                  layout.branch
            );
        }
    }

    public boolean handleEvent(Event e) {
        if (e == null) throw rethrow(TreeLayout.optionError);
        if (e.id == Event.MOUSE_UP) {
            Graphics g;
            Layout   layout;

            if (null == (g = getGraphics())) throw rethrow(TreeLayout.optionError);
            layout = TreeLayout.computeLayout(g);
            // The graphics context is released as soon as the layout is computed.
            g.dispose();
            TreeLayout.cachedLayout = new Layout(layout.branch, layout.spans);
            repaint();
            return true;
        } else
            return super.handleEvent(e);
    }

    public void addNotify() {
        Graphics g;

        super.addNotify();
        if (null == (g = getGraphics())) throw rethrow(TreeLayout.optionError);
        TreeLayout.cachedLayout = TreeLayout.computeLayout(g);
    }

    /* Throws the given exception, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic return type lets callers write throw rethrow(...), so the compiler sees each
        // branch end.
        throw (T) thrown;
    }
}
