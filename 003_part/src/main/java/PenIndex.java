/*
 * Pairs a Segment pen with an int index; the constructor sets both and the getters return them.
 */
import java.io.Serializable;

final class PenIndex implements Serializable
{
  protected Segment pen;
  protected int index;

  protected PenIndex
    ( Segment pen
      , int index
      )
  {
    this.index = index;
    this.pen = pen;
  }

  protected final Segment getPen()
    { return pen; }
  protected final int getIndex()
    { return index; }
}
