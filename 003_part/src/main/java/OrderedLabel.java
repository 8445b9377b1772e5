/*
 * Tags a SegmentList label with a StreamHolder group and an ordinal kept in Ordered, built the
 * same way as OrderedEdge but for labels.
 */
import java.io.Serializable;

final class OrderedLabel extends Ordered implements Serializable
{
  protected SegmentList label;
  protected StreamHolder group;

  protected OrderedLabel
    ( SegmentList label
      , StreamHolder group
      , int ordinal
      )
  {
    super( ordinal );
    this.group = group;
    this.label = label;
  }

  protected final SegmentList getLabel()
    { return label; }
  protected final StreamHolder getGroup()
    { return group; }
}
