// Stand-in for the runtime, written from its callers: the result of s on the first element where it succeeds.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class getfirst_1_0 extends Strategy
{
  public static getfirst_1_0 instance = new getfirst_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    List<IStrategoTerm> items = Lib.toJava(term);
    if (items == null)
      return null;
    for (IStrategoTerm item : items) {
      IStrategoTerm result = s.invoke(context, item);
      if (result != null)
        return result;
    }
    return null;
  }
}
