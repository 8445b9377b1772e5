import java.io.Serializable;

/**
 * Thrown by Util.write when the stream fails; info names the failing call.
 */
final class IoFailure extends E implements Serializable {
  protected ErrorInfo info;

  protected IoFailure(ErrorInfo info) {
    this.info = info;
  }

  public String $m() {
    return "IO.Io";
  }

  public String $n() {
    return "IO.Io";
  }
}
