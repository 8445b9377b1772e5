/*
 * Defers a formula on a saved state. emptyTerm first evaluates form on that state, then applies
 * the result to a held FunctionRefExpr wrapping a new ParseAndEvalForm.
 */
import java.io.Serializable;

final class DeferredTactic extends Formula implements Serializable {
  protected final Term emptyTerm() {
    Term askResult = this.form.evalWith(this.term);
    Formula askForm = new ParseAndEvalForm();
    Term sol = new FunctionRefExpr(askForm, 2);
    ValueHolder c = new ValueHolder(sol);
    return new ApplyExpr(askResult, c, 1);
  }

  protected DeferredTactic(PairsState term, Formula form) {
    this.form = form;
    this.term = term;
  }

  protected PairsState term;
  protected Formula form;
}
