import java.io.Serializable;

/**
 * The overflow error that Util keeps in Util.error; Sort.main throws it when a number overflows int.
 */
final class OverflowError extends BaseError implements Serializable {
  protected OverflowError() {
  }

  public String describe() {
    return "General.Overflow";
  }

  public String errorName() {
    return "General.Overflow";
  }
}
