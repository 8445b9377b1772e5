/*
 * Holds one PixelPoint and a link to the next PointNode, forming a chain of points read through
 * getNext.
 */
import java.io.Serializable;

final class PointNode implements Serializable
{
  protected PixelPoint point;
  protected PointNode next;

  protected PointNode
    ( PixelPoint point
      , PointNode next
      )
  {
    this.next = next;
    this.point = point;
  }

  protected final PixelPoint getPoint()
    { return point; }
  protected final PointNode getNext()
    { return next; }
}
