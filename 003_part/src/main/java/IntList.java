/*
 * Holds one int and a link to the next node, forming a singly linked int list ended by null.
 */
import java.io.Serializable;

final class IntList extends Object implements Serializable
{
	protected int value;
	protected IntList next;
	
	protected final int getValue()
	{
		return value;
	}
	
	protected final IntList getNext()
	{
		return next;
	}
	
	protected IntList(int value, IntList next)
	{
		super();
		this.value = value;
		this.next = next;
	}
}
