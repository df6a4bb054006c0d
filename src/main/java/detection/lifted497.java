package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted497 extends Strategy 
{ 
  public static final lifted497 instance = new lifted497();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The usage line of the option; the input is ignored.
    term = detect.const53;
    return term;
  } 
  
}
