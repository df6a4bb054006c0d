// Stands in for the editor host, which is not rebuilt: it does the editor's part for the three
// builders and no more. One Context for the session, the AST read from an ATerm file where the
// editor would parse the WebDSL source, each builder called with (node, position, ast, path,
// project-path), and each (file name, result) printed.
//
// Usage: EditorHost FIRST.aterm [SECOND.aterm]
//   With one file: WebDSL data model to M3 on FIRST, then detect on FIRST with nothing stored.
//   With two files: WebDSL data model to M3 on FIRST, store FIRST as the input, detect on SECOND.

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;

import detection.detect;
import detection.editor_detect_transformation_0_0;
import detection.editor_set_transformation_input_0_0;
import detection.editor_wdldm2m3_0_0;

public class EditorHost
{
  public static void main(String[] args)
  {
    if(args.length < 1 || args.length > 2)
    {
      System.err.println("usage: EditorHost FIRST.aterm [SECOND.aterm]");
      return;
    }
    Context context = new Context();
    detect.init(context);
    try
    {
      IStrategoTerm first = editorInput(context, args[0]);
      IStrategoTerm second = args.length == 2 ? editorInput(context, args[1]) : first;
      if(!build(context, editor_wdldm2m3_0_0.instance, first))
        return;
      if(args.length == 2 && !build(context, editor_set_transformation_input_0_0.instance, first))
        return;
      build(context, editor_detect_transformation_0_0.instance, second);
    }
    catch(IOException | IllegalArgumentException e)
    {
      System.err.println("EditorHost: cannot read the AST: " + e.getMessage());
    }
  }

  /** The 5-tuple the editor passes: (node, position, ast, path, project-path). */
  private static IStrategoTerm editorInput(Context context, String file) throws IOException
  {
    IStrategoTerm ast = context.getFactory().parseFromString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
    File f = new File(file).getAbsoluteFile();
    return context.getFactory().makeTuple(ast, context.getFactory().makeList(), ast,
        context.getFactory().makeString(f.getName()), context.getFactory().makeString(f.getParent()));
  }

  /** Runs one builder and prints its (file name, result); false when it failed or exited. */
  private static boolean build(Context context, Strategy builder, IStrategoTerm input)
  {
    IStrategoTerm result;
    try
    {
      result = builder.invoke(context, input);
    }
    catch(StrategoExit e)
    {
      System.err.println("EditorHost: the builder ended with exit code " + e.value);
      return false;
    }
    if(result == null)
    {
      System.err.println("EditorHost: the builder failed");
      return false;
    }
    System.out.println(text(result.getSubterm(0)) + ": " + text(result.getSubterm(1)));
    return true;
  }

  private static String text(IStrategoTerm t)
  {
    return t.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)t).stringValue() : t.toString();
  }
}
