/*
 * Divides the argument b by the weight of the current term and returns the quotient. weight_0_0
 * supplies the weight, and divr_0_0 divides the tuple as reals. If either step fails, the trace
 * frame is popped and the call returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm b)
  { 
    final ITermFactory factory = context.getFactory();
    context.push("subtractTransformationFromBound_0_1");
    term = weight_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }
    // b comes first in the tuple, so it is the dividend and the weight is the divisor.
    term = factory.makeTuple(b, term); 
    term = divr_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
