/*
 * A syntax error that carries a message; the detail string puts "FolParsing.SyntaxErr: " in front
 * of that message.
 */
import java.io.Serializable;

final class FolSyntaxError extends MlException implements Serializable {
  protected FolSyntaxError(String message) {
    super(message);
  }

  public String toDetailString() {
    return "FolParsing.SyntaxErr: ".concat(getMessage());
  }

  public String typeName() {
    return "FolParsing.SyntaxErr";
  }
}
