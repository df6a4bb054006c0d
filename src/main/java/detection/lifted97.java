package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.newname_0_0;

/**
 * Needs q_65 to be bound, and fails otherwise. It makes a fresh name from q_65's value with
 * newname_0_0, then calls create_anno_0_2 on the original input with q_65's value and that name.
 */
final class lifted97 extends Strategy 
{ 
  TermReference q_65;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm s_65 = null;
    
    // The input is saved because newname_0_0's result replaces term before create_anno_0_2 needs
    // the input as its subject.
    s_65 = term;
    if (q_65.value == null)
      return null;
    term = newname_0_0.instance.invoke(context, q_65.value);
    if (term == null)
      return null;
    term = create_anno_0_2.instance.invoke(context, s_65, q_65.value, term);
    if (term == null)
      return null;
    return term;
  } 
  
}
