// Stand-in for the runtime, written from its callers: parses the options, runs s and writes its result.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Beside the program's own options this stub handles only -o/--output and -h/--help, so the
 * --verbose and --version options that Stratego's output-wrap also accepts are reported here as
 * unknown and fail the run.
 */
public class output_wrap_2_0 extends Strategy
{
  public static output_wrap_2_0 instance = new output_wrap_2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy opts, Strategy s) {
    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
      return null;
    String program = Lib.text(((IStrategoList) term).head());
    String output = null;
    IStrategoTerm rest = ((IStrategoList) term).tail();
    // The program's own options are tried first on each step.
    while (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest).isEmpty()) {
      IStrategoTerm next = opts.invoke(context, rest);
      if (next != null) {
        rest = next;
        continue;
      }
      IStrategoList args = (IStrategoList) rest;
      String option = Lib.text(args.head());
      if ((option.equals("-o") || option.equals("--output")) && !args.tail().isEmpty()) {
        output = Lib.text(args.tail().head());
        rest = args.tail().tail();
      } else if (option.equals("-h") || option.equals("--help")) {
        System.out.println("Usage: " + program + " [options]");
        for (String line : context.getUsageLines())
          System.out.println("  " + line);
        System.out.println("  -o f|--output f    write the result to file f (default: stdout)");
        System.out.println("  -h|--help    show this usage information");
        return term;
      } else {
        System.err.println("unknown option " + option);
        return null;
      }
    }
    IStrategoTerm result = s.invoke(context, context.getFactory().makeList());
    if (result == null)
      return null;
    if (output == null) {
      System.out.println(result);
      System.out.flush();
      return result;
    }
    try {
      Files.write(Paths.get(output), (result + "\n").getBytes(StandardCharsets.UTF_8));
    } catch (IOException | IllegalArgumentException e) {
      System.err.println("cannot write " + output + ": " + e);
      return null;
    }
    return result;
  }
}
