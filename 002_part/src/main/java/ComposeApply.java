import java.io.Serializable;

final class ComposeApply extends Formula implements Serializable
{/* ComposeApply */
   protected Formula left;
   protected Formula right;

   protected ComposeApply(Formula l, Formula r)
   {/* ComposeApply.new */
      right = r; left = l;
   }/* ComposeApply.new end */

   protected final
   Term evalWith(final PairsState s)
   {/* ComposeApply.evalWith */
      // rebuilt on every call: thenTactical joins right with left.negateForm(right), then
      // orElseTactical pairs that with succeedTactic
      return Globals.orElseTactical.pairFormula(new FPair(Globals.thenTactical.pairFormula(new FPair(right, left.negateForm(right))),
              Globals.succeedTactic)).evalWith(s);
   }/* ComposeApply.evalWith end */

}/* ComposeApply end */
