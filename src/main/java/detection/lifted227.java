package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted227 extends Strategy 
{ 
  Strategy a_436;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // the recursive child visit of the bottom-up traversal y_435
    term = y_435.instance.invoke(context, term, a_436);
    if (term == null)
      return null;
    return term;
  } 
  
}
