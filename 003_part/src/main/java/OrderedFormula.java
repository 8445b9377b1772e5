/*
 * Attaches an ordinal kept in Ordered to a Transform formula, the only field this subclass adds.
 */
import java.io.Serializable;

final class OrderedFormula extends Ordered implements Serializable
{
  protected Transform formula;

  protected OrderedFormula
    ( Transform formula
      , int ordinal
      )
  {
    super( ordinal );
    this.formula = formula;
  }

  protected final Transform getFormula()
    { return formula; }
}
