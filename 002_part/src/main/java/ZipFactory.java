import java.io.Serializable;

/*
  Factory: produces a ZipStep for the given index.
*/
final class ZipFactory extends Formula implements Serializable {
    protected ZipFactory() {}

    protected final Formula instantiate(final int index) {
        // Each call builds a new ZipStep; nothing is cached.
        return new ZipStep(index);
    }
}
