/*
 * Calls aux_$Editor$Transformation$Input_0_1 on the term with f_265's value as argument. That
 * call's outcome, result or failure, is returned unchanged.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted507 extends Strategy 
{ 
  TermReference f_265;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = aux_$Editor$Transformation$Input_0_1.instance.invoke(context, term, f_265.value);
    if (term == null)
      return null;
    return term;
  } 
  
}
