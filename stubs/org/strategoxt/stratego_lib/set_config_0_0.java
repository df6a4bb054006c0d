// Stand-in for the runtime, written from its callers: (key, value) stores value under key and returns the pair.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class set_config_0_0 extends Strategy
{
  public static set_config_0_0 instance = new set_config_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm[] p = Lib.pair(term);
    if (p == null)
      return null;
    context.getConfig().put(p[0], p[1]);
    return term;
  }
}
