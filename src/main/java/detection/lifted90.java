package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Binds the current term into b_64 when it is unbound. When it is bound, it succeeds only if the
 * term is identical to or matches b_64's value, and returns the term unchanged.
 */
final class lifted90 extends Strategy 
{ 
  TermReference b_64;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    if (b_64.value == null)
    {
      b_64.value = term;
    }
    else if(b_64.value != term && !b_64.value.match(term))
    {
      return null;
    }
    return term;
  } 
  
}
