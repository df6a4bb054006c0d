package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The weight bound stored by set$Weight$Bound_0_0 (rule TransformationDetectionWeightBound), or
 * const22 when none is stored. The input is ignored.
 */
public class get$Weight$Bound_0_0 extends Strategy 
{ 
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getWeightBound_0_0");
    IStrategoTerm t = term;
    term = dr_lookup_rule_0_2.instance.invoke(context, t, detect.const19, detect.constCons8);
    // the stored value is (const20, b)
    if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm stored = ((IStrategoList)term).head();
      if(stored.getTermType() == IStrategoTerm.TUPLE && stored.getSubtermCount() == 2
            && detect.const20.match(stored.getSubterm(0)))
      {
        lifted505 rule = new lifted505();
        rule.s_231 = new TermReference(stored.getSubterm(1));
        term = rule.invoke(context, t);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // no bound stored: the loosest one
    term = detect.const22;
    context.popOnSuccess();
    return term;
  }
}
