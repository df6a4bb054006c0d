/*
 * Applies lifted227, which holds s, to every direct child of the term through SRTS_all. It then
 * applies s to the rebuilt term itself, so the children are handled before their parent. Failure
 * at either step returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

final class y_435 extends Strategy 
{ 
  public static final y_435 instance = new y_435();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  { 
    // var declarations
    lifted227 visitChild = null;
    visitChild = new lifted227(); 
    visitChild.a_436 = s; 
    term = SRTS_all.instance.invoke(context, term, visitChild);
    if(term == null) return null; 
    term = s.invoke(context, term);
    if(term == null) return null; 
    return term;
  }
}
