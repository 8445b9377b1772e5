/*
 * Tags an IntList shape with a StreamHolder group and an ordinal kept in Ordered, built the same
 * way as OrderedEdge and OrderedLabel.
 */
import java.io.Serializable;

final class OrderedShape extends Ordered implements Serializable
{
  protected IntList shape;
  protected StreamHolder group;

  protected OrderedShape
    ( IntList shape
      , StreamHolder group
      , int ordinal
      )
  {
    super( ordinal );
    this.group = group;
    this.shape = shape;
  }

  protected final IntList getShape()
    { return shape; }
  protected final StreamHolder getGroup()
    { return group; }
}
