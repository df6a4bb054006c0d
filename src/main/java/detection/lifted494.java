package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted494 extends Strategy 
{ 
  public static final lifted494 instance = new lifted494();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The usage line of the option; the input is ignored.
    term = detect.const52;
    return term;
  } 
  
}
