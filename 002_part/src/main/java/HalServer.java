/**
 * Runs each input line on its own started thread and lets a reader be installed as
 * Globals.printer.
 */
public class HalServer {

    public static synchronized Thread processline(String line) {
	Thread thread = new Thread(new FunctionRunner(new SourceRunner(line)));
	thread.start();
	return thread;
    }

    public static synchronized void registerReader(SchanReader reader) {
	Globals.printer = reader;
    }

}
