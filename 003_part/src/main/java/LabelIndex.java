/*
 * Pairs a SegmentList label with an int index; the constructor sets both and the getters return
 * them.
 */
import java.io.Serializable;

final class LabelIndex implements Serializable
{
  protected SegmentList label;
  protected int index;

  protected LabelIndex
    ( SegmentList label
      , int index
      )
  {
    this.index = index;
    this.label = label;
  }

  protected final SegmentList getLabel()
    { return label; }
  protected final int getIndex()
    { return index; }
}
