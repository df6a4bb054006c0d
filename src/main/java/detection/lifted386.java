package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted386 extends Strategy 
{ 
  TermReference m_162;
  TermReference n_162;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Same constructor on both sides: derive per argument at path m_162 under bound n_162.
    if (m_162.value == null || n_162.value == null)
      return null;
    term = derive$Transformation$Cons_0_2.instance.invoke(context, term, m_162.value, n_162.value);
    if (term == null)
      return null;
    return term;
  } 
  
}
