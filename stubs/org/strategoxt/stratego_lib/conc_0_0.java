// Stand-in for the runtime, written from its callers: (l1, l2, ...) -> the lists concatenated.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conc_0_0 extends Strategy
{
  public static conc_0_0 instance = new conc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE)
      return null;
    List<IStrategoTerm> all = new ArrayList<>();
    for (int i = 0; i < term.getSubtermCount(); i++) {
      List<IStrategoTerm> items = Lib.toJava(term.getSubterm(i));
      if (items == null)
        return null;
      all.addAll(items);
    }
    return Lib.toList(context.getFactory(), all);
  }
}
