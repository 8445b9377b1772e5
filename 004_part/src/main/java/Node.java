/*
 * Singly linked int list cell; a null next ends the list.
 */
import java.io.Serializable;

final class Node implements Serializable {
  protected int value;
  protected Node next;

  protected Node(int value, Node next) {
    this.next = next;
    this.value = value;
  }
}
