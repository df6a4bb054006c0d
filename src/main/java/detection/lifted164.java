package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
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
    if (s_128.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)s_128).getConstructor())
      return null;
    IStrategoTerm name = s_128.getSubterm(0);
    if (name.getTermType() != IStrategoTerm.APPL || detect._consName_1 != ((IStrategoAppl)name).getConstructor())
      return null;
    if (g_268.value == null)
    {
      g_268.value = name.getSubterm(0);
    }
    else if(g_268.value != name.getSubterm(0) && !g_268.value.match(name.getSubterm(0)))
    {
      return null;
    }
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
