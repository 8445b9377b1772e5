import java.io.Serializable;

/*
  Factory: produces an OrTermForm for the given index.
*/
final class OrTermFactory extends Formula implements Serializable {
    protected OrTermFactory() {}

    protected final Formula instantiate(final int index) {
        // Each call builds a new OrTermForm; nothing is cached.
        return new OrTermForm(index);
    }
}
