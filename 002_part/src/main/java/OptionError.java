/*
 * A message-less exception whose detail string and type name are both "Option.Option".
 */
import java.io.Serializable;

final class OptionError extends MlException implements Serializable {
  protected OptionError() {
  }

  public String toDetailString() {
    return "Option.Option";
  }

  public String typeName() {
    return "Option.Option";
  }
}
