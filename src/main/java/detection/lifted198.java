package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted198 extends Strategy 
{ 
  TermReference h_268;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Accepts the annotation whose constructor name is h_268 and returns it unchanged.
    if (h_268.value == null)
      return null;
    term = has_constructor_0_1.instance.invoke(context, term, h_268.value);
    if (term == null)
      return null;
    return term;
  } 
  
}
