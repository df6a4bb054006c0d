package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted24 extends Strategy 
{ 
  TermReference z_49;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm a_50 = null;
    IStrategoTerm b_50 = null;
    IStrategoTerm c_50 = null;
    
    b_50 = term;
    a_50 = detect.constCritical0;
    c_50 = b_50;
    // Logs message const14 at level constCritical0 with the failing term z_49, then exits with the
    // term log returns.
    term = log_0_3.instance.invoke(context, c_50, a_50, detect.const14, z_49.value);
    if (term == null)
      return null;
    term = exit_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return term;
  } 
  
}
