/*
 * Shared console output for the printer threads. The class initializer sets up a single buffered
 * stream over System.out, and writeNumber prints a series of numbers to it, flushing after each
 * one so the output appears at once. Both threads write through this same stream, so their numbers
 * interleave in whatever order the scheduler runs them.
 */
import java.io.BufferedOutputStream;
import java.io.IOException;

class ConsoleWriter {
    protected static BufferedOutputStream out;
    protected static Exception error;

    /**
     * Prints prevNumber, prevNumber+2 and so on, each followed by a space, with '-' shown as '~'
     * (for example, -4 becomes "~4 "). Only a failed write or flush ends the loop, and it does so
     * by throwing an IoError.
     */
    protected static void writeNumber(int prevNumber) {
        int number = prevNumber;
        try {
            BufferedOutputStream o = ConsoleWriter.out;
            while (true) {
                String str = Integer.toString(number, 10).replace('-', '~').concat(" ");
                int length = str.length();
                byte[] bytes = new byte[length];
                // Copies the low byte of each character
                str.getBytes(0, length, bytes, 0);

                try {
                    o.write(bytes, 0, bytes.length);
                } catch (IOException e) {
                    throw new IoError(new IoDetail("java.io.BufferedOutputStream", "output", e));
                }
                try {
                    o.flush();
                } catch (IOException e) {
                    throw new IoError(new IoDetail("java.io.BufferedOutputStream", "flushOut", e));
                }

                number += 2;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Initializer failures are rethrown unchecked, so they surface when the class is first
        // loaded.
        try {
            if (64 < 64L) throw new OverflowError();
            if (64 > Integer.MAX_VALUE) throw new OverflowError();
            error = new OptionError();
            out = new BufferedOutputStream(System.out);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
