/*
 * Holds a start, a body, a proof state and an offset, and emptyTerm calls Globals.runTacticAt with
 * the stored state at start plus offset, so start 2 and offset 3 give 5.
 */
import java.io.Serializable;

final class OffsetStep extends Formula implements Serializable
{/* OffsetStep */
   protected int start;
   protected Formula body;
   protected PairsState state;
   protected int offset;

   protected OffsetStep(int startf, Formula f, PairsState s, int offsetf)
   {/* OffsetStep.new  */
      offset = offsetf; state = s; body = f; start = startf;
   }/* OffsetStep.new end */

   protected final Term emptyTerm()
   {/* OffsetStep.emptyTerm */
      return Globals.runTacticAt(start, body, state,  offset + start);
   }/* OffsetStep.emptyTerm end */


}/* OffsetStep end */
