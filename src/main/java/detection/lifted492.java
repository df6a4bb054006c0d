package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted492 extends Strategy 
{ 
  public static final lifted492 instance = new lifted492();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Succeeds with the input only when it is the option name const46.
    if (term != detect.const46 && !detect.const46.match(term))
      return null;
    return term;
  } 
  
}
