/*
 * Holds one PointList vertex and a link to the next VertexNode, so vertices chain as a list of
 * point lists.
 */
import java.io.Serializable;

final class VertexNode implements Serializable
{
  protected PointList vertex;
  protected VertexNode next;

  protected VertexNode
    ( PointList vertex
      , VertexNode next
      )
  {
    this.next = next;
    this.vertex = vertex;
  }

  protected final PointList getVertex()
    { return vertex; }
  protected final VertexNode getNext()
    { return next; }
}
