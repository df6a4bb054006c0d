package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Rule NrNodes: the node count that derive$Transformation_0_0 stored for the right model. The
 * input is ignored; fails when nothing is stored.
 */
public class $Nr$Nodes_0_0 extends Strategy 
{ 
  public static $Nr$Nodes_0_0 instance = new $Nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("NrNodes_0_0");
    IStrategoTerm t = term;
    term = dr_lookup_rule_0_2.instance.invoke(context, t, detect.const32, detect.constCons8);
    // the stored value is (const33, n)
    if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm stored = ((IStrategoList)term).head();
      if(stored.getTermType() == IStrategoTerm.TUPLE && stored.getSubtermCount() == 2
            && detect.const33.match(stored.getSubterm(0)))
      {
        lifted506 rule = new lifted506();
        rule.b_260 = new TermReference(stored.getSubterm(1));
        term = rule.invoke(context, t);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
