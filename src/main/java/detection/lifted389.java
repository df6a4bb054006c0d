package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

final class lifted389 extends Strategy 
{ 
  public static final lifted389 instance = new lifted389();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Every candidate must be a list of transformations; it is kept unchanged.
    term = is_list_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return term;
  } 
  
}
