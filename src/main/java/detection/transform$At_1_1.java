/*
 * Rewrites the term at one location. It walks the term top-down with a lifted125 strategy whose
 * fields hold s and the location. The result is whatever topdown_1_0 returns, and a failure there
 * fails this call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy 
{ 
  public static transform$At_1_1 instance = new transform$At_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm loc)
  { 
    // var declarations
    lifted125 atLocation = null;
    // The location is passed to the lifted strategy wrapped in a TermReference, not as a bare
    // term.
    TermReference l = new TermReference(loc);
    context.push("transformAt_1_1");
    atLocation = new lifted125(); 
    atLocation.w_72 = s; 
    atLocation.v_72 = l; 
    term = topdown_1_0.instance.invoke(context, term, atLocation);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
