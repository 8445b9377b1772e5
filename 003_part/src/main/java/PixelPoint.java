/*
 * A point in pixel coordinates, held as two doubles x and y that the constructor sets.
 */
import java.io.Serializable;

final class PixelPoint implements Serializable
{
  protected double x;
  protected double y;

  protected PixelPoint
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
