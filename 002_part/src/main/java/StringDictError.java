/*
 * A dictionary error that carries a message; the detail string puts "StringDict.E: " in front of
 * that message.
 */
import java.io.Serializable;

final class StringDictError extends MlException implements Serializable {
  protected StringDictError(String message) {
    super(message);
  }

  public String toDetailString() {
    return "StringDict.E: ".concat(getMessage());
  }

  public String typeName() {
    return "StringDict.E";
  }
}
