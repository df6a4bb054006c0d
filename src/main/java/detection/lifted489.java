package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

final class lifted489 extends Strategy 
{ 
  public static final lifted489 instance = new lifted489();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    // Stores const0 (1) as the node count under rule const32, so a size read before any derive
    // never divides by an absent total. dr_set_rule returns the input.
    term = dr_set_rule_0_3.instance.invoke(context, term, detect.const32, detect.constCons8, termFactory.makeTuple(new IStrategoTerm[]{detect.const33, detect.const0}));
    if (term == null)
      return null;
    return term;
  } 
  
}
