/*
 * Follows the same lookup pattern as the other stored rules: dr_lookup_rule under const15, a list
 * head that must be a pair tagged const16, and its second element bound to v_214 for lifted504,
 * which runs on the untouched input.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Rule ProgressIndicatorCounter: the stored counter of progress$Indicator_0_1. The input is
 * ignored; fails when nothing is stored.
 */
public class $Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  public static $Progress$Indicator$Counter_0_0 instance = new $Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("ProgressIndicatorCounter_0_0");
    IStrategoTerm t = term;
    term = dr_lookup_rule_0_2.instance.invoke(context, t, detect.const15, detect.constCons8);
    // the stored value is (const16, n)
    if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      // Only the first entry of the lookup list counts, and a mismatching head fails without
      // trying the rest.
      IStrategoTerm stored = ((IStrategoList)term).head();
      if(stored.getTermType() == IStrategoTerm.TUPLE && stored.getSubtermCount() == 2
            && detect.const16.match(stored.getSubterm(0)))
      {
        lifted504 rule = new lifted504();
        rule.v_214 = new TermReference(stored.getSubterm(1));
        term = rule.invoke(context, t);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Every failed check above ends here, balancing the push with popOnFailure.
    context.popOnFailure();
    return null;
  }
}
