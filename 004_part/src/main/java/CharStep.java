/*
 * Pairs one read character with the position just after it.
 */
import java.io.Serializable;

final class CharStep implements Serializable {
  protected char ch;
  protected int next;

  protected CharStep(char ch, int next) {
    this.next = next;
    this.ch = ch;
  }
}
