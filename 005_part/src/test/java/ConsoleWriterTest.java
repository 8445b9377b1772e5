/*
 * Points ConsoleWriter.out at a stream that throws once 20 bytes have been written. It expects
 * writeNumber(0) to print even numbers until the write fails, and then raise an IoError whose
 * toString is IO.Io.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import org.junit.Test;

public class ConsoleWriterTest {
    @Test
    public void writesEvenNumbersUntilTheStreamFails() {
        final ByteArrayOutputStream written = new ByteArrayOutputStream();
        OutputStream failing = new OutputStream() {
            public void write(int b) throws IOException {
                if (written.size() >= 20) {
                    throw new IOException("full");
                }
                written.write(b);
            }
        };
        Exception unused = ConsoleWriter.error;
        ConsoleWriter.out = new BufferedOutputStream(failing);
        try {
            ConsoleWriter.writeNumber(0);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof IoError);
            assertEquals("IO.Io", e.toString());
        }
        // The limit cuts the output mid-number: "0 2 4 6 8 " is 10 bytes, "10 12 14 " adds 9, and
        // the "1" of 16 is the 20th byte.
        assertEquals("0 2 4 6 8 10 12 14 1", written.toString());
    }
}
