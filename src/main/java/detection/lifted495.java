package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted495 extends Strategy 
{ 
  public static final lifted495 instance = new lifted495();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Succeeds with the input only when it is the option name const47.
    if (term != detect.const47 && !detect.const47.match(term))
      return null;
    return term;
  } 
  
}
