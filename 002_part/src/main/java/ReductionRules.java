/*
 * Gives Formula a set of proof-handling behaviours: structural term matching that answers 1 or 0,
 * running a tactic term against Globals.proofState and printing the outcome, gathering names from
 * terms into lists, building a compound tactic from the global tactics, and rewriting a goal pair
 * into new pairs or raising ruleError or quantifierError. For the target lists of kind 3 terms it
 * passes this object itself to Globals.sameTerms, foldStrings2 and foldTerms. Globals.proofState
 * is replaced only after a new state has been printed without failure.
 */
import java.io.Serializable;

final class ReductionRules extends Formula implements Serializable
{/* ReductionRules */
   protected ReductionRules()
   {/* ReductionRules.new */
   }/* ReductionRules.new end */

   /**
    * The right term's kind picks the case, and the left term must have the same kind or the answer
    * is 0. Kind 1 needs equal names and type lists of equal length whose elements pass checkAtom
    * pairwise. Kind 2 compares integer values, kind 3 compares names and then target lists, and
    * any other kind compares text.
    */
   protected final int matchTerm(final SPair pair)
   {/* ReductionRules.matchTerm */
      Term right = pair.getRight();
      switch(right.kind())
      {
         case 1:
         {
            NamedTypedExpr rightNamed = (NamedTypedExpr) right;
            Term left = pair.getLeft();
            if (1 == left.kind())
            {
               NamedTypedExpr leftNamed = (NamedTypedExpr) left;
               String s = rightNamed.getName();
               StringList leftType = leftNamed.getType();
               if (leftNamed.getName().equals(s))
               {
                  // both type lists must have the same length and match element by element
                  Formula nameEquality = new ParseAndEvalForm();
                  ExprPair lists;
                  StringList rightNames;
                  StringList leftNames;
                  // Walks both type lists in step until the right list runs out, returning 0 if
                  // the left list runs out first. Example: left a, b against right a leaves b on
                  // the left, so the check after the loop returns 0.
                  for (lists = new ExprPair(leftType, rightNamed.getType()); (rightNames = lists.getSecond()) != null;
                       lists = new ExprPair(leftNames.getTail(), rightNames.getTail()))
                  {
                     if ((leftNames = lists.getFirst()) == null) return 0;
                     // A fresh ParseAndEvalForm checks each pair of names, and only an answer of
                     // exactly 1 lets the walk go on.
                     if (1 != nameEquality.checkAtom(new StringPair(leftNames.getHead(), rightNames.getHead()))) return 0;
                  }
                  if (lists.getFirst() == null) return 1;
                  return 0;
               }
               return 0;
            }
            return 0;
         }
         case 2:
         {
            IntLiteralExpr rightInt = (IntLiteralExpr) right;
            Term left = pair.getLeft();
            if (2 == left.kind())
            {
               IntLiteralExpr leftInt = (IntLiteralExpr) left;
               int s = rightInt.getValue();
               if (leftInt.getValue() == s)
                  return 1;
               return 0;
            }
            return 0;
         }
         case 3:
         {
            NamedExpr rightExpr = (NamedExpr) right;
            Term left = pair.getLeft();
            if (3 == left.kind())
            {
               NamedExpr leftExpr = (NamedExpr) left;
               String s = rightExpr.getName();
               SList leftTarget = leftExpr.getTarget();
               if (leftExpr.getName().equals(s))
                  return Globals.sameTerms(this, new RbPair(leftTarget, rightExpr.getTarget()));
               return 0;
            }
            return 0;
         }
         default:
         {
            TextExpr rightText = (TextExpr) right;
            Term left = pair.getLeft();
            if (0 == left.kind())
            {
               TextExpr leftText = (TextExpr) left;
               String s = rightText.getText();
               if (!leftText.getText().equals(s))
                  return 0;
               return 1;
            }
            return 0;
         }
      }
   }/* ReductionRules.matchTerm end */

   /**
    * runs the tactic held in t against Globals.proofState, prints the outcome, and returns
    * unit on every path that does not throw
    */
   protected final Term wrapTerm(final Term t)
   {/* ReductionRules.wrapTerm */
      try
      {
         java.lang.Exception ruleerr = Globals.ruleError;
         Term unit = Globals.unit;
         // The term is turned back into a tactic formula before it runs against the current proof
         // state.
         Formula tactic = Globals.tacticUnwrapper.unwrapForm(t);
         PairsState tg = Globals.proofState;
         Term outcome;
         try
         {
            outcome = tactic.evalWith(tg);
         }
         catch (ImpSeqEmpty failure)
         {
            if ((Globals.printer) != null)
               Globals.printer.handlechan("** Tactic FAILED! **\n");
            // a failed tactic leaves proofState unchanged
            return unit;
         }
         // A kind 0 outcome only prints the failure message, a kind 1 outcome carries a new proof
         // state, and any other kind raises ruleError.
         switch(outcome.kind())
         {
         case 0:
            if ((Globals.printer) != null)
               Globals.printer.handlechan("** Tactic FAILED! **\n"); break;
         case 1:
            PairsState gl = ((KeyedExpr) outcome).getKey();
            int d = gl.getCount();
            Term t2 = gl.getTerm();
            PairList goallist = gl.getPairs();
            try
            {
               // The new state is printed before it is stored, so if printing throws ImpSeqEmpty
               // the failure is reported, the break skips the assignment, and proofState keeps its
               // old value.
               Globals.printState(goallist, t2, d);
            }
            catch (ImpSeqEmpty failure)
            {/* wrapTerm */
               if ((Globals.printer) != null)
                  Globals.printer.handlechan("** Tactic FAILED! **\n"); break;
            }
            Globals.proofState = gl; break;
         default:
            throw ruleerr;
         }
         return unit;
      }
      catch (Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }/* ReductionRules.wrapTerm end */

   /**
    * A kind 0 term adds its text to the name list, a kind 3 term folds its target list into the
    * names through Globals.foldStrings2, and any other kind returns the list unchanged.
    */
   protected final StringList reduceRef(final TermNames n)
   {/* ReductionRules.reduceRef */
      Term head = n.getTerm();
      switch(head.kind())
      {
      case 0:
      {
         // insert the text into the sorted name list unless it is already there
         String tl = ((TextExpr) head).getText();
         StringList l = n.getNames();
         StringList result = new StringList(null, null);
         StringList last = result;
         StringList rest;
         // Copies the names before the insertion point behind a dummy head. On result 1 the text
         // is dropped and the name kept, which is the already-there case; on 2 the name is copied
         // and the scan goes on; otherwise the text goes in before the name. Example: names a, c
         // with results 2 then 0 give a, text, c.
         for (;;)
         {
            if (l == null)
            {
               rest = new StringList(tl, null);
               break;
            }
            String name = l.getHead();
            l = l.getTail();
            switch(Globals.compareStrings(tl, name))
            {
            case 1:
               rest = new StringList(name, l);
               break;
            case 2:
               // Java fixes the object whose tail is assigned before the right side runs, so the
               // old last node gets the new node and last then moves to it.
               last.tail = last = new StringList(name, null);
               continue;
            default:
               rest = new StringList(tl, new StringList(name, l));
               break;
            }
            break;
         }
         // The part after the insertion point shares the nodes of the original list instead of
         // copying them.
         last.tail = rest;
         // Skips the dummy head node.
         return result.getTail();
      }
      case 3:
      {
         SList l = ((NamedExpr) head).getTarget();
         return Globals.foldStrings2(this, n.getNames(), l);
      }
      default:
         return n.getNames();
      }
   }/* ReductionRules.reduceRef end */

   /**
    * A kind 1 term puts a node with its name, followed by its type list, in front of the rest. A
    * kind 3 term folds its target list over the rest through Globals.foldTerms, and any other kind
    * yields the rest unchanged.
    */
   protected final NameListChain expandHead(final TermChain c)
   {/* ReductionRules.expandHead */
      Term head = c.getTerm();
      switch(head.kind())
      {
      case 1:
         NamedTypedExpr named = (NamedTypedExpr) head;
         return new NameListChain(new StringList(named.getName(), named.getType()), c.getRest());
      case 3:
         SList l = ((NamedExpr) head).getTarget();
         return Globals.foldTerms(this, c.getRest(), l);
      default:
         return c.getRest();
      }
   }/* ReductionRules.expandHead end */

   /**
    * builds a fresh formula per call; safeTactic is instantiated twice with the same i, once
    * directly and once under repeatTactical.negateForm
    */
   protected final Formula instantiate(final int i)
   {/* ReductionRules.instantiate */
      // orElseTactical pairs a thenTactical of safeTactic and repeatTactical over safeTactic with
      // two nested appendTactical pairings of unifyTactic, allLeftTactic and exRightTactic, all at
      // index i.
      return Globals.orElseTactical.pairFormula(new FPair(
         Globals.thenTactical.pairFormula(new FPair(Globals.safeTactic.instantiate(i), Globals.repeatTactical.negateForm(Globals.safeTactic.instantiate(i)))),
         Globals.appendTactical.pairFormula(new FPair(Globals.appendTactical.pairFormula(new FPair(Globals.unifyTactic.instantiate(i), Globals.allLeftTactic.instantiate(i))),
         Globals.exRightTactic.instantiate(i)))));
   }/* ReductionRules.instantiate end */

   /**
    * The state is ignored and Globals.emptyStack is always returned.
    */
   protected final Term evalWith(final PairsState s)
   {/* ReductionRules.evalWith */
      return Globals.emptyStack;
   }/* ReductionRules.evalWith end */

   /**
    * The first side must hold exactly one term, else ruleError. The result is a single pair whose
    * first side is the old second side, followed by that term pushed onto the rest.
    */
   protected final PairList splitPair(final PairRest p)
   {/* ReductionRules.splitPair */
      try
      {
         java.lang.Exception ruleerr = Globals.ruleError;
         SList first = p.getPair().getFirst();
         if (first == null)
            throw ruleerr;
         SList more = first.getTail();
         if (more != null)
            throw ruleerr;
         Term c = first.getHead();
         return new PairList(new RbPair(p.getPair().getSecond(), new SList(c, p.getRest())), null);
      }
      catch (Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }/* ReductionRules.splitPair end */

   /**
    * The first side must also hold exactly one term, else ruleError. That term goes onto the front
    * of the separate list, which becomes the new first side, and the old second side is kept.
    */
   protected final PairList splitNeg(final ListPair p)
   {/* ReductionRules.splitNeg */
      try
      {
         java.lang.Exception ruleerr = Globals.ruleError;
         SList first = p.getPair().getFirst();
         if (first == null)
            throw ruleerr;
         SList more = first.getTail();
         if (more != null)
            throw ruleerr;
         Term c = first.getHead();
         SList delta = p.getList();
         SList y = p.getPair().getSecond();
         return new PairList(new RbPair(new SList(c, delta), y), null);
      }
      catch (Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }/* ReductionRules.splitNeg end */

   /**
    * the first side must split on "EX" into a kind 2 aliased term, else quantifierError; its body is
    * instantiated at index 0 with a new named term whose type folds names over the second side,
    * then the first
    */
   protected final PairList splitExists(final PairName p)
   {/* ReductionRules.splitExists */
      try
      {
         Formula names = Globals.formulaUnknowns;
         java.lang.Exception quantifierError = Globals.quantifierError;
         SList split = Globals.splitKinds("EX", p.getPair().getFirst());
         Term ex = split.getHead();
         if (2 == ex.kind())
         {
            AliasedExpr aliased = (AliasedExpr) ex;
            Term f = aliased.getBody();
            NamedTypedExpr y = new NamedTypedExpr(p.getName(), Globals.foldStrings2(names, Globals.foldStrings2(names, null, p.getPair().getSecond()), p.getPair().getFirst()), 1);
            // The instantiated body replaces the quantified term at the front, ahead of the other
            // terms returned by splitKinds, and the second side passes through unchanged.
            SList substn = new SList(Globals.shiftFree(0, y, f), split.getTail());
            return new PairList(new RbPair(substn, p.getPair().getSecond()), null);
         }
         else
            throw quantifierError;
      }
      catch (Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }/* ReductionRules.splitExists end */

   protected final Formula pairFormula(final FPair pair)
   {/* ReductionRules.pairFormula */
      return new PairChainForm(pair);
   }/* ReductionRules.pairFormula end */

   /**
    * Returns a ComposeApply with this object on the left. Its evalWith calls this method again on
    * g, so each evaluation builds one more ComposeApply only when it is reached.
    */
   protected final Formula negateForm(final Formula g)
   {/* ReductionRules.negateForm */
      return new ComposeApply(this, g);
   }/* ReductionRules.negateForm end */

   /**
    * Wraps g in a function reference tagged 4, the same tag IndexLifter uses for its instantiated
    * formulas.
    */
   protected final Term wrapForm(final Formula g)
   {/* ReductionRules.wrapForm */
      return new FunctionRefExpr(g, 4);
   }/* ReductionRules.wrapForm end */

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      throw (T) thrown;
   }

}/* ReductionRules end */
