package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted292 extends Strategy 
{ 
  TermReference l_156;
  TermReference k_268;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Evaluates the UMinus argument against the context node k_268; the input is ignored.
    if (l_156.value == null)
      return null;
    term = eval_0_1.instance.invoke(context, l_156.value, k_268.value);
    if (term == null)
      return null;
    return term;
  } 
  
}
