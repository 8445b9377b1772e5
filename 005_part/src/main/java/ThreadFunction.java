/*
 * Base for thread bodies; the base execute throws NullPointerException.
 */
import java.io.Serializable;

class ThreadFunction implements Serializable {
    protected ThreadFunction() {
    }

    protected void execute(final Thread thread) {
        throw null;
    }
}
