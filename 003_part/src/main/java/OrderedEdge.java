/*
 * Tags an Edge with a StreamHolder group and an ordinal kept in Ordered, which is passed to super
 * before the other fields are set.
 */
import java.io.Serializable;

final class OrderedEdge extends Ordered implements Serializable
{
  protected Edge edge;
  protected StreamHolder group;

  protected OrderedEdge
    ( Edge edge
      , StreamHolder group
      , int ordinal
      )
  {
    super( ordinal );
    this.group = group;
    this.edge = edge;
  }

  protected final Edge getEdge()
    { return edge; }
  protected final StreamHolder getGroup()
    { return group; }
}
