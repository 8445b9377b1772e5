/*
 * A message-less exception whose detail string and type name are both "Unify.Failed".
 */
import java.io.Serializable;

final class UnifyFailed extends MlException implements Serializable {
  protected UnifyFailed() {
  }

  public String toDetailString() {
    return "Unify.Failed";
  }

  public String typeName() {
    return "Unify.Failed";
  }
}
