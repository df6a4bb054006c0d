/*
 * Tests apath_eval, which evaluates an APath over a term and returns the located nodes as a list,
 * empty when none match. The chain and eval helpers turn '|'-separated steps into a right-nested
 * Step chain and evaluate it on MODEL. Cases cover child and index steps, descendant and
 * annotation axes, predicates with arithmetic, comparison and functions, and union order.
 */
package detection;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

public class EvalTest
{
  /**
   * The {Weight(0.5)} annotation sits on the first type's attribute list, which the
   * annotation-axis test reaches.
   */
  private static final String MODEL = "MM([Type(Name(\"P\"), [Att(Name(\"ab\"), PrimType(Name(\"String\")), [MinCard(1)]),"
      + " Att(Name(\"abcd\"), PrimType(Name(\"Int\")), [])]{Weight(0.5)})])";

  private Context c;

  @Before
  public void setUp()
  {
    c = new Context();
    detect.init(c);
  }

  private IStrategoTerm t(String text)
  {
    return c.getFactory().parseFromString(text);
  }

  /** The right-nested Step chain of the steps separated by '|'. */
  private static String chain(String steps)
  {
    String[] s = steps.split("\\|");
    // For "A|B|C", e starts as C and becomes Step(B,C), then Step(A,Step(B,C)); a single step is
    // returned as it is.
    String e = s[s.length - 1];
    for(int i = s.length - 2; i >= 0; i--)
      e = "Step(" + s[i] + "," + e + ")";
    return e;
  }

  private IStrategoTerm eval(String steps)
  {
    return apath_eval_0_1.instance.invoke(c, t(MODEL), t("APath(" + chain(steps) + ")"));
  }

  /**
   * Root, the MM node, its list child, element 1 of that list (indices start at 1), then that
   * type's attribute list.
   */
  private static final String ATTS = "RootPath()|AbbrFwdStep(NameTest(\"MM\"))|AbbrFwdStep(ListTest())|AbbrIndexStep(1)|AbbrFwdStep(ListTest())";
  private static final String ATT_AB = "Att(Name(\"ab\"), PrimType(Name(\"String\")), [MinCard(1)])";
  private static final String ATT_ABCD = "Att(Name(\"abcd\"), PrimType(Name(\"Int\")), [])";

  @Test
  public void pathLocatesNodesThroughChildAndIndexSteps()
  {
    assertEquals(t("[" + MODEL + "]"), eval("RootPath()|AbbrFwdStep(NameTest(\"MM\"))"));
    assertEquals(t("[" + ATT_ABCD + "]"), eval(ATTS + "|AbbrIndexStep(2)"));
    // leaves through the predicate the derivation appends to reach a string
    assertEquals(t("[\"String\"]"), eval(ATTS + "|AbbrIndexStep(1)|AbbrFwdStep(NameTest(\"PrimType\"))|AbbrFwdStep(NameTest(\"Name\"))"
        + "|Predicate(AbbrFwdStep(Wildcard()), Or(StringTest(), IntTest()))"));
    // a path that finds nothing gives the empty list
    assertEquals(t("[]"), eval(ATTS + "|AbbrIndexStep(3)"));
    // The root's only child is MM, so a child step testing for Type finds nothing.
    assertEquals(t("[]"), eval("RootPath()|AbbrFwdStep(NameTest(\"Type\"))"));
  }

  @Test
  public void descendantAxesAndAnnotationAxis()
  {
    // descendant from the virtual parent [tree]; descendant-or-self keeps the context node
    assertEquals(t("[PrimType(Name(\"String\")), PrimType(Name(\"Int\"))]"),
        eval("RootPath()|FwdStep(AxisDescendant(), NameTest(\"PrimType\"))"));
    // descendant from an element node: its proper descendants, not the node itself
    assertEquals(t("[PrimType(Name(\"String\")), PrimType(Name(\"Int\"))]"),
        eval("RootPath()|AbbrFwdStep(NameTest(\"MM\"))|FwdStep(AxisDescendant(), NameTest(\"PrimType\"))"));
    assertEquals(t("[]"), eval("RootPath()|AbbrFwdStep(NameTest(\"MM\"))|FwdStep(AxisDescendant(), NameTest(\"MM\"))"));
    assertEquals(t("[" + MODEL + "]"), eval("RootPath()|AbbrFwdStep(NameTest(\"MM\"))|FwdStep(AxisDescendantOrSelf(), NameTest(\"MM\"))"));
    // AbbrPath finds matching nodes anywhere in the tree, giving both Att nodes in document order.
    assertEquals(t("[" + ATT_AB + "," + ATT_ABCD + "]"), eval("AbbrPath(AbbrFwdStep(NameTest(\"Att\")))"));
    // annotation axis: the annotation list of the attribute list, then its Weight child
    assertEquals(t("[Weight(0.5)]"), eval(ATTS + "|AnnoAbbrFwdStep(ListTest())|AbbrFwdStep(NameTest(\"Weight\"))"));
    // The second attribute carries no annotations, so the annotation axis yields nothing.
    assertEquals(t("[]"), eval(ATTS + "|AbbrIndexStep(2)|AnnoAbbrFwdStep(Wildcard())"));
  }

  @Test
  public void predicatesCompareComputeAndNegate()
  {
    // Division truncates here: 7 / 4 gives 1, so the first bound is 5 - 2 = 3, which length 4
    // passes and length 2 fails. In the second, 6 mod 4 is 2, so 2 - 1 = 1 passes and 4 - 1 = 3
    // does not.
    String names = ATTS + "|AbbrFwdStep(Wildcard())|AbbrFwdStep(NameTest(\"Name\"))|Predicate(AbbrFwdStep(StringTest()), ";
    // string-length() > 5 - 2 * (7 / 4)
    assertEquals(t("[\"abcd\"]"), eval(names
        + "Gt(Call(\"string-length\", []), Minus(Numeric(\"5\"), Mul(Literal(2), Div(Numeric(\"7\"), Numeric(\"4\"))))))"));
    // string-length() + -1 <= 6 mod 4
    assertEquals(t("[\"ab\"]"), eval(names
        + "Leq(Plus(Call(\"string-length\", []), UMinus(Numeric(\"1\"))), Mod(Numeric(\"6\"), Numeric(\"4\"))))"));
    // not(value() = "abcd") keeps only the other name.
    assertEquals(t("[\"ab\"]"), eval(names + "Call(\"not\", [Eq(Call(\"value\", []), Literal(\"abcd\"))]))"));
  }

  @Test
  public void unionKeepsTheLeftOrderAndEachNodeOnce()
  {
    // The left operand comes first, though its node comes later in the document.
    assertEquals(t("[" + ATT_ABCD + "," + ATT_AB + "]"),
        eval("Union(" + chain(ATTS + "|AbbrIndexStep(2)") + "," + chain(ATTS + "|AbbrIndexStep(1)") + ")"));
    // ConsTest matches both attributes, yet ab, already taken from the left, appears once.
    assertEquals(t("[" + ATT_AB + "," + ATT_ABCD + "]"),
        eval("Union(" + chain(ATTS + "|AbbrIndexStep(1)") + "," + chain(ATTS + "|AbbrFwdStep(ConsTest())") + ")"));
  }
}
