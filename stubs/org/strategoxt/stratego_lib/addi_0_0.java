// Stand-in for the runtime, written from its callers: (a, b) -> a + b on ints only.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class addi_0_0 extends Strategy
{
  public static addi_0_0 instance = new addi_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm[] p = Lib.pair(term);
    if (p == null || p[0].getTermType() != IStrategoTerm.INT || p[1].getTermType() != IStrategoTerm.INT)
      return null;
    return Lib.arith(context, term, '+');
  }
}
