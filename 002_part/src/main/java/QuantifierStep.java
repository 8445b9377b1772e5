import java.io.Serializable;

final class QuantifierStep extends Formula implements Serializable {
  /**
   * Evaluates the form on the saved state, then applies the result to a new ParseAndEvalForm
   * wrapped as kind 2.
   */
  protected final Term emptyTerm() {
    Term askResult = this.form.evalWith(this.term);
    Formula askForm = new ParseAndEvalForm();
    Formula fw = askForm;
    Term sol = new FunctionRefExpr(fw, 2);
    ValueHolder c = new ValueHolder(sol);
    Term b = new ApplyExpr(askResult, c, 1);
    return b;
  }

  protected QuantifierStep(PairsState term, Formula form) {
    this.form = form;
    this.term = term;
  }

  protected PairsState term;
  protected Formula form;
}
