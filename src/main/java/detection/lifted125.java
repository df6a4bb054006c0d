package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted125 extends Strategy 
{ 
  Strategy w_72;
  TermReference v_72;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Only the located node itself is rewritten: the identifier annotations make it the one node
    // that matches v_72. Every other node is returned unchanged.
    if (v_72.value == null)
      return null;
    if (v_72.value != term && !v_72.value.match(term))
      return term;
    term = w_72.invoke(context, term);
    if (term == null)
      return null;
    return term;
  } 
  
}
