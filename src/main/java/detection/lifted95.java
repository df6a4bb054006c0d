package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Filters the input list with filter_1_0, keeping the elements for which lifted96 succeeds. The
 * new lifted96 shares the same v_64 reference, so a binding it makes is seen here and by later
 * elements.
 */
final class lifted95 extends Strategy 
{ 
  TermReference v_64;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    lifted96 filter = new lifted96();
    filter.v_64 = v_64;
    term = filter_1_0.instance.invoke(context, term, filter);
    if (term == null)
      return null;
    return term;
  } 
  
}
