// Stand-in for the runtime, written from its callers: a list of lists -> their elements in one list.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class concat_0_0 extends Strategy
{
  public static concat_0_0 instance = new concat_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    List<IStrategoTerm> lists = Lib.toJava(term);
    if (lists == null)
      return null;
    List<IStrategoTerm> all = new ArrayList<>();
    for (IStrategoTerm list : lists) {
      List<IStrategoTerm> items = Lib.toJava(list);
      if (items == null)
        return null;
      all.addAll(items);
    }
    return Lib.toList(context.getFactory(), all);
  }
}
