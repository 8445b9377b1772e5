import java.io.Serializable;

/**
 * Mutable stream cell; readers replace a deferred formula here with its evaluated result.
 */
final class StreamHolder extends Object implements Serializable {
	protected Ordered stream;

	protected final Ordered getStream() {
		return this.stream;
	}

	protected StreamHolder(Ordered ord) {
		super();
		this.stream = ord;
	}
}
