import java.io.Serializable;

final class SequenceCompiler extends Formula implements Serializable
{/* SequenceCompiler */
   protected SequenceCompiler()
   {
   }
   /**
    * tokenizes a kind 1 text, parses it as one proof term, makes that the new proofState and
    * returns unit; other kinds raise projStringError
    */
   protected final Term wrapTerm(final Term t)
   {/* SequenceCompiler.wrapTerm */
      try
      {
         StringList lall = Globals.quantifierKeywords;
         Formula parser = Globals.formulaParser;
         java.lang.Exception parseerr = Globals.extraCharsError;
         java.lang.Exception projerr = Globals.projStringError;
         Term unit = Globals.unit;
         switch(t.kind())
         {
         case 1:
            TextExpr text = (TextExpr) t;
            String r = text.getText();
            // the span holds the text, a start index and the remaining length; every update below
            // keeps that shape
            SourceSpan pl = new SourceSpan(r, 0, r.length());
            SList l = null;
            // split the text into tokens, collected in reverse order
            repeat: for (;;)
            {
               int len = pl.getLength();
               int start = pl.getStart();
               String tlist = pl.getText();
               CharSpan next = Globals.nextChar(tlist, start, len);
               // null marks the end of the text
               if (null == next)
                  break repeat;
               char ch = next.getCh();
               if (1 != Globals.isAlphanumeric(ch))
               {
                  if (1 == Globals.isSymbolChar(ch))
                  {
                     SpannedExpr ident = Globals.scanSymbol(String.valueOf(ch), next.getSpan());
                     pl = ident.getSpan();
                     l = new SList(ident.getExpr(), l); continue repeat;
                  }
                  else
                  {
                     // len + start is the absolute end index handed to the scanner
                     int tl0 = Globals.skipBlanks(len + start, tlist, start) - start;
                     pl  = new SourceSpan(tlist, start + tl0, len - tl0); continue repeat;
                     /* lleft */}
                  /* lselect */}
               else
               {
                  int wordLen = Globals.skipAlnum(len + start, tlist, start) - start;
                  // start 2 with 10 chars left and a 3 char word gives start 5 with 7 left
                  pl = new SourceSpan(tlist, start + wordLen, len - wordLen);
                  String sr = tlist.substring(start, start + wordLen);
                  // non-keywords are tagged 1 and keywords 0
                  if (1 != Globals.isKeyword(sr, lall))
                     {l = new SList(new TextExpr(sr, 1), l); continue repeat; /* select */}
                  else
                  {
                  l = new SList(new TextExpr(sr, 0), l); continue repeat;
                  }/* lright */
                  /* clause */}
            }/* repeat */

            SList parsed = parser.parseForm(Globals.reverseOnto(l, null));
            // every token must be consumed; leftover tokens raise extraCharsError
            if (null != parsed.getTail())
               throw parseerr;
            PairsState gl = Globals.newProof(parsed.getHead());
            int d = gl.getCount();
            Term t2 = gl.getTerm();
            PairList goallist = gl.getPairs();
            // printing runs before the assignment, so if it throws, proofState is unchanged
            Globals.printState(goallist, t2, d);
            Globals.proofState = gl;
            return unit;
         default: throw projerr;
         }
      /* wrapTerm */}
      catch (Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }/* SequenceCompiler.wrapTerm end */

   /**
    * builds a fresh formula per call; exRightTactic is instantiated twice with the same i
    */
   protected final Formula instantiate(final int i)
   {/* SequenceCompiler.instantiate */
      return Globals.orElseTactical.pairFormula(new FPair(Globals.thenTactical.pairFormula(new FPair(Globals.allLeftTactic.instantiate(i),
         Globals.orElseTactical.pairFormula(new FPair(Globals.exRightTactic.instantiate(i), Globals.succeedTactic)))), Globals.exRightTactic.instantiate(i)));
   }/* SequenceCompiler.instantiate end */

   protected final Term evalWith(final PairsState s)
   {/* SequenceCompiler.evalWith */
      // wraps the state as a one-element chain for stateSeq
      return Globals.stateSeq(new ChainNode(s, null));
   }/* SequenceCompiler.evalWith end */

   /**
    * the first list must hold exactly two terms, else ruleError; two goals result: the second term
    * joins the second list against the rest, and the second list stands against the first term
    * plus the rest
    */
   protected final PairList splitPair(final PairRest p)
   {/* SequenceCompiler.splitPair */
      try
      {
         java.lang.Exception ruleerr = Globals.ruleError;
         SList first = p.getPair().getFirst();
         if (first == null)
            throw ruleerr;
         SList more = first.getTail();
         if (more == null)
            throw ruleerr;
         SList extra = more.getTail();
         if (extra != null)
            throw ruleerr;
         Term c = first.getHead();
         Term c2 = more.getHead();
         return new PairList(new RbPair(new SList(c2, p.getPair().getSecond()), p.getRest()),
            new PairList(new RbPair(p.getPair().getSecond(), new SList(c, p.getRest())), null));
      }
      catch (Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }/* SequenceCompiler.splitPair end */

   /**
    * exactly two terms: the first is pushed onto delta and the second onto the second list, giving
    * one goal
    */
   protected final PairList splitNeg(final ListPair p)
   {/* SequenceCompiler.splitNeg */
      try
      {
         java.lang.Exception ruleerr = Globals.ruleError;
         SList first = p.getPair().getFirst();
         if (first == null)
            throw ruleerr;
         SList more = first.getTail();
         if (more == null)
            throw ruleerr;
         SList y = more.getTail();
         if (y != null)
            throw ruleerr;
         SList delta = p.getList();
         SList rest = p.getPair().getSecond();
         Term c = first.getHead();
         Term c2 = more.getHead();
         return new PairList(new RbPair(new SList(c, delta), new SList(c2, rest)), null);
      }
      catch (Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }/* SequenceCompiler.splitNeg end */

   /**
    * unlike ReductionRules.splitExists, this splits the second side on "ALL" and replaces only
    * that side; the first side is kept, and a head that is not kind 2 raises quantifierError
    */
   protected final PairList splitExists(final PairName p)
   {/* SequenceCompiler.splitExists */
      try
      {
         Formula names = Globals.formulaUnknowns;
         java.lang.Exception quantifierError = Globals.quantifierError;
         SList split = Globals.splitKinds("ALL", p.getPair().getSecond());
         Term ex = split.getHead();
         if (2 == ex.kind())
         {
            AliasedExpr aliased = (AliasedExpr) ex;
            Term f = aliased.getBody();
            NamedTypedExpr y = new NamedTypedExpr(p.getName(), Globals.foldStrings2(names, Globals.foldStrings2(names, null, p.getPair().getSecond()), p.getPair().getFirst()), 1);
            SList substn = new SList(Globals.shiftFree(0, y, f), split.getTail());
            return new PairList(new RbPair(p.getPair().getFirst(), substn), null);
         }
         else
            throw quantifierError;
      }
      catch (Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }/* SequenceCompiler.splitExists end */

   protected final Formula pairFormula(final FPair pair)
   {/* SequenceCompiler.pairFormula */
      return new PairFallbackForm(pair);
   }/* SequenceCompiler.pairFormula end */

   protected final Formula negateForm(final Formula g)
   {/* SequenceCompiler.negateForm */
     // TRY: g is paired with succeedTactic through orElseTactical
     return Globals.orElseTactical.pairFormula(new FPair(g, Globals.succeedTactic));
   }/* SequenceCompiler.negateForm end */

   protected final Term wrapForm(final Formula g)
   {/* SequenceCompiler.wrapForm */
      return new FunctionRefExpr(g, 4);
   }/* SequenceCompiler.wrapForm end */

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      throw (T) thrown;
   }

}/* SequenceCompiler end */
