// Stand-in for the runtime, written from its callers: [k, v | rest] -> rest when key(k) and action(v) succeed; records usage.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Arg$Option_3_0 extends Strategy
{
  public static $Arg$Option_3_0 instance = new $Arg$Option_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy key, Strategy action, Strategy usage) {
    IStrategoTerm line = usage.invoke(context, term);
    if (line != null && !context.getUsageLines().contains(Lib.text(line)))
      context.getUsageLines().add(Lib.text(line));
    if (term.getTermType() != IStrategoTerm.LIST || term.getSubtermCount() < 2)
      return null;
    IStrategoList args = (IStrategoList) term;
    if (key.invoke(context, args.head()) == null || action.invoke(context, args.tail().head()) == null)
      return null;
    return args.tail().tail();
  }
}
