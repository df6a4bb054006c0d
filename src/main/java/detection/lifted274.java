package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted274 extends Strategy 
{ 
  TermReference n_158;
  TermReference k_268;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Evaluates the right operand of Gt against the context node k_268; the input is ignored.
    if (n_158.value == null)
      return null;
    term = eval_0_1.instance.invoke(context, n_158.value, k_268.value);
    if (term == null)
      return null;
    return term;
  } 
  
}
