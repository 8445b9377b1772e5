/*
 * A message-less exception whose detail string and type name are both "General.Overflow".
 */
import java.io.Serializable;

final class OverflowError extends MlException implements Serializable {
  protected OverflowError() {
  }

  public String toDetailString() {
    return "General.Overflow";
  }

  public String typeName() {
    return "General.Overflow";
  }
}
