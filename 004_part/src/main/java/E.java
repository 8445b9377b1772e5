import java.io.Serializable;

abstract class E extends Exception implements Serializable {
  protected E() {
  }

  public abstract String $m();

  public abstract String $n();

  public final String toString() {
    return $m();
  }
}
