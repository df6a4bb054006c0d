package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

public class ApplyTest
{
  // La = R/F(MM)/FL/I(1)/FL: the attribute list of the first type
  private static final String LA = "RootPath()|AbbrFwdStep(NameTest(\"MM\"))|AbbrFwdStep(ListTest())|AbbrIndexStep(1)|AbbrFwdStep(ListTest())";
  private static final String TYPES = "RootPath()|AbbrFwdStep(NameTest(\"MM\"))|AbbrFwdStep(ListTest())";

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

  private static String att(String name)
  {
    return "Att(Name(\"" + name + "\"), PrimType(Name(\"String\")), [])";
  }

  private static String model(String... atts)
  {
    return "MM([Type(Name(\"P\"), [" + String.join(",", atts) + "]), Type(Name(\"Q\"), [])])";
  }

  /** APath of the right-nested Step chain of the steps separated by '|'. */
  private static String path(String steps)
  {
    String[] s = steps.split("\\|");
    String e = s[s.length - 1];
    for(int i = s.length - 2; i >= 0; i--)
      e = "Step(" + s[i] + "," + e + ")";
    return "APath(" + e + ")";
  }

  private static String tr(String steps, String action)
  {
    return "Transformation(" + path(steps) + "," + action + ",[])";
  }

  private IStrategoTerm apply(String transformation, String model)
  {
    return transform$For$Detection_0_1.instance.invoke(c, t(transformation), t(model));
  }

  @Test
  public void derivedListIsAppliedInOrder()
  {
    // removal of a3 (derived form, with payload), then an addition after element 1, then a rename
    // of the third element, which exists only after the addition
    String list = "[" + tr(LA + "|AbbrIndexStep(3)", "Removal(" + att("a3") + ")") + ","
        + tr(LA + "|AbbrIndexStep(1)", "Addition(" + att("n") + ")") + ","
        + tr(LA + "|AbbrIndexStep(3)|AbbrFwdStep(NameTest(\"Name\"))|Predicate(AbbrFwdStep(Wildcard()), Or(StringTest(), IntTest()))",
            "Substitution(\"b\")") + "]";
    assertEquals(t(model(att("a1"), att("n"), att("b"))), apply(list, model(att("a1"), att("a2"), att("a3"))));
  }

  @Test
  public void failingTransformationFailsTheWholeList()
  {
    // a path that locates nothing, alone and after a step that succeeds
    String none = tr(LA + "|AbbrIndexStep(5)", "Removal()");
    assertNull(apply(none, model(att("a1"))));
    assertNull(apply("[" + tr(LA + "|AbbrIndexStep(1)", "Removal()") + "," + none + "]", model(att("a1"), att("a2"))));
    // an action transform_0_2 does not know
    assertNull(apply(tr(LA, "Rename(\"x\")"), model(att("a1"))));
    assertNull(transform_0_2.instance.invoke(c, t("Rename(\"x\")"), t(model()), t(path(LA))));
  }

  @Test
  public void additionInsertsAtFrontAfterElementKOrFails()
  {
    String m = model(att("a1"), att("a2"));
    assertEquals(t(model(att("n"), att("a1"), att("a2"))), apply(tr(LA, "Addition(" + att("n") + ")"), m));
    assertEquals(t(model(att("a1"), att("n"), att("a2"))), apply(tr(LA + "|AbbrIndexStep(1)", "Addition(" + att("n") + ")"), m));
    assertEquals(t(model(att("a1"), att("a2"), att("n"))), apply(tr(LA + "|AbbrIndexStep(2)", "Addition(" + att("n") + ")"), m));
    // past the end, or at a node that is not a list
    assertNull(apply(tr(LA + "|AbbrIndexStep(3)", "Addition(" + att("n") + ")"), m));
    assertNull(apply(tr(TYPES + "|AbbrIndexStep(1)|AbbrFwdStep(NameTest(\"Name\"))", "Addition(" + att("n") + ")"), m));
  }

  @Test
  public void removalDropsOnlyTheLocatedListElement()
  {
    // a1 and its equal twin: only the located one goes
    assertEquals(t(model(att("a1"), att("a2"))), apply(tr(LA + "|AbbrIndexStep(3)", "Removal()"), model(att("a1"), att("a2"), att("a1"))));
    // a constructor argument cannot be removed
    assertNull(apply(tr(LA + "|AbbrIndexStep(1)|AbbrFwdStep(NameTest(\"Name\"))", "Removal()"), model(att("a1"))));
  }

  @Test
  public void substitutionReplacesOnlyLocatedNodes()
  {
    String name2 = LA + "|AbbrIndexStep(2)|AbbrFwdStep(NameTest(\"PrimType\"))|AbbrFwdStep(NameTest(\"Name\"))|Predicate(AbbrFwdStep(Wildcard()), Or(StringTest(), IntTest()))";
    String result = "MM([Type(Name(\"P\"), [" + att("a1") + ",Att(Name(\"a2\"), PrimType(Name(\"Int\")), [])]), Type(Name(\"Q\"), [])])";
    assertEquals(t(result), apply(tr(name2, "Substitution(\"Int\")"), model(att("a1"), att("a2"))));
  }

  @Test
  public void moveLeavesTheNodeAtTheTargetOnly()
  {
    String q = TYPES + "|AbbrIndexStep(2)|AbbrFwdStep(ListTest())";
    String move = tr(q, "Move(" + path(LA + "|AbbrIndexStep(1)") + ")");
    assertEquals(t("MM([Type(Name(\"P\"), [" + att("a2") + "]), Type(Name(\"Q\"), [" + att("a1") + "])])"),
        apply(move, model(att("a1"), att("a2"))));
    // within the same list, after a later element; the source path still reaches the source
    assertEquals(t(model(att("a2"), att("a1"), att("a3"))),
        apply(tr(LA + "|AbbrIndexStep(2)", "Move(" + path(LA + "|AbbrIndexStep(1)") + ")"), model(att("a1"), att("a2"), att("a3"))));
  }

  @Test
  public void identityAndConcatenationApplyInOrder()
  {
    String m = model(att("a1"), att("a2"));
    assertEquals(t(m), apply(tr(LA, "Identity()"), m));
    assertEquals(t(m), apply("[]", m));
    // the second step addresses the model the first one changed
    String conc = "Concatenation(" + tr(LA + "|AbbrIndexStep(1)", "Removal()") + ","
        + tr(LA + "|AbbrIndexStep(1)", "Removal()") + ")";
    assertEquals(t(model()), apply(conc, m));
  }
}
