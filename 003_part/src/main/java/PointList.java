/*
 * Chains points into a singly linked list ended by null; zip builds one behind a dummy head.
 */
import java.io.Serializable;

final class PointList extends Object implements Serializable
{
	protected Point point;
	protected PointList next;
	
	protected final Point getPoint()
	{
		return point;
	}
	
	protected final PointList getNext()
	{
		return next;
	}
	
	protected PointList(Point point, PointList next)
	{
		super();
		this.point = point;
		this.next = next;
	}
}
