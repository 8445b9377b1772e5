/*
 * Parses one atom from the front of a token list and returns it together with the tokens left
 * over. The forms are tried in a fixed order: a kind 2 token turned into kind 0 text, a term in
 * parentheses parsed by the inner formula, an integer literal that may be negated by a preceding
 * "~", and last a bare kind 0 token returned as kind 2 text. Any other input raises
 * identifierParseError.
 */
import java.io.Serializable;

final class ParenParser extends Formula implements Serializable
{/* ParenParser */
   protected Formula inner;

   protected ParenParser(Formula g)
   {/* ParenParser.new */
      inner = g;
   }/* ParenParser.new end */

   protected final SList parseForm(final SList s)
   {/* ParenParser.parseForm */
      try
      {
         Formula f = inner;
         java.lang.Exception parseerr = Globals.identifierParseError;
         Term t2;
         SList s1;
         parsed:
         {
            // string literal
            if (s != null && 2 == s.getHead().kind())
            {
               TextExpr text = (TextExpr) s.getHead();
               String str = text.getText();
               s1 = s.getTail();
               t2 = new TextExpr(str, 0);
               break parsed;
            }
            // term in parentheses
            paren:
            {
               try
               {
                  // The inner formula parses what follows the opening bracket, and the closing
                  // bracket must come directly after the one term it returns.
                  NameList open = Globals.expectCommandSymbol("(", s);
                  SList inside = f.parseForm(open.getRest());
                  t2 = inside.getHead();
                  NameList close = Globals.expectCommandSymbol(")", inside.getTail());
                  s1 = close.getRest();
               }
               catch (ServerSynError failure)
               {
                  // a ServerSynError from either bracket or from the term inside falls back to the
                  // literal forms with the original tokens
                  break paren;
               }
               break parsed;
            }/* paren */
            // integer literal, negated when preceded by ~
            parselit:
            {
               if (s != null)
               {
                  Term head = s.getHead();
                  int value;
                  if (3 == head.kind())
                  {
                     value = ((IntLiteralExpr) head).getValue();
                     s1 = s.getTail();
                  }
                  else
                  {
                     SList next = s.getTail();
                     Term second;
                     // With no token after the head, or no integer literal there, the negated form
                     // cannot apply.
                     if (next == null || 3 != (second = next.getHead()).kind())
                        break parselit;
                     IntLiteralExpr literal = (IntLiteralExpr) second;
                     if (1 != head.kind() || !((TextExpr) head).getText().equals("~"))
                        break parselit;
                     // Example: the tokens "~" and a literal 7 give the value -7, and both tokens
                     // are consumed.
                     value = -literal.getValue();
                     s1 = next.getTail();
                  }
                  // The plain and the negated form both produce an integer literal tagged 1.
                  t2 = new IntLiteralExpr(value, 1);
                  break parsed;
               }
            }/* parselit */
            // Empty input ends here with identifierParseError.
            if (s == null)
               throw parseerr;
            Term head = s.getHead();
            if (0 == head.kind())
            {
               String str = ((TextExpr) head).getText();
               // Returns directly rather than through the shared return below, building new text
               // tagged 2 from the kind 0 token.
               return new SList(new TextExpr(str, 2), s.getTail());
            }
            throw parseerr;
         }
         return new SList(t2, s1);
      }
      catch (Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }/* ParenParser.parseForm end */

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      throw (T) thrown;
   }

}/* ParenParser end */
