/*
 * Singly linked list cell holding one char and a reference to the next cell, so a chain of cells
 * carries a character sequence.
 */
import java.io.Serializable;

final class CharNode implements Serializable {
    protected char ch;
    protected CharNode next;

    protected CharNode(char paramCh, CharNode paramNext) {
        this.next = paramNext;
        this.ch = paramCh;
    }

    protected final char getCh() {
        return this.ch;
    }

    protected final CharNode getNext() {
        return this.next;
    }
}
