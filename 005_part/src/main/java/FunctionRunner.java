/**
 * Adapts a ThreadFunction to Runnable: run passes it the current thread, and any Exception it
 * throws, including an IoError from a failed write, ends the thread silently.
 */
class FunctionRunner implements Runnable {
    private final ThreadFunction function;

    public void run() {
        Exception error = ConsoleWriter.error;
        try {
            Thread thread = Thread.currentThread();
            if (thread != null) {
                function.execute(thread);
            }
        } catch (Exception e) {
            // Errors raised by the function are silently dropped
        }
    }

    public FunctionRunner(ThreadFunction f) {
        this.function = f;
    }
}
