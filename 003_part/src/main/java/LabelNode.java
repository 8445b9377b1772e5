/*
 * Holds one SegmentList label and a link to the next LabelNode, forming a chain of labels read
 * through getNext.
 */
import java.io.Serializable;

final class LabelNode implements Serializable
{
  protected SegmentList label;
  protected LabelNode next;

  protected LabelNode
    ( SegmentList label
      , LabelNode next
      )
  {
    this.next = next;
    this.label = label;
  }

  protected final SegmentList getLabel()
    { return label; }
  protected final LabelNode getNext()
    { return next; }
}
