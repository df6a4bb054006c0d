/*
 * Computes a weight by first trying custom$Weight_0_0 and, only when that fails,
 * default$Weight_0_0 on the same original term; it fails only if both fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{ 
  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("computeWeight_0_0");
    IStrategoTerm c_103 = term;
    c_103 = custom$Weight_0_0.instance.invoke(context, c_103);
    if(c_103 == null)
    {
      // Uses the original term, since c_103 is null after the failed attempt.
      c_103 = default$Weight_0_0.instance.invoke(context, term);
      if(c_103 != null)
      {
        term = c_103;
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      term = c_103;
    }
    context.popOnSuccess();
    return term;
  }
}
