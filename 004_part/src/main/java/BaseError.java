/*
 * Base for errors whose toString gives the describe text, such as General.Overflow.
 */
import java.io.Serializable;

abstract class BaseError extends Exception implements Serializable {
  protected BaseError() {
  }

  public abstract String describe();

  public abstract String errorName();

  public final String toString() {
    return describe();
  }
}
