/*
 * Records the class and operation names of a failed I/O call, together with its underlying
 * exception.
 */
import java.io.Serializable;

final class ErrorInfo implements Serializable {
  protected String className;
  protected String methodName;
  protected Exception cause;

  protected ErrorInfo(String className, String methodName, Exception cause) {
    this.cause = cause;
    this.methodName = methodName;
    this.className = className;
  }
}
