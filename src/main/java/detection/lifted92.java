package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted92 extends Strategy 
{ 
  TermReference r_64;
  TermReference s_64;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm t_64 = null;
    IStrategoTerm u_64 = null;
    
    u_64 = term;
    t_64 = term;
    term = u_64;
    // Both r_64 and s_64 must be bound, and the input must be a list.
    if (r_64.value == null || s_64.value == null)
      return null;
    IStrategoList tailList = Term.checkListTail(t_64);
    if (tailList == null)
      return null;
    // Builds r_64 applied to the single argument s_64. With r_64 = "Foo" and s_64 = x, [h | t]
    // becomes [Foo(x), h | t]: the new annotation goes in front of the old ones.
    IStrategoTerm mkterm = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{r_64.value, termFactory.makeListCons(s_64.value, (IStrategoList)detect.constNil0)});
    if (mkterm == null)
      return null;
    term = termFactory.makeListCons(mkterm, tailList);
    return term;
  } 
  
}
