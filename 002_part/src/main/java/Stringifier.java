/*
 * Renders terms as text and parses applications. wrapTerm gives a kind 1 term its name, a kind 2
 * term a fixed unmatched-index marker, a kind 3 term a block of its name and the inner formula's
 * readTerm of its target list, and any other term its text prefixed with "?". parseForm parses a
 * head with the inner formula, collects argument terms through Globals.parseSeqTerms, and applies
 * the head to them.
 */
import java.io.Serializable;

final class Stringifier extends Formula implements Serializable
{/* Stringifier */
   protected Formula inner;

   protected Stringifier(Formula g)
   {/* Stringifier.new */
      inner = g;
   }/* Stringifier.new end */

   protected final Term wrapTerm(final Term t)
   {/* Stringifier.wrapTerm */
      Formula f = inner;
      switch(t.kind())
      {
         case 1:
         {
            NamedTypedExpr named = (NamedTypedExpr) t;
            return new TextExpr(named.getName(), 0);
         }
         case 2:
            return new TextExpr("??UNMATCHED INDEX??", 0);
         case 3:
         {
            NamedExpr expr = (NamedExpr) t;
            String name = expr.getName();
            SList target = expr.getTarget();
            return Globals.wrapBlock(0, new SList(new TextExpr(name, 0), new SList(f.readTerm(target), null)));
         }
         default:
         {
            TextExpr text = (TextExpr) t;
            return new TextExpr("?".concat(text.getText()), 0);
         }
      } }/* Stringifier.wrapTerm end */

   protected final SList parseForm(final SList s)
   {/* Stringifier.parseForm */
      Formula f = inner;
      SList parsed = f.parseForm(s);
      Term head = parsed.getHead();
      RbPair rest = Globals.parseSeqTerms(f, parsed.getTail());
      SList args = rest.getFirst();
      SList remaining = rest.getSecond();
      return  new SList(Globals.applyTerms(head, args), remaining);
   }/* Stringifier.parseForm end */

}/* Stringifier end */
