import java.io.Serializable;

/**
 * Stores the four edges as given; no ordering between left and right, or top and bottom, is
 * enforced.
 */
final class Bounds implements Serializable
{
  protected double left;
  protected double top;
  protected double right;
  protected double bottom;

  protected Bounds
    ( double left
      , double top
      , double right
      , double bottom
      )
  {
    this.bottom = bottom;
    this.right = right;
    this.top = top;
    this.left = left;
  }

  protected final double getLeft()
    { return left; }
  protected final double getTop()
    { return top; }
  protected final double getRight()
    { return right; }
  protected final double getBottom()
    { return bottom; }
}
