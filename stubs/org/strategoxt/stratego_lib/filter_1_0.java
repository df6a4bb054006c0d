// Stand-in for the runtime, written from its callers: keeps the results of s on the elements where it succeeds.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class filter_1_0 extends Strategy
{
  public static filter_1_0 instance = new filter_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    List<IStrategoTerm> items = Lib.toJava(term);
    if (items == null)
      return null;
    List<IStrategoTerm> kept = new ArrayList<>();
    for (IStrategoTerm item : items) {
      IStrategoTerm result = s.invoke(context, item);
      if (result != null)
        kept.add(result);
    }
    return Lib.toList(context.getFactory(), kept);
  }
}
