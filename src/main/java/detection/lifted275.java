package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted275 extends Strategy 
{ 
  TermReference g_158;
  TermReference k_268;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Evaluates the left operand of Geq against the context node k_268; the input is ignored.
    if (g_158.value == null)
      return null;
    term = eval_0_1.instance.invoke(context, g_158.value, k_268.value);
    if (term == null)
      return null;
    return term;
  } 
  
}
