/*
 * Picks one element from a list. weight_0_0 maps each element to a weight, get$Highest_0_0 turns
 * the weights into a position, and index_0_0 returns the element at that position in the original
 * list. A non-list input, or a failure in weighting or choosing, fails the call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Simplest_0_0 extends Strategy 
{ 
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    context.push("getSimplest_0_0");
    IStrategoTerm z_78 = null;
    IStrategoTerm a_79 = null;
    term = is_list_0_0.instance.invoke(context, term);
    if(term != null)
    {
      a_79 = term;
      term = map_1_0.instance.invoke(context, term, weight_0_0.instance);
      if(term != null)
      {
        term = get$Highest_0_0.instance.invoke(context, term);
      }
      if(term != null)
      {
        z_78 = term;
        // The original list is kept in a_79 because map_1_0 replaced term with the weights.
        term = a_79;
        term = termFactory.makeTuple(new IStrategoTerm[]{z_78, term});
      }
    }
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = index_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
