package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted15 extends Strategy 
{ 
  TermReference e_51;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm f_51 = null;
    IStrategoTerm j_51 = null;
    IStrategoTerm k_51 = null;
    
    j_51 = term;
    f_51 = detect.constCritical0;
    k_51 = j_51;
    // Logs message const14 at level constCritical0 with the failing term e_51, then exits with the
    // term log returns.
    term = log_0_3.instance.invoke(context, k_51, f_51, detect.const14, e_51.value);
    if (term == null)
      return null;
    term = exit_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return term;
  } 
  
}
