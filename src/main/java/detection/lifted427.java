/*
 * Ends the run after a logged report: log_0_3 gets the input term, the level constCritical0, the
 * message const14 and the term in d_170, and whatever it returns is passed to exit_0_0.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted427 extends Strategy 
{ 
  /**
   * Filled by the strategy that creates this instance; only read here.
   */
  TermReference d_170;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm f_266 = null;
    IStrategoTerm j_266 = null;
    IStrategoTerm k_266 = null;
    
    j_266 = term;
    f_266 = detect.constCritical0;
    k_266 = j_266;
    // Logs const14 at level constCritical0 with the builder's input tuple d_170, then exits.
    term = log_0_3.instance.invoke(context, k_266, f_266, detect.const14, d_170.value);
    if (term == null)
      return null;
    term = exit_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return term;
  } 
  
}
