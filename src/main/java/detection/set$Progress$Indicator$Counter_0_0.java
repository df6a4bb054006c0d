/*
 * Keeps the progress counter as a dynamic rule: dr_set_rule_0_3 is called with rule name const15,
 * key constCons8 and value (const16, n), and it hands back its input, so the stored counter is
 * also the result.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Stores the input as the progress counter (rule ProgressIndicatorCounter), replacing the earlier
 * one, and returns it.
 */
public class set$Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("setProgressIndicatorCounter_0_0");
    // n is kept because term is overwritten with the call's result.
    IStrategoTerm n = term;
    term = dr_set_rule_0_3.instance.invoke(context, n, detect.const15, detect.constCons8, 
          context.getFactory().makeTuple(new IStrategoTerm[]{detect.const16, n}));
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
