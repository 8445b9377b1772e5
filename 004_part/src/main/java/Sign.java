/*
 * Pairs an int with a position: a sign flag from parseSign, or a parsed number in Sort.
 */
import java.io.Serializable;

final class Sign implements Serializable {
  protected int sign;
  protected int pos;

  protected Sign(int sign, int pos) {
    this.pos = pos;
    this.sign = sign;
  }
}
