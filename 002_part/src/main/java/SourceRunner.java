/*
 * Runs one command string. runOn tokenizes the stored source, parses it with
 * Globals.commandParser, evaluates the single parsed form, and sends its printed value plus a
 * newline to Globals.printer. Syntax, form-parse and interpreter errors are printed as text rather
 * than thrown. When the printer is null, nothing is written in any of these cases. compareName
 * checks a name against the source.
 */
import java.io.Serializable;

final class SourceRunner extends Formula implements Serializable {
  /**
   * Returns 1 only for a string equal to the source, and 0 otherwise.
   */
  protected final int compareName(String name) {
    if (!source.equals(name)) {
      return 0;
    }
    return 1;
  }

  protected SourceRunner(String source) {
    this.source = source;
  }

  protected final void runOn(Thread thread) {
    try {
      String source = this.source;
      Exception emptyError = Globals.emptyError;
      Formula commandParser = Globals.commandParser;
      Throwable exception = Globals.extraParseError;
      // A null source throws Globals.emptyError, which leaves through rethrow.
      if (null == source)
        throw emptyError;
      try {
        SList parsed = commandParser.parseForm(
          Globals.tokenize(
            null,
            Globals.stringToList(source)
          )
        );
        // A null tail means the parser consumed every token, and only then is the form evaluated.
        if (null == parsed.getTail()) {
          Term form = parsed.getHead();
          Term compiledTactic = Globals.evaluate(form);
          String result = Globals.valueToString(compiledTactic).concat("\n");
          SchanReader pr = Globals.printer;
          if (null == pr)
            return;
          pr.handlechan(result);
          return;
        }
      } catch (ServerSynError sie) {
        // Each of the three caught error types is printed with its own prefix and a trailing
        // newline; any other throwable reaches the outer catch.
        String gsr = "Syntax error: ".concat(sie.getMessage()).concat("\n");
        SchanReader pr = Globals.printer;
        if (null == pr)
          return;
        pr.handlechan(gsr);
        return;
      } catch (FolSyntaxError ea) {
        String fullMsg3 = "Form parse error:".concat(ea.getMessage()).concat("\n");
        SchanReader pr = Globals.printer;
        if (null == pr)
          return;
        pr.handlechan(fullMsg3);
        return;
      } catch (ServerInterpError itperror) {
        String gsr = "Interp error :".concat(itperror.getMessage()).concat("\n");
        SchanReader pr = Globals.printer;
        if (null == pr)
          return;
        pr.handlechan(gsr);
        return;
      }
      // Tokens left over after the parsed form.
      String gsr = "Syntax error: ".concat(exception.getMessage()).concat("\n");
      SchanReader pr = Globals.printer;
      if (null == pr)
        return;
      pr.handlechan(gsr);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  protected String source;
}
