package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Matches Att(k, l, m), drops the annotation identified by detect.const9 from m, and prepends
 * constCons6. It then returns a new Att that keeps k and l.
 */
final class lifted80 extends Strategy 
{ 
  public static final lifted80 instance = new lifted80();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm k_54 = null;
    IStrategoTerm l_54 = null;
    IStrategoTerm m_54 = null;
    IStrategoTerm u_54 = null;
    
    if (term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    k_54 = term.getSubterm(0);
    l_54 = term.getSubterm(1);
    m_54 = term.getSubterm(2);
    u_54 = m_54;
    // remove$Att$Ann_0_1 must succeed for the rewrite to proceed; otherwise null is returned.
    term = remove$Att$Ann_0_1.instance.invoke(context, u_54, detect.const9);
    if (term == null)
      return null;
    // Concatenation keeps constCons6 first, then the other annotations in their existing order.
    term = termFactory.makeTuple(new IStrategoTerm[]{detect.constCons6, term});
    term = conc_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    term = termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{k_54, l_54, term});
    return term;
  } 
  
}
