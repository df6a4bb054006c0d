package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/**
 * Deriving the transformations between two M3 models. Every derived list must replay: applied to
 * the source with transform$For$Detection it gives the target.
 */
public class DeriveTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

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

  /** A desugared attribute named n of primitive type ty. */
  private static String att(String n, String ty)
  {
    return "Att(Name(\"" + n + "\"), PrimType(Name(\"" + ty + "\")), [MinCard(1), MaxCard(1)])";
  }

  /** A model with one type P holding the given attributes. */
  private IStrategoTerm model(String... atts)
  {
    return t("MM([Type(Name(\"P\"), [" + String.join(", ", atts) + "])])");
  }

  /** Derives under bound b (null when no derivation fits) and checks the replay on left. */
  private IStrategoTerm derive(IStrategoTerm left, IStrategoTerm right, IStrategoTerm b)
  {
    IStrategoTerm ts = weighed$D$T_0_3.instance.invoke(c, left, left, right, b);
    if(ts != null)
      assertEquals(right, transform$For$Detection_0_1.instance.invoke(c, ts, left));
    return ts;
  }

  /** The action constructors of a transformation list, e.g. "Removal,Addition". */
  private static String actions(IStrategoTerm ts)
  {
    StringBuilder s = new StringBuilder();
    for(IStrategoList l = (IStrategoList)ts; !l.isEmpty(); l = l.tail())
      s.append(s.length() == 0 ? "" : ",").append(((IStrategoAppl)l.head().getSubterm(1)).getConstructor().getName());
    return s.toString();
  }

  @Test
  public void commandLineWritesTransformationsThatTurnSourceIntoTarget() throws Exception
  {
    File a = folder.newFile("a.m3");
    File b = folder.newFile("b.m3");
    File out = new File(folder.getRoot(), "out.aterm");
    String n = "Att(Name(\"name\"), PrimType(Name(\"String\")), [])";
    String age = "Att(Name(\"age\"), PrimType(Name(\"Int\")), [Optional()])";
    String mail = "Att(Name(\"mail\"), PrimType(Name(\"String\")), [])";
    Files.write(a.toPath(), ("MM([Type(Name(\"Person\"), [" + n + ", " + age + ", " + mail + "])])")
        .getBytes(StandardCharsets.UTF_8));
    Files.write(b.toPath(), ("MM([Type(Name(\"Person\"), [" + n + ", " + mail + "])])").getBytes(StandardCharsets.UTF_8));
    IStrategoTerm args = c.getFactory().makeList(c.getFactory().makeString("detect"),
        c.getFactory().makeString("--source"), c.getFactory().makeString(a.getPath()),
        c.getFactory().makeString("--target"), c.getFactory().makeString(b.getPath()),
        c.getFactory().makeString("-o"), c.getFactory().makeString(out.getPath()));
    assertNotNull(detect_0_0.instance.invoke(c, args));

    IStrategoTerm result = t(new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
    IStrategoTerm ts = result.getSubterm(0);
    IStrategoTerm source = result.getSubterm(1);
    assertEquals(desugar$M3_0_0.instance.invoke(c, t(new String(Files.readAllBytes(a.toPath()), StandardCharsets.UTF_8))), source);
    // one removal of the second attribute, its weight stripped
    assertEquals("Removal", actions(ts));
    assertEquals(t("[]"), ts.getSubterm(0).getSubterm(2));
    assertEquals(desugar$M3_0_0.instance.invoke(c, t(new String(Files.readAllBytes(b.toPath()), StandardCharsets.UTF_8))),
        transform$For$Detection_0_1.instance.invoke(c, ts, source));
  }

  @Test
  public void equalModelsNeedNoTransformation()
  {
    IStrategoTerm m = model(att("a1", "String"), att("a2", "Int"));
    assertEquals(t("[]"), derive(m, m, detect.const48));
  }

  @Test
  public void listEditsKeepEarlierPathsValid()
  {
    String a1 = att("a1", "String"), a2 = att("a2", "Int"), a3 = att("a3", "String");
    // removal in the middle, at the element's own index
    assertEquals("Removal", actions(derive(model(a1, a2, a3), model(a1, a3), detect.const48)));
    // addition at the front: the path is the list itself
    assertEquals("Addition", actions(derive(model(a2, a3), model(a1, a2, a3), detect.const48)));
    // addition in the middle: inserted after element 1
    assertEquals("Addition", actions(derive(model(a1, a3), model(a1, a2, a3), detect.const48)));
    // type added at the end of the type list
    assertEquals("Addition", actions(derive(t("MM([Type(Name(\"P\"), [" + a1 + "])])"),
        t("MM([Type(Name(\"P\"), [" + a1 + "]), Type(Name(\"Q\"), [" + a2 + "])])"), detect.const48)));
  }

  @Test
  public void changedLeafIsSubstitutedInPlace()
  {
    // a primitive type renamed: only the string leaf changes, not the whole attribute or model
    IStrategoTerm ts = derive(model(att("a1", "String"), att("age", "String")),
        model(att("a1", "String"), att("age", "Int")), detect.const48);
    assertEquals("Substitution", actions(ts));
    assertEquals(t("Substitution(\"Int\")"), ts.getSubterm(0).getSubterm(1));
  }

  @Test
  public void twoRemovalsInARowNeedALooserBound()
  {
    String a1 = att("a1", "String"), a4 = att("a4", "String");
    IStrategoTerm left = model(a1, att("a2", "String"), att("a3", "String"), a4);
    IStrategoTerm right = model(a1, a4);
    // the second removal no longer fits under 0.1
    assertNull(derive(left, right, detect.const48));
    // under 0.01 both fit; the later element is removed first so the earlier index stays valid
    assertEquals("Removal,Removal", actions(derive(left, right, detect.const49)));
  }
}
