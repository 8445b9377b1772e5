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
      // rebuilt on every call: andTactic joins right with left.negateForm(right), then orTactic
      // pairs that with impTactic
      return Globals.orTactic.pairFormula(new FPair(Globals.andTactic.pairFormula(new FPair(right, left.negateForm(right))),
              Globals.impTactic)).evalWith(s);
   }/* ComposeApply.evalWith end */

}/* ComposeApply end */
