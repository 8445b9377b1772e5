/*
 * Built by SeqFactory.fromRule, this holds a start index, a body formula, a count and a rule, and
 * each emptyTerm call passes all four unchanged to Globals.runTacticLoop.
 */
import java.io.Serializable;

final class CountedSeq extends Formula implements Serializable
{/* CountedSeq */
   protected int start;
   protected Formula body;
   protected int count;
   protected KeyDefinitionPair rule;

   protected CountedSeq(int startf, Formula f, int c, KeyDefinitionPair k)
   {/* CountedSeq.new  */
      rule = k; count = c; body = f; start = startf;
   }/* CountedSeq.new end */

   protected final Term emptyTerm()
   {/* CountedSeq.emptyTerm */
      return Globals.runTacticLoop(start, body, count, rule);
   }/* CountedSeq.emptyTerm end */


}/* CountedSeq end */
