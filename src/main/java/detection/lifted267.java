package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted267 extends Strategy 
{ 
  TermReference s_159;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm x = term;
    // Keeps the element itself when the predicate s_159 holds for it; the predicate's own result
    // (a pair, a number, a Call term) is thrown away.
    if (s_159.value == null)
      return null;
    term = eval_0_1.instance.invoke(context, s_159.value, x);
    if (term == null)
      return null;
    term = x;
    return term;
  } 
  
}
