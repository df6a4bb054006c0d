package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted259 extends Strategy 
{ 
  TermReference l_160;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm x = term;
    // Keeps the child itself when the test l_160 succeeds on it, whatever eval returns.
    if (l_160.value == null)
      return null;
    term = eval_0_1.instance.invoke(context, l_160.value, x);
    if (term == null)
      return null;
    term = x;
    return term;
  } 
  
}
