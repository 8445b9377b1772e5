import java.io.Serializable;

/**
 * Shared state and the top-level functions of the prover: the two lexers, the parser helpers,
 * the pretty-printer, the command interpreter, substitution and unification, goal and rule
 * application, the lazy sequences, the tacticals and the searches. Int results used as tests are 1
 * for true and 0 for false.
 */
final class Globals implements Serializable {
    private Globals() {
    }

    /** The output sink; null prints nothing. HalServer.registerReader sets it. */
    static volatile SchanReader printer;

    // ---------------------------------------------------------------- errors

    static final OptionError emptyError = new OptionError();
    static final ServerSynError extraParseError = new ServerSynError("Extra characters in phrase");
    static final ServerSynError identifierParseError = new ServerSynError("Identifier expected");
    static final ServerSynError integerExpectedError = new ServerSynError("Integer expected");
    static final ServerSynError stringExpectedError = new ServerSynError("String expected");
    static final ServerInterpError projIntError = new ServerInterpError("Integer expected");
    static final ServerInterpError projStringError = new ServerInterpError("String expected");
    static final ServerInterpError projTacticError = new ServerInterpError("Tactic expected");
    static final ServerInterpError projPairError = new ServerInterpError("Pair of tactics expected");
    static final FolSyntaxError extraCharsError = new FolSyntaxError("Extra characters in formula");
    /** A rule does not apply. */
    static final MatchError ruleError = new MatchError();
    /** A quantifier rule found no quantifier of its kind. */
    static final BindError quantifierError = new BindError();
    /** An empty lazy sequence where an element was needed. */
    static final ImpSeqEmpty stackUnderflow = new ImpSeqEmpty();

    // ---------------------------------------------------------------- small values

    /** Nil of every lazy sequence. */
    static final Term emptyStack = new Constant(0);
    /** The unit value that goal and by return. */
    static final Term unit = new Constant(5);
    static final StringList quantifierKeywords = new StringList("ALL", new StringList("EX", null));
    static final StringList newlineToken = new StringList("\n", null);
    /** Symbol tokens of formulas; scanSymbol stops as soon as it has read one of them. */
    static final StringList formulaSymbols = strings(new String[] {"(", ")", ",", ".", "?", "~", "&", "|", "-->", "<->"});
    /** Infix tacticals of the command language, lexed as symbols. */
    static final StringList infixWords = strings(new String[] {"THEN", "ORELSE", "APPEND"});
    static final int margin = 70;

    /** A Term with a kind and nothing else. */
    private static final class Constant extends Term implements Serializable {
        Constant(int kind) {
            super(kind);
        }
    }

    /** A list cell of mapTerms: renders its item with the printer when forced. */
    private static final class Rendered extends Formula implements Serializable {
        private final Formula printer;
        private final Term item;

        Rendered(Formula printer, Term item) {
            this.printer = printer;
            this.item = item;
        }

        protected Term emptyTerm() {
            return printer.wrapTerm(item);
        }
    }

    private static StringList strings(String[] words) {
        StringList l = null;
        for (int i = words.length - 1; i >= 0; i--)
            l = new StringList(words[i], l);
        return l;
    }

    // ---------------------------------------------------------------- rule objects

    // Left and right rule of each connective.
    static final Formula andLeftRule = new PairSplitter();
    static final Formula andRightRule = new PairSplitter();
    static final Formula orLeftRule = new PairPatternRule();
    static final Formula orRightRule = new PairPatternRule();
    static final Formula impLeftRule = new SequenceCompiler();
    static final Formula impRightRule = new SequenceCompiler();
    static final Formula notLeftRule = new ReductionRules();
    static final Formula notRightRule = new ReductionRules();
    static final Formula iffLeftRule = new ParseAndEvalForm();
    static final Formula iffRightRule = new ParseAndEvalForm();
    // Quantifier rules: all-left, all-right, exists-left, exists-right.
    static final Formula allLeftRule = new PairPatternRule();
    static final Formula allRightRule = new SequenceCompiler();
    static final Formula exLeftRule = new ReductionRules();
    static final Formula exRightRule = new ParseAndEvalForm();
    /** basic: a left formula equals a right one. */
    static final Formula basicRule = new ParseAndEvalForm();
    /** Formula equality. */
    static final Formula formulaEquality = new ParseAndEvalForm();
    /** Term equality. */
    static final Formula atomMatcher = new ReductionRules();
    /** Unknowns of a term. */
    static final Formula termUnknowns = new ReductionRules();
    /** Parameters of a term. */
    static final Formula termParams = new ReductionRules();
    /** Parameters of a formula. */
    static final Formula formulaParams = new ParseAndEvalForm();
    /** Unknowns of a formula. */
    static final Formula formulaUnknowns = new ParseAndEvalForm();

    // Tacticals: ORELSE, THEN, APPEND, REPEAT; all_tac and no_tac.
    static final Formula orElseTactical = new SequenceCompiler();
    static final Formula thenTactical = new ParseAndEvalForm();
    static final Formula appendTactical = new ReductionRules();
    static final Formula repeatTactical = new ReductionRules();
    static final Formula succeedTactic = new SequenceCompiler();
    static final Formula emptyTactic = new ReductionRules();

    /** The safe rules, tried in this order on one goal; PairSplitter ends the chain with no_tac. */
    static final Formula safeTactic = orElseAll(new Formula[] {
        new BasicFactory(), new AndFactory(), new OrTermFactory(), new ImpliesTermBuilder(), new NotBuilder(),
        new NotTermBuilder(), new ForallTermBuilder(), new ExistsBuilder(), new AndTermFactory(), new OrFactory(),
        new ImpliesBuilder(), new IffBuilder(), new IffTermBuilder(), new PairSplitter()});
    static final Formula unifyTactic = new UnifyFactory();
    static final Formula allLeftTactic = new ForallBuilder();
    static final Formula exRightTactic = new ExistsTermBuilder();
    static final Formula stepTactic = new ReductionRules();

    static final Formula solvedTest = new ParseAndEvalForm();
    static final Formula tacticUnwrapper = new ParseAndEvalForm();
    /** The step that depth searches with: step 1. Built after every field it reads. */
    static final Formula searchStep = stepTactic.instantiate(1);

    /** Pointwise ORELSE of goal-numbered rule factories, through PairForm.instantiate. */
    private static Formula orElseAll(Formula[] factories) {
        Formula f = factories[factories.length - 1];
        for (int i = factories.length - 2; i >= 0; i--)
            f = new PairForm(new FPair(factories[i], f));
        return f;
    }

    // ---------------------------------------------------------------- parsers and printers

    /** Formula parser: quantifiers, then infix over the atom parser, whose "(" re-enters it. */
    static final Formula formulaParser = newFormulaParser();
    /** Term parser. */
    static final Formula termParser = new ParseAndEvalForm();
    static final Formula joinFormula = new ParseAndEvalForm();
    /** Formula printer: wrapTerm is formatFormula(0, f). */
    static final Formula formulaPrinter = new ParseAndEvalForm();
    /** Term printer and the printer of argument lists it uses. */
    static final Stringifier termPrinter = new Stringifier(null);
    static final TupleWrap termArgPrinter = new TupleWrap(termPrinter);
    /** Command parser. */
    static final Formula commandParser = newCommandParser();

    static {
        termPrinter.inner = termArgPrinter;
    }

    private static Formula newFormulaParser() {
        QuantifierParser form = new QuantifierParser(null);
        form.inner = new NegationParser(form);
        return form;
    }

    private static Formula newCommandParser() {
        IndexLifter top = new IndexLifter(null);
        top.inner = new Stringifier(new ParenParser(top));
        return top;
    }

    // ---------------------------------------------------------------- current proof

    /** The current proof state; before any goal it has no goals and a placeholder formula. */
    static volatile PairsState proofState = new PairsState(null, new NamedExpr("NoGoalYet", null, 0), 0);

    // ---------------------------------------------------------------- lists

    static SList appendTerms(SList xs, SList ys) {
        return reverseOnto(reverseOnto(xs, null), ys);
    }

    /** Reverses l onto acc. */
    static SList reverseOnto(SList l, SList acc) {
        for (; l != null; l = l.getTail())
            acc = new SList(l.getHead(), acc);
        return acc;
    }

    private static SList mapList(Formula f, SList l) {
        SList r = null;
        for (; l != null; l = l.getTail())
            r = new SList(f.wrapTerm(l.getHead()), r);
        return reverseOnto(r, null);
    }

    private static SList mapNames(Formula f, StringList names) {
        SList r = null;
        for (; names != null; names = names.getTail())
            r = new SList(f.makeLeaf(names.getHead()), r);
        return reverseOnto(r, null);
    }

    /** 1 when pred.countArgs gives 1 for some element. */
    static int anyMatch(Formula pred, SList l) {
        for (; l != null; l = l.getTail())
            if (pred.countArgs(l.getHead()) == 1)
                return 1;
        return 0;
    }

    /** 1 when both lists have the same length and eq matches them element by element. */
    static int sameTerms(Formula eq, RbPair lists) {
        SList xs = lists.getFirst();
        SList ys = lists.getSecond();
        for (; xs != null && ys != null; xs = xs.getTail(), ys = ys.getTail())
            if (eq.matchTerm(new SPair(xs.getHead(), ys.getHead())) != 1)
                return 0;
        return xs == null && ys == null ? 1 : 0;
    }

    /** 0 less, 1 equal, 2 greater. */
    static int compareStrings(String a, String b) {
        int c = a.compareTo(b);
        return c < 0 ? 0 : c == 0 ? 1 : 2;
    }

    static StringList foldStrings2(Formula f, StringList acc, SList xs) {
        for (; xs != null; xs = xs.getTail())
            acc = f.reduceRef(new TermNames(xs.getHead(), acc));
        return acc;
    }

    static NameListChain foldTerms(Formula f, NameListChain acc, SList xs) {
        for (; xs != null; xs = xs.getTail())
            acc = f.expandHead(new TermChain(xs.getHead(), acc));
        return acc;
    }

    /** Right fold of f.prefixText over the names, starting from init. */
    static StringList foldStrings(Formula f, StringList init, StringList names) {
        StringList reversed = null;
        for (; names != null; names = names.getTail())
            reversed = new StringList(names.getHead(), reversed);
        StringList acc = init;
        for (; reversed != null; reversed = reversed.getTail())
            acc = f.prefixText(new StringList(reversed.getHead(), acc));
        return acc;
    }

    /** Folds a term collector over the terms of a formula. */
    static StringList applyToFormulas(Formula termFn, TermNames tn) {
        Term p = tn.getTerm();
        StringList acc = tn.getNames();
        while (p.kind() == 2) {
            p = ((AliasedExpr) p).getBody();
        }
        if (p.kind() == 0)
            return foldStrings2(termFn, acc, ((NamedExpr) p).getTarget());
        return foldStrings2(new TupleWrap(termFn), acc, ((NamedExpr) p).getTarget());
    }

    static NameListChain applyToRules(Formula termFn, TermChain tc) {
        Term p = tc.getTerm();
        NameListChain acc = tc.getRest();
        while (p.kind() == 2) {
            p = ((AliasedExpr) p).getBody();
        }
        if (p.kind() == 0)
            return foldTerms(termFn, acc, ((NamedExpr) p).getTarget());
        return foldTerms(new TupleWrap(termFn), acc, ((NamedExpr) p).getTarget());
    }

    /** Moves the first quantifier q of fs to the front; ruleError when there is none. */
    static SList splitKinds(String q, SList fs) {
        SList before = null;
        for (SList l = fs; l != null; l = l.getTail()) {
            Term f = l.getHead();
            if (f.kind() == 2 && ((AliasedExpr) f).getName().equals(q))
                return new SList(f, reverseOnto(before, l.getTail()));
            before = new SList(f, before);
        }
        throw ruleError;
    }

    /** The arguments of the first connective op in fs, and fs without it; ruleError if none. */
    static RbPair splitAt(String op, SList fs) {
        SList before = null;
        for (SList l = fs; l != null; l = l.getTail()) {
            Term f = l.getHead();
            if (f.kind() == 1 && ((NamedExpr) f).getName().equals(op))
                return new RbPair(((NamedExpr) f).getTarget(), reverseOnto(before, l.getTail()));
            before = new SList(f, before);
        }
        throw ruleError;
    }

    // ---------------------------------------------------------------- formula lexer

    /** The first char and the span after it; null at the end of the text. */
    static CharSpan nextChar(String text, int start, int len) {
        if (len <= 0)
            return null;
        return new CharSpan(text.charAt(start), new SourceSpan(text, start + 1, len - 1));
    }

    static int isAlphanumeric(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') ? 1 : 0;
    }

    /** 1 for a symbol char: printable ASCII that is not alphanumeric. */
    static int isSymbolChar(char c) {
        return c > ' ' && c < 127 && isAlphanumeric(c) == 0 ? 1 : 0;
    }

    /** Reads one symbol token starting with front: chars are added until it is a known symbol. */
    static SpannedExpr scanSymbol(String front, SourceSpan rest) {
        for (;;) {
            if (isKeyword(front, formulaSymbols) == 1)
                break;
            CharSpan next = nextChar(rest.getText(), rest.getStart(), rest.getLength());
            if (next == null || isSymbolChar(next.getCh()) != 1)
                break;
            front = front + next.getCh();
            rest = next.getSpan();
        }
        return new SpannedExpr(new TextExpr(front, 0), rest);
    }

    /** Index of the first char from start on that is alphanumeric or a symbol, else end. */
    static int skipBlanks(int end, String text, int start) {
        while (start < end && isAlphanumeric(text.charAt(start)) == 0 && isSymbolChar(text.charAt(start)) == 0)
            start++;
        return start;
    }

    /** Index after the alphanumeric run that starts at start. */
    static int skipAlnum(int end, String text, int start) {
        while (start < end && isAlphanumeric(text.charAt(start)) == 1)
            start++;
        return start;
    }

    static int isKeyword(String word, StringList words) {
        for (; words != null; words = words.getTail())
            if (new SourceRunner(words.getHead()).compareName(word) == 1)
                return 1;
        return 0;
    }

    // ---------------------------------------------------------------- formula parser

    /** The symbol sym (a kind 0 token) and the tokens after it. */
    static NameList expectSymbol(String sym, SList toks) {
        if (toks != null && toks.getHead().kind() == 0 && ((TextExpr) toks.getHead()).getText().equals(sym))
            return new NameList(sym, toks.getTail());
        throw new FolSyntaxError("Symbol " + sym + " expected");
    }

    /** An identifier (a kind 1 token) and the tokens after it. */
    static NameList parseIdentifier(SList toks) {
        if (toks != null && toks.getHead().kind() == 1)
            return new NameList(((TextExpr) toks.getHead()).getText(), toks.getTail());
        throw new FolSyntaxError("Identifier expected");
    }

    static SList parseWith(String sym, Formula p, SList toks) {
        return p.parseForm(expectSymbol(sym, toks).getRest());
    }

    /** An optional list "(t, ...)" of terms; without "(" the arguments are null. */
    static RbPair parseParen(Formula termParser, SList toks) {
        NameList open;
        try {
            open = expectSymbol("(", toks);
        } catch (FolSyntaxError e) {
            return new RbPair(null, toks);
        }
        SList parsed = termParser.parseForm(open.getRest());
        SList args = new SList(parsed.getHead(), null);
        SList rest = parsed.getTail();
        Formula more = new TupleWrap(termParser);
        for (;;) {
            try {
                parsed = more.parseForm(rest);
            } catch (FolSyntaxError e) {
                break;
            }
            args = new SList(parsed.getHead(), args);
            rest = parsed.getTail();
        }
        return new RbPair(reverseOnto(args, null), expectSymbol(")", rest).getRest());
    }

    static RbPair parseArgList(Formula termParser, SList toks) {
        return parseParen(termParser, toks);
    }

    /** Binding power of a formula connective, -1 for other tokens. */
    private static int infixPrecedence(Term tok) {
        if (tok.kind() != 0)
            return -1;
        String s = ((TextExpr) tok).getText();
        return s.equals("<->") ? 1 : s.equals("-->") ? 2 : s.equals("|") ? 3 : s.equals("&") ? 4 : -1;
    }

    /** Precedence climbing; every connective groups to the right. */
    static SList parseInfix(Formula atom, int minPrec, SList toks) {
        SList parsed = atom.parseForm(toks);
        Term x = parsed.getHead();
        SList rest = parsed.getTail();
        for (;;) {
            int p;
            if (rest == null || (p = infixPrecedence(rest.getHead())) < 0 || p < minPrec)
                return new SList(x, rest);
            String op = ((TextExpr) rest.getHead()).getText();
            SList right = parseInfix(atom, p, rest.getTail());
            x = new NamedExpr(op, new SList(x, new SList(right.getHead(), null)), 1);
            rest = right.getTail();
        }
    }

    /** A quantified formula: the variable, read as a constant, becomes bound index 0. */
    static Term makeQuantifier(TypedValue q) {
        String x = q.getType().getSecond();
        return new AliasedExpr(q.getType().getFirst(), x, shiftBound(0, new NamedExpr(x, null, 3), q.getValue()), 2);
    }

    // ---------------------------------------------------------------- substitution

    /** Replaces bound index i by the term u in a formula. */
    static Term shiftFree(int i, Term u, Term f) {
        switch (f.kind()) {
            case 0: {
                NamedExpr p = (NamedExpr) f;
                return new NamedExpr(p.getName(), mapList(new ReversedPairApply(u, new IntLiteralExpr(i, 2)), p.getTarget()), 0);
            }
            case 1: {
                NamedExpr c = (NamedExpr) f;
                return new NamedExpr(c.getName(), mapList(new TermCountApply(u, i), c.getTarget()), 1);
            }
            default: {
                AliasedExpr a = (AliasedExpr) f;
                return new AliasedExpr(a.getName(), a.getAlias(), shiftFree(i + 1, u, a.getBody()), 2);
            }
        }
    }

    /** Replaces the term t by bound index i in a formula. */
    static Term shiftBound(int i, Term t, Term f) {
        switch (f.kind()) {
            case 0: {
                NamedExpr p = (NamedExpr) f;
                return new NamedExpr(p.getName(), mapList(new ReversedPairApply2(new IntLiteralExpr(i, 2), t), p.getTarget()), 0);
            }
            case 1: {
                NamedExpr c = (NamedExpr) f;
                return new NamedExpr(c.getName(), mapList(new TermIndexApply(t, i), c.getTarget()), 1);
            }
            default: {
                AliasedExpr a = (AliasedExpr) f;
                return new AliasedExpr(a.getName(), a.getAlias(), shiftBound(i + 1, t, a.getBody()), 2);
            }
        }
    }

    /** Replaces the term old by u inside the term t. */
    static Term replaceTerm(Term old, Term u, Term t) {
        if (atomMatcher.matchTerm(new SPair(t, old)) == 1)
            return u;
        if (t.kind() == 3) {
            NamedExpr f = (NamedExpr) t;
            return new NamedExpr(f.getName(), mapList(new PairApply(old, u), f.getTarget()), 3);
        }
        return t;
    }

    /** Instantiates the unknowns of a term by env; a parameter's unknowns are instantiated too. */
    static Term substAll(NamedTreeNode env, Term t) {
        switch (t.kind()) {
            case 0:
                try {
                    return substAll(env, lookup(env, ((TextExpr) t).getText()));
                } catch (StringDictError e) {
                    return t;
                }
            case 1: {
                NamedTypedExpr p = (NamedTypedExpr) t;
                return new NamedTypedExpr(p.getName(), foldStrings2(termUnknowns, null, mapNames(new TableLookup(env), p.getType())), 1);
            }
            case 3: {
                NamedExpr f = (NamedExpr) t;
                return new NamedExpr(f.getName(), mapList(new TableApply(env), f.getTarget()), 3);
            }
            default:
                return t;
        }
    }

    /** Instantiates the unknowns of a formula by env. */
    static Term substBound(NamedTreeNode env, Term f) {
        switch (f.kind()) {
            case 0: {
                NamedExpr p = (NamedExpr) f;
                return new NamedExpr(p.getName(), mapList(new TableLookup(env), p.getTarget()), 0);
            }
            case 1: {
                NamedExpr c = (NamedExpr) f;
                return new NamedExpr(c.getName(), mapList(new TableUnpack(env), c.getTarget()), 1);
            }
            default: {
                AliasedExpr a = (AliasedExpr) f;
                return new AliasedExpr(a.getName(), a.getAlias(), substBound(env, a.getBody()), 2);
            }
        }
    }

    /** 1 when the unknown a occurs in t under env; a parameter holds the unknowns it must differ from. */
    static int occursIn(NamedTreeNode env, String a, Term t) {
        switch (t.kind()) {
            case 0: {
                String b = ((TextExpr) t).getText();
                if (b.equals(a))
                    return 1;
                try {
                    return occursIn(env, a, lookup(env, b));
                } catch (StringDictError e) {
                    return 0;
                }
            }
            case 1:
                return anyMatch(new TableIndexLookup(env, a), mapNames(termParser, ((NamedTypedExpr) t).getType()));
            case 3:
                return anyMatch(new TableIndexLookup(env, a), ((NamedExpr) t).getTarget());
            default:
                return 0;
        }
    }

    // ---------------------------------------------------------------- string-keyed dictionary

    static Term lookup(NamedTreeNode env, String key) {
        while (env != null) {
            switch (compareStrings(key, env.getName())) {
                case 0:
                    env = env.getLeft();
                    break;
                case 1:
                    return env.getBody();
                default:
                    env = env.getRight();
            }
        }
        throw new StringDictError(key);
    }

    static NamedTreeNode insert(NamedTreeNode env, String key, Term value) {
        if (env == null)
            return new NamedTreeNode(key, value, null, null);
        switch (compareStrings(key, env.getName())) {
            case 0:
                return new NamedTreeNode(env.getName(), env.getBody(), insert(env.getLeft(), key, value), env.getRight());
            case 1:
                throw new StringDictError(key);
            default:
                return new NamedTreeNode(env.getName(), env.getBody(), env.getLeft(), insert(env.getRight(), key, value));
        }
    }

    // ---------------------------------------------------------------- unification

    private static Term chase(NamedTreeNode env, Term t) {
        while (t.kind() == 0) {
            try {
                t = lookup(env, ((TextExpr) t).getText());
            } catch (StringDictError e) {
                return t;
            }
        }
        return t;
    }

    private static NamedTreeNode unifyTerm(NamedTreeNode env, Term t, Term u) {
        t = chase(env, t);
        u = chase(env, u);
        if (t.kind() == 0) {
            String a = ((TextExpr) t).getText();
            if (u.kind() == 0 && ((TextExpr) u).getText().equals(a))
                return env;
            if (occursIn(env, a, u) == 1)
                throw new UnifyFailed();
            return insert(env, a, u);
        }
        if (u.kind() == 0)
            return unifyTerm(env, u, t);
        if (t.kind() == 1 && u.kind() == 1 && ((NamedTypedExpr) t).getName().equals(((NamedTypedExpr) u).getName()))
            return env;
        if (t.kind() == 3 && u.kind() == 3 && ((NamedExpr) t).getName().equals(((NamedExpr) u).getName()))
            return unifyLists(env, ((NamedExpr) t).getTarget(), ((NamedExpr) u).getTarget());
        throw new UnifyFailed();
    }

    private static NamedTreeNode unifyLists(NamedTreeNode env, SList ts, SList us) {
        for (; ts != null && us != null; ts = ts.getTail(), us = us.getTail())
            env = unifyTerm(env, ts.getHead(), us.getHead());
        if (ts != null || us != null)
            throw new UnifyFailed();
        return env;
    }

    /** Unifies two atomic formulas: same predicate, unifiable arguments. */
    private static NamedTreeNode unifyForm(Term p, Term q) {
        if (p.kind() == 0 && q.kind() == 0 && ((NamedExpr) p).getName().equals(((NamedExpr) q).getName()))
            return unifyLists(null, ((NamedExpr) p).getTarget(), ((NamedExpr) q).getTarget());
        throw new UnifyFailed();
    }

    /** Lazy sequence of the unifiers of a left formula with a right formula, left outer. */
    static Term unifiers(SList left, SList right) {
        if (left == null)
            return emptyStack;
        return matchTerms(left.getTail(), left.getHead(), right, right);
    }

    /** Tries p against each of qs, then the next left formulas against allRight. */
    static Term matchTerms(SList restLeft, Term p, SList qs, SList allRight) {
        for (;;) {
            for (; qs != null; qs = qs.getTail()) {
                NamedTreeNode env;
                try {
                    env = unifyForm(p, qs.getHead());
                } catch (UnifyFailed e) {
                    continue;
                }
                return new RecordExpr(env, cell(new MoreUnifiers(restLeft, p, qs.getTail(), allRight)), 1);
            }
            if (restLeft == null)
                return emptyStack;
            p = restLeft.getHead();
            restLeft = restLeft.getTail();
            qs = allRight;
        }
    }

    // ---------------------------------------------------------------- goals and rules

    /** Goal k0, counted from 0. */
    static RbPair goalAt(PairList gs, int k0) {
        if (k0 < 0)
            throw new IndexOutOfBoundsException();
        for (; gs != null; gs = gs.getRest(), k0--)
            if (k0 == 0)
                return gs.getPair();
        throw new IndexOutOfBoundsException();
    }

    /** Replaces goal i, counted from 1, by the goals sub. */
    static PairList replaceGoal(PairList gs, PairList sub, int i) {
        if (i < 1 || gs == null)
            throw new IndexOutOfBoundsException();
        if (i == 1) {
            PairList r = gs.getRest();
            PairList rev = null;
            for (; sub != null; sub = sub.getRest())
                rev = new PairList(sub.getPair(), rev);
            for (; rev != null; rev = rev.getRest())
                r = new PairList(rev.getPair(), r);
            return r;
        }
        return new PairList(gs.getPair(), replaceGoal(gs.getRest(), sub, i - 1));
    }

    static PairList substGoals(NamedTreeNode env, PairList gs) {
        if (gs == null)
            return null;
        RbPair g = gs.getPair();
        return new PairList(new RbPair(mapList(new TableUnpackTwo(env), g.getFirst()), mapList(new TableUnpackThree(env), g.getSecond())),
            substGoals(env, gs.getRest()));
    }

    /** A new proof of p: the one goal "|- p". */
    static PairsState newProof(Term p) {
        return new PairsState(new PairList(new RbPair(null, new SList(p, null)), null), p, 0);
    }

    private static Term single(PairsState st) {
        return stateSeq(new ChainNode(st, null));
    }

    /** Applies rule.solveGoal to goal i; a failing rule gives the empty sequence. */
    static Term applyTactic(Formula rule, int i, PairsState st) {
        try {
            PairList goals = st.getPairs();
            PairList sub = rule.solveGoal(goalAt(goals, i - 1));
            return single(new PairsState(replaceGoal(goals, sub, i), st.getTerm(), st.getCount()));
        } catch (MlException | IndexOutOfBoundsException e) {
            return emptyStack;
        }
    }

    /** Left rule of the connective op. */
    static Term applyLeftRule(String op, Formula rule, int i, PairsState st) {
        return applyTactic(new PairLabelLeft(rule, op), i, st);
    }

    /** Right rule of the connective op. */
    static Term applyRightRule(String op, Formula rule, int i, PairsState st) {
        return applyTactic(new PairLabelRight(rule, op), i, st);
    }

    /** Fresh names start with "_", which no typed identifier contains. */
    private static String freshName(int count) {
        String name = "_" + (char) ('a' + count % 26);
        return count < 26 ? name : name + (count / 26);
    }

    /** A quantifier rule on goal i, with a fresh name from the state's counter. */
    static Term applyFresh(Formula rule, int i, PairsState st) {
        try {
            PairList goals = st.getPairs();
            int count = st.getCount();
            PairList sub = rule.splitExists(new PairName(goalAt(goals, i - 1), freshName(count)));
            return single(new PairsState(replaceGoal(goals, sub, i), st.getTerm(), count + 1));
        } catch (MlException | IndexOutOfBoundsException e) {
            return emptyStack;
        }
    }

    /** The first state of tac on st; stackUnderflow when there is none. */
    static PairsState firstState(Formula tac, PairsState st) {
        Term r = tac.evalWith(st);
        if (r.kind() != 1)
            throw stackUnderflow;
        return ((KeyedExpr) r).getKey();
    }

    // ---------------------------------------------------------------- lazy sequences

    private static ValueHolder cell(Formula thunk) {
        return new ValueHolder(new FunctionRefExpr(thunk, 2));
    }

    /** The value of a cell, running its thunk once and keeping the result. */
    private static Term force(ValueHolder holder) {
        Term value = holder.getValue();
        if (value.kind() == 2) {
            value = ((FunctionRefExpr) value).getFunction().emptyTerm();
            holder.value = value;
        }
        return value;
    }

    static Term stateSeq(ChainNode xs) {
        if (xs == null)
            return emptyStack;
        return new KeyedExpr(xs.getKey(), cell(new SourceEval(xs.getNext())), 1);
    }

    static Term appendSeq(Term xs, Term ys) {
        if (xs.kind() == 0)
            return ys;
        KeyedExpr k = (KeyedExpr) xs;
        return new KeyedExpr(k.getKey(), cell(new CellEval(k.getValue(), ys)), 1);
    }

    /** Maps f.buildKey over a sequence of unifiers. */
    static Term mapSeqLeft(Formula f, Term envs) {
        if (envs.kind() == 0)
            return emptyStack;
        RecordExpr r = (RecordExpr) envs;
        return new KeyedExpr(f.buildKey(r.getFields()), cell(new CellLeftApply(f, r.getValues())), 1);
    }

    /** Maps the tactic over a sequence of states, giving a sequence of sequences. */
    static Term mapSeqRight(Formula tac, Term states) {
        if (states.kind() == 0)
            return emptyStack;
        KeyedExpr k = (KeyedExpr) states;
        return new ApplyExpr(tac.evalWith(k.getKey()), cell(new CellRightApply(tac, k.getValue())), 1);
    }

    /** Flattens a sequence of sequences. */
    static Term flattenSeq(Term seqs) {
        for (;;) {
            if (seqs.kind() == 0)
                return emptyStack;
            Term head = ((ApplyExpr) seqs).getCallee();
            if (head.kind() != 0)
                return new KeyedExpr(((KeyedExpr) head).getKey(), cell(new TermEval(seqs)), 1);
            seqs = seqsTail(seqs);
        }
    }

    /** The rest of a sequence of sequences. */
    static Term seqsTail(Term seqs) {
        if (seqs.kind() != 1)
            throw stackUnderflow;
        return force(((ApplyExpr) seqs).getArgs());
    }

    // ---------------------------------------------------------------- searches

    /** Depth-first search: st if pred holds, else tac on st and the search on each result. */
    static Term depthFirst(Formula tac, Formula pred, PairsState st) {
        if (pred.isFinal(st) == 1)
            return single(st);
        return flattenSeq(mapSeqRight(new SwappedApply(pred, tac), tac.evalWith(st)));
    }

    /** Iterative deepening, the round with depth bound k; the next round has bound k + inc. */
    static Term runTacticAt(int inc, Formula tac, PairsState st, int k) {
        return runTacticLoop(inc, tac, k, new KeyDefinitionPair(st, new OffsetStep(inc, tac, st, k)));
    }

    /**
     * Searches from the state of p within depth k, then goes on with p's continuation. A final
     * state is given only when it lies deeper than the previous round reached.
     */
    static Term runTacticLoop(int inc, Formula tac, int k, KeyDefinitionPair p) {
        PairsState st = p.getKey();
        Formula cont = p.getDefinition();
        if (solvedTest.isFinal(st) == 1) {
            if (k < inc)
                return new KeyedExpr(st, cell(cont), 1);
        } else if (k > 0) {
            ChainNode children = null;
            for (Term s = tac.evalWith(st); s.kind() != 0; s = force(((KeyedExpr) s).getValue()))
                children = new ChainNode(((KeyedExpr) s).getKey(), children);
            Formula next = new StepFactory(inc, tac, k - 1);
            for (; children != null; children = children.getNext())
                cont = next.fromRule(new KeyDefinitionPair(children.getKey(), cont));
        }
        return cont.emptyTerm();
    }

    // ---------------------------------------------------------------- printing

    private static void emit(String s) {
        SchanReader p = printer;
        if (p != null)
            p.handlechan(s);
    }

    /** Pretty-printing tree: kind 0 a string, kind 1 a block (SliceExpr), kind 2 a break. */
    private static int width(Term e) {
        switch (e.kind()) {
            case 0:
                return ((TextExpr) e).getText().length();
            case 1:
                return ((SliceExpr) e).getLength();
            default:
                return ((IntLiteralExpr) e).getValue();
        }
    }

    private static Term blank(int n) {
        return new IntLiteralExpr(n, 2);
    }

    private static Term text(String s) {
        return new TextExpr(s, 0);
    }

    /** A block of parts whose lines after a break start indent columns in. */
    static Term wrapBlock(int indent, SList parts) {
        int len = 0;
        for (SList l = parts; l != null; l = l.getTail())
            len += width(l.getHead());
        return new SliceExpr(parts, indent, len, 1);
    }

    static Term parenthesize(SList parts) {
        return wrapBlock(1, new SList(text("("), appendTerms(parts, new SList(text(")"), null))));
    }

    static FormList mapTerms(Formula printer, SList items) {
        if (items == null)
            return null;
        return new FormList(new Rendered(printer, items.getHead()), mapTerms(printer, items.getTail()));
    }

    /** The rendered items separated by a comma and a break. */
    static SList formatList(FormList items) {
        SList r = null;
        for (; items != null; items = items.getTail()) {
            if (r != null)
                r = new SList(blank(1), new SList(text(","), r));
            r = new SList(items.getHead().emptyTerm(), r);
        }
        return reverseOnto(r, null);
    }

    private static int connectivePrecedence(String op) {
        return op.equals("<->") ? 1 : op.equals("-->") ? 2 : op.equals("|") ? 3 : 4;
    }

    /** Pretty tree of a formula in a context of precedence k, with the parser's precedences. */
    static Term formatFormula(int k, Term f) {
        switch (f.kind()) {
            case 0: {
                NamedExpr p = (NamedExpr) f;
                return wrapBlock(0, new SList(text(p.getName()), new SList(termArgPrinter.readTerm(p.getTarget()), null)));
            }
            case 1: {
                NamedExpr c = (NamedExpr) f;
                String op = c.getName();
                SList args = c.getTarget();
                if (args.getTail() == null)
                    return wrapBlock(1, new SList(text(op), new SList(formatFormula(5, args.getHead()), null)));
                int p = connectivePrecedence(op);
                Term b = wrapBlock(0, new SList(formatFormula(p + 1, args.getHead()), new SList(text(" " + op),
                    new SList(blank(1), new SList(formatFormula(p, args.getTail().getHead()), null)))));
                return p < k ? parenthesize(new SList(b, null)) : b;
            }
            default: {
                AliasedExpr a = (AliasedExpr) f;
                String x = a.getAlias();
                Term body = shiftFree(0, new NamedExpr(x, null, 3), a.getBody());
                Term b = wrapBlock(2, new SList(text(a.getName() + " " + x + "."), new SList(blank(1), new SList(formatFormula(0, body), null))));
                return k > 0 ? parenthesize(new SList(b, null)) : b;
            }
        }
    }

    /** Lays out a pretty tree within the margin; a break that does not fit starts a new line. */
    static String render(Term e, int margin) {
        StringBuilder out = new StringBuilder();
        printing(out, new IntBox(margin), margin, new SList(e, null), margin, 0);
        return out.toString();
    }

    private static int breakDist(SList es, int after) {
        int d = 0;
        for (; es != null; es = es.getTail()) {
            if (es.getHead().kind() == 2)
                return d;
            d += width(es.getHead());
        }
        return d + after;
    }

    private static void blanks(StringBuilder out, IntBox space, int n) {
        for (int i = 0; i < n; i++)
            out.append(' ');
        space.value -= Math.max(n, 0);
    }

    private static void printing(StringBuilder out, IntBox space, int margin, SList es, int blockSpace, int after) {
        for (; es != null; es = es.getTail()) {
            Term e = es.getHead();
            switch (e.kind()) {
                case 0: {
                    String s = ((TextExpr) e).getText();
                    out.append(s);
                    space.value -= s.length();
                    break;
                }
                case 1: {
                    SliceExpr b = (SliceExpr) e;
                    printing(out, space, margin, b.getTarget(), space.value - b.getIndent(), breakDist(es.getTail(), after));
                    break;
                }
                default: {
                    int n = ((IntLiteralExpr) e).getValue();
                    if (n + breakDist(es.getTail(), after) <= space.value) {
                        blanks(out, space, n);
                    } else {
                        out.append('\n');
                        space.value = margin;
                        blanks(out, space, margin - blockSpace);
                    }
                }
            }
        }
    }

    /**
     * Prints the main formula, then each goal as " i. hyps |- concls" (or "No subgoals left!"),
     * then each parameter with the unknowns it must differ from.
     */
    static void printState(PairList goals, Term main, int count) {
        emit(render(formatFormula(0, main), margin) + "\n");
        if (goals == null)
            emit("No subgoals left!\n");
        NameListChain params = null;
        int i = 1;
        for (PairList g = goals; g != null; g = g.getRest(), i++) {
            RbPair goal = g.getPair();
            SList parts = new SList(text("|-"), new SList(blank(1), new SList(wrapBlock(0, formatList(mapTerms(formulaPrinter, goal.getSecond()))), null)));
            if (goal.getFirst() != null)
                parts = new SList(wrapBlock(0, formatList(mapTerms(formulaPrinter, goal.getFirst()))), new SList(blank(1), parts));
            emit(render(wrapBlock(4, new SList(text(" " + i + ". "), parts)), margin) + "\n");
            params = formulaParams.chainStep(new PairChain(goal, params));
        }
        NameListChain inOrder = null;
        for (; params != null; params = params.getRest())
            inOrder = new NameListChain(params.getNames(), inOrder);
        StringList seen = null;
        for (; inOrder != null; inOrder = inOrder.getRest()) {
            StringList names = inOrder.getNames();
            if (isKeyword(names.getHead(), seen) == 1)
                continue;
            seen = new StringList(names.getHead(), seen);
            joinFormula.reportUnmatched(names);
        }
    }

    // ---------------------------------------------------------------- command lexer

    static CharNode stringToList(String s) {
        CharNode l = null;
        for (int i = s.length() - 1; i >= 0; i--)
            l = new CharNode(s.charAt(i), l);
        return l;
    }

    private static boolean isLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    private static NamedTyped scanWord(CharNode cs) {
        StringBuilder b = new StringBuilder();
        for (; cs != null; cs = cs.getNext()) {
            char c = cs.getCh();
            if (!isLetter(c) && !isDigit(c) && c != '_' && c != '\'')
                break;
            b.append(c);
        }
        return new NamedTyped(b.toString(), cs);
    }

    private static IndexedTyped scanNumber(CharNode cs) {
        long n = 0;
        for (; cs != null && isDigit(cs.getCh()); cs = cs.getNext()) {
            n = n * 10 + (cs.getCh() - '0');
            if (n > Integer.MAX_VALUE)
                throw integerExpectedError;
        }
        return new IndexedTyped((int) n, cs);
    }

    /** The text up to the closing quote; cs starts after the opening one. */
    private static NamedTyped scanString(CharNode cs) {
        StringBuilder b = new StringBuilder();
        for (; cs != null && cs.getCh() != '"'; cs = cs.getNext())
            b.append(cs.getCh());
        if (cs == null)
            throw stringExpectedError;
        return new NamedTyped(b.toString(), cs.getNext());
    }

    /**
     * Command tokens: kind 0 identifier, kind 1 symbol (one char, or an infix word), kind 2 string,
     * kind 3 integer. acc holds the tokens read so far, last first.
     */
    static SList tokenize(SList acc, CharNode cs) {
        while (cs != null) {
            char c = cs.getCh();
            if (c <= ' ') {
                cs = cs.getNext();
            } else if (isLetter(c)) {
                NamedTyped w = scanWord(cs);
                acc = new SList(new TextExpr(w.getName(), isKeyword(w.getName(), infixWords) == 1 ? 1 : 0), acc);
                cs = w.getType();
            } else if (isDigit(c)) {
                IndexedTyped n = scanNumber(cs);
                acc = new SList(new IntLiteralExpr(n.getIndex(), 3), acc);
                cs = n.getType();
            } else if (c == '"') {
                NamedTyped s = scanString(cs.getNext());
                acc = new SList(new TextExpr(s.getName(), 2), acc);
                cs = s.getType();
            } else {
                acc = new SList(new TextExpr(String.valueOf(c), 1), acc);
                cs = cs.getNext();
            }
        }
        return reverseOnto(acc, null);
    }

    // ---------------------------------------------------------------- command parser

    /** The symbol sym (a kind 1 token) and the tokens after it. */
    static NameList expectCommandSymbol(String sym, SList toks) {
        if (toks != null && toks.getHead().kind() == 1 && ((TextExpr) toks.getHead()).getText().equals(sym))
            return new NameList(sym, toks.getTail());
        throw new ServerSynError("Symbol " + sym + " expected");
    }

    /** As many atoms as parse, in order, and the tokens after them. */
    static RbPair parseSeqTerms(Formula atom, SList toks) {
        SList args = null;
        for (;;) {
            SList parsed;
            try {
                parsed = atom.parseForm(toks);
            } catch (ServerSynError e) {
                break;
            }
            args = new SList(parsed.getHead(), args);
            toks = parsed.getTail();
        }
        return new RbPair(reverseOnto(args, null), toks);
    }

    /** Command syntax: kind 0 string, 1 integer, 2 name, 3 application, 4 pair. */
    static Term applyTerms(Term head, SList args) {
        for (; args != null; args = args.getTail())
            head = new BinaryExpr(head, args.getHead(), 3);
        return head;
    }

    private static int commandPrecedence(Term tok) {
        if (tok.kind() != 1)
            return -1;
        String s = ((TextExpr) tok).getText();
        return s.equals("THEN") ? 2 : s.equals("ORELSE") || s.equals("APPEND") ? 1 : -1;
    }

    /** Precedence climbing over the infix tacticals; "a OP b" applies OP to the pair (a, b). */
    static SList parseBinary(Formula app, int minPrec, SList toks) {
        SList parsed = app.parseForm(toks);
        Term x = parsed.getHead();
        SList rest = parsed.getTail();
        for (;;) {
            int p;
            if (rest == null || (p = commandPrecedence(rest.getHead())) < 0 || p < minPrec)
                return new SList(x, rest);
            String op = ((TextExpr) rest.getHead()).getText();
            SList right = parseBinary(app, p, rest.getTail());
            x = new BinaryExpr(new TextExpr(op, 2), new BinaryExpr(x, right.getHead(), 4), 3);
            rest = right.getTail();
        }
    }

    // ---------------------------------------------------------------- interpreter

    /**
     * Values: kind 0 integer, 1 string, 2 built-in function (FunctionRefExpr), 3 pair, 4 tactic
     * (FunctionRefExpr), 5 unit.
     */
    private static Term builtin(Formula f) {
        return new FunctionRefExpr(f, 2);
    }

    static final NamedTreeNode environment = initialEnvironment();

    private static NamedTreeNode initialEnvironment() {
        Formula pae = new ParseAndEvalForm();
        String[] names = {"goal", "by", "basic", "unify", "and_left", "and_right", "or_left", "or_right",
            "imp_left", "imp_right", "not_left", "not_right", "iff_left", "iff_right", "all_left", "all_right",
            "ex_left", "ex_right", "safe_steps", "step", "quant_step", "depth_it", "depth",
            "THEN", "ORELSE", "APPEND", "REPEAT", "TRY", "ONCE"};
        Term[] values = {builtin(new SequenceCompiler()), builtin(new ReductionRules()),
            builtin(new IndexLifter(new BasicFactory())), builtin(new IndexLifter(new UnifyFactory())),
            builtin(new IndexLifter(new AndFactory())), builtin(new IndexLifter(new AndTermFactory())),
            builtin(new IndexLifter(new OrFactory())), builtin(new IndexLifter(new OrTermFactory())),
            builtin(new IndexLifter(new ImpliesBuilder())), builtin(new IndexLifter(new ImpliesTermBuilder())),
            builtin(new IndexLifter(new NotBuilder())), builtin(new IndexLifter(new NotTermBuilder())),
            builtin(new IndexLifter(new IffBuilder())), builtin(new IndexLifter(new IffTermBuilder())),
            builtin(new IndexLifter(new ForallBuilder())), builtin(new IndexLifter(new ForallTermBuilder())),
            builtin(new IndexLifter(new ExistsBuilder())), builtin(new IndexLifter(new ExistsTermBuilder())),
            builtin(new IndexLifter(new PairPatternRule())), builtin(new IndexLifter(new ReductionRules())),
            builtin(new IndexLifter(new SequenceCompiler())), builtin(new IndexLifter(new ParseAndEvalForm())),
            new FunctionRefExpr(new ParseAndEvalForm(), 4),
            builtin(new TupleWrap(new ParseAndEvalForm())), builtin(new TupleWrap(new SequenceCompiler())),
            builtin(new TupleWrap(new ReductionRules())),
            builtin(new ComposedLift(new ReductionRules(), pae, pae)), builtin(new ComposedLift(new SequenceCompiler(), pae, pae)),
            builtin(new ComposedLift(new ParseAndEvalForm(), pae, pae))};
        NamedTreeNode env = null;
        for (int i = 0; i < names.length; i++)
            env = insert(env, names[i], values[i]);
        return env;
    }

    /** Evaluates a command in the initial environment. */
    static Term evaluate(Term ast) {
        switch (ast.kind()) {
            case 0:
                return new TextExpr(((TextExpr) ast).getText(), 1);
            case 1:
                return new IntLiteralExpr(((IntLiteralExpr) ast).getValue(), 0);
            case 2: {
                String x = ((TextExpr) ast).getText();
                try {
                    return lookup(environment, x);
                } catch (StringDictError e) {
                    throw new ServerInterpError("Unknown name " + x);
                }
            }
            case 3: {
                BinaryExpr app = (BinaryExpr) ast;
                Term f = evaluate(app.getLeft());
                Term a = evaluate(app.getRight());
                if (f.kind() != 2)
                    throw new ServerInterpError("Not a function");
                return ((FunctionRefExpr) f).getFunction().wrapTerm(a);
            }
            default: {
                BinaryExpr pair = (BinaryExpr) ast;
                return new BinaryExpr(evaluate(pair.getLeft()), evaluate(pair.getRight()), 3);
            }
        }
    }

    static String valueToString(Term v) {
        switch (v.kind()) {
            case 0: {
                int n = ((IntLiteralExpr) v).getValue();
                return n < 0 ? "~" + (-(long) n) : String.valueOf(n);
            }
            case 1:
                return "\"" + ((TextExpr) v).getText() + "\"";
            case 2:
                return "<function>";
            case 3:
                return "(" + valueToString(((BinaryExpr) v).getLeft()) + ", " + valueToString(((BinaryExpr) v).getRight()) + ")";
            case 4:
                return "<tactic>";
            default:
                return "";
        }
    }
}
