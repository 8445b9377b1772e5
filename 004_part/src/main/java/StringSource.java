import java.io.Serializable;

final class StringSource extends CharSource implements Serializable {
  protected String text;
  protected int length;

  protected StringSource(String text, int length) {
    this.length = length;
    this.text = text;
  }

  /**
   * Returns null once pos reaches length, else the char at pos and pos + 1; a negative pos makes
   * charAt throw.
   */
  protected final CharStep step(int pos) {
    int n = this.length;
    String s = this.text;
    int nw = pos;
    boolean bad;
    bad = (nw >= n);
    if ((1 == (bad ? 1 : 0))) {
      return (CharStep)(null);
    }
    else {
      char chr = s.charAt(nw);
      int w = (pos + 1);
      return new CharStep(chr, w);
    }
  }
}
