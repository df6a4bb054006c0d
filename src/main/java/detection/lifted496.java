/*
 * Stores the current term under detect.const47 by handing the pair (const47, term) to
 * set_config_0_0, the key lifted491 reads for its second parameter. It succeeds with the original
 * input and fails when the store fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.set_config_0_0;

final class lifted496 extends Strategy 
{ 
  public static final lifted496 instance = new lifted496();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm r_173 = null;
    
    r_173 = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{detect.const47, term});
    term = set_config_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    term = r_173;
    return term;
  } 
  
}
