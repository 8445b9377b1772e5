/*
 * An interpreter error that carries a message; the detail string puts
 * "ServerInterpret.interperror: " in front of that message.
 */
import java.io.Serializable;

final class ServerInterpError extends MlException implements Serializable {
  protected ServerInterpError(String message) {
    super(message);
  }

  public String toDetailString() {
    return "ServerInterpret.interperror: ".concat(getMessage());
  }

  public String typeName() {
    return "ServerInterpret.interperror";
  }
}
