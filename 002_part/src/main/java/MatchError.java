/*
 * A message-less exception whose detail string and type name are both "General.Match".
 */
import java.io.Serializable;

final class MatchError extends MlException implements Serializable {
  protected MatchError() {
  }

  public String toDetailString() {
    return "General.Match";
  }

  public String typeName() {
    return "General.Match";
  }
}
