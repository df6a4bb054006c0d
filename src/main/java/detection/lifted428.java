/*
 * Ends the run after a logged report: log_0_3 gets the input term, the level constCritical0, the
 * message const14 and the term in h_171, and whatever it returns is passed to exit_0_0.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted428 extends Strategy 
{ 
  /**
   * Filled by the strategy that creates this instance; only read here.
   */
  TermReference h_171;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm f_267 = null;
    IStrategoTerm j_267 = null;
    IStrategoTerm k_267 = null;
    
    j_267 = term;
    f_267 = detect.constCritical0;
    k_267 = j_267;
    // Logs const14 at level constCritical0 with the builder's input tuple h_171, then exits.
    term = log_0_3.instance.invoke(context, k_267, f_267, detect.const14, h_171.value);
    if (term == null)
      return null;
    term = exit_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return term;
  } 
  
}
