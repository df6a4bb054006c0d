package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted444 extends Strategy 
{ 
  public static final lifted444 instance = new lifted444();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Resets the progress counter to const2 (0). The input is ignored.
    term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, detect.const2);
    if (term == null)
      return null;
    return term;
  } 
  
}
