import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Example caller of the prover: prints the prover's output on standard output and passes each
 * line of standard input to HalServer.processline, waiting for it to finish before the next.
 */
public class ProverConsole {
    public static void main(String[] args) throws IOException, InterruptedException {
        HalServer.registerReader(text -> {
            System.out.print(text);
            System.out.flush();
        });
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null)
            HalServer.processline(line).join();
    }
}
