// Stand-in for the runtime, written from its callers: (stream, [t1, ...]) prints the terms on stderr() or else stdout.
package org.strategoxt.stratego_lib;

import java.io.PrintStream;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fprint_0_0 extends Strategy
{
  public static fprint_0_0 instance = new fprint_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm[] p = Lib.pair(term);
    List<IStrategoTerm> items = p == null ? null : Lib.toJava(p[1]);
    if (items == null)
      return null;
    PrintStream out = Lib.name(p[0]).equals("stderr") ? System.err : System.out;
    for (IStrategoTerm item : items)
      out.print(Lib.text(item));
    out.flush();
    return term;
  }
}
