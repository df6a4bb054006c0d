// Stand-in for the runtime, written from its callers: all results of s on the term and its subterms, duplicates collapsed.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collect_all_1_0 extends Strategy
{
  public static collect_all_1_0 instance = new collect_all_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    return Lib.toList(context.getFactory(), collect(context, term, s));
  }

  private List<IStrategoTerm> collect(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm result = s.invoke(context, term);
    List<IStrategoTerm> found = new ArrayList<>();
    List<IStrategoTerm> kids = Lib.children(term);
    for (int i = kids.size() - 1; i >= 0; i--)
      found = Lib.union(collect(context, kids.get(i), s), found);
    if (result != null)
      found.add(0, result);
    return found;
  }
}
