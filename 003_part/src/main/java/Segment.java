/*
 * Pairs a start and end square; toBounds turns these into per-step pixel offsets for moves.
 */
import java.io.Serializable;

final class Segment extends Object implements Serializable
{
	protected Point start;
	protected Point end;
	
	protected final Point getStart()
	{
		return start;
	}
	
	protected final Point getEnd()
	{
		return end;
	}
	
	protected Segment(Point start, Point end)
	{
		super();
		this.start = start;
		this.end = end;
	}
}
