// Stand-in for the runtime, written from its callers: prints severity, msg and a term on stderr and returns the current term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class log_0_3 extends Strategy
{
  public static log_0_3 instance = new log_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm severity, IStrategoTerm msg, IStrategoTerm t) {
    System.err.println(Lib.name(severity) + ": " + Lib.text(msg) + " " + t);
    return term;
  }
}
