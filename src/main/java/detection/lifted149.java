package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.geq_0_0;

final class lifted149 extends Strategy 
{ 
  TermReference g_79;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm i_79 = null;
    
    i_79 = term;
    // Succeeds with the element when the head's weight g_79 is at least its weight, so on a tie the
    // earlier element wins.
    if (g_79.value == null)
      return null;
    term = termFactory.makeTuple(new IStrategoTerm[]{g_79.value, i_79});
    term = geq_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    term = i_79;
    return term;
  } 
  
}
