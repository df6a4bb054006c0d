// Stand-in for the runtime, written from its callers: (l1, l2) -> the elements of l1 not in l2, each once, followed by l2.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class union_0_0 extends Strategy
{
  public static union_0_0 instance = new union_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm[] p = Lib.pair(term);
    List<IStrategoTerm> a = p == null ? null : Lib.toJava(p[0]);
    List<IStrategoTerm> b = p == null ? null : Lib.toJava(p[1]);
    if (a == null || b == null)
      return null;
    return Lib.toList(context.getFactory(), Lib.union(a, b));
  }
}
