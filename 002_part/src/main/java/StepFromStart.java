/*
 * evalWith calls Globals.runTacticAt with the stored start and body on the state it is given, with
 * 0 as the last argument, unlike OffsetStep, which uses its stored state and start plus offset.
 */
import java.io.Serializable;

final class StepFromStart extends Formula implements Serializable
{/* StepFromStart */
   protected int start;
   protected Formula body;

   protected StepFromStart(int startf, Formula f)
   {/* StepFromStart.new  */
      body = f; start = startf;
   }/* StepFromStart.new end */

   protected final Term evalWith(final PairsState s)
   {/* StepFromStart.evalWith */
      return Globals.runTacticAt(start, body, s,  0);
   }/* StepFromStart.evalWith end */


}/* StepFromStart end */
