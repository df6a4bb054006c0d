// A short example of using the library to apply a transformation: it reads a transformation (a
// list of Transformation(path, action, annotations) terms, as the command line derives them) and a
// model, both as ATerm text, applies the first to the second and prints the changed model.
//
// Usage: ApplyTransformation TRANSFORMATION.aterm MODEL.aterm

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

import detection.detect;
import detection.transform$For$Detection_0_1;

public class ApplyTransformation
{
  public static void main(String[] args)
  {
    if(args.length != 2)
    {
      System.err.println("usage: ApplyTransformation TRANSFORMATION.aterm MODEL.aterm");
      return;
    }
    Context context = new Context();
    detect.init(context);
    IStrategoTerm transformation;
    IStrategoTerm model;
    try
    {
      transformation = read(context, args[0]);
      model = read(context, args[1]);
    }
    catch(IOException | IllegalArgumentException e)
    {
      System.err.println("ApplyTransformation: cannot read the input: " + e.getMessage());
      return;
    }
    IStrategoTerm result = transform$For$Detection_0_1.instance.invoke(context, transformation, model);
    if(result == null)
    {
      System.err.println("ApplyTransformation: the transformation could not be applied");
      return;
    }
    System.out.println(result);
  }

  private static IStrategoTerm read(Context context, String file) throws IOException
  {
    return context.getFactory().parseFromString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
  }
}
