package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted298 extends Strategy 
{ 
  TermReference e_156;
  TermReference k_268;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Evaluates the right operand of Plus against the context node k_268; the input is ignored.
    if (e_156.value == null)
      return null;
    term = eval_0_1.instance.invoke(context, e_156.value, k_268.value);
    if (term == null)
      return null;
    return term;
  } 
  
}
