// Stand-in for the runtime, written from its callers: s on the term, then on its children, top down.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class topdown_1_0 extends Strategy
{
  public static topdown_1_0 instance = new topdown_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    term = s.invoke(context, term);
    if (term == null)
      return null;
    return SRTS_all.instance.invoke(context, term, new Strategy() {
      @Override
      public IStrategoTerm invoke(Context c, IStrategoTerm child) {
        return instance.invoke(c, child, s);
      }
    });
  }
}
