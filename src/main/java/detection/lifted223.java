package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted223 extends Strategy 
{ 
  TermReference f_67;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // the input is replaced by f_67 whatever it is
    if (f_67.value == null)
      return null;
    term = f_67.value;
    return term;
  } 
  
}
