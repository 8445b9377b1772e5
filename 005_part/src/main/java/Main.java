/**
 * Starts two threads, one printing even numbers from 0 at priority 4 and one printing odd numbers
 * from 1 at priority 8, then returns.
 */
public class Main {
    public static void main(String[] args) {
        {
            Thread thread = new Thread(new FunctionRunner(new EvenPrinter()));
            thread.setPriority(4);
            thread.start();
        }
        {
            Thread thread = new Thread(new FunctionRunner(new OddPrinter()));
            thread.setPriority(8);
            thread.start();
        }
    }
}
