import java.io.Serializable;

/*
  Factory: produces an OrForm for the given index.
*/
final class OrFactory extends Formula implements Serializable {
    protected OrFactory() {}

    protected final Formula instantiate(final int index) {
        // Each call builds a new OrForm; nothing is cached.
        return new OrForm(index);
    }
}
