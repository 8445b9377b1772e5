/**
 * When run() is called, this calls the wrapped Formula's runOn with the current thread and
 * silently drops any Exception it throws.
 */
class FunctionRunner implements Runnable {
  public void run() {
    Formula function = this.function;
    Exception emptyError = Globals.emptyError;
    try {
      Thread thread = Thread.currentThread();
      if (thread != null) {
        function.runOn(thread);
      }
    } catch (Exception e) {
    }
  }

  public FunctionRunner(Formula function) {
    this.function = function;
  }

  private final Formula function;
}
