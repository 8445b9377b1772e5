/*
 * Tries the keyword ALL, then EX, each on the untouched token list. Only when both throw
 * FolSyntaxError does it fall back to Globals.parseInfix with the inner parser and 0.
 */
import java.io.Serializable;

/*
  Parses `ALL x . body` and `EX x . body`; anything else goes to the
  infix parser of the inner formula.
*/
final class QuantifierParser extends Formula implements Serializable {
    protected Formula inner;
    protected QuantifierParser(Formula inner) {
        this.inner = inner;
    }
    protected final SList parseForm(final SList tokens) {
        final Formula atomParser = inner;
        try {
            // The name returned by expectSymbol becomes the first part of the StringPair, and the
            // variable name read next becomes the second.
            final NameList keyword = Globals.expectSymbol("ALL", tokens);
            final String quantifier = keyword.getName();
            final SList afterKeyword = keyword.getRest();
            // A FolSyntaxError raised after ALL has matched, such as a missing variable or `.`, is
            // still caught below, so the same tokens are retried as EX and then as infix.
            final NameList variable = Globals.parseIdentifier(afterKeyword);
            final String variableName = variable.getName();
            final SList afterVariable = variable.getRest();
            final StringPair binding = new StringPair(quantifier, variableName);
            // The body is parsed with this parser, so it may itself begin with ALL or EX and nest
            // another quantifier.
            final SList parsedBody = Globals.parseWith(".", this, afterVariable);
            final Term body = parsedBody.getHead();
            final SList rest = parsedBody.getTail();
            // The binding and body are wrapped in a TypedValue and handed to
            // Globals.makeQuantifier, which builds the returned term.
            final TypedValue quantified = new TypedValue(binding, body);
            final Term result = Globals.makeQuantifier(quantified);
            return new SList(result, rest);
        } catch (final FolSyntaxError e1) {
            try {
                // This branch mirrors the ALL branch step for step, so a change to how bindings or
                // bodies are built must be made in both branches.
                final NameList keyword = Globals.expectSymbol("EX", tokens);
                final String quantifier = keyword.getName();
                final SList afterKeyword = keyword.getRest();
                final NameList variable = Globals.parseIdentifier(afterKeyword);
                final String variableName = variable.getName();
                final SList afterVariable = variable.getRest();
                final StringPair binding = new StringPair(quantifier, variableName);
                final SList parsedBody = Globals.parseWith(".", this, afterVariable);
                final Term body = parsedBody.getHead();
                final SList rest = parsedBody.getTail();
                final TypedValue quantified = new TypedValue(binding, body);
                final Term result = Globals.makeQuantifier(quantified);
                return new SList(result, rest);
            } catch (final FolSyntaxError e2) {
                // Errors raised by the infix parser are not caught and reach the caller.
                return Globals.parseInfix(atomParser, 0, tokens);
            }
        }
    }
}
