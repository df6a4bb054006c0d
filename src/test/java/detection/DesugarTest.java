/*
 * Tests desugar$M3 on M3 models, each through the desugar helper, which also checks that a second
 * pass leaves the output unchanged. Cases cover the unannotated side of an inverse pair, a pair
 * annotated on both sides, cardinality sugar, and detect_0_0 failing without a target or with a
 * target file that cannot be read.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

public class DesugarTest
{
  private Context c;

  @Before
  public void setUp()
  {
    c = new Context();
    // Each test gets a fresh Context initialised by detect.init before any strategy runs.
    detect.init(c);
  }

  private IStrategoTerm t(String text)
  {
    return c.getFactory().parseFromString(text);
  }

  private IStrategoTerm desugar(IStrategoTerm mm)
  {
    IStrategoTerm result = desugar$M3_0_0.instance.invoke(c, mm);
    // desugaring is idempotent
    assertEquals(result, desugar$M3_0_0.instance.invoke(c, result));
    return result;
  }

  @Test
  public void unannotatedMirrorOfAnInversePairIsDropped()
  {
    IStrategoTerm mm = t("MM([Type(Name(\"User\"), [Att(Name(\"posts\"), DeclType(Name(\"Post\")),"
        + " [MinCard(0), MaxCard(-1), Inverse(Name(\"Post\"), Name(\"author\"))])]),"
        + " SubType(Name(\"Post\"), Name(\"Item\"), [Att(Name(\"author\"), DeclType(Name(\"User\")), [MinCard(0), MaxCard(1)]),"
        + " Att(Name(\"title\"), PrimType(Name(\"String\")), [])])])");
    // Post.author carries no Inverse but mirrors the Inverse(Post, author) on User.posts, so it is
    // dropped; title had no cardinality and gets MinCard(1), MaxCard(1).
    assertEquals(t("MM([Type(Name(\"User\"), [Att(Name(\"posts\"), DeclType(Name(\"Post\")),"
        + " [MinCard(0), MaxCard(-1), Inverse(Name(\"Post\"), Name(\"author\"))])]),"
        + " SubType(Name(\"Post\"), Name(\"Item\"), [Att(Name(\"title\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)])])])"),
        desugar(mm));
  }

  @Test
  public void inversePairAnnotatedOnBothSidesIsKept()
  {
    IStrategoTerm mm = t("MM([Type(Name(\"A\"), [Att(Name(\"b\"), DeclType(Name(\"B\")), [MinCard(0), MaxCard(1), Inverse(Name(\"B\"), Name(\"a\"))])]),"
        + " Type(Name(\"B\"), [Att(Name(\"a\"), DeclType(Name(\"A\")), [MinCard(0), MaxCard(1), Inverse(Name(\"A\"), Name(\"b\"))])])])");
    // Both sides declare the inverse, so neither is dropped and the model is already in desugared
    // form.
    assertEquals(mm, desugar(mm));
  }

  @Test
  public void cardinalitySugarIsExpandedAndDefaultsAdded()
  {
    IStrategoTerm mm = t("MM([AbstractType(Name(\"T\"), ["
        + "Att(Name(\"o\"), PrimType(Name(\"String\")), [Optional()]),"
        + "Att(Name(\"s\"), DeclType(Name(\"T\")), [Id(), Set()]),"
        + "Att(Name(\"l\"), DeclType(Name(\"T\")), [List()]),"
        + "Att(Name(\"n\"), PrimType(Name(\"Int\")), []),"
        + "Att(Name(\"m\"), PrimType(Name(\"Int\")), [MaxCard(3)])])])");
    // Optional becomes MinCard(0), MaxCard(1); Set and List become MinCard(0), MaxCard(-1), with
    // List also adding Indexed; Id follows the cardinalities; an empty list gets MinCard(1),
    // MaxCard(1), and a lone MaxCard(3) gets MinCard(1) in front.
    assertEquals(t("MM([AbstractType(Name(\"T\"), ["
        + "Att(Name(\"o\"), PrimType(Name(\"String\")), [MinCard(0), MaxCard(1)]),"
        + "Att(Name(\"s\"), DeclType(Name(\"T\")), [MinCard(0), MaxCard(-1), Id()]),"
        + "Att(Name(\"l\"), DeclType(Name(\"T\")), [MinCard(0), MaxCard(-1), Indexed()]),"
        + "Att(Name(\"n\"), PrimType(Name(\"Int\")), [MinCard(1), MaxCard(1)]),"
        + "Att(Name(\"m\"), PrimType(Name(\"Int\")), [MinCard(1), MaxCard(3)])])])"),
        desugar(mm));
  }

  @Test
  public void commandLineFailsWithoutTargetOrOnAnUnreadableFile() throws Exception
  {
    File source = File.createTempFile("source", ".m3");
    source.deleteOnExit();
    Files.write(source.toPath(), "MM([])".getBytes("UTF-8"));
    // Backslashes are doubled so a Windows path stays intact inside the quoted ATerm string.
    String path = "\"" + source.getPath().replace("\\", "\\\\") + "\"";
    assertNull(detect_0_0.instance.invoke(c, t("[\"detect\", \"--source\", " + path + "]")));
    // The second call runs on its own freshly initialised Context.
    Context other = new Context();
    detect.init(other);
    assertNull(detect_0_0.instance.invoke(other,
        t("[\"detect\", \"--source\", " + path + ", \"--target\", \"/nonexistent/target.m3\"]")));
  }
}
