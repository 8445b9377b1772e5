/*
 * Reads characters from a string up to a given length; step returns null at or beyond that length,
 * otherwise the character and pos + 1.
 */
import java.io.Serializable;

final class StringSource extends CharSource implements Serializable {
  protected String text;
  protected int length;

  protected StringSource(String text, int length) {
    this.length = length;
    this.text = text;
  }

  protected final CharStep step(int pos) {
    if (pos >= length) {
      return null;
    }
    else {
      return new CharStep(text.charAt(pos), pos + 1);
    }
  }
}
