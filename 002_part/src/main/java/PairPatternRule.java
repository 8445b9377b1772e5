import java.io.Serializable;

final class PairPatternRule extends Formula implements Serializable
{/* PairPatternRule */
   protected PairPatternRule()
   {/* PairPatternRule.new */
   }/* PairPatternRule.new end */

   /**
    * same formula as the first operand that ReductionRules.instantiate passes to orElseTactical
    */
   protected final Formula instantiate(final int i)
   {/* PairPatternRule.instantiate */
     return  Globals.thenTactical.pairFormula(new FPair(Globals.safeTactic.instantiate(i),
         Globals.repeatTactical.negateForm(Globals.safeTactic.instantiate(i))));
   }/* PairPatternRule.instantiate end */

   /**
    * exactly two terms, else ruleError; each becomes its own goal, pushed onto the second list
    * against the unchanged rest
    */
   protected final PairList splitPair(final PairRest p)
   {/* PairPatternRule.splitPair */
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
         return new PairList(new RbPair(new SList(c, p.getPair().getSecond()), p.getRest()),
            new PairList(new RbPair(new SList(c2, p.getPair().getSecond()), p.getRest()), null));
      }
      catch (Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }/* PairPatternRule.splitPair end */

   /**
    * exactly two terms; both are pushed, in order, onto the second list, and delta becomes the
    * first side
    */
   protected final PairList splitNeg(final ListPair p)
   {/* PairPatternRule.splitNeg */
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
         return new PairList(new RbPair(delta, new SList(c, new SList(c2, rest))), null);
      }
      catch (Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }/* PairPatternRule.splitNeg end */

   /**
    * splits the first side on "ALL"; a head that is not kind 2 raises quantifierError, and the body is
    * instantiated with the bare name as kind 0 text rather than a typed name
    */
   protected final PairList splitExists(final PairName p)
   {/* PairPatternRule.splitExists */
      try
      {
         java.lang.Exception quantifierError = Globals.quantifierError;
         SList split = Globals.splitKinds("ALL", p.getPair().getFirst());
         Term ex = split.getHead();
         if (2 == ex.kind())
         {
            AliasedExpr aliased = (AliasedExpr) ex;
            Term f = aliased.getBody();
            TextExpr r = new TextExpr(p.getName(), 0);
            Term substn = Globals.shiftFree(0, r, f);
            // the quantified term is appended after the remaining terms, so it stays in the goal
            // behind the others
            SList pairn = Globals.appendTerms(split.getTail(), new SList(ex, null));
            return new PairList(new RbPair(new SList(substn, pairn), p.getPair().getSecond()), null);
         }
         else
            throw quantifierError;
      }
      catch (Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }/* PairPatternRule.splitExists end */

   protected final Formula pairFormula(final FPair pair)
   {/* PairPatternRule.pairFormula */
      return new PairForm(pair);
   }/* PairPatternRule.pairFormula end */

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      throw (T) thrown;
   }

}/* PairPatternRule end */
