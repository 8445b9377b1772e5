/*
 * Exercises HalServer end to end: each test feeds command lines to processline, collects
 * everything the registered reader receives, and compares it with the expected goal printouts and
 * error messages. HalServer keeps the current goal between lines and between tests, so later lines
 * and tests build on earlier ones. NAME_ASCENDING runs the methods in name order, which lets
 * a0ByBeforeAnyGoalFails run before any goal has been set. The helpers run and last capture output
 * and wait for each line to finish before sending the next.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Runs command lines through HalServer.processline and checks what the reader received. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HalServerTest {
    private static String run(String... lines) throws InterruptedException {
        StringBuilder out = new StringBuilder();
        // A fresh buffer is registered on every call, so the returned text holds only output
        // produced by this call's lines.
        HalServer.registerReader(out::append);
        for (String line : lines)
            HalServer.processline(line).join();
        return out.toString();
    }

    /** The output of the last line only. */
    private static String last(String... lines) throws InterruptedException {
        // Needs at least one line: with none, copyOf gets length -1 and throws. The earlier lines
        // set up state, and their output goes to a buffer that is thrown away.
        String[] before = java.util.Arrays.copyOf(lines, lines.length - 1);
        run(before);
        return run(lines[lines.length - 1]);
    }

    /**
     * Relies on running first, while no goal exists yet, so by has nothing to act on.
     */
    @Test
    public void a0ByBeforeAnyGoalFails() throws Exception {
        assertEquals("** Tactic FAILED! **\n\n", run("by (basic 1)"));
    }

    @Test
    public void job1GoalPrintsFormulaAndGoal() throws Exception {
        assertEquals("P & Q --> Q & P\n 1. |- P & Q --> Q & P\n\n", run("goal \"P & Q --> Q & P\""));
    }

    @Test
    public void job2RulesProveConjunctionCommutes() throws Exception {
        String out = run("goal \"P & Q --> Q & P\"", "by (imp_right 1)", "by (and_left 1)", "by (and_right 1)",
            "by (basic 1)", "by (basic 1)");
        assertTrue(out.contains(" 1. P & Q |- Q & P\n"));
        assertTrue(out.contains(" 1. P, Q |- Q & P\n"));
        assertTrue(out.contains(" 1. P, Q |- Q\n 2. P, Q |- P\n"));
        assertTrue(out.endsWith("P & Q --> Q & P\n 1. P, Q |- P\n\nP & Q --> Q & P\nNo subgoals left!\n\n"));
    }

    /**
     * The timeout bounds the depth_it and depth searches at 20 seconds.
     */
    @Test(timeout = 20000)
    public void job3SearchesAndParameterCheck() throws Exception {
        assertTrue(last("goal \"(EX x. ALL y. R(x, y)) --> (ALL y. EX x. R(x, y))\"", "by (depth_it 1)")
            .endsWith("No subgoals left!\n\n"));
        assertTrue(last("goal \"P & Q --> Q & P\"", "by depth").endsWith("No subgoals left!\n\n"));
        String out = run("goal \"(ALL y. EX x. R(x, y)) --> (EX x. ALL y. R(x, y))\"", "by (imp_right 1)",
            "by (all_left 1)", "by (ex_left 1)", "by (ex_right 1)", "by (all_right 1)");
        // The unify below would need ?_a := _d, but the constraint "_d not in ?_a" forbids it, so
        // it must fail.
        assertTrue(out.endsWith(" 1. R(_b, ?_a), ALL y. EX x. R(x, y) |-\n    R(?_c, _d), EX x. ALL y. R(x, y)\n"
            + "_d not in  ?_a ?_c\n_b not in  ?_a\n\n"));
        assertEquals("** Tactic FAILED! **\n\n", run("by (unify 1)"));
    }

    @Test
    public void job4Tacticals() throws Exception {
        run("goal \"P & Q --> Q & P\"");
        assertTrue(run("by (imp_right 1 THEN and_left 1)").contains(" 1. P, Q |- Q & P\n"));
        assertTrue(run("by (basic 1 ORELSE and_right 1)").contains(" 1. P, Q |- Q\n 2. P, Q |- P\n"));
        assertTrue(run("by (REPEAT (basic 1))").contains("No subgoals left!"));
        run("goal \"A | B --> B | A\"");
        // TRY turns the failure of basic into success and leaves the goal unchanged.
        assertTrue(run("by (TRY (basic 1))").contains(" 1. |- A | B --> B | A\n"));
        assertTrue(run("by (ONCE (step 1))").contains("No subgoals left!"));
        assertEquals("** Tactic FAILED! **\n\n", last("goal \"A\"", "by (ONCE (basic 1))"));
        // and_right splits the goal into |- P(?x) and |- Q, and unify closes the first by setting
        // ?x := a, which also shows in the top formula.
        assertTrue(last("goal \"P(a) & P(b) --> P(?x) & Q\"", "by (REPEAT (imp_right 1 ORELSE and_left 1))",
            "by (and_right 1 THEN unify 1)").equals("P(a) & P(b) --> P(a) & Q\n 1. P(a), P(b) |- Q\n\n"));
    }

    @Test
    public void job5ErrorsAndTheNextLineStillRuns() throws Exception {
        // Each error is reported as one line, and the session continues; the last assertion shows
        // a valid goal still works afterwards.
        assertEquals("Syntax error: Extra characters in phrase\n", run("goal \"P\" )"));
        assertEquals("Syntax error: Identifier expected\n", run(""));
        assertEquals("Syntax error: String expected\n", run("goal \"P"));
        assertEquals("Form parse error:Extra characters in formula\n", run("goal \"P -> Q\""));
        assertEquals("Form parse error:Identifier expected\n", run("goal \"P &\""));
        assertEquals("Interp error :String expected\n", run("goal 1"));
        assertEquals("Interp error :Tactic expected\n", run("by 3"));
        assertEquals("Interp error :Integer expected\n", run("by (basic \"x\")"));
        assertEquals("Interp error :Unknown name foo\n", run("foo"));
        assertEquals("Interp error :Pair of tactics expected\n", run("by (basic 1 THEN 2)"));
        // Only one subgoal exists, so index 2 makes basic fail.
        assertEquals("** Tactic FAILED! **\n\n", last("goal \"P\"", "by (basic 2)"));
        assertEquals("P\n 1. |- P\n\n", run("goal \"P\""));
    }

    @Test
    public void leftAndRightRulesOfEachConnective() throws Exception {
        run("goal \"(A --> B) & ~C & (D <-> E) --> ~F\"");
        assertTrue(run("by (imp_right 1 THEN and_left 1 THEN and_left 1 THEN imp_left 1)")
            .contains(" 1. B, ~C, D <-> E |- ~F\n 2. ~C, D <-> E |- A, ~F\n"));
        assertTrue(run("by (not_left 1 THEN not_right 1 THEN iff_left 1)")
            .contains(" 1. D, E, F, B |- C\n 2. F, B |- D, E, C\n 3. ~C, D <-> E |- A, ~F\n"));
        assertTrue(last("goal \"D <-> E\"", "by (iff_right 1)").contains(" 1. D |- E\n 2. E |- D\n"));
        assertTrue(last("goal \"P | Q --> Q | P\"", "by (imp_right 1 THEN or_left 1 THEN or_right 1)")
            .contains(" 1. P |- Q, P\n 2. Q |- Q | P\n"));
        // After the and_left steps above there is no conjunction left on subgoal 1, so and_left
        // fails.
        assertEquals("** Tactic FAILED! **\n\n", run("by (and_left 1)"));
        run("goal \"(ALL x. P(x)) & (EX y. Q(y)) --> (ALL z. R(z)) | (EX w. S(w))\"",
            "by (REPEAT (imp_right 1 ORELSE and_left 1 ORELSE or_right 1))");
        assertTrue(run("by (all_left 1)").contains(" 1. P(?_a), EX y. Q(y), ALL x. P(x) |- ALL z. R(z), EX w. S(w)\n"));
        assertTrue(run("by (ex_left 1)").contains(" 1. Q(_b), P(?_a), ALL x. P(x) |-"));
        assertTrue(run("by (all_right 1)").contains("|- R(_c), EX w. S(w)\n_c not in  ?_a\n"));
        assertTrue(run("by (ex_right 1)").contains("|- S(?_d), R(_c), EX w. S(w)\n"));
    }

    @Test
    public void unifyInstantiatesAndChecksOccurrence() throws Exception {
        // Unification sets ?z := f(?x) and then ?y := g(f(?x)), closing the only subgoal.
        assertTrue(last("goal \"P(f(?x), ?y) --> P(?z, g(?z))\"", "by (imp_right 1 THEN unify 1)")
            .startsWith("P(f(?x), g(f(?x))) --> P(f(?x), g(f(?x)))\nNo subgoals left!\n"));
        // ?x cannot unify with f(?x) because ?x occurs inside it, so the tactic fails.
        assertEquals("** Tactic FAILED! **\n\n", last("goal \"P(?x) --> P(f(?x))\"", "by (imp_right 1 THEN unify 1)"));
    }

    @Test
    public void appendBacktracksButOrelseCommits() throws Exception {
        String start = "by (imp_right 1)";
        // or_left succeeds first, but the second or_left then fails on P |- Q | P; APPEND
        // backtracks to or_right, giving P | Q |- Q, P, which or_left then splits.
        assertTrue(last("goal \"P | Q --> Q | P\"", start, "by ((or_left 1 APPEND or_right 1) THEN or_left 1)")
            .contains(" 1. P |- Q, P\n 2. Q |- Q, P\n"));
        // ORELSE commits to or_left once it succeeds, so the failing second or_left is not retried
        // with or_right.
        assertEquals("** Tactic FAILED! **\n\n",
            last("goal \"P | Q --> Q | P\"", start, "by ((or_left 1 ORELSE or_right 1) THEN or_left 1)"));
        assertTrue(last("goal \"P | Q --> Q | P\"", start, "by (or_right 1 APPEND or_left 1)")
            .contains(" 1. P | Q |- Q, P\n"));
    }

    @Test
    public void printerMirrorsParserPrecedences() throws Exception {
        // --> groups to the right, so a left-nested implication keeps its parentheses while a
        // right-nested one drops them; & binds tighter than |.
        assertEquals("(a --> b) --> c\n", run("goal \"(a-->b)-->c\"").split("\n 1")[0] + "\n");
        assertEquals("a --> b --> c\n", run("goal \"a-->(b-->c)\"").split("\n 1")[0] + "\n");
        assertEquals("a | b & c\n", run("goal \"a | (b & c)\"").split("\n 1")[0] + "\n");
        assertEquals("P & (Q | R) & ~~(A <-> B)\n", run("goal \"P&(Q|R)&~~(A<->B)\"").split("\n 1")[0] + "\n");
        assertEquals("~(ALL x. P(x)) <-> (EX x. ~P(x, ?y))\n",
            run("goal \"~(ALL x. P(x)) <-> (EX x. ~P(x,?y))\"").split("\n 1")[0] + "\n");
    }
}
