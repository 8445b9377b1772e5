/*
 * Singly linked list cell holding a PairsState key and a reference to the following cell, which
 * callers walk through getNext.
 */
import java.io.Serializable;

final class ChainNode implements Serializable {
    protected PairsState key;
    protected ChainNode next;

    protected ChainNode(PairsState paramKey, ChainNode paramNext) {
        this.next = paramNext;
        this.key = paramKey;
    }

    protected final PairsState getKey() {
        return this.key;
    }

    protected final ChainNode getNext() {
        return this.next;
    }
}
