/*
 * Wraps one Bounds in a list cell that links to a following BoundsNode, so moves can be chained
 * and walked through getNext.
 */
import java.io.Serializable;

final class BoundsNode implements Serializable
{
  protected Bounds bounds;
  protected BoundsNode next;

  protected BoundsNode
    ( Bounds bounds
      , BoundsNode next
      )
  {
    this.next = next;
    this.bounds = bounds;
  }

  protected final Bounds getBounds()
    { return bounds; }
  protected final BoundsNode getNext()
    { return next; }
}
