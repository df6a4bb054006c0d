/*
 * Delegates to aux_$Nr$Nodes_0_1, giving it the term and b_260's bound value. It succeeds or fails
 * exactly as that call does.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted506 extends Strategy 
{ 
  TermReference b_260;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = aux_$Nr$Nodes_0_1.instance.invoke(context, term, b_260.value);
    if (term == null)
      return null;
    return term;
  } 
  
}
