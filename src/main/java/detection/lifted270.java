package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted270 extends Strategy 
{ 
  TermReference c_159;
  TermReference k_268;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Evaluates the right operand of Eq against the context node k_268; the input is ignored.
    if (c_159.value == null)
      return null;
    term = eval_0_1.instance.invoke(context, c_159.value, k_268.value);
    if (term == null)
      return null;
    return term;
  } 
  
}
