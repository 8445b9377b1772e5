/*
 * Runs Queens as a desktop program. main resolves a base URL, makes the host the applet's stub,
 * puts the applet in a frame and shows it, and only then calls init and start. Both base getters
 * return that one URL. Every other stub or context query gets null, an empty enumeration or
 * iterator, or does nothing.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Stand-in for the browser's applet host, which is not available here: it puts Queens in a window,
 * gives it the folder holding queen.gif as document base, loads its images, then calls init() and
 * start(). Closing the window ends the program.
 */
@SuppressWarnings("removal")
public class QueensHost implements AppletStub, AppletContext {
	private final URL base;

	QueensHost(URL base) {
		this.base = base;
	}

	public static void main(String[] args) throws Exception {
		// Resolving "." against the URL of queen.gif gives the folder that holds it, so a resource
		// at .../classes/queen.gif yields .../classes/ as the base.
		URL base = new URL(QueensHost.class.getResource("queen.gif"), ".");
		Queens queens = new Queens();
		// The stub is attached before init, so calls the applet makes to getDocumentBase or
		// getImage during init already reach this host.
		queens.setStub(new QueensHost(base));
		Frame frame = new Frame("Queens");
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		// pack sizes the frame from this preferred size, so the applet gets 420 by 420 pixels plus
		// the frame's borders.
		queens.setPreferredSize(new Dimension(420, 420));
		frame.add(queens);
		frame.pack();
		frame.setVisible(true);
		queens.init();
		queens.start();
	}

	public boolean isActive() { return true; }
	public URL getDocumentBase() { return base; }
	public URL getCodeBase() { return base; }
	public String getParameter(String name) { return null; }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) { }

	/**
	 * Image loading goes through the default Toolkit, which may deliver the pixels after this call
	 * returns.
	 */
	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	public AudioClip getAudioClip(URL url) { return null; }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
	public void showDocument(URL url) { }
	public void showDocument(URL url, String target) { }
	public void showStatus(String status) { }
	public void setStream(String key, InputStream stream) { }
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
