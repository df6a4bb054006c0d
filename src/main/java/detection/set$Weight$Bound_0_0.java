/*
 * Keeps the weight bound as a dynamic rule: dr_set_rule_0_3 is called with rule name const19, key
 * constCons8 and value (const20, b), and it returns its input, so the bound is also the result.
 * lifted488 stores const22 here.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Stores the input as the weight bound (rule TransformationDetectionWeightBound), replacing the
 * earlier one, and returns it.
 */
public class set$Weight$Bound_0_0 extends Strategy 
{ 
  public static set$Weight$Bound_0_0 instance = new set$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("setWeightBound_0_0");
    IStrategoTerm b = term;
    term = dr_set_rule_0_3.instance.invoke(context, b, detect.const19, detect.constCons8, 
          context.getFactory().makeTuple(new IStrategoTerm[]{detect.const20, b}));
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
