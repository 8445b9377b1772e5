/*
 * Chains int lists into a singly linked list of paths, ended by null and extended by writing next
 * directly.
 */
import java.io.Serializable;

final class PathList extends Object implements Serializable
{
	protected IntList path;
	protected PathList next;
	
	protected final IntList getPath()
	{
		return path;
	}
	
	protected final PathList getNext()
	{
		return next;
	}
	
	protected PathList(IntList path, PathList next)
	{
		super();
		this.path = path;
		this.next = next;
	}
}
