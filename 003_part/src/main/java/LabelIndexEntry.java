/*
 * Stores a SegmentList label beside a LabelIndex, which itself holds a label and an index, so one
 * entry carries both.
 */
import java.io.Serializable;

final class LabelIndexEntry implements Serializable
{
  protected SegmentList label;
  protected LabelIndex labelIndex;

  protected LabelIndexEntry
    ( SegmentList label
      , LabelIndex labelIndex
      )
  {
    this.labelIndex = labelIndex;
    this.label = label;
  }

  protected final SegmentList getLabel()
    { return label; }
  protected final LabelIndex getLabelIndex()
    { return labelIndex; }
}
