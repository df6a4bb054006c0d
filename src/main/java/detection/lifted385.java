package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted385 extends Strategy 
{ 
  TermReference m_162;
  TermReference n_162;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // A substitution at path m_162; the one-element list must weigh at least the bound n_162.
    if (m_162.value == null)
      return null;
    term = derive$Transformation$Sub_0_1.instance.invoke(context, term, m_162.value);
    if (term == null)
      return null;
    if (n_162.value == null)
      return null;
    term = bound$On$Weight_0_1.instance.invoke(context, term, n_162.value);
    if (term == null)
      return null;
    return term;
  } 
  
}
