package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted26 extends Strategy 
{ 
  TermReference i_49;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm j_49 = null;
    IStrategoTerm k_49 = null;
    IStrategoTerm l_49 = null;
    
    k_49 = term;
    j_49 = detect.constCritical0;
    l_49 = k_49;
    // Logs message const14 at level constCritical0 with the failing term i_49, then exits with the
    // term log returns.
    term = log_0_3.instance.invoke(context, l_49, j_49, detect.const14, i_49.value);
    if (term == null)
      return null;
    term = exit_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return term;
  } 
  
}
