package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs the input through log_0_3 with severity constCritical0, message detect.const14 and e_63's
 * value as the logged term. It then hands the result to exit_0_0, and fails if either call fails.
 */
final class lifted88 extends Strategy 
{ 
  TermReference e_63;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm f_63 = null;
    IStrategoTerm j_63 = null;
    IStrategoTerm k_63 = null;
    
    j_63 = term;
    f_63 = detect.constCritical0;
    k_63 = j_63;
    term = log_0_3.instance.invoke(context, k_63, f_63, detect.const14, e_63.value);
    if (term == null)
      return null;
    term = exit_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return term;
  } 
  
}
