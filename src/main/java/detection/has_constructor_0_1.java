/*
 * Checks that the constructor given by get_constructor_0_0 matches p_135 and then returns the
 * input term unchanged; otherwise it fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class has_constructor_0_1 extends Strategy 
{ 
  public static has_constructor_0_1 instance = new has_constructor_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm p_135) {
    context.push("has_constructor_0_1");
    final IStrategoTerm t_135 = term;
    term = get_constructor_0_0.instance.invoke(context, term);
    if(term == null || term != p_135 && !p_135.match(term))
    {
      context.popOnFailure();
      return null;
    }
    // Restores the input, because at this point term holds the constructor.
    term = t_135;
    context.popOnSuccess();
    return term;
  }
}
