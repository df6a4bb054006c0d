// Stand-in for the runtime, written from its callers: prints the frame names on stderr, then applies s.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report_failure_1_0 extends Strategy
{
  public static report_failure_1_0 instance = new report_failure_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    System.err.println("rewriting failed, trace:");
    List<IStrategoTerm> frames = Lib.toJava(term);
    if (frames != null)
      for (IStrategoTerm frame : frames)
        System.err.println("\t" + Lib.text(frame));
    return s.invoke(context, term);
  }
}
