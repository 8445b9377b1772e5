import java.io.Serializable;

/**
 * A move's start pixel and its offset per animation step, along x and along y.
 */
final class Bounds implements Serializable
{
  protected double x;
  protected double stepX;
  protected double y;
  protected double stepY;

  protected Bounds
    ( double x
      , double stepX
      , double y
      , double stepY
      )
  {
    this.stepY = stepY;
    this.y = y;
    this.stepX = stepX;
    this.x = x;
  }

  protected final double getX()
    { return x; }
  protected final double getStepX()
    { return stepX; }
  protected final double getY()
    { return y; }
  protected final double getStepY()
    { return stepY; }
}
