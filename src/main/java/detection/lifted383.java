/*
 * Applies the identity derivation to the current term at the path m_162 that the enclosing
 * strategy fills, and returns null when that path is unbound or the derivation fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted383 extends Strategy 
{ 
  TermReference m_162;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Equal sides: derivation by identity, which needs the path only.
    if (m_162.value == null)
      return null;
    term = derive$Transformation$Id_0_1.instance.invoke(context, term, m_162.value);
    if (term == null)
      return null;
    return term;
  } 
  
}
