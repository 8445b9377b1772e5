/*
 * Base type holding an int ordinal that each subclass passes up through its super call.
 */
import java.io.Serializable;

class Ordered implements Serializable
{
  protected int ordinal;

  protected Ordered
    ( int ordinal
      )
  {
    this.ordinal = ordinal;
  }

  protected final int getOrdinal()
    { return ordinal; }
}
