/*
 * Base type for formulas, tactics and helper functions. Each hook is an instance method whose body
 * is throw null, so calling one that a subclass does not override raises a NullPointerException.
 * Subclasses override only the hooks they serve: the rule forms override evalWith, the builders
 * override instantiate, and ParseAndEvalForm overrides many of them. Formulas pass hooks to one
 * another, as in Globals calls that take a Formula argument, so the same object type serves as
 * both data and function.
 */
import java.io.Serializable;

class Formula implements Serializable {
  protected int matchTerm(SPair pair) {
    throw null;
  }

  protected int checkAtom(StringPair pair) {
    throw null;
  }

  protected Term wrapTerm(Term term) {
    throw null;
  }

  protected StringList reduceRef(TermNames ref) {
    throw null;
  }

  protected NameListChain expandHead(TermChain chain) {
    throw null;
  }

  protected NameListChain chainStep(PairChain chain) {
    throw null;
  }

  protected Term emptyTerm() {
    throw null;
  }

  protected Term makeLeaf(String text) {
    throw null;
  }

  protected int countArgs(Term term) {
    throw null;
  }

  protected int isFinal(PairsState state) {
    throw null;
  }

  protected PairList solveGoal(RbPair pair) {
    throw null;
  }

  /**
   * In the builders, this maps an index to a new formula; PairForm instantiates both of its halves
   * with the same n.
   */
  protected Formula instantiate(int i) {
    throw null;
  }

  protected Term evalWith(PairsState state) {
    throw null;
  }

  protected PairsState buildKey(NamedTreeNode node) {
    throw null;
  }

  protected PairList splitPair(PairRest pairRest) {
    throw null;
  }

  protected PairList splitNeg(ListPair pairPair) {
    throw null;
  }

  protected PairList splitExists(PairName pairName) {
    throw null;
  }

  protected Term readTerm(SList list) {
    throw null;
  }

  protected int compareName(String name) {
    throw null;
  }

  protected SList parseForm(SList list) {
    throw null;
  }

  protected StringList prefixText(StringList stringList) {
    throw null;
  }

  protected void reportUnmatched(StringList stringList) {
    throw null;
  }

  protected Formula pairFormula(FPair pair) {
    throw null;
  }

  protected Formula negateForm(Formula form) {
    throw null;
  }

  protected Formula fromRule(KeyDefinitionPair equation) {
    throw null;
  }

  protected Formula unwrapForm(Term d) {
    throw null;
  }

  protected Term wrapForm(Formula form) {
    throw null;
  }

  protected void runOn(Thread thread) {
    throw null;
  }

  /**
   * Protected and empty; each subclass keeps its own fields.
   */
  protected Formula() {
  }
}
