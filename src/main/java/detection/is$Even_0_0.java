/*
 * Tests an integer term for evenness with the library mod strategy, returning the input unchanged
 * on success and failing otherwise.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mod_0_0;

/**
 * Succeeds with the int n when n mod const11 equals const2, i.e. when n is even.
 */
public class is$Even_0_0 extends Strategy 
{ 
  public static is$Even_0_0 instance = new is$Even_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("isEven_0_0");
    IStrategoTerm n = term;
    term = mod_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{n, detect.const11}));
    // Accepts the remainder by identity or structural match with const2 (0). For example, 7 mod 2
    // is 1, so 7 fails, while 6 passes. A failed mod also fails.
    if(term == null || (term != detect.const2 && !detect.const2.match(term)))
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return n;
  }
}
