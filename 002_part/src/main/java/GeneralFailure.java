import java.io.Serializable;

/**
 * A failure that carries a message; the detail string puts "General.Fail: " in front of that
 * message.
 */
final class GeneralFailure extends MlException implements Serializable {
  protected GeneralFailure(String message) {
    super(message);
  }

  public String toDetailString() {
    return "General.Fail: ".concat(getMessage());
  }

  public String typeName() {
    return "General.Fail";
  }
}
