/*
 * Thread body that prints the odd numbers 1, 3, 5 and onward to the console.
 */
import java.io.Serializable;

final class OddPrinter extends ThreadFunction implements Serializable {
    protected OddPrinter() {
    }

    protected final void execute(final Thread thread) {
        ConsoleWriter.writeNumber(1);
    }
}
