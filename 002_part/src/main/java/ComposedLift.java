/*
 * Turns a term into a term: second unwraps it, first's negateForm builds a formula from that, and
 * third wraps the formula again, using the three operands fixed at construction.
 */
import java.io.Serializable;

final class ComposedLift extends Formula implements Serializable
{/* ComposedLift */
   protected Formula first;
   protected Formula second;
   protected Formula third;

   protected ComposedLift(Formula g, Formula q, Formula u)
   {/* ComposedLift.new  */
      third = u; second = q; first = g;
   }/* ComposedLift.new end */

   protected final Term wrapTerm(final Term t)
   {/* ComposedLift.wrapTerm */
      return third.wrapForm(first.negateForm(second.unwrapForm(t)));
   }/* ComposedLift.wrapTerm end */


}/* ComposedLift end */
