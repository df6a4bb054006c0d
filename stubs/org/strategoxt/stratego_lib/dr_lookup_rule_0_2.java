// Stand-in for the runtime, written from its callers: [value] stored for the rule name and key.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_lookup_rule_0_2 extends Strategy
{
  public static dr_lookup_rule_0_2 instance = new dr_lookup_rule_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key) {
    IStrategoTerm value = context.getRules().get(context.getFactory().makeTuple(name, key));
    return value == null ? null : context.getFactory().makeList(value);
  }
}
