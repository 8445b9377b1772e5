import java.io.Serializable;

/*
  Factory: produces an AndStep for the given index.
*/
final class AndFactory extends Formula implements Serializable {
    protected AndFactory() {}

    protected final Formula instantiate(final int index) {
        // Each call builds a new AndStep; nothing is cached.
        return new AndStep(index);
    }
}
