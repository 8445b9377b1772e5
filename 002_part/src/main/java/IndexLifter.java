/*
 * Lifts an integer index term into a function reference. wrapTerm instantiates the held formula at
 * the index value and wraps it with tag 4, and parseForm hands the inner formula and 0 to
 * Globals.parseBinary.
 */
import java.io.Serializable;

final class IndexLifter extends Formula implements Serializable
{/* IndexLifter */
   protected Formula inner;

   protected IndexLifter(Formula q)
   {/* IndexLifter.new */
      inner = q;
   }/* IndexLifter.new end */

   protected final Term wrapTerm(final Term t)
   {/* IndexLifter.wrapTerm */
      try
      {
         java.lang.Exception projerr = Globals.projIntError;
         Formula f = inner;
         // Only kind 0 terms are accepted; any other kind throws projIntError, which sneakyThrow
         // passes out unwrapped.
         switch(t.kind())
         {
         case 0:
            IntLiteralExpr index = (IntLiteralExpr) t;
            int s = index.getValue();
            return new FunctionRefExpr(f.instantiate(s), 4);
         default: throw projerr;
         }
      }
      catch (Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }/* IndexLifter.wrapTerm end */

   protected final SList parseForm(final SList s)
   {/* IndexLifter.parseForm */
      return Globals.parseBinary(inner, 0, s);
   }/* IndexLifter.parseForm end */

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      throw (T) thrown;
   }

}/* IndexLifter end */
