import java.applet.Applet;
import java.awt.Event;
import java.awt.Frame;

/**
 * This class wraps an Applet in a top-level window.
 */
public class AppletWindow extends Frame {
	/**
	 * Construct and show a new window that contains an Applet.
	 * @param title	window title
	 * @param a		Applet to be displayed
	 * @param width	initial width of window in pixels
	 * @param height initial height of window in pixels
	 */
	public AppletWindow (String title, Applet a, int width, int height) {
		super(title) ;
		/* Place the applet a in the middle of the frame. */
		add("Center", a) ;
		resize(width, height) ;
		show() ;
	}

	/**
	 * Intercept GUI events.
	 * @param event AWT event
	 * @return true iff event handled
	 */
	public boolean handleEvent (Event event) {
		// A null event raises the shared OptionError unchecked, though handleEvent declares no
		// exception.
		Exception optionError = TreeLayout.optionError ;
		if (event == null)
			throw sneakyThrow(optionError) ;
		if (event.id == Event.WINDOW_DESTROY) {
			// Closing the window ends the whole program with status 0.
			java.lang.System.exit(0) ;
			TreeLayout.halt() ;
			return true ;
		}
		return super.handleEvent(event) ;	// default
	}

	/**
	 * Throw a checked exception without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T {
		// The RuntimeException return type only lets callers write throw; this method never
		// returns normally.
		throw (T) thrown ;
	}
}
