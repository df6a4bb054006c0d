/*
 * Forwards the term to aux_$Progress$Indicator$Counter_0_1 with the value bound in v_214 as the
 * extra argument. It returns that result, or fails with it.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted504 extends Strategy 
{ 
  TermReference v_214;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = aux_$Progress$Indicator$Counter_0_1.instance.invoke(context, term, v_214.value);
    if (term == null)
      return null;
    return term;
  } 
  
}
