/*
 * Applet shell for the queen animation. init loads queen.gif from the document base and starts a
 * thread running an OffscreenRender of this applet, kept in QueenSolver.animator. stop sets the
 * shared paused flag, which animate checks to suspend that thread; start clears it and resumes.
 * paint redraws through QueenSolver.paintBoard.
 */
import java.applet.Applet;
import java.awt.Event;
import java.awt.Graphics;
import java.net.URL;

public class Queens extends Applet {

	public void init() {
		try {
			// Reading this field triggers QueenSolver's static initializer, which computes the
			// solutions, if it has not yet run.
			Exception missing = QueenSolver.nullError;
			URL base = getDocumentBase();
			if (base == null)
				throw missing;
			QueenSolver.queenImage = getImage(base, "queen.gif");
			Thread thread = new Thread(new FunctionRunner(new OffscreenRender(this)));
			thread.start();
			QueenSolver.animator = thread;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void start() {
		Thread thread = QueenSolver.animator;
		QueenSolver.paused = 0;
		if (thread == null) {
			return;
		}
		thread.resume();
	}

	public void stop() {
		QueenSolver.paused = 1;
	}

	public void paint(Graphics g) {
		try {
			Exception missing = QueenSolver.nullError;
			if (g == null)
				throw missing;
			QueenSolver.paintBoard(g, this);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public boolean handleEvent(Event evt) {
		try {
			Exception missing = QueenSolver.nullError;
			if (evt == null)
				throw missing;
			if (evt.id == Event.WINDOW_DESTROY) {
				// Closing the window exits the whole JVM.
				System.exit(0);
			}
			return(super.handleEvent(evt));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Same unchecked rethrow as in QueenSolver.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
