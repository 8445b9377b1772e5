import java.io.Serializable;

/**
 * The overflow error that Util keeps in Util.error; Sort.main throws it when a number overflows int.
 */
final class Eb extends E implements Serializable {
  protected Eb() {
  }

  public String $m() {
    return "General.Overflow";
  }

  public String $n() {
    return "General.Overflow";
  }
}
