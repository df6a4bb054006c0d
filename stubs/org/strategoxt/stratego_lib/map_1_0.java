// Stand-in for the runtime, written from its callers: applies s to every element of a list.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class map_1_0 extends Strategy
{
  public static map_1_0 instance = new map_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    List<IStrategoTerm> items = Lib.toJava(term);
    if (items == null)
      return null;
    for (int i = 0; i < items.size(); i++) {
      IStrategoTerm result = s.invoke(context, items.get(i));
      if (result == null)
        return null;
      items.set(i, result);
    }
    return Lib.toList(context.getFactory(), items);
  }
}
