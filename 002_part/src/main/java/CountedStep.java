/*
 * Built by StepFactory.fromRule, this holds a start index, a body formula, a count and a rule, and
 * each emptyTerm call passes all four unchanged to Globals.runTacticLoop.
 */
import java.io.Serializable;

final class CountedStep extends Formula implements Serializable
{/* CountedStep */
   protected int start;
   protected Formula body;
   protected int count;
   protected KeyDefinitionPair rule;

   protected CountedStep(int startf, Formula f, int c, KeyDefinitionPair k)
   {/* CountedStep.new  */
      rule = k; count = c; body = f; start = startf;
   }/* CountedStep.new end */

   protected final Term emptyTerm()
   {/* CountedStep.emptyTerm */
      return Globals.runTacticLoop(start, body, count, rule);
   }/* CountedStep.emptyTerm end */


}/* CountedStep end */
