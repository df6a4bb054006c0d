package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted156 extends Strategy 
{ 
  TermReference b_85;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm c_85 = null;
    IStrategoTerm d_85 = null;
    IStrategoTerm e_85 = null;
    
    d_85 = term;
    c_85 = detect.constCritical0;
    e_85 = d_85;
    // Logs message const14 at level constCritical0 with the failing term b_85, then exits with the
    // term log returns.
    term = log_0_3.instance.invoke(context, e_85, c_85, detect.const14, b_85.value);
    if (term == null)
      return null;
    term = exit_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return term;
  } 
  
}
