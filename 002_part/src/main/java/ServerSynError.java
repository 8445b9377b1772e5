/*
 * A syntax error that carries a message; the detail string puts "ServerInterpret.SynError: " in
 * front of that message.
 */
import java.io.Serializable;

final class ServerSynError extends MlException implements Serializable {
  protected ServerSynError(String message) {
    super(message);
  }

  public String toDetailString() {
    return "ServerInterpret.SynError: ".concat(getMessage());
  }

  public String typeName() {
    return "ServerInterpret.SynError";
  }
}
