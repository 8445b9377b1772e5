/*
 * Groups an edge's start and end PointList with its SegmentList label; the constructor stores all
 * three and the getters return them.
 */
import java.io.Serializable;

final class Edge implements Serializable
{
  protected PointList start;
  protected PointList end;
  protected SegmentList label;

  protected Edge
    ( PointList start
      , PointList end
      , SegmentList label
      )
  {
    this.label = label;
    this.end = end;
    this.start = start;
  }

  protected final PointList getStart()
    { return start; }
  protected final PointList getEnd()
    { return end; }
  protected final SegmentList getLabel()
    { return label; }
}
