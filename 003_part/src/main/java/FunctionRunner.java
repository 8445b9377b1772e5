/**
 * Runnable that calls render on the wrapped transform with the running thread, silently dropping
 * any Exception it throws, while Errors still propagate.
 */
class FunctionRunner implements Runnable {
    private final Transform function;

    public FunctionRunner(Transform function) {
        this.function = function;
    }

    public void run() {
        Transform action = this.function;
        Thread current;

        try {
            if ((current = Thread.currentThread()) != null) {
                action.render(current);
            }
        } catch (Exception ignored) {
        }
    }
}
