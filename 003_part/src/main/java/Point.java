/*
 * Holds a board square as integer x and y, which QueenSolver multiplies by 42 for pixels.
 */
import java.io.Serializable;

final class Point extends Object implements Serializable
{
	protected int x;
	protected int y;
	
	protected final int getX()
	{
		return x;
	}
	
	protected final int getY()
	{
		return y;
	}
	
	protected Point(int x, int y)
	{
		super();
		this.x = x;
		this.y = y;
	}
}
