import java.io.Serializable;

/**
 * Linked list cell of points; next may be any node, including null.
 */
final class PointNode implements Serializable
{
  protected Point2 point;
  protected PointNode next;

  protected PointNode
    ( Point2 point
      , PointNode next
      )
  {
    this.next = next;
    this.point = point;
  }

  protected final Point2 getPoint()
    { return point; }
  protected final PointNode getNext()
    { return next; }
}
