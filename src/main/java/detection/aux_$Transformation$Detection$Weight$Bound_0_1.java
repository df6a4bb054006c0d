/*
 * Returns the bound passed as argument and ignores the current term, so it cannot fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Right-hand side of rule TransformationDetectionWeightBound: the stored bound v, whatever the
 * input.
 */
public class aux_$Transformation$Detection$Weight$Bound_0_1 extends Strategy 
{ 
  public static aux_$Transformation$Detection$Weight$Bound_0_1 instance = new aux_$Transformation$Detection$Weight$Bound_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm v)
  {
    context.push("aux_TransformationDetectionWeightBound_0_1");
    // The input is replaced by v as it stands, with no check on what kind of term v is.
    term = v;
    context.popOnSuccess();
    return term;
  }
}
