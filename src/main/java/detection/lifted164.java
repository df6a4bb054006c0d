package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted164 extends Strategy 
{ 
  TermReference g_268;
  TermReference q_128;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm r_128 = null;
    IStrategoTerm s_128 = null;
    
    r_128 = term;
    // Accepts a child whose first child is Att(Name(g_268), _, _).
    s_128 = get_first_child_0_0.instance.invoke(context, r_128);
    if (s_128 == null)
      return null;
    // lifted197 is the Att(Name(g_268), _, _) test, with the same g_268.
    lifted197 att = new lifted197();
    att.g_268 = g_268;
    if (att.invoke(context, s_128) == null)
      return null;
    // The accepted child is bound to q_128 and returned unchanged.
    if (q_128.value == null)
    {
      q_128.value = r_128;
    }
    else if(q_128.value != r_128 && !q_128.value.match(r_128))
    {
      return null;
    }
    term = r_128;
    return term;
  } 
  
}
