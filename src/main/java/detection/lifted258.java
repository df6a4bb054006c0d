package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted258 extends Strategy 
{ 
  TermReference o_160;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm x = term;
    // Keeps the node itself when the test o_160 succeeds on it, whatever eval returns.
    if (o_160.value == null)
      return null;
    term = eval_0_1.instance.invoke(context, o_160.value, x);
    if (term == null)
      return null;
    term = x;
    return term;
  } 
  
}
