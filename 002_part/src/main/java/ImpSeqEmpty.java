/*
 * A message-less exception whose detail string and type name are both "ImpSeq.Empty".
 */
import java.io.Serializable;

final class ImpSeqEmpty extends MlException implements Serializable {
  protected ImpSeqEmpty() {
  }

  public String toDetailString() {
    return "ImpSeq.Empty";
  }

  public String typeName() {
    return "ImpSeq.Empty";
  }
}
