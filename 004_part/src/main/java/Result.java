/*
 * Holds one int; Sort uses it for the parsed list length.
 */
import java.io.Serializable;

final class Result implements Serializable {
  protected int value;

  protected Result(int value) {
    this.value = value;
  }
}
