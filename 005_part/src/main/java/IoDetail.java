/*
 * Records which class and operation failed in an I/O call, together with the underlying exception,
 * for IoError.
 */
import java.io.Serializable;

final class IoDetail implements Serializable {
    protected String className;
    protected String methodName;
    protected Exception cause;

    protected IoDetail(String clsName, String methodName, Exception cause) {
        this.cause = cause;
        this.methodName = methodName;
        this.className = clsName;
    }
}
