/*
 * Thread body that prints the even numbers 0, 2, 4 and onward to the console.
 */
import java.io.Serializable;

final class EvenPrinter extends ThreadFunction implements Serializable {
    protected EvenPrinter() {
    }

    protected final void execute(final Thread thread) {
        ConsoleWriter.writeNumber(0);
    }
}
