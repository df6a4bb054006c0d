/*
 * Acts as a negation of is$Removable$Inverse$Prop_0_2, using z_51 and p_265 as arguments. It
 * succeeds with the original term only when that check fails, and fails whenever the check
 * succeeds.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted64 extends Strategy 
{ 
  TermReference z_51;
  TermReference p_265;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm a_52 = null;
    
    a_52 = term;
    term = is$Removable$Inverse$Prop_0_2.instance.invoke(context, term, z_51.value, p_265.value);
    if (term == null)
    {
      term = a_52;
      return term;
    }
    return null;
  } 
  
}
