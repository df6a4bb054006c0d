/*
 * Reports an error through err_0_1 with t_55 as its argument and then fails, discarding whatever
 * err_0_1 returned, so callers can use it where a failing error step is needed.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class errf_0_1 extends Strategy 
{ 
  public static errf_0_1 instance = new errf_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t_55)
  {
    context.push("errf_0_1");
    // report the error, then always fail
    term = err_0_1.instance.invoke(context, term, t_55);
    context.popOnFailure();
    return null;
  }
}
