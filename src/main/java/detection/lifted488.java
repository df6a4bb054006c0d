package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted488 extends Strategy 
{ 
  public static final lifted488 instance = new lifted488();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Sets the loosest weight bound, const22, until weighed$D$T sets its own. The input is ignored.
    term = set$Weight$Bound_0_0.instance.invoke(context, detect.const22);
    if (term == null)
      return null;
    return term;
  } 
  
}
