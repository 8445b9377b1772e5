/*
 * Holds one Edge and a link to the next EdgeNode, forming a chain of edges read through getNext.
 */
import java.io.Serializable;

final class EdgeNode implements Serializable
{
  protected Edge edge;
  protected EdgeNode next;

  protected EdgeNode
    ( Edge edge
      , EdgeNode next
      )
  {
    this.next = next;
    this.edge = edge;
  }

  protected final Edge getEdge()
    { return edge; }
  protected final EdgeNode getNext()
    { return next; }
}
