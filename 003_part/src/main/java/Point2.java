import java.io.Serializable;

/**
 * Plain double coordinates; NaN and infinities are accepted unchanged.
 */
final class Point2 implements Serializable
{
  protected double x;
  protected double y;

  protected Point2
    ( double x
      , double y
      )
  {
    this.y = y;
    this.x = x;
  }

  protected final double getX()
    { return x; }
  protected final double getY()
    { return y; }
}
