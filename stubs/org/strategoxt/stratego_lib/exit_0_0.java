// Stand-in for the runtime, written from its callers: ends the run with the int code of the term, or 1.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;

public class exit_0_0 extends Strategy
{
  public static exit_0_0 instance = new exit_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    System.out.flush();
    System.err.flush();
    throw new StrategoExit(term.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) term).intValue() : 1);
  }
}
