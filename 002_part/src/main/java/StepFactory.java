/*
 * Holds start, body and count, and on fromRule pairs them with the given rule in a new
 * CountedStep, so one factory can yield a step for each rule.
 */
import java.io.Serializable;

final class StepFactory extends Formula implements Serializable
{/* StepFactory */
   protected int start;
   protected Formula body;
   protected int count;

   protected StepFactory(int startf, Formula f, int c)
   {/* StepFactory.new */
      count = c; body = f; start = startf;
   }/* StepFactory.new end */

   protected final Formula fromRule(KeyDefinitionPair k)
   {/* StepFactory.fromRule */
      return new CountedStep(start, body, count, k);
   }/* StepFactory.fromRule end */


}/*StepFactory end */
