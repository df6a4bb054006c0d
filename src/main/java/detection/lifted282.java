package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted282 extends Strategy 
{ 
  TermReference z_157;
  TermReference k_268;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Evaluates the left operand of Lt against the context node k_268; the input is ignored.
    if (z_157.value == null)
      return null;
    term = eval_0_1.instance.invoke(context, z_157.value, k_268.value);
    if (term == null)
      return null;
    return term;
  } 
  
}
