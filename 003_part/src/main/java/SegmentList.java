/*
 * Chains segments into a singly linked list; one such list is a solution's label, drawn and
 * animated.
 */
import java.io.Serializable;

final class SegmentList extends Object implements Serializable
{
	protected Segment segment;
	protected SegmentList next;
	
	protected final Segment getSegment()
	{
		return segment;
	}
	
	protected final SegmentList getNext()
	{
		return next;
	}
	
	protected SegmentList(Segment segment, SegmentList next)
	{
		super();
		this.segment = segment;
		this.next = next;
	}
}
