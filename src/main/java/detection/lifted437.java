/*
 * Ends the run after a logged report: log_0_3 gets the input term, the level constCritical0, the
 * message const14 and the term in a_172, and whatever it returns is passed to exit_0_0.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted437 extends Strategy 
{ 
  /**
   * Filled by the strategy that creates this instance; only read here.
   */
  TermReference a_172;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm f_268 = null;
    IStrategoTerm j_268 = null;
    IStrategoTerm k_268 = null;
    
    j_268 = term;
    f_268 = detect.constCritical0;
    k_268 = j_268;
    // Logs const14 at level constCritical0 with the builder's input tuple a_172, then exits.
    term = log_0_3.instance.invoke(context, k_268, f_268, detect.const14, a_172.value);
    if (term == null)
      return null;
    term = exit_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return term;
  } 
  
}
