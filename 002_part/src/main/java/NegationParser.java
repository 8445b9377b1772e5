/*
 * The three alternatives are tried in order, each on the same token list. The parser moves to the
 * next alternative only when the previous one throws FolSyntaxError, and a failure in the last
 * alternative propagates to the caller.
 */
import java.io.Serializable;

/*
  Parses `~ F`, a parenthesised formula, or an identifier followed by
  what the argument grammar accepts.
*/
final class NegationParser extends Formula implements Serializable {
    protected Formula inner;
    protected NegationParser(Formula inner) {
        this.inner = inner;
    }
    protected final SList parseForm(final SList tokens) {
        final Formula formulaParser = inner;
        final Formula termParser = Globals.termParser;
        try {
            // The operand is parsed with this parser itself, not the inner formula parser, so it
            // is read by these same three alternatives. The resulting NamedExpr has name `~`, a
            // one-element argument list and flag 1.
            final SList negated = Globals.parseWith("~", this, tokens);
            final Term operand = negated.getHead();
            final SList rest = negated.getTail();
            final NamedExpr negation = new NamedExpr("~", new SList(operand, null), 1);
            return new SList(negation, rest);
        } catch (final FolSyntaxError e1) {
            try {
                // The body is parsed with the inner formula parser. If expectSymbol for `)` throws
                // FolSyntaxError, it is caught below and the same tokens are retried as an
                // identifier.
                final SList opened = Globals.parseWith("(", formulaParser, tokens);
                final Term body = opened.getHead();
                final SList rest = opened.getTail();
                final NameList closed = Globals.expectSymbol(")", rest);
                final SList afterClose = closed.getRest();
                return new SList(body, afterClose);
            } catch (final FolSyntaxError e2) {
                // This is the last resort, and any FolSyntaxError raised from here on is not
                // caught in this method.
                final NameList identifier = Globals.parseIdentifier(tokens);
                final String name = identifier.getName();
                final SList rest = identifier.getRest();
                // Arguments are parsed with Globals.termParser, not with this parser.
                final RbPair arguments = Globals.parseParen(termParser, rest);
                final SList argumentList = arguments.getFirst();
                final SList afterArguments = arguments.getSecond();
                // The application is built with flag 0, whereas the negation above uses 1.
                final NamedExpr application = new NamedExpr(name, argumentList, 0);
                return new SList(application, afterArguments);
            }
        }
    }
}
