package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted16 extends Strategy 
{ 
  TermReference q_50;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm r_50 = null;
    IStrategoTerm s_50 = null;
    IStrategoTerm t_50 = null;
    
    s_50 = term;
    r_50 = detect.constCritical0;
    t_50 = s_50;
    // Logs message const14 at level constCritical0 with the failing term q_50, then exits with the
    // term log returns.
    term = log_0_3.instance.invoke(context, t_50, r_50, detect.const14, q_50.value);
    if (term == null)
      return null;
    term = exit_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return term;
  } 
  
}
