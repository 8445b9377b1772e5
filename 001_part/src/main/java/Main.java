import java.applet.Applet;
import java.awt.Frame;

/**
 * This class renders a tree in a top-level window.
 */
public class Main {
	/**
	 * Run the tree applet in a window.
	 */
	public static void main (String[] unused) {
		Applet applet = new TreeApplet() ;
		String appTitle = "Trees" ;
		int width = 600 ;	// pixels
		int height = 300 ;
		// The constructor resizes and shows the window itself; main returns while the AWT thread
		// keeps running.
		Frame parent = new AppletWindow(appTitle, applet, width, height) ;
	}
}
