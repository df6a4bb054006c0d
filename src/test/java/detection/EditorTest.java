/*
 * Tests the editor builders and prop2m3, which turn a WebDSL data model into M3. editor_wdldm2m3
 * returns a ("datamodel.m3", MM) pair or exits with status 1. editor_set_transformation_input runs
 * first, and a later editor_detect_transformation on the same Context compares the current AST
 * with what it stored, returning ("transformation.aterm", list); that list is checked by replaying
 * it with transform$For$Detection.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;

public class EditorTest
{
  private static final String BLOG = "Application(\"blog\", [Section(\"data\", ["
      + "EntityNoSuper(\"User\", [Property(\"name\", Simple(), SimpleSort(\"String\"), [IdAnno()]),"
      + "  Property(\"posts\", Ref(), GenericSort(\"Set\", [SimpleSort(\"Post\")]), [InverseAnno(\"Post\", \"author\"), NotNullAnno()])]),"
      + "Entity(\"Post\", \"Item\", [Property(\"author\", Ref(), SimpleSort(\"User\"), [NotNullAnno()]),"
      + "  Property(\"tags\", Comp(), GenericSort(\"List\", [SimpleSort(\"Tag\")]), [])])])])";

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

  private IStrategoTerm editorInput(IStrategoTerm ast)
  {
    // The builder input is a five-tuple of the AST, an empty list, the AST again, a file name and
    // a project path.
    return c.getFactory().makeTuple(ast, t("[]"), ast, t("\"blog.app\""), t("\"/project\""));
  }

  @Test
  public void wdldm2m3BuilderConvertsTheDataModel()
  {
    IStrategoTerm result = editor_wdldm2m3_0_0.instance.invoke(c, editorInput(t(BLOG)));
    // User becomes Type and Post, with supertype Item, becomes SubType; a Set gives MinCard(0),
    // MaxCard(-1), a List adds Indexed, a not-null single Ref gives MinCard(0), MaxCard(1),
    // NotNull(), and the NotNullAnno on the Set posts is dropped.
    assertEquals(t("(\"datamodel.m3\", MM(["
        + "Type(Name(\"User\"), [Att(Name(\"name\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1), Id()]),"
        + "  Att(Name(\"posts\"), DeclType(Name(\"Post\")), [MinCard(0), MaxCard(-1), Inverse(Name(\"Post\"), Name(\"author\"))])]),"
        + "SubType(Name(\"Post\"), Name(\"Item\"), [Att(Name(\"author\"), DeclType(Name(\"User\")), [MinCard(0), MaxCard(1), NotNull()]),"
        + "  Att(Name(\"tags\"), DeclType(Name(\"Tag\")), [MinCard(0), MaxCard(-1), Indexed()])])]))"), result);
  }

  @Test
  public void wdldm2m3BuilderReportsAnAstThatIsNoDataModel()
  {
    try
    {
      // Page is neither Application nor Module, so the conversion fails and the builder reports it
      // by exiting, which surfaces here as StrategoExit.
      editor_wdldm2m3_0_0.instance.invoke(c, editorInput(t("Page(\"home\", [])")));
      fail("the failure report must exit");
    }
    catch(StrategoExit e)
    {
      assertEquals(1, e.value);
    }
  }

  @Test
  public void setInputThenDetectGivesTheTransformationsBetweenTheModels()
  {
    IStrategoTerm first = t(BLOG);
    // a property renamed, a property's type changed, an entity added
    IStrategoTerm second = t(BLOG.replace("\"name\"", "\"username\"").replace("\"Tag\"", "\"Label\"")
        .replace("[])])])])", "[])]), EntityNoSuper(\"Comment\", [Property(\"text\", Simple(), SimpleSort(\"Text\"), [])])])])"));
    // The set builder must run first on this Context so that detect has a model to compare with.
    assertEquals(detect.const41, editor_set_transformation_input_0_0.instance.invoke(c, editorInput(first)));
    IStrategoTerm result = editor_detect_transformation_0_0.instance.invoke(c, editorInput(second));
    assertEquals(detect.const43, result.getSubterm(0));
    // The derived list is non-empty and, replayed on the first AST's M3 form, gives the second
    // AST's M3 form.
    assertFalse(t("[]").match(result.getSubterm(1)));
    IStrategoTerm applied = transform$For$Detection_0_1.instance.invoke(c, result.getSubterm(1), wdldm2m3_0_0.instance.invoke(c, first));
    assertEquals(wdldm2m3_0_0.instance.invoke(c, second), applied);
  }

  @Test
  public void detectWithNothingStoredGivesNoTransformation()
  {
    // With nothing stored on this fresh Context, detect gives an empty list instead of failing.
    IStrategoTerm result = editor_detect_transformation_0_0.instance.invoke(c, editorInput(t(BLOG)));
    assertEquals(t("(\"transformation.aterm\", [])"), result);
  }

  private IStrategoTerm prop(String text)
  {
    return prop2m3_0_0.instance.invoke(c, t(text));
  }

  @Test
  public void prop2m3ConvertsTheFourPropertyCases()
  {
    // Simple over a String sort gives PrimType with MinCard(1), MaxCard(1); IdAnno and NotNullAnno
    // become Id() and NotNull() in their order.
    assertEquals(t("Att(Name(\"n\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1), Id(), NotNull()])"),
        prop("Property(\"n\", Simple(), SimpleSort(\"String\"), [IdAnno(), NotNullAnno()])"));
    // Comp over a single entity sort gives DeclType with MinCard(0), MaxCard(1), and InverseAnno
    // becomes Inverse with both names wrapped in Name.
    assertEquals(t("Att(Name(\"a\"), DeclType(Name(\"User\")), [MinCard(0), MaxCard(1), Inverse(Name(\"User\"), Name(\"b\"))])"),
        prop("Property(\"a\", Comp(), SimpleSort(\"User\"), [InverseAnno(\"User\", \"b\")])"));
    // a not null on a collection is dropped
    assertEquals(t("Att(Name(\"s\"), DeclType(Name(\"Post\")), [MinCard(0), MaxCard(-1), Id()])"),
        prop("Property(\"s\", Ref(), GenericSort(\"Set\", [SimpleSort(\"Post\")]), [NotNullAnno(), IdAnno()])"));
    assertEquals(t("Att(Name(\"l\"), DeclType(Name(\"Tag\")), [MinCard(0), MaxCard(-1), Indexed()])"),
        prop("Property(\"l\", Comp(), GenericSort(\"List\", [SimpleSort(\"Tag\")]), [NotNullAnno()])"));
    // a Simple kind over a collection, or an unknown sort, is no property M3 knows
    assertNull(prop("Property(\"x\", Simple(), GenericSort(\"Set\", [SimpleSort(\"Post\")]), [])"));
    assertNull(prop("Property(\"x\", Ref(), GenericSort(\"Map\", [SimpleSort(\"Post\")]), [])"));
  }

  @Test
  public void prop2m3DropsAnAnnotationTheConversionDoesNotKnow()
  {
    // SearchableAnno has no M3 counterpart and is filtered out, while the IdAnno after it still
    // becomes Id().
    assertEquals(t("Att(Name(\"bio\"), PrimType(Name(\"Text\")), [MinCard(1), MaxCard(1), Id()])"),
        prop("Property(\"bio\", Simple(), SimpleSort(\"Text\"), [SearchableAnno(), IdAnno()])"));
  }
}
