import java.io.Serializable;

/*
  Factory: produces a ZipStep for the given index.
*/
final class BasicFactory extends Formula implements Serializable {
    protected BasicFactory() {}

    protected final Formula instantiate(final int index) {
        // Each call builds a new ZipStep; nothing is cached.
        return new ZipStep(index);
    }
}
