/*
 * Implements many Formula hooks at once, so one instance can serve as term matcher, goal solver,
 * sequent splitter, term parser and tactic wrapper. matchTerm compares two terms by kind and name
 * and hands their argument lists to Globals.sameTerms. solveGoal and the split methods turn goal
 * and hypothesis lists into a PairList of new pairs, and throw Globals.ruleError or
 * Globals.quantifierError when the shape does not fit. parseForm reads one term from a token list
 * and returns it together with the remaining tokens. The class has no fields, so any instance
 * behaves the same.
 */
import java.io.Serializable;

final class ParseAndEvalForm extends Formula implements Serializable {
  /**
   * Returns 0 whenever the terms differ in kind, name or alias. Otherwise the result comes from
   * Globals.sameTerms on the two argument lists, which receives this object for kind-1 named terms
   * and Globals.atomMatcher in the default case.
   */
  protected final int matchTerm(SPair pair) {
    Formula atomMatcher = Globals.atomMatcher;
    // Aliased terms are compared by looping on their bodies instead of recursing.
    while (true) {
      Term term;
      // The right term's kind picks the case, and the left term must have that kind too; in the
      // default case the left must be kind 0.
      switch ((term = pair.getRight()).kind()) {
        case 1:
          {
            NamedExpr nameExpr = (NamedExpr) term;
            Term term2;
            if (1 == (term2 = pair.getLeft()).kind()) {
              NamedExpr nameExpr2 = (NamedExpr) term2;
              String name = nameExpr.getName();
              String name2 = nameExpr2.getName();
              SList args2 = nameExpr2.getTarget();
              if (name2.equals(name)) {
                return Globals.sameTerms(this, new RbPair(args2, nameExpr.getTarget()));
              }
              return 0;
            }
            return 0;
          }
        case 2:
          {
            AliasedExpr aliasedExpr = (AliasedExpr) term;
            Term term2;
            if (2 == (term2 = pair.getLeft()).kind()) {
              AliasedExpr aliasedExpr2 = (AliasedExpr) term2;
              String name = aliasedExpr.getName();
              String name2 = aliasedExpr2.getName();
              String alias2 = aliasedExpr2.getAlias();
              Term body2 = aliasedExpr2.getBody();
              if (name2.equals(name) && aliasedExpr.getAlias().equals(alias2)) {
                // Only an equal name and an equal alias let the comparison go on to the bodies;
                // any difference returns 0.
                pair = new SPair(body2, aliasedExpr.getBody());
                continue;
              }
              return 0;
            }
            return 0;
          }
        default:
          {
            // Any right-hand kind other than 1 or 2 is cast to NamedExpr here.
            NamedExpr nameExpr = (NamedExpr) term;
            Term term2;
            if ((term2 = pair.getLeft()).kind() == 0) {
              NamedExpr nameExpr2 = (NamedExpr) term2;
              String name = nameExpr.getName();
              String name2 = nameExpr2.getName();
              SList args2 = nameExpr2.getTarget();
              if (name2.equals(name)) {
                return Globals.sameTerms(atomMatcher, new RbPair(args2, nameExpr.getTarget()));
              }
              return 0;
            }
            return 0;
          }
      }
    }
  }

  /**
   * Returns 1 for equal strings and 0 otherwise; for example, ("p","p") gives 1 and ("p","q")
   * gives 0.
   */
  protected final int checkAtom(StringPair pair) {
    String second = pair.getSecond();
    if (!pair.getFirst().equals(second)) {
      return 0;
    }
    return 1;
  }

  /**
   * Delegates to Globals.formatFormula with 0 as the first argument.
   */
  protected final Term wrapTerm(Term t) {
    return Globals.formatFormula(0, t);
  }

  protected final StringList reduceRef(TermNames terms) {
    return Globals.applyToFormulas(Globals.termUnknowns, terms);
  }

  protected final NameListChain expandHead(TermChain terms) {
    return Globals.applyToRules(Globals.termParams, terms);
  }

  /**
   * Folds the pair's second list into the rest of the chain first, then folds the pair's first
   * list into that result, both times with Globals.formulaParams.
   */
  protected final NameListChain chainStep(PairChain formulasAndNames) {
    RbPair pair = formulasAndNames.getPair();
    SList terms = pair.getFirst();
    Formula funRule = Globals.formulaParams;
    NameListChain t = Globals.foldTerms(funRule, formulasAndNames.getRest(), pair.getSecond());
    return Globals.foldTerms(funRule, t, terms);
  }

  protected final Term emptyTerm() {
    return Globals.emptyStack;
  }

  protected final Term makeLeaf(String name) {
    return new TextExpr(name, 0);
  }

  /**
   * Returns 1 only when the state's pair list is null, and 0 otherwise.
   */
  protected final int isFinal(PairsState stack) {
    if (stack.getPairs() == null) {
      return 1;
    }
    return 0;
  }

  protected ParseAndEvalForm() {
  }

  /**
   * Returns null, which ends a PairList elsewhere in this file, so no new pairs are produced. That
   * happens only when Globals.anyMatch, given a ListCount over the second list, returns 1 for the
   * first list; any other count throws ruleError.
   */
  protected final PairList solveGoal(RbPair termAndRule) {
    try {
      Exception ruleError = Globals.ruleError;
      SList terms = termAndRule.getFirst();
      Formula ref = new ListCount(termAndRule.getSecond());
      int compCount = Globals.anyMatch(ref, terms);
      if (1 == compCount) {
        return null;
      } else {
        throw ruleError;
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * The step tactic is always instantiated at 1, and n goes to StepFromStart.
   */
  protected final Formula instantiate(int n) {
    return new StepFromStart(n, Globals.stepTactic.instantiate(1));
  }

  /**
   * Searches from state s with Globals.depthFirst, giving it Globals.searchStep and
   * Globals.solvedTest.
   */
  protected final Term evalWith(PairsState s) {
    return Globals.depthFirst(Globals.searchStep, Globals.solvedTest, s);
  }

  /**
   * Requires exactly two terms [no, ax] in the pair's first list; fewer or more throw ruleError.
   * Example: terms [A,B], second list [H] and rest [R] give ([A,B,H], [R]) and then ([H],
   * [A,B,R]).
   */
  protected final PairList splitPair(PairRest termAndHyp) {
    try {
      Exception ruleError = Globals.ruleError;
      RbPair goalAndHyps = termAndHyp.getPair();
      SList terms = goalAndHyps.getFirst();
      if (null == terms)
        throw ruleError;
      SList tail2 = terms.getTail();
      if (null == tail2)
        throw ruleError;
      SList tax = tail2.getTail();
      if (null == tax) {
        Term no = terms.getHead();
        Term ax = tail2.getHead();
        SList hyps = goalAndHyps.getSecond();
        SList rest = termAndHyp.getRest();
        SList i1 = new SList(no, new SList(ax, hyps));
        return new PairList(new RbPair(i1, rest), new PairList(new RbPair(hyps, new SList(no, new SList(ax, rest))), null));
      } else {
        throw ruleError;
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Requires exactly two terms [t1, t2], which are swapped between the two results. Example: terms
   * [A,B], outer list L and second list M give ([A,L...], [B,M...]) and then ([B,L...], [A,M...]).
   */
  protected final PairList splitNeg(ListPair tH) {
    try {
      Exception ruleError = Globals.ruleError;
      RbPair gH = tH.getPair();
      SList ts = gH.getFirst();
      if (null == ts)
        throw ruleError;
      SList ts2 = ts.getTail();
      if (null == ts2)
        throw ruleError;
      SList otherss = ts2.getTail();
      if (null == otherss) {
        SList no = tH.getList();
        SList no1 = gH.getSecond();
        Term t1 = ts.getHead();
        Term t2 = ts2.getHead();
        SList i1 = new SList(t1, no);
        SList i2 = new SList(t2, no1);
        SList t1_23 = new SList(t2, no);
        SList t2_13 = new SList(t1, no1);
        return new PairList(new RbPair(i1, i2),
            new PairList(new RbPair(t1_23, t2_13), null));
      } else {
        throw ruleError;
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * The head after splitKinds must be kind 2, else quantifierError is thrown. Its body goes to
   * shiftFree at level 0 with a kind-0 TextExpr of the name. The original term moves to the end,
   * giving [body', tail..., term].
   */
  protected final PairList splitExists(PairName termAnd) {
    try {
      Exception quantifierError = Globals.quantifierError;
      RbPair pair = termAnd.getPair();
      SList terms = pair.getSecond();
      SList split = Globals.splitKinds("EX", terms);
      Term term = split.getHead();
      if (2 == term.kind()) {
        AliasedExpr asExpr = (AliasedExpr) term;
        String name = termAnd.getName();
        TextExpr termName = new TextExpr(name, 0);
        SList hyps = pair.getFirst();
        Term body = asExpr.getBody();
        Term rBody = Globals.shiftFree(0, termName, body);
        SList tl = split.getTail();
        SList rRest = new SList(term, null);
        SList result = Globals.appendTerms(tl, rRest);
        // The first list is kept as it is, and exactly one new pair is returned.
        return new PairList(new RbPair(hyps, new SList(rBody, result)), null);
      } else {
        throw quantifierError;
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Returns a list whose head is the parsed term and whose tail holds the tokens that were not
   * consumed.
   */
  protected final SList parseForm(SList tokens) {
    try {
      // A name with arguments is tried first; on a syntax error the "? name" form is read.
      application: {
        NameList parsed;
        try {
          parsed = Globals.parseIdentifier(tokens);
        } catch (FolSyntaxError s) {
          break application;
        }
        String name = parsed.getName();
        SList afterName = parsed.getRest();
        RbPair argsAndRest;
        try {
          argsAndRest = Globals.parseArgList(this, afterName);
        } catch (FolSyntaxError s) {
          break application;
        }
        SList args = argsAndRest.getFirst();
        SList otherTokens = argsAndRest.getSecond();
        // An application becomes a NamedExpr built with 3 as its last argument, with its arguments
        // in parse order.
        return new SList(new NamedExpr(name, args, 3), otherTokens);
      }
      // Errors from expectSymbol propagate unchanged. Only an identifier error after "?" is turned
      // into a GeneralFailure whose message starts with "Syntax error: ".
      SList afterMark = Globals.expectSymbol("?", tokens).getRest();
      NameList parsed;
      try {
        parsed = Globals.parseIdentifier(afterMark);
      } catch (FolSyntaxError s) {
        String fullString = s.getMessage();
        throw new GeneralFailure("Syntax error: ".concat(fullString));
      }
      String name = parsed.getName();
      SList otherTokens = parsed.getRest();
      // The marked name becomes a TextExpr with 0, the same leaf that makeLeaf builds.
      return new SList(new TextExpr(name, 0), otherTokens);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Rebuilds the list with " ?" in front; for example, ["x","y"] becomes [" ?","x","y"].
   */
  protected final StringList prefixText(StringList fullString) {
    return new StringList(" ?", new StringList(fullString.getHead(), fullString.getTail()));
  }

  /**
   * Prints nothing when the list has a single element or Globals.printer is null. Otherwise it
   * prints the head, then " not in ", then the strings that Globals.foldStrings produces from the
   * tail.
   */
  protected final void reportUnmatched(StringList fullString) {
    Formula joinFormula = Globals.joinFormula;
    StringList newlineToken = Globals.newlineToken;
    StringList tail;
    if ((tail = fullString.getTail()) != null) {
      String head = fullString.getHead();
      StringList joined;
      if ((joined = Globals.foldStrings(joinFormula, newlineToken, tail)) != null) {
        StringList parts = new StringList(" not in ", joined);
        StringBuffer buffer = new StringBuffer(head);
        // Appends the parts in order; for example, head "x" with joined ["a","b"] yields "x not in
        // ab".
        while (parts != null) {
          String part = parts.getHead();
          parts = parts.getTail();
          buffer.append(part);
        }
        String candidateString = buffer.toString();
        SchanReader pr = Globals.printer;
        if (null == pr)
          return;
        pr.handlechan(candidateString);
        return;
      }
      // A null fold result still reports the head, followed by " not in ".
      String candidateString = head.concat(" not in ");
      SchanReader pr = Globals.printer;
      if (null != pr) {
        pr.handlechan(candidateString);
        return;
      }
    }
  }

  protected final Formula pairFormula(final FPair pair) {
    return new PairForm(pair);
  }

  protected final Formula negateForm(Formula f) {
    return new TupleWrap(f);
  }

  /**
   * Accepts only kind-4 terms and returns the function held by the FunctionRefExpr; any other kind
   * throws Globals.projTacticError.
   */
  protected final Formula unwrapForm(Term term) {
    try {
      Exception error = Globals.projTacticError;
      int k = term.kind();
      Formula m;
      if (k == 4) {
        m = ((FunctionRefExpr) term).getFunction();
      } else {
        throw error;
      }
      return m;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Stores the formula in a FunctionRefExpr with 4 as its second argument, and unwrapForm accepts
   * only kind 4.
   */
  protected final Term wrapForm(Formula f) {
    return new FunctionRefExpr(f, 4);
  }

  /**
   * Rethrows any throwable unchanged without declaring it. T is inferred as RuntimeException, so
   * checked exceptions such as ruleError pass through the unchecked cast.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
