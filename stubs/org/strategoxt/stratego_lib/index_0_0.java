// Stand-in for the runtime, written from its callers: (i, list) -> the i-th element, counting from 1.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class index_0_0 extends Strategy
{
  public static index_0_0 instance = new index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm[] p = Lib.pair(term);
    if (p == null || p[0].getTermType() != IStrategoTerm.INT || p[1].getTermType() != IStrategoTerm.LIST)
      return null;
    int i = ((IStrategoInt) p[0]).intValue();
    return i >= 1 && i <= p[1].getSubtermCount() ? p[1].getSubterm(i - 1) : null;
  }
}
