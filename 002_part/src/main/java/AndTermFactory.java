import java.io.Serializable;

/*
  Factory: produces an AndForm for the given index.
*/
final class AndTermFactory extends Formula implements Serializable {
    protected AndTermFactory() {}

    protected final Formula instantiate(final int index) {
        // Each call builds a new AndForm; nothing is cached.
        return new AndForm(index);
    }
}
