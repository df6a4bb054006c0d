package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted243 extends Strategy 
{ 
  TermReference c_161;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Evaluates the second part of a Step with this element of the first part's result as context
    // node. The result is not wrapped, so concat needs a list here.
    if (c_161.value == null)
      return null;
    term = eval_0_1.instance.invoke(context, c_161.value, term);
    if (term == null)
      return null;
    return term;
  } 
  
}
