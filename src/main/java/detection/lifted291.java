package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted291 extends Strategy 
{ 
  public static final lifted291 instance = new lifted291();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // the left operand of UMinus is 0, so the subtraction gives 0 minus the argument
    term = detect.const2;
    return term;
  } 
  
}
