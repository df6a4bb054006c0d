/*
 * Stores the current term under the key detect.const46 by passing the pair (const46, term) to
 * set_config_0_0, which is the same key lifted491 reads back. It returns the input unchanged and
 * fails only if set_config_0_0 fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.set_config_0_0;

final class lifted493 extends Strategy 
{ 
  public static final lifted493 instance = new lifted493();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm q_173 = null;
    
    q_173 = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{detect.const46, term});
    term = set_config_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    // Restores the input, because set_config_0_0's result replaced term.
    term = q_173;
    return term;
  } 
  
}
