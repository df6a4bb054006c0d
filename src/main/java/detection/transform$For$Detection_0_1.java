/*
 * Prepares the current term with a top-down pass of lifted221. It then hands that rewritten term
 * to transform_0_1 as the transformation to apply to t. If either step fails, the call returns
 * null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$For$Detection_0_1 extends Strategy 
{ 
  public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t)
  { 
    context.push("transformForDetection_0_1");
    term = topdown_1_0.instance.invoke(context, term, lifted221.instance);
    if(term == null) { context.popOnFailure(); return null; }
    // The prepared current term acts as the transformation, and t is the term it changes.
    term = transform_0_1.instance.invoke(context, term, t);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
