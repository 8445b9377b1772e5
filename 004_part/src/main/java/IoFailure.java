/*
 * Error wrapping an ErrorInfo for a failed output call; both describe and errorName return
 * "IO.Io".
 */
import java.io.Serializable;

final class IoFailure extends BaseError implements Serializable {
  protected ErrorInfo info;

  protected IoFailure(ErrorInfo info) {
    this.info = info;
  }

  public String describe() {
    return "IO.Io";
  }

  public String errorName() {
    return "IO.Io";
  }
}
