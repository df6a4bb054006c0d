/*
 * Runs lifted90 through SRTS_one, which succeeds once the strategy succeeds on one child. It
 * returns the term lifted90 stored in b_64, not the rebuilt term. A term without children fails,
 * and so does a run that leaves b_64 unbound.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy 
{ 
  public static get_first_child_0_0 instance = new get_first_child_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("get_first_child_0_0");
    final TermReference b_64 = new TermReference();
    final lifted90 first = new lifted90();
    first.b_64 = b_64;
    term = SRTS_one.instance.invoke(context, term, first);
    if(term != null && b_64.value != null)
    {
      term = b_64.value;
    }
    else
    {
      term = null;
    }
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
