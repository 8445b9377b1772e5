/*
 * An exception with no message whose detail string and type name are both "General.Bind".
 */
import java.io.Serializable;

final class BindError extends MlException implements Serializable {
  protected BindError() {
  }

  public String toDetailString() {
    return "General.Bind";
  }

  public String typeName() {
    return "General.Bind";
  }
}
