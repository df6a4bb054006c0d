package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted420 extends Strategy 
{ 
  TermReference w_164;
  TermReference l_164;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // One (leftArg, rightArg) pair: every argument gets the shared path w_164 and the same bound
    // l_164.
    if (w_164.value == null || l_164.value == null)
      return null;
    term = derive$Transformation_0_2.instance.invoke(context, term, w_164.value, l_164.value);
    if (term == null)
      return null;
    return term;
  } 
  
}
