/**
 * Callback interface whose implementers receive one String per handlechan call.
 */
public abstract interface SchanReader {
    public abstract void handlechan(String paramChan);
}
