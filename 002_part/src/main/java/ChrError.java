/*
 * A message-less exception; its detail string and type name are both "General.Chr".
 */
import java.io.Serializable;

final class ChrError extends MlException implements Serializable {
  protected ChrError() {
  }

  public String toDetailString() {
    return "General.Chr";
  }

  public String typeName() {
    return "General.Chr";
  }
}
