// Stand-in for the runtime, written from its callers: ([a1, ...], [b1, ...]) -> [s((a1, b1)), ...].
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class zip_1_0 extends Strategy
{
  public static zip_1_0 instance = new zip_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm[] p = Lib.pair(term);
    List<IStrategoTerm> a = p == null ? null : Lib.toJava(p[0]);
    List<IStrategoTerm> b = p == null ? null : Lib.toJava(p[1]);
    if (a == null || b == null || a.size() != b.size())
      return null;
    ITermFactory f = context.getFactory();
    List<IStrategoTerm> pairs = new ArrayList<>();
    for (int i = 0; i < a.size(); i++) {
      IStrategoTerm result = s.invoke(context, f.makeTuple(a.get(i), b.get(i)));
      if (result == null)
        return null;
      pairs.add(result);
    }
    return Lib.toList(f, pairs);
  }
}
