/*
 * Passes the term and s_231's current value to aux_$Transformation$Detection$Weight$Bound_0_1. Its
 * result, or its failure, becomes this strategy's.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted505 extends Strategy 
{ 
  TermReference s_231;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = aux_$Transformation$Detection$Weight$Bound_0_1.instance.invoke(context, term, s_231.value);
    if (term == null)
      return null;
    return term;
  } 
  
}
