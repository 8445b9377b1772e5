import java.io.Serializable;

/*
  Factory: produces a RepeatStep for the given index.
*/
final class UnifyFactory extends Formula implements Serializable {
    protected UnifyFactory() {}

    protected final Formula instantiate(final int index) {
        // Each call builds a new RepeatStep; nothing is cached.
        return new RepeatStep(index);
    }
}
