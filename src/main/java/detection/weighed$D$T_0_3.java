/*
 * Sets the weight bound from b, then derives a transformation from e1 to e2. It does this by
 * passing the tuple (e1, e2) to derive$Transformation_0_0. The incoming term is not used.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weighed$D$T_0_3 extends Strategy 
{ 
  public static weighed$D$T_0_3 instance = new weighed$D$T_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm e1, IStrategoTerm e2, IStrategoTerm b)
  { 
    final ITermFactory factory = context.getFactory();
    context.push("weighedDT_0_3");
    // The term returned by setting the bound is overwritten below. Only its failure counts, and a
    // failure stops the call before any derivation runs.
    term = set$Weight$Bound_0_0.instance.invoke(context, b);
    if(term == null) { context.popOnFailure(); return null; }
    term = factory.makeTuple(e1, e2);
    term = derive$Transformation_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
